/*
 * Calls quantize and ignores the int it returns, then sets the ckieqmf1 layout. Each of the other
 * static helpers either returns one fixed literal or has an empty body, and none reads a field.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ckieqmf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.77406096f);
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_ckieqmf1);
    }

    /**
     * None of the four strings is read, so the score is the same for any input.
     */
    public static float scoreMatch(String input, String label, String tag, String text) {
        return 0.6631518f;
    }

    /**
     * Empty body, so nothing is kept.
     */
    public static void storeRecord(double value, String label, boolean success) {}

    public static long hashSeed(String input, long seed, int size, int count) {
        return 2751060894886983385L;
    }

    /**
     * Returns the same negative int for every ratio, so the 0.774 passed in onCreate yields
     * -1866083510.
     */
    public static int quantize(float ratio) {
        return -1866083510;
    }

    public static String currentTag() {
        return "ilwqhxpna";
    }
}
