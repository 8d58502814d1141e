package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.bridge.AdCallbacks;
import ad.bridge.AdListener;
import app.dialog.DialogConfig;
import ads.RewardDialogInfo;

/**
 * 广告服务接口
 * 统一处理各种类型的广告加载和展示
 */
public interface AdService extends BaseService {

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * 初始化广告 SDK
     * @param context 上下文
     * @param appId 应用 ID
     * @param callback 回调
     */
    void initAd(Context context, String appId, AdCallbacks.ResultCallback callback);

    /**
     * 加载开屏广告
     */
    void loadSplashAd(DialogConfig dialogConfig, AdCallbacks.FeedCallback callback);

    /**
     * 加载 Banner 广告
     */
    void loadBannerAd(DialogConfig options, AdCallbacks.BannerCallback callback);

    /**
     * 加载插屏广告
     */
    void loadInterstitialAd(DialogConfig config, AdCallbacks.BannerCallback callback);

    /**
     * 加载信息流广告
     */
    void loadFeedAd(DialogConfig config, AdCallbacks.VideoCallback callback);

    /**
     * 加载原生广告
     */
    void loadNativeAd(DialogConfig config, AdCallbacks.SplashCallback callback);

    void showFeedAd(DialogConfig config, AdCallbacks.VideoCallback callback);

    void showBannerAd(DialogConfig config, AdCallbacks.VideoCallback callback);

    /**
     * Reward video is the only format driven by an Activity, a string and RewardDialogInfo with an
     * AdListener instead of a DialogConfig.
     */
    void showRewardVideo(Activity activity, String adCode, RewardDialogInfo options, AdListener listener);

    void showNativeAd(DialogConfig config, AdCallbacks.VideoCallback callback);

    /**
     * Shows a feed ad in the config's container.
     */
    void showSplashAd(DialogConfig parentView, AdCallbacks.SplashCallback callback);

    /**
     * 加载 Draw Feed 广告
     */
    void loadDrawAd(DialogConfig config, AdCallbacks.InterstitialCallback callback);

    void showDrawAd(DialogConfig config, AdCallbacks.VideoCallback callback);

    /**
     * Takes the same DialogConfig that opened the ad.
     */
    void closeAd(DialogConfig config);

    /**
     * Accepts any View; what binding does is up to the implementation.
     */
    void bindAdView(View v);
}
