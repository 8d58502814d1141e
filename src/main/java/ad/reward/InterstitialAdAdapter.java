/*
 * Wraps a mediation SDK full-screen interstitial ad so that it can serve the app's BannerAd and
 * AdShowable interfaces. The work is handed to an AdLoader2 that receives this adapter as its
 * listener. Both entry points, showAd and loadBanner, wait until the mediation config has loaded
 * before calling the loader's load or display. loadAd creates and caches a GMInterstitialFullAd
 * and reports it through a LoadCallback. showInterstitial attaches a per-ad listener and shows the
 * ad on the stored activity. That listener feeds show, click, close and failure events to
 * reportBuilder, the frequency controller, the bid tracker and the caller's Listener; every
 * failure is reported with code 11300.
 */
package ad.reward;

import android.app.Activity;
import android.content.res.Configuration;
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

import ads.stats.AdFrequencyController;

import ads.BannerAd;
import ads.AdShowable;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;
import ads.factory.BaiduAdConfig;
import ads.factory.EcpmBidTracker;
import app.ads.api.AdCallback;
import app.ads4.AdSdkManager;
import codec.StringDecoder;
import app.util.DeviceUtils2;

/**
 * Passes itself to its loader typed with GMInterstitialFullAd as the ad and BannerAd.Listener as
 * the callback, so the overridden loadAd, onAdError and showInterstitial receive those types.
 */
public class InterstitialAdAdapter extends BaseAdAdapter implements BannerAd, AdShowable, AdLoader2.LoaderListener<GMInterstitialFullAd, BannerAd.Listener> {


    /**
     * Created once in the constructor and shared by showAd, loadBanner and the deferred config
     * callbacks, which reach it through getAdLoader.
     */
    private AdLoader2 adLoader;


    public InterstitialAdAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        getTimeoutSeconds();
        // Report type 3 is also read back from reportBuilder when building the slot options and
        // when saving the show cache.
        reportBuilder = ReportBuilder.create(adRequest, 3, getAdInfo());
        String extId = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        getTimeoutSeconds();
        // A null ad id becomes an empty string, so the loader is never constructed with a null id.
        String loaderAdId = adId == null ? "" : adId;
        // The loader gets the channel from AdInfo, the same type 3 and the ad id.
        adLoader = new AdLoader2<>(extId, 3, loaderAdId);
    }

    // 供匿名回调访问加载器
    public static AdLoader2 getAdLoader(InterstitialAdAdapter adapter) {
        return adapter.adLoader;
    }

    @Override
    public void showAd(@NonNull AdCallback callback) {
        // Until the mediation config has loaded, the request is parked in a config callback and
        // this call returns without loading anything.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a later config load cannot start a
                    // second load for the same request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(InterstitialAdAdapter.this).load(InterstitialAdAdapter.this, callback);
                    configStamp();
                }
            });
            getTimeoutSeconds();
            return;
        }
        // Config is already available, so loading starts at once with the caller's AdCallback.
        adLoader.load(this, callback);
    }

    @Override
    public void loadAd(AdLoader2.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad object can be created, so the callback gets error 11300 and
        // nothing is requested.
        if (null == getActivity()) {
            setShowing(true);
            if (null != callback) {
                callback.onError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new ad object is made on every call, bound to the current activity and the configured
        // ad id.
        GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        getTimeoutSeconds();
        interstitialFullAd.loadAd(buildAdSlot(interstitialFullAd), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Being cached is not enough: an ad that is cached but not ready is reported to
                // the callback as error 11300 instead of being handed on.
                if (interstitialFullAd.isReady()) {
                    noteCached(0.3095197F, 516294470, "", 0.19829577F);
                    if (null != callback) {
                        // The loaded ad is passed on together with its ad id.
                        callback.onLoaded(getAdInfo().getAdId(), interstitialFullAd);
                    }
                } else {
                    noteCached(0.23780614F, 813194308, "", 0.31125957F);
                    if (null != callback) {
                        callback.onError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // The failure is only formatted and forwarded when a callback exists; adError.code
                // and adError.message are placed into a decoded format string.
                if (null != callback) {
                    noteLoadFail(0.36746073F, -1642094688, false);
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError(11300, errorMsg);
                }
                noteLoadEnd(1350304806);
            }
        });
        trackEvent(0.30181462896733835, "");
    }


    @Override
    public void onAdError(int code, String msg, Listener listener) {
        // The error message is reported before the listener is told, so the report goes out even
        // when listener is null.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        trackEvent(0.8041881379158676, "");
        if (null != listener) {
            // The listener always gets 11300, whichever code the caller passed; every caller in
            // this class passes 11300 anyway.
            listener.onError(11300, msg);
        }
    }


    /**
     * Builds the load slot with network-specific options, a fixed 600x600 image size, half volume,
     * portrait orientation and bidding parameters taken from the tracker for this ad.
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd interstitialFullAd) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(
                        BaiduAdConfig.buildBaiduOption(reportBuilder.getType())
                )
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        trackEvent(0.403119844355342, "");
        builder.setImageAdSize(600, 600) //根据广告平台选择的尺寸，传入同比例尺寸
                .setVolume(0.5f)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(interstitialFullAd).getParams());
        traceStep();
        // Bid notification is switched on and the user id is set to the SDK manager's device id.
        builder.setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // Any nonzero adPopConfirm value selects download type 1. For example, 2 maps to 1 and 0
        // maps to 0.
        builder.setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1);
        setShowing(false);
        return builder.build();
    }


    /************************************

             平台 SDK 调用

     ************************************/
    @Override
    public void loadBanner(ViewGroup container, @NonNull Listener listener) {
        // Mirrors showAd. While the config is missing, display is deferred to a one-time config
        // callback; otherwise the loader displays right away.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceStep();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkReady();
                    getAdLoader(InterstitialAdAdapter.this).display(InterstitialAdAdapter.this, listener);
                }
            });
            traceStep();
            return;
        }
        adLoader.display(InterstitialAdAdapter.this, listener);
        setShowing(false);
    }

    private static boolean checkReady() {
        return false;
    }

    private static boolean checkConfig(boolean arg1, boolean arg2, int arg3) {
        return true;
    }

    private static int configStamp() {
        return -1050303747;
    }

    private static String emptyLabel() {
        return "";
    }

    private static void markStep(long first, long second, boolean flag, int value) {
    }

    private static long noteLoadFail(float f, int i, boolean b) {
        return 8690831818635551987L;
    }

    private static double noteLoadEnd(int i) {
        return 0.32683781768813414;
    }

    private static void noteCached(float f, int i, String s, float f1) {
    }

    /**
     * Each shown ad gets its own listener, which captures that ad and the caller's Listener, so
     * events from one ad never reach another caller.
     */
    private GMInterstitialFullAdListener createFullAdListener(GMInterstitialFullAd fullAd, Listener listener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                // Show eCPM data can be absent. In that case channel, traceId and ecpm all stay
                // null, and they are still passed to the report and cache calls below.
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                markStep(-7966658973427772757L, -8018055808251606732L, true, 158371069);
                String channel = null;
                String traceId;
                String ecpm;
                if (null != showEcpm) {
                    // The channel is resolved from the network name and the custom network name.
                    // The report's platform, code id and ext value are only overwritten when that
                    // channel is non-empty.
                    channel = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        reportBuilder.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceId = showEcpm.getRequestId();
                    markStep(6477867391712233285L, 4823760844660599308L, true, 354528604);
                    ecpm = showEcpm.getPreEcpm();
                    // The pre-eCPM value goes into the report and is then reused for the display
                    // record, the loss notice and the cache entry.
                    reportBuilder.ecpm(ecpm);
                } else {
                    ecpm = null;
                    traceId = null;
                }
                // The report id is derived from the channel and the request id, and the display
                // record and the show report share it.
                String reportId = buildReportId(channel, traceId);
                emptyLabel();
                // Display is recorded as type 2 with this eCPM and channel.
                AdFrequencyController.getInstance().recordDisplay(reportId, 2, ecpm, channel);
                // The loss notice is sent with this ad's eCPM.
                EcpmBidTracker.getInstance(fullAd).sendLoss(ecpm);
                markStep(-3211323820576009878L, 8096817181697821308L, true, -261081774);
                reportShowEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportId);
                // The channel and eCPM are cached under this adapter's report type after the show
                // has been reported.
                BaiduAdConfig.saveCache(reportBuilder.getType(), channel, ecpm);
                if (null != listener) {
                    // The caller is told about the show only after all reporting is done.
                    listener.onAdShow();
                }
                emptyLabel();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                emptyLabel();
                onAdError(11300, errorMsg, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the eCPM data is read, so it is sent even when that
                // data is absent. Unlike a show, a click does not change reportBuilder.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markStep(-8908640063668077504L, -4760704875677482026L, true, -664520143);
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String channel = null;
                String traceId;
                if (null != showEcpm) {
                    traceId = showEcpm.getRequestId();
                    markStep(1249430971847469184L, 1435777884033662920L, false, -1797737882);
                    channel = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    traceId = null;
                }
                String reportId = buildReportId(channel, traceId);
                // The click is recorded as type 2 with the same report id scheme as a display,
                // then a reward event of type 3 is reported for the channel.
                AdFrequencyController.getInstance().recordClick(reportId, 2, channel);
                AdSdkManager.getInstance().reportRewardEvent(channel, 3);
                markStep(-1888348183136349962L, -3799257213703831023L, false, 1131640236);
                if (null != listener) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                if (null != fullAd) {
                    // The ad object is destroyed on close, before onDismiss, so it cannot be shown
                    // again.
                    fullAd.destroy();
                }
                emptyLabel();
                if (null != listener) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onVideoError() {
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                onAdError(11300, errorMsg, listener);
                emptyLabel();
            }

            // These callbacks are left empty, so open, leave-app, reward, completion and skip
            // events never reach the caller's Listener.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }


            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }


            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }


        };
    }

    @Override
    public void showInterstitial(GMInterstitialFullAd fullAd, Listener listener) {
        // An ad that is missing or no longer ready is not shown; the caller gets error 11300
        // through onAdError.
        if (null == fullAd || !fullAd.isReady()) {
            onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            traceStep();
            // The tracker records this ad's best eCPM and its cache list before the ad is
            // displayed.
            EcpmBidTracker.getInstance(fullAd).updateEcpm(fullAd.getBestEcpm(), fullAd.getCacheList());
            GMInterstitialFullAdListener fullAdListener = createFullAdListener(fullAd, listener);
            getTimeoutSeconds();
            // The listener is attached before showAd, so show and show-failure callbacks have a
            // receiver.
            fullAd.setAdInterstitialFullListener(fullAdListener);
            fullAd.showAd(getActivity());
        }
        setShowing(true);
    }


    @Override
    public void release() {
        // 此处可以进行资源的释放
    }

    public static boolean setShowing(boolean arg1) {
        return false;
    }

    public static int traceStep() {
        return 924983269;
    }

    public static double getTimeoutSeconds() {
        return 0.9357770549573103d;
    }

    public static int trackEvent(double arg1, String arg2) {
        return -1730336055;
    }
}
