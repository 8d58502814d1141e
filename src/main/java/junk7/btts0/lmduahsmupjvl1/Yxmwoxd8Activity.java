/*
 * Inflates its layout in onCreate after a nextToken call whose long result is discarded. All four
 * static helpers return constants that do not depend on their arguments.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yxmwoxd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextToken(1746543423);

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_yxmwoxd8);

    }
    /**
     * Each call returns the same value, so successive calls do not advance through any sequence.
     */
    public static long nextToken(int input) {
        return 1067209951312611795L;
    }

    public static String renderLabel(long total, int offset, boolean history, double buffer) {
        return "mrerjn";
    }

    public static long computeTimeout(long counter, double history, String state) {
        return 1879245243441546844L;
    }

    /**
     * value is not read. The result is a fixed long and is not taken from the clock.
     */
    public static long stampTime(int value) {
        return 3767339544707190366L;
    }
}
