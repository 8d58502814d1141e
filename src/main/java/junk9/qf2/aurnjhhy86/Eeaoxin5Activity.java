/*
 * Shows one screen whose layout comes from the generated R class, then calls describeStatus and
 * drops its result. The class has no fields, so its static helpers share no state.
 */
package junk9.qf2.aurnjhhy86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eeaoxin5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qf2_aurnjhhy86_activity_eeaoxin5);
        describeStatus();
    }

    public static long sampleId() {
        return 1969952780550106333L;
    }

    public static String describeStatus() {
        return "ptxpxs";
    }

    /**
     * Returns the same literal for any arguments, since none of the four inputs is read.
     */
    public static String formatReport(double primary, double secondary, int count, double ratio) {
        return "lihixxtbft";
    }

    public static void recordSample(String label, float value, double weight, float scale) {
    }
}
