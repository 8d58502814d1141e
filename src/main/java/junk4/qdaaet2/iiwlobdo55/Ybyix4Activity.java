/*
 * Calls sampleRate and drops its result, then sets the ybyix4 layout. The helpers read no state,
 * and each returns a fixed literal or does nothing.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybyix4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(3774116261802808847L, -684317614715547205L, 2746675542080124686L, "rwsx");
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_ybyix4);
    }

    /**
     * No averaging takes place, so the result is the same for any inputs.
     */
    public static float averageGain(float base, double factor, float offset, float ratio) {
        return 0.07703608f;
    }

    /**
     * Returns one fixed double whatever delta, limit, seed and tag are.
     */
    public static double sampleRate(long delta, long limit, long seed, String tag) {
        return 0.08734599579684443;
    }

    /**
     * Empty body.
     */
    public static void clearWindow(long delta, long limit) {}

    /**
     * Returns the same double for any delta, limit and tag, a null tag included.
     */
    public static double peekLevel(long delta, long limit, String tag) {
        return 0.4002383631133807;
    }
}
