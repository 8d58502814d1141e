/*
 * Splash screen variant fixed to portrait orientation; it leaves the ready and finished callbacks
 * empty and answers a successful login callback by calling startLogin with true.
 */
package ixbetia.mngveehp2.naxdbsstr1.splash;

import android.content.pm.ActivityInfo;

import ixbetia.mngveehp2.naxdbsstr1.rhqc7.splash.SplashActivity;

public class PortraitActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashReady() {
        // do nothing
    }

    @Override
    public void onLoginSuccess() {
        startLogin(true);
    }

    @Override
    public void onSplashFinished(boolean isInitSuccess) {

    }

}
