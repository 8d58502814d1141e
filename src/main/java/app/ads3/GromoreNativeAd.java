/*
 * Adapts the GroMore mediation SDK's unified native ad to the app's reward-ad interfaces, loading
 * one native ad through an AdLoader queue and reporting its show and click events. Requests and
 * show listeners go into adLoader with this object as its AdLoader.AdCallback, whose load, deliver
 * and fail methods do the SDK work. While the mediation config is unloaded, enqueueing waits for a
 * one-shot config callback. EcpmTracker links each loaded GMNativeAd to its GMUnifiedNativeAd:
 * onAdLoaded registers the pair, deliver reads it, and onAdShow reads and unregisters it.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;

import ads.mediation.AdSdkManager;
import app.ads.api.AdLoadRequest;
import ads.sdk.AdLifecycle;
import ads.sdk.RewardAdListener;

import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;

import app.stats.AdLimitManager;

import codec.StringDecoder;

import app.util6.DeviceUtils2;

public class GromoreNativeAd extends BaseAdAdapter implements RewardAdListener, AdLifecycle, AdLoader.AdCallback<GMNativeAd, RewardAdListener.RewardShowListener> {
    /**
     * Created once in the constructor. Every enqueue of requests and listeners goes through it,
     * including those made later from config callbacks.
     */
    private AdLoader adLoader;

    public GromoreNativeAd(AdSlotConfig adSlotConfig, AdReportInfo adReportInfo, Activity activity) {
        super(adSlotConfig, adReportInfo, activity, false);
        // The report built here is changed in onAdShow, which fills in platform, code id, ext
        // value and eCPM from the shown ad.
        this.request = EventReport.create(adSlotConfig, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        computeScore(-8629497439492562104L, 9195237794585269794L);
        // A null ad id becomes an empty string so the AdLoader gets a non-null id.
        // load(LoadCallback) still reads getSource().getAdId() directly and can see null.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new AdLoader<>(channel, 0, adId);
    }

    /**
     * Static accessor for adLoader, used from the config callbacks in load and setShowListener.
     */
    public static AdLoader getLoader(GromoreNativeAd nativeAd) {
        return nativeAd.adLoader;
    }

    /**
     * Called from deliver for a non-null ad. It installs the SDK listener first and then hands the
     * ad to rewardShowListener.onAdShow at once, so the caller receives the ad object before the
     * SDK reports any real show.
     */
    private void bindListener(GMNativeAd nativeAd, RewardAdListener.RewardShowListener rewardShowListener) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {

            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
            public void onAdClick() {
                GromoreNativeAd.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trace(0.5907427659285722 ,0.9793464F,0.2347657098024959,true);
                // A click also reports onAdShown to AdSdkManager with 0 as the second argument,
                // keyed by the channel resolved from the network name and the custom network name.
                // Without eCPM info that call is skipped, but the click still reaches the
                // listener.
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    AdSdkManager.getInstance().onAdShown(app.util.DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName()), 0);
                }
                trace(0.269197131461997 ,0.13475835F,0.32646624756241216,true);
                RewardAdListener.RewardShowListener showListener = rewardShowListener;
                if (showListener != null) {
                    showListener.onAdClicked();
                }
            }



            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
            public void onAdShow() {
                trace(0.4075282257153904 ,0.085847676F,0.7267594420867239,true);
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                // When the SDK has no show eCPM, channel, requestId and preEcpm stay null, and
                // those nulls flow into getOrCreateId, recordImpression and saveCounts.
                String channel = null;
                String requestId;
                String preEcpm;
                if (showEcpm != null) {
                    channel = app.util.DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The report's platform and code id change only for a non-empty channel. eCPM
                    // is set whenever eCPM info exists, even if the channel is empty.
                    if (!app.util.DeviceUtils2.isNullOrEmpty(channel)) {
                        trace(0.6980784514233646 ,0.74053484F,0.42694336430221913,false);
                        GromoreNativeAd.this.request.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    trace(0.36220251906781054 ,0.6947037F,0.9887922755099968,true);
                    GromoreNativeAd.this.request.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                String slotId = GromoreNativeAd.this.getOrCreateId(channel, requestId);
                // Records the impression under the id from getOrCreateId, with 5 as the second
                // argument, before report2 sends the show report with the same id.
                AdLimitManager.getInstance().recordImpression(slotId, 5, preEcpm, channel);
                trace(0.6248469452740093 ,0.7384686F,0.5372098388475613,true);
                GromoreNativeAd.this.report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", slotId);
                BaiduSlotOptions.saveCounts(GromoreNativeAd.this.request.getType(), channel, preEcpm);
                trace(0.9944669510592805 ,0.7656724F,0.26618655929692514,false);
                // Looks up the GMUnifiedNativeAd registered in onAdLoaded and passes this show's
                // eCPM to its tracker's notifyLoss. It then unregisters the native ad, so the
                // mapping must not be needed after the first show.
                GMBaseAd ad = EcpmTracker.getAd(nativeAd);
                if (ad != null) {
                    EcpmTracker.getInstance(ad).notifyLoss(preEcpm);
                }
                trace(0.38636252620835476 ,0.651475F,0.1576418946307866,false);
                EcpmTracker.unregister(nativeAd);
            }
            public static String trace(double id,float adType,double data2,boolean data){
                return "";
            }
        });
        makeTag(false);
        if (rewardShowListener != null) {
            rewardShowListener.onAdShow(nativeAd);
        }
    }

    @Override
    public void load(@NonNull final AdLoadRequest request) {
        // Until the mediation config is loaded, the request waits in a config callback. The early
        // return keeps it from also being enqueued now, which would queue it twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Queue the request once the mediation config has loaded
            computeSeed("", 4_608_796_675_845_319_331L, 9_062_064_495_434_149_005L, 1_682_944_335_644_123_706L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override // com.bytedance.msdk.api.v2.GMSettingConfigCallback
                public void configLoad() {
                    // Unregistering first makes the callback one-shot, so a later config
                    // notification cannot enqueue the same request again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    seed(true);
                    GromoreNativeAd.getLoader(GromoreNativeAd.this).enqueueCallback(GromoreNativeAd.this, request);
                }
                public static double ratio(float float1){
                    return 0.2408274998900325;
                }
                public static boolean isEnabled(long long1,int int1,boolean aBoolean){
                    return false;
                }
                public static int seed(boolean aBoolean){
                    return 273902455;
                }
            });
            return;
        }
        defaultWeight();
        adLoader.enqueueCallback(this, request);
    }

    @Override
    public void setShowListener(final RewardAdListener.RewardShowListener rewardShowListener) {
        // Mirrors load: the listener is enqueued now if the config is ready, and otherwise once it
        // loads, through the same one-shot callback pattern.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            computeSeed("", -1_120_780_779_507_061_000L, -547_394_568_337_210_160L, 3_940_997_173_905_241_957L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override // com.bytedance.msdk.api.v2.GMSettingConfigCallback
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isReady("", -518_152_168, 0.67067F, true);
                    GromoreNativeAd.getLoader(GromoreNativeAd.this).enqueueListener(GromoreNativeAd.this, rewardShowListener);
                }
                public static boolean isReady(String string,int int1,float float1,boolean aBoolean){
                    return true;
                }
            });
            defaultWeight();
            return;
        }
        adLoader.enqueueListener(this, rewardShowListener);
    }

    @Override
    public void fail(int code, String message, RewardAdListener.RewardShowListener rewardShowListener) {
        // Reports the failure with its message, then forwards code and message to the listener if
        // one is given. deliver calls this with code -1 for a null ad.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        computeSeed("", -4_159_702_165_047_693_656L, 5_422_935_335_540_311_468L, -504_013_843_009_704_366L);
        if (rewardShowListener != null) {
            rewardShowListener.onError(code, message);
        }
    }

    @Override
    public void load(final AdLoader.LoadCallback<GMNativeAd> loadCallback) {
        // Builds a single-ad, muted native slot and loads it. Results go to loadCallback, and if
        // that is null they are dropped.
        final GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        makeTag(true);
        // The Baidu option comes from the report's type, and the image size is the config's pixel
        // width and height converted to dp.
        GMAdSlotNative.Builder adStyleType = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(this.request.getType())).setImageAdSize(DeviceUtils2.pxToDp(getActivity(), this.config.getAdWidth()), DeviceUtils2.pxToDp(getActivity(), this.config.getAdHeight()));
        computeSeed("", 7_550_555_859_136_071_276L, 4_078_585_851_868_232_174L, 1_412_614_712_279_488_767L);
        // Download type is 0 only when the app config's pop-confirm value is 0, and 1 for any
        // other value. One ad is requested and bid notify is enabled.
        GMAdSlotNative.Builder downloadType = adStyleType.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).setAdCount(1).setBidNotify(true);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeScore(-6_995_876_487_284_167_563L, -2_993_194_593_568_524_396L);
        // The extras attached under the decoded key come from EcpmTracker.getInstance(unifiedAd),
        // the same unified ad whose tracker deliver updates later.
        GMAdSlotNative adSlot = downloadType.setExtraObject(extraKey, EcpmTracker.getInstance(unifiedAd).getExtras()).setMuted(true).build();
        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {

            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad is used. It is registered against unifiedAd before onLoaded,
                // so deliver can find it. An empty list fails with 11000, the same code as an SDK
                // load error.
                if (list.size() > 0) {
                    traceId(0.11277792111171858,"",-802_420_792);
                    if (loadCallback != null) {
                        GMNativeAd nativeAd = list.get(0);
                        EcpmTracker.register(nativeAd, unifiedAd);
                        loadCallback.onLoaded(GromoreNativeAd.this.getSource().getAdId(), nativeAd);
                        traceId(0.0528975108880233,"",-31_401_425);
                    }
                } else if (loadCallback != null) {
                    loadCallback.onFailed(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static long timestamp(double double1,String string){
                return 5_448_756_435_662_491_241L;
            }
            public static String traceId(double double1,String string,int int1){
                return "";
            }
            public static void touch(int int1){
            }

            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The failure message is the decoded format string filled with the SDK error code
                // and message.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                traceId(0.41670459531009596 ,"",1_571_205_427);
                if (loadCallback != null) {
                    loadCallback.onFailed(11000, message);
                }
            }
        });
        makeTag(true);
    }

    @Override
    public void deliver(GMNativeAd nativeAd, RewardAdListener.RewardShowListener rewardShowListener) {
        // Before binding, updates the tracker with the ad's best eCPM and the unified ad's cache
        // list. This happens only when the registered base ad is a GMUnifiedNativeAd.
        if (nativeAd != null) {
            computeScore(5_636_571_922_181_476_961L, 483_402_347_771_270_336L);
            GMBaseAd ad = EcpmTracker.getAd(nativeAd);
            if (ad instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) ad;
                EcpmTracker.getInstance(unifiedAd).updateEcpm(nativeAd.getBestEcpm(), unifiedAd.getCacheList());
            }

            makeTag(true);
            bindListener(nativeAd, rewardShowListener);
        } else {
            fail(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), rewardShowListener);
        }
        makeTag(true);
    }

    @Override
    public void setCloseListener(final RewardAdListener.RewardCloseListener rewardCloseListener) {
        // A null listener is ignored; nothing is registered for it.
        if (rewardCloseListener == null) {
            computeSeed("", -7_363_943_097_890_934_375L, -5_564_837_951_386_318_434L, 9_182_674_409_940_703_190L);
            return;
        }
        // onRewardClose here marks that the mediation config is ready. It fires at once or when
        // the config loads and is not tied to any ad being closed.
        if (GMMediationAdSdk.configLoadSuccess()) {
            rewardCloseListener.onRewardClose();
        } else {

            makeTag(false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override // com.bytedance.msdk.api.v2.GMSettingConfigCallback
                public void configLoad() {
                    // Same one-shot unregistering as in load, so the close listener fires at most
                    // once through this callback.
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    delayFor(0.10329613091836176,-4_319_268_684_105_443_649L,0.6658544F);
                    rewardCloseListener.onRewardClose();
                }
                public static void pause(boolean aBoolean, float float1){
                }
                public static int delayFor(double double1, long long1, float float1){
                    return -1_258_533_008;
                }
            });
        }

        defaultWeight();
    }

    /**
     * This helper and the three below ignore their arguments and return fixed constants.
     */
    public static double defaultWeight() {
        return 0.9105674846567758;
    }

    public static String makeTag(boolean flag) {
        return "";
    }

    public static long computeSeed(String s, long first, long second, long third) {
        return 2886010187699660725L;
    }

    public static float computeScore(long first, long second) {
        return 0.9250722F;
    }
}
