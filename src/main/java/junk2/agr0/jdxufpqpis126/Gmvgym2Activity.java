/*
 * Calls isVisible, ignores its answer, then inflates the layout. The three static helpers return
 * constants and read none of their arguments.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gmvgym2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(1422160570);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_gmvgym2);
    }

    public static boolean isVisible(int id) {
        return false;
    }

    public static float scoreBoost(boolean first, boolean second) {
        return 0.08348656F;
    }

    /**
     * A step count of zero or below gives the same result as any other count.
     */
    public static long durationFor(int steps) {
        return -6791405039889227789L;
    }
}
