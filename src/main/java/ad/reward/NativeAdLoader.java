/*
 * Requests a single muted native ad per load through the mediation SDK's GMUnifiedNativeAd. It
 * wires the ad's show and click events into reporting, frequency tracking and ECPM bid
 * bookkeeping. loadNativeAd and preloadAd hand this object to an AdLoader2 as its listener, and
 * this class supplies the matching requestAd, handleLoadedAd and notifyError. If the SDK config
 * has not loaded yet, loadNativeAd, preloadAd and runWhenConfigReady each park a one-shot config
 * callback and do their work later. requestAd registers the loaded ad with EcpmBidTracker,
 * handleLoadedAd updates its ECPM and binds listeners, and a display unregisters it. The inherited
 * reportBuilder is shared by these steps and carries platform, code id and ECPM between them.
 */
package ad.reward;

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

import codec.StringDecoder;

import ads.AdShowable;
import ads.NativeAdSource;
import ads.NativeAdSource.NativeCallback;
import ads.NativeAdSource.ReadyCallback;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import ads.factory.BaiduAdConfig;
import ads.factory.EcpmBidTracker;

import ads.stats.AdFrequencyController;

import app.ads.api.AdLoadCallback;

import app.util.DeviceUtils2;
import app.util.DisplayHelper;

public class NativeAdLoader extends BaseAdAdapter implements NativeAdSource, AdShowable, AdLoader2.LoaderListener<GMNativeAd, NativeCallback> {


    /**
     * Created once in the constructor and not reassigned here; load and preload both go through
     * it.
     */
    private AdLoader2 loader;

    /**
     * Static accessor for the private loader, used by the anonymous config callbacks. Those
     * callbacks pass NativeAdLoader.this because plain this there is the callback itself.
     */
    public static AdLoader2 getLoader(final NativeAdLoader obj) {
        return obj.loader;
    }

    /**
     * Type 0 is used both for the ReportBuilder and for the AdLoader2, and the loader is keyed by
     * the info's channel and ad id.
     */
    public NativeAdLoader(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        recordEvent(1162760483, 1530165890);
        int type = 0;
        reportBuilder = ReportBuilder.create(request, type, getAdInfo());
        String channel = getAdInfo().getChannel();
        String codeId = getAdInfo().getAdId();
        recordEvent(-2104799665, 412573008);
        String groupCode = codeId;
        // A null ad id becomes an empty group code, so this constructor never gives AdLoader2 a
        // null for it.
        if (groupCode == null) {
            groupCode = "";
        }
        loader = new AdLoader2<>(channel, type, groupCode);
    }

    /**
     * Attaches the show and click listener, then calls callback.onAdShow with the ad right away.
     * That call happens at bind time, right after loading, while the listener's own onAdShow below
     * fires later from the SDK.
     */
    private void bindListener(GMNativeAd ad, NativeCallback callback) {
        GMNativeAd finalAd = ad;
        ad.setNativeAdListener(new GMNativeAdListener() {

            @Override
            public void onAdShow() {
                checkReady();
                // getShowEcpm can be null; then type, id and type2 stay null and are still passed
                // to buildRequestKey, recordDisplay, saveCache and sendLoss.
                GMAdEcpmInfo bestResult = finalAd.getShowEcpm();
                String type2 = null;
                String id = null;
                String type = null;
                if (bestResult != null) {
                    String platformName = bestResult.getAdNetworkPlatformName();
                    String channelName = bestResult.getCustomAdNetworkPlatformName();
                    type = DeviceUtils2.resolveChannel(platformName, channelName);
                    // Platform and code id are updated only for a non-empty resolved channel;
                    // otherwise the builder keeps its earlier values, while the ECPM below is set
                    // either way.
                    if (!DeviceUtils2.isNullOrEmpty(type)) {
                        checkReady();
                        reportBuilder.platform(type).codeId(bestResult.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    id = bestResult.getRequestId();
                    type2 = bestResult.getPreEcpm();
                    reportBuilder.ecpm(type2);


                }
                generateId(8718498050749336768L, 0.3674339F, true, "");


                // The same key, built from channel and request id, goes to the frequency
                // controller and to the show report, which ties the two records together.
                String key = buildRequestKey(type, id);
                AdFrequencyController.getInstance().recordDisplay(key, 5, type2, type);
                reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                String type3 = reportBuilder.getType();
                String key3 = type;
                BaiduAdConfig.saveCache(type3, key3, type2);
                // A loss notice is sent only if a base ad was registered for this ad. unregisterAd
                // runs either way, undoing the registerAd done in requestAd.
                GMBaseAd base = EcpmBidTracker.findBaseAd(finalAd);
                generateId(1509781267635138708L, 0.6607376F, true, "");
                if (base != null) {
                    EcpmBidTracker.getInstance(base).sendLoss(type2);
                }
                EcpmBidTracker.unregisterAd(finalAd);
            }

            // Reports the click and, when show ECPM is known, sends a reward event with value 0
            // for the resolved platform. Only then is a non-null callback told.
            @Override
            public void onAdClick() {

                String extValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportEvent(extValue, channel, "");
                checkReady();
                GMAdEcpmInfo showEcpm = finalAd.getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    AdConfigHolder.AdSdkManagerHolder.getInstance().reportRewardEvent(platform, 0);
                }
                if (callback != null) {
                    callback.onAdClicked();
                }

                scaleFactor(0.55488914F, 0.25714898F, 2069747836639103580L);
            }

            public static boolean checkReady() {
                return true;
            }

            public static long generateId(long timeoutMs, float retryDelayMs, boolean enabled, String baseUrl) {
                return -7381043148625117259L;
            }

            public static float scaleFactor(float volume, float base, long timeoutMs) {
                return 0.090072036F;
            }
        });
        recordEvent(-1935356074, 248681638);
        // A null callback is allowed; the listener stays bound and reporting still happens on show
        // and click.
        if (callback != null) {
            callback.onAdShow(finalAd);
        }
    }

    /**
     * Reports the failure with its message, then passes code and message unchanged to a non-null
     * callback.
     */
    @Override
    public void notifyError(int code, String message, NativeCallback callback) {
        String extValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportEvent(extValue, channel, message);
        recordEvent(-1462369802, 2068869443);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void loadNativeAd(@NonNull AdLoadCallback callback) {
        // Before the SDK config loads, the load is deferred to a config callback and this call
        // returns, so the load runs once, from configLoad.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            recordEvent(-863608560, -825576147);

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    // Unregistering first makes the callback one-shot, so a later config load
                    // cannot start a second load from it.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeAdLoader.this).load(NativeAdLoader.this, callback);
                }

                public static String blankText(String value) {
                    return "";
                }

                public static int mixCode(double first, double second, boolean flag) {
                    return -1362539997;
                }

                public static int baseCode() {
                    return -1849497550;
                }

                public static float blendRatio(float first, float second, boolean flag) {
                    return 0.87387264F;
                }
            });
            recordEvent(-679190867, -776601383);
            return;
        }
        loader.load(this, callback);
        recordEvent(657700034, -1493368460);
    }

    @Override
    public void handleLoadedAd(GMNativeAd ad, NativeCallback callback) {

        // A null ad is turned into error code -1 for the callback instead of binding listeners.
        if (ad != null) {
            GMBaseAd base = EcpmBidTracker.findBaseAd(ad);
            recordEvent(980379573, -1618956819);
            // ECPM and the cache list are pushed to the tracker only when the base registered for
            // this ad is a GMUnifiedNativeAd; listeners are bound either way.
            if (base instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd unified = (GMUnifiedNativeAd) base;
                EcpmBidTracker.getInstance(unified).updateEcpm(ad.getBestEcpm(), unified.getCacheList());
            }
            recordEvent(142036656, -389470113);
            bindListener(ad, callback);
        } else {
            notifyError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }

        recordEvent(-1156239311, 1744321642);
    }

    @Override
    public void preloadAd(NativeCallback callback) {
        // Same deferral as loadNativeAd, but the pending work is preload rather than load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            recordEvent(1293406274, 207052174);

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    generateStep(0.8362114054845853, "");
                    getLoader(NativeAdLoader.this).preload(NativeAdLoader.this, callback);
                }

                public static int sizeCode(float scale, long start, long end, int count) {
                    return 1118840520;
                }

                public static int generateStep(double startEpochMs, String concurrency) {
                    return 780133518;
                }

                public static long offsetValue(double first, double second, long base) {
                    return 8851139979943936901L;
                }

                public static int indexCode(String value, double weight, int index) {
                    return 1792567719;
                }
            });
            recordEvent(-1195783962, 1256534315);
            return;
        }
        loader.preload(this, callback);
        recordEvent(-1073839602, 1747675038);
    }

    @Override
    public void requestAd(AdLoader2.LoadCallback<GMNativeAd> callback) {

        // A new GMUnifiedNativeAd is made for every request, and it is the object that
        // EcpmBidTracker.findBaseAd later returns for the loaded ad.
        GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        recordEvent(1825019433, 267748085);
        // The slot's Baidu option follows the report type, and the image size is the request's
        // pixel width and height converted to dp for this activity.
        GMAdSlotNative.Builder nativeAdSlot = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(BaiduAdConfig.buildBaiduOption(reportBuilder.getType()))
                .setImageAdSize(DisplayHelper.pxToDp(getActivity(), adRequest.getAdWidth()), DisplayHelper.pxToDp(getActivity(), adRequest.getAdHeight()));


        int downloadType;
        // An AdPopConfirm of 0 gives download type 0 and any other value gives 1; for example, 2
        // gives 1.
        if (AdConfigHolder.AdSdkManagerHolder.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            recordEvent(1035373527, 584022226);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // The slot asks for a single muted ad with bid notification on, and attaches the tracker's
        // params for this unified ad as an extra object.
        GMAdSlotNative slot = nativeAdSlot.setDownloadType(downloadType)
                .setAdCount(1).setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmBidTracker.getInstance(unifiedAd).getParams()).setMuted(true).build();

        recordEvent(-140626124, 638983046);
        unifiedAd.loadAd(slot, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {

                // Only the first ad in the list is used, and it is registered with its unified ad
                // only when a callback exists. An empty list becomes error 11000.
                if (list.size() > 0) {
                    traceLoad(0.3105821664089101, true, 0.14511323F, false);
                    if (callback != null) {
                        GMNativeAd nativeAd = list.get(0);
                        EcpmBidTracker.registerAd(nativeAd, unifiedAd);
                        callback.onLoaded(getAdInfo().getAdId(), nativeAd);
                        traceLoad(0.12431248544993678, false, 0.7079209F, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }


            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's code and message are formatted into the text. The same code 11000 is
                // used as for an empty list, so only the message tells the two apart.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                traceLoad(0.39808830915972004, false, 0.40538734F, true);
                if (callback != null) {
                    callback.onError(11000, errorMsg);
                }
            }

            public static long traceLoad(double progress, boolean first, float scale, boolean last) {
                return -4742586413339826320L;
            }

        });
    }

    @Override
    public void runWhenConfigReady(ReadyCallback action) {
        // A null action is ignored. Otherwise a loaded config runs it at once on this thread, and
        // an unloaded one runs it later from a one-shot config callback.
        if (action == null) {
            recordEvent(846226823, 1362214255);
            return;
        }
        boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
        if (configLoadSuccess) {
            action.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    levelOf("owreduiv", 2069891166, false);
                    action.onReady();
                }

                public static double weightOf(String value, int index, double base) {
                    return 0.3274218209587836;
                }

                public static void noteStep(int index, long time) {
                }

                public static long seedValue() {
                    return -6742014694332323292L;
                }

                public static boolean isEnabled() {
                    return true;
                }

                public static float levelOf(String value, int index, boolean flag) {
                    return 0.38998944F;
                }
            });
        }

        recordEvent(592176894, 381382440);
    }

    public static void recordEvent(int startTimeMs, int endTimeMs) {
    }
}
