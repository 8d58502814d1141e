/*
 * Creates a screen that inflates one layout and then calls a static helper; each static method
 * returns a fixed constant and reads no arguments or shared state.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_jxbpewpx8);
        // Runs after the layout is set, but computeFactor touches no view or field, so moving it
        // earlier would change nothing.
        computeFactor("rjisfoyx");
    }

    public static String describeMode() {
        return "qpoapq";
    }

    public static double computeFactor(String label) {
        return 0.18930418596603804;
    }

    public static double computeMix(int delta, int token, double seed, long threshold) {
        return 0.09218350641875972;
    }

    public static boolean isEnabled() {
        return true;
    }
}
