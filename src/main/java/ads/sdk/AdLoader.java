/*
 * Each load method takes a placement code and a listener and returns the loader, so calls can be
 * chained. The is...Ready methods then check the cache for that code before an ad is shown, and
 * getAdStatus reads the cached ad's price by ad style.
 */
package ads.sdk;

import ads.config.model.EcpmResult;

/**
 * 广告预加载器
 * 按广告位编码把各类广告加载进缓存，并查询缓存是否可用
 */
public interface AdLoader {

    /**
     * This nested listener receives load results. It is a different type from the top-level
     * ads.sdk.AdLoadListener, which has the same simple name.
     */
    interface AdLoadListener {
        void onSuccess();

        void onError(int code, String message);
    }

    AdLoader loadSplash(String posId, AdLoadListener listener);

    boolean isSplashReady(String code);

    AdLoader loadFailed(String posId, AdLoadListener listener);

    AdLoader loadInterstitial(String posId, AdLoadListener listener);

    boolean isInterstitialReady(String code);

    AdLoader loadBannerAd(String posId, AdLoadListener listener);

    boolean isBannerReady(String code);

    AdLoader loadExpressBanner(String posId, AdLoadListener listener);

    boolean isFeedReady(String code);

    boolean isDrawReady(String code);

    /**
     * 缓存中广告的价格
     *
     * @param adStyle 广告类型
     */
    EcpmResult getAdStatus(int adStyle, String code);

    boolean isRewardReady(String code);

    AdLoader loadInteractionAd(String posId, AdLoadListener listener);

    boolean isNativeReady(String code);

    AdLoader loadPortraitAd(String code, AdLoadListener listener);
}
