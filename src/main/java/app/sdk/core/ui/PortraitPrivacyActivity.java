/*
 * Extends BaseSplashActivity, answers a login request by passing true to refreshLoginState and
 * otherwise only fixes orientation and leaves hooks empty; its static helpers ignore their
 * arguments and return fixed values.
 */
package app.sdk.core.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;


import app.core.sdk.splash.activity.BaseSplashActivity;

/**
 * Fixes portrait orientation on top of BaseSplashActivity and leaves the login flow and load
 * callbacks empty.
 */
public class PortraitPrivacyActivity extends BaseSplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void initLoginFlow() {
    }

    @Override
    public void requestWxLogin() {
        // No login happens here; the request only passes true to refreshLoginState.
        refreshLoginState(true);
    }

    @Override
    public void onLoadComplete(boolean success) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Nothing runs after the base class setup, so any screen content comes from
        // BaseSplashActivity.
        super.onCreate(savedInstanceState);

    }

    /**
     * Each helper below returns the same constant whatever it is given.
     */
    public static float scaleFromSeed(long seed) { return 0.3840351F; }
    public static float ratioFromFlags(boolean flag, String label, int count) { return 0.40471405F; }
    public static double defaultRatio() { return 0.13100962878131572; }
    public static boolean isDisabledFlag(String label, float ratio, boolean flag) { return false; }
    public static String labelFromValues(double first, String label, double second) { return "ynq"; }
}
