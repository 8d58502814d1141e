/*
 * Creates a screen that sets one layout and then calls a static helper whose result is dropped;
 * every static method ignores its arguments and holds no state, so they can be called in any
 * order.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_ennfxyf6);
        computeLevel("fhblxrh", 3204205533332716142L, true);
    }

    public static float computeLevel(String label, long factor, boolean enabled) {
        return 0.3888297F;
    }

    public static String describeCode(double level, float offset, int seed) {
        return "fnvnfklca";
    }

    /**
     * Returns the same negative long for every input, whatever active or token hold.
     */
    public static long computeDelay(float delta, boolean active, String token) {
        return -4800363595535456410L;
    }

    public static void flushBuffer(boolean active, int size, long offset) {
    }

    public static String describeTag(String label, String tag, float threshold, double level) {
        return "cdh";
    }
}
