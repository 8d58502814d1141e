/*
 * Activity that calls computeFactor before inflating its layout; each of its five static helpers
 * returns a fixed value, so repeated calls or calls in any order give identical results.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rtcjtwb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, 0.9905114011217409d);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_rtcjtwb10);
    }

    public static double getRate() {
        return 0.6090058015320938d;
    }

    public static String getSource() {
        return "gclbndnr";
    }

    /**
     * The bias argument is not passed through: output stays the same literal for any bias or
     * threshold.
     */
    public static float computeBias(boolean isActive, float bias, int threshold) {
        return 0.7344665f;
    }

    public static double computeFactor(boolean isActive, double limit) {
        return 0.1365400024817628d;
    }

    public static String buildKey(long delta) {
        return "trmatwtj";
    }
}
