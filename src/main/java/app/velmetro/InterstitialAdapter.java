/*
 * Banner-ad listener owned directly by the splash activity. Show, click and error go to
 * ScoreHelper with this adapter, and the final success flag goes to notifyNextStep, the one call
 * that reaches the activity.
 */
package app.velmetro;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;
import app.home.splash.SplashMainActivity;

public final class InterstitialAdapter implements AdCallbacks.BannerAdListener {
    public final SplashMainActivity owner;

    public InterstitialAdapter(SplashMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        ScoreHelper.reportShow(this);
    }

    @Override
    public void onAdClicked() {
        ScoreHelper.reportClick(this);
    }

    @Override
    public void onError(int code, String message) {
        ScoreHelper.reportError(this, code, message);

    }
    @Override
    public final void onResponse(boolean success) {
        owner.notifyNextStep(success);
    }
}
