/*
 * Displays one screen after calling getSaveCount. That method returns the same negative integer
 * for any offset, so the call has no bearing on the inflated layout.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmeqn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSaveCount(0.706493903833026);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_tmeqn1);
    }

    
public static int getSaveCount(double offset) {
return -1710841743;
}
}
