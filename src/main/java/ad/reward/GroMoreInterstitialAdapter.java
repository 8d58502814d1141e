/*
 * Wraps a GroMore mediation interstitial full-screen ad behind the app's ad callback interfaces.
 * The constructor builds a report builder and an AdLoader2 keyed by channel, ad type 7 and ad id.
 * loadAd and showInView hand the work to that loader, passing this adapter as its LoaderListener;
 * if the mediation SDK config has not loaded yet, they first wait for it. requestLoad creates and
 * loads a GMInterstitialFullAd, and showAd attaches a listener and shows it. That listener
 * forwards show, click, close and error events to reporting and to the base listener, and writes
 * the platform and eCPM seen at show time into the shared reportBuilder.
 */
package ad.reward;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.stats.AdReporter;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import app.ads.api.AdLoadRequest;
import app.ads4.AdConfigManager.AdSdkManager;
import ads.factory.AdStatsTracker;

/**
 * 聚合全屏插屏广告适配器
 * <p>
 * 基于GroMore聚合SDK实现插屏广告
 * 支持广告加载、显示、点击、关闭事件的完整生命周期管理
 * </p>
 *
 * <p>主要功能：</p>
 * <ul>
 *   <li>加载并管理GroMore插屏广告实例</li>
 *   <li>处理广告事件回调转发</li>
 *   <li>提供广告加载和显示能力</li>
 * </ul>
 *
 */
public class GroMoreInterstitialAdapter extends BaseAdAdapter implements AdCallbacks.NativeAd2, AdCallbacks.AdLifecycleCallback, AdLoader2.LoaderListener<GMInterstitialFullAd, AdCallbacks.NativeAd2.Listener> {

    /**
     * 广告加载器
     */
    private AdLoader2 loader;

    /**
     * 创建GroMore插屏广告适配器实例
     *
     * @param request   广告请求数据
     * @param adInfo 广告配置 广告ID、渠道标识等
     * @param slotKey        广告位标识
     */
    public GroMoreInterstitialAdapter(AdRequest request, AdInfo adInfo, String slotKey, Activity activity) {
        super(request, adInfo, slotKey, activity, true);
        checkEnabled(true, "");
        // reportBuilder is inherited from the base class and is created with the same type 7 that
        // the loader gets. The show listener later overwrites its platform, code id and ecpm, so
        // it reflects the most recent show.
        this.reportBuilder = ReportBuilder.create(request, 7, getAdInfo());
        String channelType = getAdInfo().getChannel();
        String adPositionId = getAdInfo().getAdId();
        logEvent("", 0.11125916F, 0.6842500524435937, "");
        // A null ad id becomes an empty string so the loader always gets a non-null id.
        // requestLoad still reads getAdInfo().getAdId() directly, so it can still see null there.
        if (adPositionId == null) adPositionId = "";
        this.loader = new AdLoader2<>(channelType, 7, adPositionId);
    }

    /**
     * Left empty: the shown ad is destroyed in the close callback, and the inherited ad field is
     * released by releaseLoader.
     */
    @Override
    public void onDestroy() {
    }


    /**
     * 创建广告交互监听器
     *
     * @param ad           插屏广告实例
     * @param baseListener 基础广告监听器
     * @return 广告交互监听器实例
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, AdCallbacks.NativeAd2.Listener baseListener) {
        // A new listener is built for each showAd call and captures that call's ad and base
        // listener, so events from one show never reach another show's listener.
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                // This releases the adapter's inherited ad field through releaseLoader, not the ad
                // being shown here, which is the captured parameter.
                stopPendingLoad(GroMoreInterstitialAdapter.this);
                noteValue(0.8062348389892253, -1507816200420815585L, -1290146168);
                String realChannelType = null;
                String requestId = null;
                String finalCode = null;
                // getShowEcpm may return null. The channel, request id and ecpm then stay null and
                // are passed on as null to the display record, the loss notice and the cache
                // below.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    realChannelType = DeviceUtils2.resolveChannel(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    noteValue(0.2868871916553083, -3972050005184563426L, -595586820);
                    // The platform and code id on reportBuilder are overwritten only when a
                    // non-empty channel is resolved. Otherwise they keep whatever was set before.
                    if (!DeviceUtils2.isNullOrEmpty(realChannelType)) {
                        reportBuilder.platform(realChannelType)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringObfuscator.decodeWithKey(
                                        new byte[]{},
                                        new byte[]{}));
                    }

                    requestId = showEcpm.getRequestId();
                    // The pre-eCPM string is the one value used for reportBuilder.ecpm,
                    // recordDisplay, sendLoss and saveCache, so all four see the same price.
                    finalCode = showEcpm.getPreEcpm();
                    checkSample("", 0.6580202F, "", -1566165450);
                    reportBuilder.ecpm(finalCode);
                }
                // The click handler builds this key the same way from channel and request id, so a
                // display and a click for the same request share one key.
                String adKey = buildRequestKey(realChannelType, requestId);
                // 上报展示
                AdReporter.getInstance().recordDisplay(adKey, 4, finalCode, realChannelType);
                weightFor(false, "");
                // The tracker is looked up by the same ad that buildSlot and showAd use, so the
                // loss notice goes to the tracker whose ecpm showAd updated.
                AdStatsTracker.EcpmBidTracker.getInstance(ad).sendLoss(finalCode);
                trackEventDetail(StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}), StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}), "", adKey);
                // The cached value is keyed by report type and real channel. buildSlot reads the
                // same report type when it builds the slot option.
                AdStatsTracker.BaiduAdConfig.saveCache(reportBuilder.getType(), realChannelType, finalCode);

                weightFor(true, "");
                //广告展示
                if (baseListener != null) {
                    // The base listener is told about the show only after every report above has
                    // run.
                    baseListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's own error code and message go only into the text. The code passed on
                // is always 11600, and notifyFailure also releases the inherited ad.
                String message = String.format(StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}), adError.code, adError.message);
                recordSample(0.3133682F, "", 0.34241068730606083, false);
                //单个广告展示失败
                notifyFailure(11600, message, baseListener);
            }

            @Override
            public void onInterstitialFullClick() {
                trackEvent(StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}), StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}), "");
                checkSample("", 0.92940485F, "", -1785690544);
                String platformName = null;
                String requestId = null;
                // With no eCPM info, platformName and requestId stay null, and the click is still
                // recorded and the reward event still sent with a null platform.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platformName = DeviceUtils2.resolveChannel(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                mixFlags(false, true, 0.15432164759995848);
                String adKey = buildRequestKey(platformName, requestId);
                AdReporter.getInstance().recordClick(adKey, 4, platformName);
                AdSdkManager.getInstance().reportRewardEvent(platformName, 7);
                noteValue(0.19675808964147878, 8987865617296127856L, 265089667);

                if (baseListener != null) {
                    baseListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The shown ad is destroyed before onDismiss runs, so the dismiss handler must not
                // use this instance.
                if (ad != null) {
                    ad.destroy();
                }
                weightFor(false, "");
                if (baseListener != null) {
                    baseListener.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onVideoError() {
                // A video error takes the same path as a show failure: release, report, then
                // onError with 11600.
                String message = StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{});
                noteValue(0.7723670713309021, 75972831207961780L, -1134612392);
                notifyFailure(11600, message, baseListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            public static double weightFor(boolean flag, String tag) {
                return 0.8699234670999755;
            }

            public static void recordSample(float sample, String tag, double weight, boolean flag) {
            }

            public static long mixFlags(boolean first, boolean second, double weight) {
                return -6528357752190616711L;
            }

            public static boolean checkSample(String tag, float sample, String label, int code) {
                return true;
            }

            public static void noteValue(double value, long seed, int code) {
            }
        };
    }



    /**
     * Builds the load slot for one ad instance. The extra object carries that ad's bid-tracker
     * params, and bid notify is switched on so the tracker can later send the loss price.
     */
    private GMAdSlotInterstitialFull buildSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        checkEnabled(true, "");
        GMAdSlotInterstitialFull.Builder sizedBuilder = builder
                .setGMAdSlotBaiduOption(AdStatsTracker.BaiduAdConfig.buildBaiduOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600) //期望个性化模板广告大小
                .setVolume(0.5f);
        logEvent("", 0.5804827F, 0.06994777061865876, "");
        GMAdSlotInterstitialFull.Builder slotBuilder = sizedBuilder
                .setOrientation(1)
                .setExtraObject(StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}), AdStatsTracker.EcpmBidTracker.getInstance(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        getDefaultTimeout();
        // A pop-confirm setting of 0 gives download type 0, and any other value gives 1. For
        // example, a setting of 2 gives 1.
        slotBuilder.setDownloadType(AdSdkManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return slotBuilder.build();
    }



    /**
     * Releases the inherited ad field when it is set, not the loader. It is called when a show
     * starts and at the start of every notifyFailure.
     */
    private void releaseLoader() {
        if (ad != null) {
            checkEnabled(false, "");
            ad.release();
        }
    }

    /**
     * These static accessors reach the adapter's private loader and release logic from the
     * listener and the config callbacks.
     */
    public static void stopPendingLoad(GroMoreInterstitialAdapter adapter) {
        adapter.releaseLoader();
    }

    public static AdLoader2 loaderOf(GroMoreInterstitialAdapter adapter) {
        return adapter.loader;
    }

    /**
     * 加载插屏广告资源
     *
     * @param callback 广告加载回调
     */
    @Override
    public void loadAd(@NonNull AdLoadRequest.AdCallback callback) {
        // Loading must wait for the mediation config. The callback unregisters itself on its first
        // configLoad before loading, so a later config notification does not start a second load
        // from this callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getEmptyTag("", -399132261, 1535628584);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //配置回调后解除注册
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    validateFlag("", false);
                    loaderOf(GroMoreInterstitialAdapter.this).load(GroMoreInterstitialAdapter.this, callback);
                }

                public static long mixSeed(int code, long seed, boolean flag) {
                    return 6462860856860274686L;
                }

                public static String emptyTag() {
                    return "";
                }

                public static boolean validateFlag(String tag, boolean flag) {
                    return true;
                }

                public static boolean checkRange(double low, int code, long seed, double high) {
                    return true;
                }
            });
            getDefaultTimeout();
        } else {
            // The config is already loaded here, so the load starts at once with this adapter as
            // the LoaderListener.
            loader.load(GroMoreInterstitialAdapter.this, callback);
        }
    }

    /**
     * 展示广告内容
     *
     * @param ad            插屏广告实例
     * @param baseListener  广告监听器
     */
    @Override
    public void showAd(GMInterstitialFullAd ad, AdCallbacks.NativeAd2.Listener baseListener) {
        // A null ad or one that is not ready fails at once with 11600 through notifyFailure, and
        // no listener is attached.
        if (ad != null && ad.isReady()) {
            logEvent("", 0.43286604F, 0.2755506145991976, "");
            // The tracker's ecpm is updated before the show, so the sendLoss call in
            // onInterstitialFullShow works with current bid data.
            AdStatsTracker.EcpmBidTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
            // The listener is set before showAd so that show and error callbacks raised during the
            // show have a receiver.
            ad.setAdInterstitialFullListener(createAdListener(ad, baseListener));
            logEvent("", 0.55076474F, 0.4501858708521911, "");
            ad.showAd(getActivity());

        } else {
            String message = StringObfuscator.decodeWithKey(
                    new byte[]{},
                    new byte[]{}
                    );
            notifyFailure(11600, message, baseListener);
        }
    }

    @Override
    public void notifyFailure(int errorCode, String errorMsg, AdCallbacks.NativeAd2.Listener listener) {
        // The inherited ad is released before the failure is reported, so a failed show leaves no
        // ad held.
        releaseLoader();
        getDefaultTimeout();
        trackEvent(StringObfuscator.decodeWithKey(
                new byte[]{},
                new byte[]{}), StringObfuscator.decodeWithKey(
                new byte[]{},
                new byte[]{}), errorMsg);
        if (listener != null) {
            getDefaultTimeout();
            listener.onError(11600, errorMsg, getAdInfo().getChannel(), getSlotKey());
        }
    }

    @Override
    public void requestLoad(AdLoader2.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no SDK ad is created and the load fails at once. With a null
        // callback that failure is not delivered anywhere.
        if (getActivity() == null) {
            checkEnabled(true, "");
            if (callback != null) {
                callback.onFailure(11600, StringObfuscator.decodeWithKey(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        logEvent("", 0.8773585F, 0.7397371990059713, "");
        // Each request creates a new ad from the raw AdInfo id, and buildSlot gets this same
        // instance so its bid tracker lines up with later shows.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        ad.loadAd(buildSlot(ad), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // Being cached is not enough: the ad must also report isReady. A cached ad that is
                // not ready is reported as failure 11600.
                if (ad.isReady()) {
                    if (callback != null) {
                        isLoaded();
                        callback.onSuccess(getAdInfo().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        isLoaded();
                        callback.onFailure(11600, StringObfuscator.decodeWithKey(
                                new byte[]{},
                                new byte[]{}));
                    }
                }
                loadScore(1651986102);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // The SDK's error code and message go only into the message text. The failure code
                // passed on is 11600, as on every other failure path.
                if (callback != null) {
                    markLoaded(false);
                    String message = String.format(StringObfuscator.decodeWithKey(
                            new byte[]{},
                            new byte[]{}), adError.code, adError.message);
                    callback.onFailure(11600, message);
                }
                loadScore(628238834);
            }

            public static boolean isLoaded() {
                return true;
            }

            public static void markLoaded(boolean loaded) {
            }

            public static double loadScore(int code) {
                return 0.45668851699898294;
            }
        });
        checkEnabled(false, "");
    }

    /**
     * 在指定容器中展示广告
     *
     * @param container         广告容器
     * @param listener    广告监听器
     */
    @Override
    public void showInView(ViewGroup container, @NonNull AdCallbacks.NativeAd2.Listener listener) {
        // Uses the same config wait as loadAd, then asks the loader to show with this adapter as
        // listener. The container argument is never used.
        prepareShow();
        getEmptyTag("", -1029190516, 1514587364);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //配置回调后解除注册
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fallbackScore(82875222);
                    loaderOf(GroMoreInterstitialAdapter.this).show(GroMoreInterstitialAdapter.this, listener);
                }

                public static float fallbackScore(int code) {
                    return 0.51686037F;
                }
            });
        } else {
            loader.show(GroMoreInterstitialAdapter.this, listener);
            logEvent("", 0.87430656F, 0.2988697086121054, "");
        }
    }

    public static long getDefaultTimeout() {
        return -1404584557555016654L;
    }

    public static boolean checkEnabled(boolean enabled, String tag) {
        return true;
    }

    public static int logEvent(String tag, float sample, double weight, String label) {
        return -216709592;
    }

    public static String getEmptyTag(String tag, int first, int second) {
        return "";
    }
}
