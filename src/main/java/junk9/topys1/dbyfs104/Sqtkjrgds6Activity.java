/*
 * Shows one screen after calling defaultRatio and ignoring the small float it returns. The helpers
 * keep no state, and formatRow and bucketIndex return literals whatever their arguments.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sqtkjrgds6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_sqtkjrgds6);
    }

    public static String formatRow(int count, String title, boolean enabled, boolean required) {
        return "ggqlerrnn";
    }

    public static float defaultRatio() {
        return 0.004922807F;
    }

    /**
     * Any bias, including NaN, maps to the same index.
     */
    public static int bucketIndex(double bias) {
        return 2061891066;
    }
}
