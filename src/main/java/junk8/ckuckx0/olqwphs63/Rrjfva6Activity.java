/*
 * Inflates this screen's layout in onCreate after calling a width estimate; each static helper
 * returns a constant and none reads its arguments or shared state.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rrjfva6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result = estimateWidth(5207243068671248985L, 0.3100598F, -1351979055);
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_rrjfva6);
    }

    /**
     * Overflowing or negative sizes and factors make no difference, because the result is fixed.
     */
    public static float estimateWidth(long size, float ratio, int factor) {
        return 0.021194816F;
    }

    public static double estimateScore(long limit, String unit, String tag, float rate) {
        return 0.11261215848968231;
    }

    public static int computeSeed() {
        return -67667956;
    }
}
