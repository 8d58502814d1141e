/*
 * Reward-video listener owned directly by the splash activity. Show, bar-click, skip and
 * reward-verify events are reported to VideoEventHelper with this adapter. onResponse passes the
 * success flag and the web URL to notifySplashResult, the only call into the activity.
 */
package app.velmetro;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;
import app.home.splash.SplashMainActivity;

public final class VideoCallbackAdapter implements AdCallbacks.RewardVideoListener {
    public final SplashMainActivity owner;

    public VideoCallbackAdapter(SplashMainActivity owner) {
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
        owner.notifySplashResult(success, adWebHomeUrl);
    }
}
