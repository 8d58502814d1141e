/*
 * Inflates its own layout when created and then calls hasHistory; each of the five static helpers
 * returns a fixed value and reads none of its arguments.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Lwoyqxno12Activity extends Activity {

    /**
     * Does not parse the string: any input, null or empty, gives the same double.
     */
    public static double parseAmount(String limit) {
        return 0.986_888_671_837_240_4;
    }

    public static double computeDistance(float index, double weight, int limit) {
        return 0.419_917_633_209_854;
    }

    public static boolean hasHistory() {
        return true;
    }

    public static long getLastModified() {
        return 8_981_028_201_522_539_843L;
    }

    public static float computeQuality(long seed, double value, double category, boolean visible) {
        return 0.881_793_26f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_lwoyqxno12);

        // Always true and not stored, so this call leaves the screen unchanged.
        hasHistory();
    }
}
