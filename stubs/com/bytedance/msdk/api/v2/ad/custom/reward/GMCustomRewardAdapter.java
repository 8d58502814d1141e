// Stand-in for the GroMore mediation SDK: base of a custom network's reward video adapter.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    /**
     * Empty here, as are the call methods below; the real SDK relays each event to the app's
     * listener.
     */
    public void callAdVideoCache() {
    }

    public void callRewardedAdShow() {
    }

    public void callRewardClick() {
    }

    public void callRewardVerify(RewardItem rewardItem) {
    }

    public void callRewardVideoComplete() {
    }

    public void callRewardSkippedVideo() {
    }

    public void callRewardedAdClosed() {
    }
}
