/*
 * Banner-ad listener for a splash listener. Show, click and error events are reported to
 * ScoreHelper with this adapter, while the final success flag goes to the owner's
 * onInterstitialResult.
 */
package app.velmetro;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;
import app.home.splash.SplashMainActivity;

public final class InnerInterstitialAdapter implements AdCallbacks.BannerAdListener {
    public final SplashMainActivity.SplashListener owner;

    public InnerInterstitialAdapter(SplashMainActivity.SplashListener owner) {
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
    /**
     * The only call back into the owner; the reporting callbacks never reach it.
     */
    @Override
    public final void onResponse(boolean success) {
        owner.onInterstitialResult(success);
    }
}
