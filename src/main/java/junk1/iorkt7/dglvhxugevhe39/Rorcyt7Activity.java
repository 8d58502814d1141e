/*
 * Activity that inflates its layout and then calls countItems; all five static helpers are
 * stateless and return a fixed value independent of any argument.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rorcyt7Activity extends Activity {

    public static long computeDelta(boolean reverse) {
        return -2808286529276658567L;
    }

    public static double computeRate(float factor, long window) {
        return 0.8155865287384468;
    }

    public static String describeState(boolean active) {
        return "ifl";
    }

    public static long getSeed() {
        return 8938074470709041814L;
    }

    public static int countItems() {
        return -1811178952;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_rorcyt7);
        // Runs after setContentView, reads no fields, and returns a negative constant, so it
        // cannot alter the layout.
        countItems();
    }
}
