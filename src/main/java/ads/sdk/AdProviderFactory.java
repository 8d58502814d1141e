package ads.sdk;

import android.app.Activity;

import ads.config.model.AdConfig;

/**
 * 按广告配置创建各类广告加载器的工厂
 **/
public interface AdProviderFactory {

    BannerAdLoader createBannerLoader(AdConfig adConfig, Activity context);

    BannerAdLoader createBannerAdLoader(AdConfig adConfig, Activity context);

    SplashAdListener createRewardLoader(AdConfig adConfig, Activity context);

    InterstitialAdapter createSplashLoader(AdConfig adConfig, Activity context);

    RewardAdListener createRewardAdProvider(AdConfig adConfig, Activity activity);

    BannerAdProvider createBannerAdProvider(AdConfig adConfig, Activity context);

    InterstitialAdLoader createInterstitialLoader(AdConfig adConfig, Activity context);

    InterstitialAdLoader createInterstitialProvider(AdConfig adConfig, Activity context);

    AdLoader createSettings(Activity context);

    SplashAdListener createRewardLoaderByKey(AdConfig adConfig, String keyName, Activity context);

    SplashAdProvider createSplashProvider(AdConfig adConfig, Activity context);

    FullScreenAdListener createFullScreenAd(Activity activity, String adsource, String requestId);

    BannerAdProvider createFullScreenProvider(AdConfig adConfig, Activity activity);

    AdCallbackHost createNativeLoader(AdConfig adConfig, Activity activity);

    AdCallbackHost createNativeLoaderByKey(AdConfig adConfig, String keyName, String skipJump, Activity context);


    void loadVideo(Activity activity, String unitId, VideoListener listener);
}
