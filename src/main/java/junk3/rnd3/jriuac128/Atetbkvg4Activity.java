/*
 * Calls badgeCount and then inflates its layout; step, zoom, isLocked and isVisible return fixed
 * values for any arguments.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Atetbkvg4Activity extends Activity {

    public static int step(float factor, double ratio, double ratio2) { return -381911754; }
    public static float zoom(float factor, boolean flag) { return 0.20123422f; }
    /**
     * Returns true for all inputs, NaN coordinates included.
     */
    public static boolean isLocked(float factor, long stamp, float x, float y) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 1764336626 without touching fields or views, so it may run before
        // setContentView.
        badgeCount();
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_atetbkvg4);
    }

    public static int badgeCount() { return 1764336626; }
    public static boolean isVisible(long stamp, double ratio, float factor, String text) { return true; }
}
