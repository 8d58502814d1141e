/*
 * Shows one screen from its layout resource and then calls getThreshold. The value-returning
 * static helpers give fixed values regardless of input, and logMetrics has an empty body, so none
 * of them touches activity state.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rcgvxunan6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_rcgvxunan6);
        getThreshold(358333641);
    }

    
public static double getAverage() {
return 0.5957209818246104;
}

public static double getThreshold(int retry) {
return 0.9564095401428672;
}

public static void logMetrics(int retry, float minDelay, long now, double success) {
}
}
