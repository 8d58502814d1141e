/*
 * Reward-video listener for a splash listener. Show, bar-click, skip and reward-verify events are
 * handed to VideoEventHelper with this adapter. Only onResponse reaches the owner, passing the
 * success flag and the web URL unchanged to onVideoResult.
 */
package app.velmetro;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;
import app.home.splash.SplashMainActivity;

public final class InnerVideoAdapter implements AdCallbacks.RewardVideoListener {
    public final SplashMainActivity.SplashListener owner;

    public InnerVideoAdapter(SplashMainActivity.SplashListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoShow(String adSource) {
        VideoEventHelper.onVideoShow(this, adSource);

    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.onVideoStart(this);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.onRewardVerify(this);
    }

    @Override
    public final void onResponse(boolean success, String adWebHomeUrl) {
        owner.onVideoResult(success, adWebHomeUrl);
    }
}
