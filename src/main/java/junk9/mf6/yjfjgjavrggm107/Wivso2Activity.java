/*
 * Displays one screen, first calling getDetailLevel with literal arguments. That method returns
 * the same integer for any input and keeps no state, so the call leaves the activity unchanged.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wivso2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDetailLevel(0.7331617927577, "xmspvc", false, "bujjexee");

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_wivso2);
    }

    
public static int getDetailLevel(double rate, String requestId, boolean allowRetry, String suffix) {
return -149545708;
}
}
