/*
 * Declares the ad-loading module contract: callers pass an AdRequestBuilder with a typed listener
 * from AdCallbacks to load, show, reload, pause, resume or destroy an ad. Implementations are
 * registered with ServiceManager and fetched through getAdApi under this interface.
 */
package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.callback.AdCallbacks;
import ads.callback.MessageCallback;

import app.reward.AdRequestBuilder;
import app.reward.RewardInfo;

/**
 * AdLoadApi: contains loadAd, showAd, destroyAd and related behaviors
 */
public interface AdLoadApi extends SdkModule {
    /**
     * Unlike the request-based methods below, initialization is addressed by a Context and slot
     * string and reports through a download listener.
     */
    void initAd(Context context, String slot, AdCallbacks.DownloadListener2 callcount);
    void loadAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener listener);
    void loadAdWithListener(AdRequestBuilder request, AdCallbacks.BannerAdListener listener);
    void showAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener listener);
    void reloadAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener listener);

    void destroyAd(AdRequestBuilder request);

    void setAdError(AdRequestBuilder adRequestBuilder, AdCallbacks.FullScreenAdListener listener);

    void pauseAd(AdRequestBuilder adRequestBuilder, AdCallbacks.RewardVideoListener listener);

    void setAdOptions(AdRequestBuilder adRequestBuilder, AdCallbacks.InteractionAdListener listener);

    void setAdListener(AdRequestBuilder adRequestBuilder, AdCallbacks.SplashAdListener listener);

    void setAdRewardListener(AdRequestBuilder adRequestBuilder, AdCallbacks.BannerAdListener listener);
    /**
     * Addressed by an Activity, reward key and RewardInfo, and reports back through
     * MessageCallback instead of an AdCallbacks listener.
     */
    void showAdInActivity(Activity activity, String rewardKey, RewardInfo rewardInfo, MessageCallback callback);
    void resumeAd(AdRequestBuilder adRequestBuilder, AdCallbacks.RewardVideoListener listener);
    void setAdCallback(AdRequestBuilder adRequestBuilder, AdCallbacks.SplashAdListener listener);
    /**
     * ServiceManager finds modules by interface class, not by this name.
     */
    @Override
    String getName();

    void bindAdView(View child);
}
