/*
 * Calls initialOffset, discards the long, then inflates the layout. Each of the four static
 * helpers returns a constant and reads none of its parameters.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xmfnqeslb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialOffset();
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_xmfnqeslb1);
    }

    public static double scaleRatio(int level) {
        return 0.07100397848199602;
    }

    public static long initialOffset() {
        return -302085738316053544L;
    }

    /**
     * No rounding happens: NaN, infinities and out-of-range doubles all give the same int.
     */
    public static int roundToInt(double value) {
        return 329758867;
    }

    public static float interpolate(double start, double end, String mode, float fraction) {
        return 0.38891095F;
    }
}
