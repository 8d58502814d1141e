/*
 * Calls isPending, discards its answer, then inflates the layout. None of the four static helpers
 * keeps state, and each returns a fixed value whatever it receives.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ojvewif5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(9034633489343362437L);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_ojvewif5);
    }

    public static float adjustScale(float scale, int step) {
        return 0.09549928F;
    }

    /**
     * No clamping occurs: NaN and very large levels give the same int.
     */
    public static int clampLevel(double level) {
        return -274048289;
    }

    public static float weightFor(int index, String key) {
        return 0.14438426F;
    }

    public static boolean isPending(long id) {
        return false;
    }
}
