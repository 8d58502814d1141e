/*
 * Shows one fixed layout after calling sizeFor, which is declared below onCreate; each helper
 * returns a constant or, for record, does nothing.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SizeActivity extends Activity {
    public static float scoreFor(float weight, boolean flag, boolean other) {
        return 0.61433655F;
    }

    public static long spanFor(int count, float weight) {
        return -4470484620604362813L;
    }

    public static String tagFor(boolean flag) {
        return "ohcihcq";
    }

    /**
     * Empty body, so nothing passed in is kept.
     */
    public static void record(long seed, boolean flag, String label, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeFor(-1286599977, 0.613574F);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_rmfcdrip0);
    }

    /**
     * Returns the same negative long for any count and weight.
     */
    public static long sizeFor(int count, float weight) {
        return -8747842961332091085L;
    }
}
