/*
 * Presents one layout as a signup screen. Its five static helpers return constants or do nothing,
 * independent of their inputs. onCreate labels a step before inflating the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SignupActivity extends Activity {
    public static float computeSignupWeight(double d, int i, double d2) {
        return 0.89944845f;
    }

    /**
     * Empty body: no form state exists to reset.
     */
    public static void resetSignupForm() {
    }

    /**
     * Returns false for every input, so no argument combination yields true.
     */
    public static boolean isSignupAllowed(double d, long j, String str) {
        return false;
    }

    public static String labelSignupStep(float f, String str) {
        return "wfoj";
    }

    public static int countSignupSlots(boolean z, boolean z2, long j, double d) {
        return 1538420904;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper ignores both arguments and returns a fixed string.
        SignupActivity.labelSignupStep(0.20597649f, "kdwfrgfaaw");
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_pbrgmgi2);
    }
}
