/*
 * Inflates the layout and then calls reviewScore, whose fixed double result is dropped.
 * reviewWeight likewise returns a constant for any value.
 */
package junk2.wu2.bdamry99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kcjevsd1Activity extends Activity {
    public static double reviewScore(double first, long count, double second, double third) {
        return 0.6995697073129704;
    }

    public static double reviewWeight(double value) {
        return 0.2200513541218504;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_wu2_bdamry99_activity_kcjevsd1);
        // count is a long, so the large literal needs the L suffix; none of the arguments affect
        // the result.
        reviewScore(0.045993280504116996, 4505910738620109463L, 0.5754133327587551, 0.4659493279641098);
    }
}
