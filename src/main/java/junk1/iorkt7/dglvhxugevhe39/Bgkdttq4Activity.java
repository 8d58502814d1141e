/*
 * Activity that only inflates its own layout on creation; both static helpers ignore every
 * argument and return a constant.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bgkdttq4Activity extends Activity {

    public static boolean isValid(long id, double value) {
        return true;
    }

    public static long computeCode(long seed, String label, int count) {
        return 2454862999056636180L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same constant for any seed, label or count, and touches no state.
        computeCode(2449774770010038055L, "itne", -1520823767);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_bgkdttq4);
    }
}
