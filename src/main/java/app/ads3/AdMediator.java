/*
 * Shows one full-screen ad picked from two ad codes: the first is shown through a native loader as
 * type 4 and the second as an interstitial of type 5. showAd shows a lone code directly; with both
 * codes, fetchAdSources reads or loads each source's eCPM status. Each answer calls selectAd,
 * which goes on only once both results are set, either by listeners or by the 10-second
 * main-thread timer that marks missing ones as failed. selectAd shows the better source, or a
 * local slot ad if both failed, and tracks the outcome. The listeners, the timer and selectAd all
 * share the result fields and the adChosen flag.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ads.config.model.AdCacheInfo;
import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdCallbackHost;
import ads.sdk.AdLoader;
import ads.sdk.AdSdk;
import ads.sdk.FullScreenAdListener;
import ads.sdk.FullScreenAdListener.FullScreenCallback;
import ads.sdk.InterstitialAdLoader;

import app.ads2.AdHelper;
import app.ads2.SensorsReporter;

import ads2.AdCallback;
import codec.StringDecoder;
import loading.LoadingManager;
import app.util6.AdPlatformSelector;

/**
 * Each showAd with both codes resets the shared result fields, so a new call must not start on the
 * same instance before the previous selection has happened.
 */
public class AdMediator implements FullScreenAdListener {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Started when a two-source load begins and closed through cancelTimeout once a choice is made
     * or the wait ends.
     */
    private final LoadingManager.AdCloseListener sdkManager;
    /**
     * Bound to the main looper, so the timeout Runnable runs on the main thread.
     */
    private final Handler handler;
    /**
     * Never cleared in this class, so each onError that passes this log carries the text of every
     * earlier failure too.
     */
    private final StringBuilder errorLog;
    /**
     * Null means the source has not answered yet; an EcpmResult built with false marks a failure,
     * so selectAd can proceed.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Guards selectAd so that only the first call with both results set shows an ad;
     * fetchAdSources resets it to false.
     */
    private boolean adChosen;

    public AdMediator(Activity activity, String firstAdCode, String secondAdCode) {
        this.handler = new Handler(Looper.getMainLooper());
        this.errorLog = new StringBuilder();
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // Created once per mediator for the given activity and reused by every load.
        this.sdkManager = LoadingManager.getInstance().createListener(activity);
    }

    /**
     * Used only when both sources failed: takes the local slot ad of type 4, builds a channel host
     * for it and shows it. Each failure appends to errorLog and reports -1 with the whole log, not
     * the SDK code.
     */
    private void showFallbackAd(FullScreenCallback callback) {
        AdSlotConfig request = new AdSlotConfig.Builder().adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceToken()).build();
        AdReportInfo adReportInfo = AdPlatformSelector.getLocalSlotAd(4);
        // No local ad for type 4, so the chain ends here with an error.
        if (adReportInfo == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        // The source is overwritten before the host is built from this report info.
        adReportInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdCallbackHost host = AdCallback.createAdForChannel(adReportInfo, request, null, activity);
        if (host == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        host.show(new AdCallbackHost.AdCallbackHandle() {
            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCodeId) {
                // Unlike the primary path, no cache code or cache type is set here, whatever path
                // led to this fallback.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(4);
                callback.onAdClose(adCacheInfo);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onError(int code, String message, String s2, String s3) {
                // The SDK code and message go into the log; the caller still receives -1.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                callback.onError(-1, errorLog.toString());
            }

            @Override
            public void onDownloadFailed(int i, String s) {

            }
        });
    }

    /**
     * When cacheFirst is true, the close info names secondAdCode as type 5 for caching. selectAd
     * passes true only when both sources succeeded, and showAd and the one-failure branches pass
     * false.
     */
    private void loadPrimaryAd(boolean cacheFirst, FullScreenCallback callback, boolean skipable) {
        AdSlotConfig request = new AdSlotConfig.Builder().adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceToken()).build();
        // Null means the provider gave no loader for this request; the caller gets -1 and nothing
        // is shown.
        AdCallbackHost host = AdSdk.getRewardProvider().createNativeLoader(request, activity);
        if (host == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        host.show(new AdCallbackHost.AdCallbackHandle() {
            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCodeId) {
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(4);
                // Example: with both sources ready and the first winning, the caller receives show
                // type 4 plus cache code secondAdCode with cache type 5.
                if (cacheFirst) {
                    adCacheInfo.setCacheAdCode(secondAdCode);
                    adCacheInfo.setCacheAdType(5);
                }
                callback.onAdClose(adCacheInfo);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onError(int code, String message, String platformCode, String errorCode) {
                // The SDK code and message pass through unchanged; platformCode and errorCode are
                // dropped.
                callback.onError(code, message);
            }

            @Override
            public void onDownloadFailed(int i, String s) {

            }
        }, skipable);
    }

    // Runs once per load, when both sources have reported or the wait is up; shows the one with the higher eCPM, a random one on a tie.
    private void selectAd(FullScreenCallback callback, boolean skipable) {
        // Example: if the first source answers while secondResult is still null, this returns; the
        // second answer's call then passes and makes the choice.
        if (adChosen || firstResult == null || secondResult == null) {
            return;
        }
        // Set before any ad is shown, so a late listener or the timer Runnable that calls again
        // returns at the guard.
        adChosen = true;
        // Only closes sdkManager; the posted Runnable stays queued, and when it fires, its own
        // selectAd call returns at the guard.
        cancelTimeout();
        // Gets two success flags and two eCPM values, with 0 standing in for the eCPM of a failed
        // source.
        JSONObject props = new JSONObject();
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Neither code produced an ad, so the local slot ad is tried instead.
            showFallbackAd(callback);
        } else if (!firstResult.isSuccess()) {
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second source succeeded; it is shown with no cache hint, since the first
            // has nothing ready.
            loadSecondaryAd(false, callback, skipable);
        } else if (!secondResult.isSuccess()) {
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first source succeeded, so it is shown with no cache hint.
            loadPrimaryAd(false, callback, skipable);
        } else {
            double ecpm1 = firstResult.getEcpm();
            double ecpm2 = secondResult.getEcpm();
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm1);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Double.compare returns -1, 0 or 1. Example: 12.5 against 8.0 gives 1 and shows the
            // primary; 10.0 against 10.0 gives 0 and picks one at random.
            int result = Double.compare(ecpm1, ecpm2);
            if (result == 1) {
                loadPrimaryAd(true, callback, skipable);
            } else if (result == -1) {
                loadSecondaryAd(true, callback, skipable);
            } else {
                if (new Random().nextBoolean()) {
                    loadPrimaryAd(true, callback, skipable);
                } else {
                    loadSecondaryAd(true, callback, skipable);
                }
            }
        }
        // Sent once per selection, after the chosen path has started, even if that path later
        // reports an error.
        SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    private void fetchAdSources(FullScreenCallback callback, boolean skipable) {
        firstResult = null;
        secondResult = null;
        adChosen = false;
        // Started before either source is queried, so a source that never answers still ends as a
        // failure after 10 seconds.
        startTimeout(callback, skipable);
        final AdLoader loader = AdSdk.getRewardProvider().createSettings(activity);
        // A successful status for type 4 means the first source needs no load; selectAd then
        // returns early until the second result is set.
        EcpmResult firstEcpmResult = loader.getAdStatus(4, firstAdCode);
        if (firstEcpmResult.isSuccess()) {
            firstResult = firstEcpmResult;
            selectAd(callback, skipable);
        } else {
            loader.loadPortraitAd(firstAdCode, new AdLoader.AdLoadListener() {

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // Records the failure so selectAd can decide as soon as the other source
                    // answers.
                    firstResult = new EcpmResult(false, null);
                    selectAd(callback, skipable);
                }

                @Override
                public void onSuccess() {
                    // The status is read again after loading and used as returned, so a load that
                    // succeeds with an unsuccessful status still counts as a failure.
                    firstResult = loader.getAdStatus(4, firstAdCode);
                    selectAd(callback, skipable);
                }
            });
        }

        // Always checked after the first source, whether or not the first needed a load.
        EcpmResult secondEcpmResult = loader.getAdStatus(5, secondAdCode);
        if (secondEcpmResult.isSuccess()) {
            secondResult = secondEcpmResult;
            selectAd(callback, skipable);
        } else {
            loader.loadInterstitial(secondAdCode, new AdLoader.AdLoadListener() {

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    secondResult = new EcpmResult(false, null);
                    selectAd(callback, skipable);
                }

                @Override
                public void onSuccess() {
                    secondResult = loader.getAdStatus(5, secondAdCode);
                    selectAd(callback, skipable);
                }
            });
        }
    }

    /**
     * Shows the second code as an interstitial; cacheSecond mirrors cacheFirst, naming firstAdCode
     * as type 4 for caching when both sources succeeded.
     */
    private void loadSecondaryAd(boolean cacheSecond, FullScreenCallback callback, boolean skipable) {
        AdSlotConfig request = new AdSlotConfig.Builder().adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceToken()).build();
        InterstitialAdLoader loader = AdSdk.getRewardProvider().createInterstitialLoader(request, activity);
        if (loader == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loader.showInterstitial(new InterstitialAdLoader.InterstitialListener() {
            @Override
            public void onAdLoaded(String adCodeId) {
                // This path hands its AdCacheInfo to the caller through onAdClose when the
                // interstitial reports onAdLoaded.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(5);
                if (cacheSecond) {
                    adCacheInfo.setCacheAdCode(firstAdCode);
                    adCacheInfo.setCacheAdType(4);
                }
                callback.onAdClose(adCacheInfo);
            }

            @Override
            public void onAdShow(String s) {
                callback.onAdShow(s);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        }, skipable);
    }

    // Starts the timer and stops it again after ten seconds; a source that has not answered by then counts as failed.
    private void startTimeout(FullScreenCallback callback, boolean skipable) {
        sdkManager.start();
        // Removes any timeout still pending from an earlier load, so only this load's 10-second
        // timer is left.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelTimeout();
                // Only missing results are filled; a source that already answered keeps its
                // result, and if both had answered, adChosen is normally set already and selectAd
                // returns.
                if (firstResult == null) firstResult = new EcpmResult(false, null);
                if (secondResult == null) secondResult = new EcpmResult(false, null);
                selectAd(callback, skipable);
            }
        }, 10000);
    }

    private void cancelTimeout() {
        // Closes sdkManager but leaves the Handler's pending Runnable in place.
        sdkManager.close();
    }

    @Override
    public void setCallback(FullScreenCallback callback) {
        // The same as showAd with skipable set to false.
        showAd(callback, false);
    }

    @Override
    public void showAd(FullScreenCallback callback, boolean skipable) {
        // With both codes empty, there is nothing to load, so the caller gets -1 at once.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With one code empty, the other is shown directly, with no eCPM comparison, timer or
        // cache hint.
        if (TextUtils.isEmpty(firstAdCode)) {
            loadSecondaryAd(false, callback, skipable);
            return;
        }
        if (TextUtils.isEmpty(secondAdCode)) {
            loadPrimaryAd(false, callback, skipable);
            return;
        }
        fetchAdSources(callback, skipable);
    }
}
