// Stand-in for the GroMore mediation SDK: a reward video ad.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

/** Showing calls the listener: shown, reward verified (with the request's reward), closed. */
public class GMRewardAd extends GMBaseAd {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (l == null) {
            // With no listener this returns before show(), though the real SDK would show the ad
            // anyway.
            return;
        }
        show(() -> {
            l.onRewardedAdShow();
            l.onRewardVerify(reward());
            l.onRewardedAdClosed();
        }, l::onRewardedAdShowFail);
    }

    private RewardItem reward() {
        final GMAdSlotRewardVideo s = slot;
        return new RewardItem() {
            @Override
            public boolean rewardVerify() {
                // Always true here; in the real SDK this reports the result of reward
                // verification, which can fail.
                return true;
            }

            @Override
            public float getAmount() {
                return s == null ? 0 : s.getRewardAmount();
            }

            @Override
            public String getRewardName() {
                return s == null ? null : s.getRewardName();
            }

            @Override
            public Map<String, Object> getCustomData() {
                return s == null || s.getCustomData() == null ? null : new HashMap<>(s.getCustomData());
            }
        };
    }
}
