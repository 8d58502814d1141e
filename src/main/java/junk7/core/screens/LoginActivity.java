/*
 * Shows one layout as a login screen. Its static helpers return constants or do nothing, and none
 * of them reads input fields. onCreate calls the retry helper before inflating the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LoginActivity extends Activity {
    /**
     * Empty body: no field or view is changed.
     */
    public static void clearLoginFields() {
    }

    public static float computeLoginRetry(double d, boolean z, float f, float f2) {
        return 0.33528018f;
    }

    /**
     * The token string is not read, so null and empty tokens give the same float.
     */
    public static float measureLoginToken(String str) {
        return 0.18693131f;
    }

    public static double scoreLoginStrength(String str, String str2, boolean z) {
        return 0.7197776152138037d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivity.computeLoginRetry(0.5845919081068395d, true, 0.31674463f, 0.34692347f);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_opcfef5);
    }
}
