/*
 * Activity that calls isValid with fixed inputs, ignores the answer and inflates its layout.
 */
package junk.text.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.30036167471518227, "rrn", false, false);
        setContentView(R.layout.junk8_hgf0_wnnckiuky15_activity_pikjwubta3);
    }

    /**
     * Every input is rejected: false comes back without ratio, text or either flag being read, so
     * null text is fine.
     */
    public static boolean isValid(double ratio, String text, boolean flag, boolean otherFlag) {
        return false;
    }

    /**
     * Returns "glp" on each call.
     */
    public static String getCaption() {
        return "glp";
    }

}
