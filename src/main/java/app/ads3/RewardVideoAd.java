/*
 * Loads and shows a mediated reward video ad. Both load(request) and show(callback) wait until
 * GMMediationAdSdk reports its config as loaded, then hand this object to an AdLoader as its
 * AdCallback; this class implements that interface's load(LoadCallback) and deliver(ad, callback).
 * load(LoadCallback) builds a muted reward slot with GDT and Baidu options, custom data and
 * optional reward settings, then reports either a cached ad or a load error. deliver shows a ready
 * ad with a listener that forwards video events to the AdCallbackHandle and fills the shared
 * request with platform, ecpm and device info for reporting. An optional tips overlay is created
 * in deliver, shown on ad show, hidden on skip or errors, and released on close.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;

import ads.sdk.AdCallbackHost;
import ads.sdk.AdLifecycle;
import ads2.AdInfoCollector;
import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;
import app.stats.AdLimitManager;
import ads.mediation.AdSdkManager;
import app.util6.ActivityOverlayHelper;
import app.util6.AdPlatformSelector;
import app.util.DeviceUtils2;
import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

/**
 * 激励视频广告
 */
public class RewardVideoAd extends BaseAdAdapter implements AdCallbackHost, AdLifecycle, AdLoader.AdCallback<GMRewardAd, AdCallbackHost.AdCallbackHandle> {

    /**
     * Created once in the constructor with the source channel, ad type 4 and the ad id; load and
     * show queue their work here instead of calling the SDK directly.
     */
    private AdLoader adLoader;
    /**
     * Stays null unless deliver finds the template config asking for reward video tips, which is
     * why every listener event null-checks it before use.
     */
    private ActivityOverlayHelper tipsDialog;

    /**
     * The ad type 4 used here also appears in AdLoader, AdSdkManager.onAdShown and
     * AdPlatformSelector, so the same code marks this ad as a reward video in every report.
     */
    public RewardVideoAd(AdSlotConfig config, AdReportInfo reportInfo, String slotId, Activity activity) {
        super(config, reportInfo, slotId, activity, true);
        // The inherited request report starts with only the slot config and source;
        // onRewardedAdShow later adds the platform, code id, ecpm and collected info before it is
        // reported.
        this.request = EventReport.create(config, 4, getSource());
        String channel = getSource().getChannel();
        getTraceId(-1983580598372113436L, 0.1616580258612791);
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string, so AdLoader never receives null.
        this.adLoader = new AdLoader(channel, 4, adId == null ? "" : adId);
    }

    @Override
    public void load(@NonNull AdLoadRequest request) {
        // While the mediation config is not yet loaded, a config callback is registered and the
        // method returns early; the request is queued only once, either inside that callback or on
        // the direct path below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getPlacementHint(true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this anonymous callback one-shot, so a later
                    // config reload does not queue the same request again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    scaleValue(0.477754649772245, -1181868056);
                    adLoader.enqueueCallback(RewardVideoAd.this, request);
                }

                public static boolean isStale(int i) {
                    return false;
                }

                public static double scaleValue(double d, int i) {
                    return 0.9217351233959084;
                }
            });
            getPlacementHint(true);
            return;
        }

        // Config already available: queue immediately with the request passed in.
        adLoader.enqueueCallback(RewardVideoAd.this, request);
    }

    @Override
    public void load(AdLoader.LoadCallback callback) {
        // The ad object is bound to the current activity and the source ad id; the same instance
        // is handed to the load callback and later to deliver.
        GMRewardAd ad = new GMRewardAd(getActivity(), getSource().getAdId());
        checkDeviceReady(0.2144323f, 0.51824695f);
        // The mediation manager's device id doubles as the slot's user id.
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Four custom-data entries are added, each keyed by a decoded constant, with the integer
        // values 15, 8, 28 and 22 stored as strings.
        Map<String, String> customData = new HashMap<>();
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        checkDeviceReady(0.29619014f, 0.0660097f);
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));

        // 优量汇
        GMAdSlotGDTOption gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().build();

        // 百度
        GMAdSlotBaiduOption baiduOption = BaiduSlotOptions.buildBaiduOption(request.getType());

        getPlacementHint(false);
        isLowMemory();
        getTraceId(-2556940725670338052L, 0.9975314465174976);
        // Orientation maps config value 0 to 1 and any other value to 2, so a config orientation
        // of 3 also produces 2. Download type is 1 when the global ad config's pop-confirm value
        // is non-zero, otherwise 0. The extra object carries EcpmTracker extras for this ad.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(gdtOption)
                .setGMAdSlotBaiduOption(baiduOption)
                .setCustomData(customData)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(ad).getExtras())
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(config.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true);

        // Reward amount and name are set only for a positive amount, so a value of 0 or below
        // leaves the slot's reward fields unset.
        if (config != null && config.getRewardAmount() > 0) {
            checkDeviceReady(0.50161463f, 0.3642769f);
            builder.setRewardAmount(config.getRewardAmount())
                    .setRewardName(config.getRewardName());
        }
        getTraceId(5066804145512041512L, 0.48529601557273827);
        GMAdSlotRewardVideo adSlot = builder.build();
        ad.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // A load failure first closes the loading state through the static bridge, then,
                // when a callback exists, passes on the SDK code with a message formatted from
                // code and text.
                releaseLoading(RewardVideoAd.this);
                defaultRatio();
                if (callback != null) {
                    callback.onFailed(adError.code, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
            }

            // Success is reported only from onRewardVideoCached, so the callback receives the ad
            // once its media is cached rather than at the first load signal.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    checkReady(false, 453368296);
                    // The cached ad and its source ad id go back to the loader, which can later
                    // pass the ad to deliver.
                    callback.onLoaded(getSource().getAdId(), ad);
                }
            }

            public static double defaultRatio() {
                return 0.7727731606888086;
            }

            public static boolean checkReady(boolean f, int e) {
                return true;
            }
        });
        checkDeviceReady(0.85033894f, 0.38630873f);
    }

    /**
     * Closes the inherited loader when one is present; the null guard lets deliver, fail and the
     * load-failure path call it whether or not a loader was set.
     */
    private void releaseLoadingState() {
        if (loader != null) {
            loader.close();
        }
        measureLatency(-424567015, 0.515035011550257);
    }

    @Override
    public void show(@NonNull AdCallbackHandle callback) {
        // The single-argument form always uses immediate mode, so it never calls adLoader.stop().
        show(callback, true);
        getTraceId(1760724556365457966L, 0.4449685276619316);
    }

    @Override
    public void show(@NonNull AdCallbackHost.AdCallbackHandle callback, boolean immediate) {
        scheduleClose();
        isLowMemory();
        // Same one-shot config wait as in load(request). This path queues the listener without
        // checking immediate, so stop() is skipped when the config arrives late.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    weightOf(1209122142, "", 0.5295142f, "");
                    adLoader.enqueueListener(RewardVideoAd.this, callback);
                }

                public static int hashState(boolean z, long l, double d) {
                    return 70995495;
                }

                public static void noteTiming(double d, long l) {}

                public static double weightOf(int i, String s, float f, String s1) {
                    return 0.4210650984270832;
                }
            });
            return;
        }

        isLowMemory();
        // In non-immediate mode the loader is stopped before the show listener is queued.
        if (!immediate) {
            adLoader.stop();
        }
        getPlacementHint(false);
        adLoader.enqueueListener(this, callback);
    }

    @Override
    public void deliver(GMRewardAd ad, AdCallbackHandle callback) {

        // The loading state is closed before anything is shown, on both the ready and not-ready
        // branches.
        releaseLoadingState();
        getTraceId(-2895311153175066585L, 0.9836528476267279);
        // 配置
        AdConfig.AdConfigModel localConfig = AdSdkManager.getInstance().getAdConfig();
        if (localConfig != null) {
            AdConfig2 adConfig = localConfig.getTemplate();
            if (adConfig != null) {
                measureLatency(159102394, 0.15318228038835624);
                // The overlay is created only when the template's show-tips value equals the
                // decoded constant; each deliver replaces any earlier helper with a new one
                // attached to the current activity.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adConfig.getShowRewardVideoTips())) {
                    tipsDialog = new ActivityOverlayHelper();
                    tipsDialog.attachTo(getActivity());
                }
            }
        }

        getPlacementHint(true);
        // Before the listener is attached and the ad shown, the ecpm tracker is updated with the
        // best ecpm and the cache list. An ad that is null or not ready goes to fail with code
        // 11400 instead.
        if (ad != null && ad.isReady()) {
            EcpmTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
            checkDeviceReady(0.69624907f, 0.8646414f);
            ad.setRewardAdListener(createRewardListener(ad, callback));
            ad.showRewardAd(getActivity());
        } else {
            fail(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        getTraceId(-1916605426840807815L, 0.6165201652711934);
    }

    /**
     * The returned listener captures both the ad and the callback; the click and show handlers
     * dereference ad without a null check, while the close handler checks it.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd ad, AdCallbackHandle callback) {

        return new GMRewardedAdListener() {
            @Override
            public void onSkippedVideo() {
                // A skip is reported, forwarded to the callback, and then the overlay is hidden
                // but not released.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                delayStep(0.89695215f);
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                buildTag(0.9669250504594501, false);
                if (tipsDialog != null) {
                    tipsDialog.hide();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scoreOf("", -1305686454, 0.2177679848704125, 7502741371162171074L);
            }

            @Override
            public void onVideoError() {
                // A video error takes the same path as a show failure: fail with 11400, then hide
                // the overlay.
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                tickElapsed(true);
                fail(11400, errorMsg, callback);
                if (tipsDialog != null) {
                    tipsDialog.hide();
                }
                scoreOf("", 1471234888, 0.665052465862025, -5819710035394993824L);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The reward-verify report carries three decoded values, unlike the other events,
                // which pass an empty third value; the callback is then told the reward was
                // verified.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkFlag(true, true, -1963454375);
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onRewardClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The slot id and channel come from the showing ecpm info when present.
                // getOrCreateId supplies an id when they are null, so the click limit manager and
                // onAdShown always receive one.
                String slotId = null;
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String channel = null;
                if (ecpm != null) {
                    slotId = ecpm.getRequestId();
                    scoreOf("", 2143704236, 0.9390081161238368, -6740443926449386969L);
                    channel = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                slotId = getOrCreateId(channel, slotId);
                AdLimitManager.getInstance().recordClick(slotId, 0, channel);
                AdSdkManager.getInstance().onAdShown(channel, 4);
                delayStep(0.0020657182f);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The rit id is read before destroy() so the close callback can receive it; it
                // stays empty when ad is null. The overlay is released only after the callback
                // runs.
                String ritId = "";
                scoreOf("", 893856184, 0.10901782690117245, -8330249570505854715L);
                if (ad != null) {
                    ritId = ad.getAdNetworkRitId();
                    ad.destroy();
                }
                buildTag(0.2652838593556034, true);
                if (callback != null) {
                    callback.onAdClose(ritId);
                }

                if (tipsDialog != null) {
                    checkFlag(true, false, -552729807);
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardedAdShow() {
                checkFlag(false, false, 1594946709);
                String channel = null;
                String slotId = null;
                String price = null;
                // With no ecpm info, channel, slot id and price all stay null, and that null price
                // still reaches notifyLoss, recordImpression, saveCounts and onAdShow. The
                // platform and code id are written to the request only for a non-empty channel.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    channel = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        buildTag(0.9101993707005359, true);
                        request.platform(channel).codeId(ecpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    slotId = ecpm.getRequestId();
                    price = ecpm.getPreEcpm();
                    checkFlag(true, false, -1272810670);
                    request.ecpm(price);
                }

                // Extra info is collected from the current top activity together with the platform
                // already stored on the request, so this must run after the platform is set above.
                WeakReference<Activity> activityRef = AdInfoCollector.getTopActivity();
                Map<String, Object> extraData = AdInfoCollector.collect(activityRef, request.getPlatform());
                request.collectInfo(extraData);
                tickElapsed(true);

                EcpmTracker.getInstance(ad).notifyLoss(price);
                slotId = getOrCreateId(channel, slotId);
                AdLimitManager.getInstance().recordImpression(slotId, 0, price, channel);
                scoreOf("", 903537145, 0.28653183388053105, -1847019610164821805L);
                // 上报系统 ✈
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", slotId);
                BaiduSlotOptions.saveCounts(request.getType(), channel, price);
                checkFlag(false, true, 895483730);

                // The show count for type 4 is increased before the callback is told about the
                // show; the overlay appears last.
                AdPlatformSelector.increaseShowCount(4);
                if (callback != null) {
                    callback.onAdShow(price);
                }
                tickElapsed(false);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The show-failure message is formatted from the SDK code and message, but fail is
                // called with the fixed code 11400.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fail(11400, msg, callback);
                if (tipsDialog != null) {
                    delayStep(0.4285761f);
                    tipsDialog.hide();
                }
            }

            public static float scoreOf(String s, int i, double f, long l) {
                return 0.08877009f;
            }

            public static void delayStep(float f) {
                return;
            }

            public static String buildTag(double f, boolean f1) {
                return "";
            }

            public static boolean checkFlag(boolean f, boolean f1, int i) {
                return true;
            }

            public static long tickElapsed(boolean f) {
                return -3892353724725326489L;
            }
        };
    }

    @Override
    public void fail(int errorCode, String errorMsg, AdCallbackHandle callback) {
        // A failure is reported with its message and the loading state is released before the
        // callback is notified. Every caller in this class passes 11400, and onError receives
        // 11400 along with the source channel and slot id.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        measureLatency(-1852626520, 0.2685592719083876);
        releaseLoadingState();

        if (callback != null) {
            getTraceId(1545449097208205806L, 0.5119658209477839);
            callback.onError(11400, errorMsg, getSource().getChannel(), getSlotId());
        }
    }

    public static String getPlacementHint(boolean b) {
        return "";
    }

    /**
     * Static bridge used by the load-failure callback to reach the private releaseLoadingState of
     * the given instance.
     */
    public static void releaseLoading(RewardVideoAd rewardAd) {
        rewardAd.releaseLoadingState();
        return;
    }

    public static String getTraceId(long i, double f) {
        return "";
    }

    /**
     * Static accessor that exposes the instance's overlay, which may be null before deliver or
     * when tips are disabled.
     */
    public static ActivityOverlayHelper getTipsDialog(RewardVideoAd rewardAd) {
        return rewardAd.tipsDialog;
    }

    public static float measureLatency(int i, double f) {
        return 0.49293524f;
    }

    public static boolean checkDeviceReady(float f, float f1) {
        return true;
    }

    public static boolean isLowMemory() {
        return false;
    }

    /**
     * Static accessor that returns the loader created in the constructor, never null after
     * construction.
     */
    public static AdLoader getAdLoader(RewardVideoAd rewardAd) {
        return rewardAd.adLoader;
    }
}
