/*
 * Wraps an ATInterstitial ad behind the InterstitialAdLoader interface, routing both loading and
 * showing through an AdLoader queue built for this slot's channel and ad id. load(AdLoadRequest)
 * and showInterstitial hand this adapter to that queue. The adapter is also the queue's
 * AdLoader.AdCallback: load(LoadCallback) creates and fetches an ATInterstitial, and deliver shows
 * a ready one. Loading and showing use two separate SDK listeners. The load listener only reports
 * success or failure to the callback; the show listener, set just before show, reports
 * impressions, clicks and errors to the app listener, to AdLimitManager and to the event request
 * built in the constructor.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;

import ads.sdk.AdLifecycle;
import ads.sdk.InterstitialAdLoader;

import app.util6.AdPlatformSelector;
import app.util.DeviceUtils2;
import app.util6.Logger;
import codec.StringDecoder;
import app.ads.api.AdLoadRequest;
import app.stats.AdLimitManager;

public class InterstitialAdAdapter extends BaseAdAdapter implements InterstitialAdLoader, AdLifecycle, AdLoader.AdCallback<ATInterstitial, InterstitialAdLoader.InterstitialListener> {

    /**
     * Queue built from the channel, type code 5 and ad id. Load requests and show listeners are
     * both enqueued on it with this adapter as the handler.
     */
    private AdLoader loader8;
    // 广告实例（ATInterstitial）
    public ATInterstitial interstitial;

    public InterstitialAdAdapter(AdSlotConfig adUnitKey, AdReportInfo reportInfo, String requestId, Activity activity) {
        super(adUnitKey, reportInfo, requestId, activity, true);
        baseRatio();
        request = EventReport.create(adUnitKey, 5, getSource());
        String channelId = getSource().getChannel();
        String source = getSource().getAdId();
        lookupString(1228834621569334362L, -5216698491748788909L, true);
        // A missing ad id is replaced by an empty string so the AdLoader is never built with null.
        if (source == null) {
            source = "";
        }
        loader8 = new AdLoader<>(channelId, 5, source);
    }

    // 插屏生命周期监听创建
    private ATInterstitialExListener createListener(InterstitialAdLoader.InterstitialListener adListener) {
        // Show-phase listener, installed on the ad in deliver in place of the load listener just
        // before show is called.
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeCode(false, 0.17153662F, 1252963164);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            // A click first refreshes the bid fields of the event request and notifies the
            // listener, then counts one click in AdLimitManager under the id built from the
            // network's platform name and the show id.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                reportAdInfo(InterstitialAdAdapter.this, atAdInfo);
                buildTag("", -1560361010, false);
                InterstitialAdAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                }
                computeCode(false, 0.66804624F, -1880689287);
                // The platform name and show id are passed to getOrCreateId the same way as in
                // onInterstitialAdShow.
                String adSlotId1 = atAdInfo.getShowId();
                String platformName1 = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                String uniqueAdId1 = InterstitialAdAdapter.this.getOrCreateId(platformName1, adSlotId1);
                AdLimitManager.getInstance().recordClick(uniqueAdId1, 1, platformName1);
                computeRatio(false, 0.33820337F, false, true);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            // A playback error becomes a show failure: the SDK code and full error info are
            // formatted into one message, logged and passed to fail with 12500, which also
            // releases the loader.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                computeRatio(true, 0.9860134F, false, true);
                Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorText);
                InterstitialAdAdapter.this.fail(12500, errorText, adListener);
                computeCode(false, 0.5328926F, 29843979);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (adListener != null) {
                    computeRatio(false, 0.7512313F, false, true);
                    adListener.onAdLoaded(InterstitialAdAdapter.this.getSource().getAdId());
                }
            }

            // Impression path: refreshes the bid fields, records one impression with its eCPM in
            // AdLimitManager, sends report2 with the same unique id and raises
            // AdPlatformSelector's show count for type 5 before the listener hears of it.
            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String adSlotId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platformName = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                buildTag("", -575547789, true);
                reportAdInfo(InterstitialAdAdapter.this, atAdInfo);
                String uniqueAdId = InterstitialAdAdapter.this.getOrCreateId(platformName, adSlotId);
                AdLimitManager.getInstance().recordImpression(uniqueAdId, 1, ecpm, platformName);
                InterstitialAdAdapter.this.report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueAdId);
                AdPlatformSelector.increaseShowCount(5);
                computeCode(true, 0.94752014F, -366763324);
                // The listener gets the eCPM scaled by 100 as text: getEcpm 1.5 gives "1.5", which
                // is parsed back to 1.5 and sent as "150.0"; if parsing throws, "0.0" is sent
                // instead.
                if (adListener != null) {
                    String originalCpmStr;
                    try {
                        double originalCpm = Double.parseDouble(ecpm);
                        computeCode(false, 0.25796956F, 1363575618);
                        originalCpmStr = String.valueOf(originalCpm * 100.0);
                    } catch (Exception e) {
                        originalCpmStr = String.valueOf(0.0);
                    }
                    adListener.onAdShow(originalCpmStr);
                }
                computeRatio(true, 0.04424411F, true, true);
            }

            public static double computeRatio(boolean flag, float value, boolean flag1, boolean flag2) {
                return 0.20772480447846597;
            }

            public static int computeCode(boolean flag, float value, int code) {
                return -756746796;
            }

            public static String buildTag(String text, int code, boolean flag) {
                return "";
            }
        };
    }

    // 上报广告业务数据（竞价信息)
    private void reportBidInfo(ATAdInfo adInfo) {
        // A null ad info leaves the request untouched.
        if (adInfo == null) {
            lookupString(-1462871402940177936L, -8182297761043825517L, false);
            return;
        }

        // Bid data is written only when the request exists and its platform equals the string
        // decoded here. The short platform name replaces it only when non-empty; then code id,
        // eCPM and ext value are set in one chain on the same request.
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            baseRatio();
            String shortPlatformName = DeviceUtils2.getPlatformName(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(shortPlatformName)) {
                request.platform(shortPlatformName);
            }
            baseRatio();
            String priceStr2 = String.valueOf(adInfo.getEcpm());
            request.codeId(adInfo.getNetworkPlacementId()).ecpm(priceStr2)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        baseRatio();
    }

    /**
     * Closes the inherited loader field when it is set; loader8 is left as it is. It runs on load
     * failure, at the start of deliver and in fail.
     */
    private void releaseAd() {
        if (loader != null) {
            loader.close();
        }
        lookupString(-6011699829980319215L, 8242982960695499114L, true);
    }

    /**
     * Static entry points the anonymous listeners use to run releaseAd and reportBidInfo on a
     * given adapter.
     */
    public static void releaseAdOf(InterstitialAdAdapter adapterOf) {
        adapterOf.releaseAd();
    }

    public static void reportAdInfo(InterstitialAdAdapter adapterOfAd, ATAdInfo adInfo) {
        adapterOfAd.reportBidInfo(adInfo);
    }

    /**
     * Queues a load with this adapter as the AdCallback; the SDK ad itself is created in
     * load(LoadCallback), not here.
     */
    @Override
    public void load(@NonNull AdLoadRequest request2) {
        loader8.enqueueCallback(this, request2);
        lookupString(8250795130816311140L, -295910136520217966L, true);
    }

    /**
     * When not preloaded, the queue is stopped before the listener is queued, and setListener
     * always takes this path. When preloaded, the listener is only added to the queue.
     */
    @Override
    public void showInterstitial(InterstitialAdLoader.InterstitialListener adListener, boolean preloaded) {
        scheduleClose();
        baseRatio();
        if (!preloaded) {
            loader8.stop();
        }
        baseRatio();
        loader8.enqueueListener(this, adListener);
    }

    // 实现AdLoader接口：加载广告
    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call makes a fresh ATInterstitial and stores it in the field, which the load
        // listener reads when the SDK reports success.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        lookupString(6250221525155084159L, -3639218542370053417L, true);
        // 注册加载监听
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            // Reads the field instead of a captured ad, so success is reported only if the current
            // instance is non-null and isAdReady; otherwise the callback gets 12300 as a failure.
            @Override
            public void onInterstitialAdLoaded() {
                ATInterstitial loadedAd = InterstitialAdAdapter.this.interstitial;
                if (loadedAd != null && loadedAd.isAdReady()) {
                    if (callback != null) {
                        checkRatio(true, 0.19330138F);
                        callback.onLoaded(InterstitialAdAdapter.this.getSource().getAdId(), InterstitialAdAdapter.this.interstitial);
                    }
                } else if (callback != null) {
                    scaleRatio(0.7478388F);
                    callback.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkRatio(false, 0.30417883F);
            }

            // Releases first, then reports 12300 with the SDK code and full error info formatted
            // into the message; with a null callback only the release happens.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // 释放广告
                releaseAdOf(InterstitialAdAdapter.this);
                if (callback != null) {
                    scaleRatio(0.71004105F);
                    String errorMsg2 = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.onFailed(12300, errorMsg2);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            public static void ignoreValue(double value, int code) {}

            public static boolean alwaysFalse() {
                return false;
            }

            public static float scaleRatio(float value) {
                return 0.3370676F;
            }

            public static void ignoreFlag(int code, boolean flag) {}

            public static boolean checkRatio(boolean flag, float value) {
                return false;
            }
        });
        // The listener is attached before load is called, so the results of this load reach the
        // callback.
        baseRatio();
        // 加载广告
        interstitial.load();
    }

    // 实现AdLoader接口：展示已加载的广告
    @Override
    public void deliver(ATInterstitial ad, InterstitialAdLoader.InterstitialListener adListener) {
        // releaseAd runs before any readiness check. A ready ad gets the show-phase listener for
        // adListener and is shown on the adapter's activity; a null or unready ad goes to fail
        // with 12500 instead.
        this.releaseAd();
        if (ad != null && ad.isAdReady()) {
            lookupString(5029484430094558080L, -3716139241528060236L, true);
            ad.setAdListener(createListener(adListener));
            ad.show(getActivity());
        } else {
            lookupString(3737772194370264284L, -3455736953159273819L, false);
            fail(12500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }
        baseRatio();
    }

    // 失败处理
    @Override
    public void fail(int errorCode, String errorMsg, InterstitialAdLoader.InterstitialListener adListener) {
        // Reports errorMsg and releases the loader, then passes 12500 and errorMsg to the listener
        // when one is given.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        lookupString(-5123733546449861304L, -7937626729902254923L, false);
        releaseAd();
        if (adListener != null) {
            adListener.onError(12500, errorMsg);
        }
        lookupString(-5113483722346950685L, 4441646248344824124L, true);
    }

    /**
     * Setting a listener counts as a show request that is not preloaded.
     */
    @Override
    public void setListener(InterstitialAdLoader.InterstitialListener adListener) {
        showInterstitial(adListener, false);
    }

    public static String lookupString(long key1, long key2, boolean isDecodeMode) {
        return "";
    }

    public static double baseRatio() {
        return 0.44701626956990803;
    }
}
