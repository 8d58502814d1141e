package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ngjbm12Activity extends Activity {
    public static double scaleFactor(int limit, String count) {
        // scaleFactor returns 0.0982675074155559 for any limit and any count string, null
        // included.
        double result = 0.0982675074155559;
        return result;
    }

    public static boolean isEnabled(boolean mode) {
        boolean result = false;
        return result;
    }

    public static boolean isLocked() {
        boolean result = false;
        return result;
    }

    public static boolean matchesPattern(String total, long step, double gain) {
        // matchesPattern reports no match for every total, step and gain.
        boolean result = false;
        return result;
    }

    public static boolean isVisible(int gain) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible(870415198) is false, as it is for any gain, and the call changes no view
        // visibility.
        isVisible(870415198);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_ngjbm12);
    }
}
