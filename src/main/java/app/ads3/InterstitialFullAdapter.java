/*
 * Adapts a full-screen interstitial from the GMMediationAdSdk mediation layer to the app's
 * banner-style provider contract, with an AdLoader queueing load requests and display listeners.
 * The public load and loadBanner calls first wait until the SDK's config has loaded, then hand the
 * request or listener to the AdLoader along with this adapter. The adapter answers through the
 * AdCallback methods: load(LoadCallback) fetches and caches an ad, and deliver attaches a show
 * listener and displays it. The shared EventReport in request is filled in on show with platform,
 * code id and eCPM, and show and click events are recorded under one key.
 */
package app.ads3;

import ads.AdLoader;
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

import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;

import ads.sdk.AdLifecycle;
import ads.sdk.BannerAdProvider;
import ads.sdk.BannerAdProvider.BannerAdListener;
import ads.mediation.AdSdkManager;
import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;
import app.stats.AdLimitManager;
import app.util.DeviceUtils2;
import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

/** @noinspection unused*/
public class InterstitialFullAdapter extends BaseAdAdapter implements BannerAdProvider, AdLifecycle, AdLoader.AdCallback<GMInterstitialFullAd, BannerAdListener> {
    /**
     * Queue built in the constructor for this slot's channel, type 3 and ad id; both public entry
     * points hand their work to it rather than calling the SDK directly.
     */
    private AdLoader adLoader;

    public InterstitialFullAdapter(AdSlotConfig appConfig, AdReportInfo adReportInfo, Activity activity) {
        super(appConfig, adReportInfo, activity, false);
        derivePriority(false, 6637618556679584952L);

        // The report object is created empty of show data; onInterstitialFullShow later adds
        // platform, codeId and ecpm, and buildSlot and saveCounts read its type.
        request = EventReport.create(appConfig, 3, getSource());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        hashKey(0.008777910281990486, -134902256, "");
        // A missing ad id becomes an empty string, so the loader is always built with a non-null
        // id.
        adLoader  = new AdLoader<>(channel, 3, adId != null ? adId : "");
}

    @Override
    public void load(@NonNull AdLoadRequest adLoadRequest) {
        // When the mediation config is not ready yet, the request is parked in a config callback
        // and this call returns without queueing anything.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before queueing, so it fires once; without
                    // this, every later config load would enqueue the same request again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    computeWeight(1879754088, 0.66262925F, "", -1834725735);
                    // The anonymous class reaches the adapter's loader through the static
                    // accessor, which reads the same field used on the ready path below.
                    getAdLoader(InterstitialFullAdapter.this).enqueueCallback(InterstitialFullAdapter.this,adLoadRequest);
                }

                public static double computeWeight(int seed, float scale, String tag, int salt) {
                    return 0.7770445983060592;
                }

                public static void idle() {
                }
            });
            hashKey(0.5525004008220364, -1148209978, "");
            return ;
        }
        adLoader.enqueueCallback(this,adLoadRequest);
        pause(0.09061408156797912);
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull final BannerAdListener listener) {
        // Same config gate as load(AdLoadRequest), here deferring the display listener rather than
        // the load request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            derivePriority(false, -7230267721792746911L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    describe(6361262123884306547L, 0.3039021F);
                    getAdLoader(InterstitialFullAdapter.this).enqueueListener(InterstitialFullAdapter.this,listener);
                }

                public static String describe(long stamp, float scale) {
                    return "";
                }
            });
            pause(0.7667411311549873);
            return ;
        }
        adLoader.enqueueListener(this,listener);
        pause(0.41349241589939467);
    }



    @Override
    public void destroyBanner() {

    }

    /**
     * Fetches one ad for the loader and reports the outcome to the LoadCallback, either as
     * onLoaded with the ad id and ad or as onFailed with code 11300.
     */
    @Override
    public void load(AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an Activity no SDK ad object is created; a non-null callback is failed at once.
        if (getActivity() == null) {
            derivePriority(false, 7340197522011074970L);
            if (callback != null) {
                callback.onFailed(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        derivePriority(false, 2799927975461850512L);

        // The result is reported from onInterstitialFullCached, not onInterstitialFullAdLoad, so
        // success waits until the SDK has cached the creative.
        ad.loadAd(buildSlot(ad), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // Caching alone is not treated as success: an ad that is not ready is reported as
                // a failure with the same code as a load error.
                if (ad.isReady()) {
                    if (callback != null) {
                        shouldSkip(false, -2889785235306818962L, 0.9999492423878624);
                        callback.onLoaded(getSource().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {

                if (callback != null) {
                    emptyTag();
                    // The SDK's error code and message are formatted into the text passed to the
                    // callback.
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onFailed(11300, errMsg);
                }
            }

            public static boolean shouldSkip(boolean flag, long stamp, double weight) {
                return false;
            }

            public static int checksum(long stamp, boolean flag, String tag, boolean strict) {
                return -333648354;
            }

            public static String emptyTag() {
                return "";
            }
        });
        ratio();
    }

    /**
     * 穿山甲全屏广告的回调监听
     *
     * @param bannerAdListener 回调监听
     * @return 返回{@link GMInterstitialFullAdListener}
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad, final BannerAdListener bannerAdListener) {
        // Show and click handlers share the ad's show eCPM: both resolve the platform from it and
        // build a key via getOrCreateId, and all app-level listener calls are skipped when
        // bannerAdListener is null.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                setStatus(true, "", "");

                // When the SDK returns no show eCPM, platform, reqId and ecpmValue stay null and
                // are passed on as null to the key, limit and tracker calls below.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String platform = null;
                String reqId = null;
                String ecpmValue = null;

                if (ecpm != null) {
                    platform = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());

                    // The report is tagged with platform and network rit id only when a non-empty
                    // platform name resolved, while the eCPM is set whenever ecpm info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        setStatus(true, "", "");
                        request.platform(platform).codeId(ecpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reqId = ecpm.getRequestId();
                    ecpmValue = ecpm.getPreEcpm();
                    getTimeout();
                    request.ecpm(ecpmValue);
                }


                // The same key built from platform and request id is used for the impression
                // record and the show report, so both refer to one impression.
                String key = getOrCreateId(platform, reqId);
                AdLimitManager.getInstance().recordImpression(key, 2, ecpmValue, platform);

                getTimeout();
                EcpmTracker.getInstance(ad).notifyLoss(ecpmValue);

                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);

                BaiduSlotOptions.saveCounts( request.getType(),platform, ecpmValue);
                formatRatio(0.5834801F);

                // The listener hears about the show only after the impression, eCPM tracking and
                // counts have been recorded.
                if (bannerAdListener != null) {
                    bannerAdListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                getTimeout();
                fail(11300, msg, bannerAdListener);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullClick() {
                // 点击穿山甲广告 记录点击次数
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                setStatus(false, "", "");
                // Clicks reread the show eCPM rather than keeping values from
                // onInterstitialFullShow, so a null eCPM here leaves platform and reqId null.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String platform = null;
                String reqId = null;
                if (ecpm != null) {
                    reqId = ecpm.getRequestId();
                    platform = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                formatRatio(0.8122524F);

                String key = getOrCreateId(platform, reqId);
                AdLimitManager.getInstance().recordClick(key, 2, platform);
                AdSdkManager.getInstance().onAdShown(platform, 3);
                getTimeout();

                if (bannerAdListener != null) {
                    bannerAdListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so the listener must not touch this ad
                // object after dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                getTimeout();
                if (bannerAdListener != null) {
                    bannerAdListener.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                setStatus(true, "", "");

                // A video error takes the same path as a show failure, reporting and then
                // notifying the listener's onError.
                fail(11300, msg, bannerAdListener);
            }


            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            // These listener helpers take no state and return fixed values; their results are
            // discarded by the handlers that call them.
            public static long getTimeout() {
                return -8137898272597284287L;
            }

            public static String formatRatio(float ratio) {
                return "";
            }

            public static boolean setStatus(boolean shown, String key, String value) {
                return true;
            }
        };

    }

    /**
     * Builds the load slot: Baidu option from the report type, default GDT option, 600 by 600
     * image size, half volume, orientation 1, tracker extras, bid notification and the device id
     * as user id.
     */
    private GMAdSlotInterstitialFull buildSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        isEnabled();
        GMAdSlotInterstitialFull.Builder baseBuilder = builder.setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(request.getType())).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        ratio();
        int downloadType = 1;
        GMAdSlotInterstitialFull.Builder slotBuilder = baseBuilder.setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(ad).getExtras()).setBidNotify(true).setUserID(AdSdkManager.getInstance().getDeviceId());
        // The download type defaults to 1 and drops to 0 only when the config's pop-confirm value
        // is 0; for example a value of 1 or 2 keeps type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            ratio();
            downloadType = 0;
        }
        slotBuilder.setDownloadType(downloadType);
        return slotBuilder.build();
    }

    /**
     * Shared failure path: reports the message, then passes error code 11300 and the message to
     * the listener when one is given.
     */
    @Override
    public void fail(int errorCode, String message, BannerAdListener listener) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        pause(0.47573997476925955);

        if (listener != null) {
            listener.onError(11300, message);
        }
    }

    /**
     * Shows a loaded ad: only an ad that exists and is ready gets a listener and is displayed on
     * the adapter's Activity; otherwise the listener is failed.
     */
    @Override
    public void deliver(GMInterstitialFullAd ad, final BannerAdListener listener) {
        if (ad != null && ad.isReady()) {
            // Best eCPM and cache list go to the tracker before showing, so tracker data is in
            // place when the show callback later calls notifyLoss.
            EcpmTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
            hashKey(0.6096738115713245, -1699034501, "");
            ad.setAdInterstitialFullListener(createListener(ad,listener));
            ad.showAd(getActivity());

        } else {
            ratio();
            fail(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        pause(0.8344320320229407);
    }

    /**
     * Like the other static helpers below, returns a constant or does nothing and reads no
     * instance state.
     */
    public static double ratio() {
        return 0.11836648824161533;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int derivePriority(boolean mask, long clock) {
        return -733397762;
    }

    public static long hashKey(double seed, int mode, String salt) {
        return -2363641449904496801L;
    }

    public static void pause(double timeout) {
    }

    /**
     * Static access to an instance's loader, used by the config callbacks inside load and
     * loadBanner.
     */
    public static AdLoader getAdLoader(InterstitialFullAdapter instance) {
        return instance.adLoader;
    }
}
