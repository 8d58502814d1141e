/*
 * Shows one layout as a welcome screen. onCreate calls a token helper that returns a fixed string,
 * then inflates the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WelcomeActivity extends Activity {
    public static String computeWelcomeToken(long l, String str, double d, float f) {
        return "qubkvv";
    }

    /**
     * Returns the same negative int for any int and long.
     */
    public static int computeWelcomeCode(int i, long j) {
        return -1469747647;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four arguments reaches the result.
        WelcomeActivity.computeWelcomeToken(2399917955889705403L, "epp", 0.48415954796505356d, 0.19290411f);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_dscxibv1);
    }
}
