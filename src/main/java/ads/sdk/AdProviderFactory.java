/*
 * Declares one factory that turns an ad slot configuration and a host Activity into loader,
 * provider or listener objects for banner, splash, reward, interstitial, full-screen and native
 * ads. Callers choose the method by ad format and receive the declared interface type. A separate
 * method starts a video by unit id and reports back through a VideoListener.
 */
package ads.sdk;

import android.app.Activity;

import ads.config.model.AdSlotConfig;

/**
 * 按广告配置创建各类广告加载器的工厂
 **/
public interface AdProviderFactory {

    BannerAdLoader createBannerLoader(AdSlotConfig adConfig, Activity context);

    BannerAdLoader createBannerProvider(AdSlotConfig adConfig, Activity context);

    SplashAdListener createRewardLoader(AdSlotConfig adConfig, Activity context);

    InterstitialAdapter createSplashLoader(AdSlotConfig adConfig, Activity context);

    RewardAdListener createRewardAdProvider(AdSlotConfig adConfig, Activity activity);

    BannerAdProvider createBannerAdProvider(AdSlotConfig adConfig, Activity context);

    InterstitialAdLoader createInterstitialLoader(AdSlotConfig adConfig, Activity context);

    InterstitialAdLoader createInterstitialProvider(AdSlotConfig adConfig, Activity context);

    AdLoader createSettings(Activity context);

    /**
     * Same inputs as createRewardLoader plus a key name.
     */
    SplashAdListener createRewardLoaderByKey(AdSlotConfig adConfig, String keyName, Activity context);

    SplashAdProvider createSplashProvider(AdSlotConfig adConfig, Activity context);

    /**
     * Takes no slot config; the ad is identified by an ad source string and a request id instead.
     */
    FullScreenAdListener createFullScreenAd(Activity activity, String adsource, String requestId);

    BannerAdProvider createFullScreenProvider(AdSlotConfig adConfig, Activity activity);

    AdCallbackHost createNativeLoader(AdSlotConfig adConfig, Activity activity);

    /**
     * Extends createNativeLoader with a key name and a skipJump string.
     */
    AdCallbackHost createNativeLoaderByKey(AdSlotConfig adConfig, String keyName, String skipJump, Activity context);


    /**
     * Returns nothing; the outcome arrives only through the VideoListener callbacks for the given
     * unit id.
     */
    void loadVideo(Activity activity, String unitId, VideoListener listener);
}
