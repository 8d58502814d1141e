/*
 * Wires the SDK's reward-ad request to the app's own rewarded video ads. init configures the SDK
 * with an app id, the device id as user account and an ad id, then registers a listener. When the
 * SDK asks for a reward ad, a rewarded video is loaded over the current top activity. Whether the
 * reward was verified is reported back when the ad's response arrives.
 */
package app.identify2;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.ai.sdk.api.BDAIConfig;
import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;
import com.baidu.mobads.ai.sdk.api.RewardCallback;
import com.blankj.utilcode.util.ActivityUtils;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;
import ads.sdk.ServiceManager;

import app.reward.AdRequestBuilder;
import app.util2.AppUtils2;

public class RewardAdManager {

    private static final String TAG = RewardAdManager.class.getSimpleName();

    private RewardAdManager() {
    }

    public static class InstanceHolder {
        private static RewardAdManager INSTANCE = new RewardAdManager();

        private InstanceHolder() {
        }

        public static RewardAdManager getInstance() {
            return INSTANCE;
        }
    }

    public static RewardAdManager getInstance() {
        return RewardAdManager.InstanceHolder.getInstance();
    }


    /**
     * Must run before the SDK can request reward ads; it is the only place the listener is
     * registered.
     */
    public void init(Context context, String appSid, String adId) {
        BDAIConfig bdaiConfig = new BDAIConfig.Builder().setAppSid(appSid)
                .setUserAccountId(AppUtils2.getDeviceId(context))
                .setInterstitialApId(adId).build();
        bdaiConfig.init(context);
        (new BDAIManager()).setRewardListener(new RewardAdListener() {
            @Override
            public void showRewardAd(RewardCallback rewardCallback) {
                Activity activity = ActivityUtils.getTopActivity();
                // With no activity in front, the method returns without calling rewardCallback, so
                // the SDK gets no answer for that request.
                if (activity == null) return;
                AdRequestBuilder rewardAdRequest = new AdRequestBuilder(activity, "AIdraw_reward");
                ServiceManager.getAdApi().loadAd(rewardAdRequest, new AdCallbacks.RewardVideoListener() {
                    // Starts false for each load and becomes true only in onRewardVerify, so the
                    // reported value reflects this single ad.
                    boolean rewarded = false;

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.onVideoStart(this);
                    }

                    @Override
                    public void onVideoShow(String code) {
                        VideoEventHelper.onVideoShow(this, code);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.onVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        rewarded = true;
                    }

                    @Override
                    public void onResponse(boolean success, String code) {
                        String msg = "onResponse->success:" + success;
                        if (rewardCallback != null) {
                            // Reports the reward state whatever success is; if onRewardVerify
                            // never fired, the SDK receives false.
                            rewardCallback.onReward(rewarded);
                        }
                    }
                });

            }
        });
    }
}
