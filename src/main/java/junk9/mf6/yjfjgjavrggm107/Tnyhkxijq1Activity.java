/*
 * Inflates its layout and then calls isReady, which returns false for any rate. resetCounter has
 * an empty body, so neither method affects the screen.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tnyhkxijq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_tnyhkxijq1);
        isReady(0.3491612f);
    }

    
public static boolean isReady(float rate) {
return false;
}

public static void resetCounter(double minDelay, int total) {
}
}
