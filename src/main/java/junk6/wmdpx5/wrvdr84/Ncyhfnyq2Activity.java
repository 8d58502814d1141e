/*
 * Shows a fixed layout on creation, then calls clampLevel; each static helper returns one constant
 * for every input, so no result is computed from its arguments and no state is shared.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ncyhfnyq2Activity extends Activity {

    public static boolean isPositive(double delta) {
        return true;
    }

    public static long measureSpan(double start, float delta, boolean ready, double stamp) {
        return -7240147918794125216L;
    }

    public static int pickIndex(int base, int level, String label, boolean ready) {
        return -654068324;
    }

    public static int mixCodes(int left, long timestamp, String input, int delta) {
        return 586101312;
    }

    public static int clampLevel(double weight, double offset, int code) {
        return -185499815;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_ncyhfnyq2);

        // Returns the same constant whatever the weight, offset and code are, and changes nothing
        // already set up by setContentView.
        clampLevel(0.563061144714349, 0.41288580604200364, 1451552451);
    }
}
