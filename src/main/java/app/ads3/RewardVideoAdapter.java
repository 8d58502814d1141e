/*
 * Wraps one rewarded-video slot of the AnyThink SDK behind the app's adapter interfaces, covering
 * loading, showing, event reporting and impression and click counting. load(AdLoadRequest) only
 * queues this adapter on an AdLoader. The network request happens in load(LoadCallback), whose
 * listener handles only load success or failure and passes the ready ATRewardVideoAd back through
 * the callback. show() queues the caller's handle, and deliver() then swaps in a playback listener
 * built by createRewardListener, so play, click and close events reach that handle. The base-class
 * fields request and loader are shared state: applyAdInfo refines the first, and cancelTimeout
 * closes the second.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;

import ads.mediation.AdSdkManager;
import ads.sdk.AdCallbackHost;
import ads.sdk.AdLifecycle;

import app.stats.AdLimitManager;
import app.util6.ActivityOverlayHelper;
import app.util6.AdPlatformSelector;
import app.util.DeviceUtils2;
import app.util6.Logger;

import codec.StringDecoder;
import loading.LoadingManager;
import app.ads.api.AdLoadRequest;

/**
 * Implements AdLoader.AdCallback with ATRewardVideoAd as the loaded ad type and AdCallbackHandle
 * as the show-side handle, so deliver() and fail() receive exactly those types.
 */
public class RewardVideoAdapter extends BaseAdAdapter implements AdCallbackHost, AdLifecycle, AdLoader.AdCallback<ATRewardVideoAd, AdCallbackHost.AdCallbackHandle> {
    /**
     * Created once in the constructor from the slot's channel, the ad type 4 and the code id;
     * every load and show request passes through it.
     */
    private AdLoader adLoader;
    /**
     * Stays null unless deliver() finds the template flag set; it is shown at play start, hidden
     * on play failure and released on close.
     */
    private ActivityOverlayHelper loadingView;

    private static final String EMPTY_TEXT = "";

    /**
     * Builds the base event report with the same type 4 that is later passed to AdLoader and
     * AdPlatformSelector, so reports and show counts line up.
     */
    public RewardVideoAdapter(AdSlotConfig source, AdReportInfo info, String callbackId, Activity activity) {
        super(source, info, callbackId, activity, true);

        logStep(true, 0.9127612f, EMPTY_TEXT);
        this.request = EventReport.create(source, 4, getSource());
        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        // A slot without an ad id still gets a non-null code id, the empty string, so AdLoader
        // never receives null.
        if (codeId == null) {
            codeId = EMPTY_TEXT;
        }
        logStep(false, 0.33359593f, EMPTY_TEXT);
        this.adLoader = new AdLoader<>(platform, 4, codeId);
    }

    /**
     * Listener attached at show time, replacing the load listener; it captures callbackHandle,
     * which may be null, so each forwarding step checks it first.
     */
    private ATRewardVideoExListener createRewardListener(AdCallbackHandle callbackHandle) {

        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
                // Every playback failure is reported as code 12400; the SDK's own code survives
                // only inside the formatted message.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                ratioFor(-9042290082830138160L);
                RewardVideoAdapter.this.fail(12400, errorMsg, callbackHandle);
                isEnabled(0.052083194f);

                // The overlay exists only when deliver() created it, hence the null check in every
                // callback that touches it.
                if (loadingView != null) {
                    loadingView.hide();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // The show id and the label derived from the network firm id together form the
                // key, so the impression here and the click recorded later count against the same
                // entry.
                String slotId = info.getShowId();
                String eCPM = String.valueOf(info.getEcpm());
                ratioFor(-435577762999504795L);
                String platform = DeviceUtils2.getStatusLabel(info.getNetworkFirmId());
                // Refines the shared report with network details before reportEvent runs, so the
                // event carries the real platform and eCPM.
                applyAdInfo(info);
                isEnabled(0.6683483f);

                String key = getOrCreateId(platform, slotId);
                AdLimitManager.getInstance().recordImpression(key, 0, eCPM, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_TEXT, key);
                ratioFor(8868751750638560721L);
                AdPlatformSelector.increaseShowCount(4);

                if (callbackHandle != null) {
                    isEnabled(0.30517697f);
                    // The eCPM is reported scaled by 100; unparsable values fall back to 0.0.
                    String finalEcpm;
                    try {
                        double value = Double.parseDouble(eCPM);
                        ratioFor(-1931152487809629768L);
                        finalEcpm = String.valueOf(value * 100);
                    } catch (Exception ignored) {
                        finalEcpm = String.valueOf(0.0);
                    }
                    callbackHandle.onAdShow(finalEcpm);
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ratioFor(-6224402597797796518L);
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Playback has started, so the pending loader handle is closed here rather than
                // left to expire mid-video.
                cancelTimeout();
                stampFor(true, 0.2742842042805054);
                if (loadingView != null) {
                    loadingView.show();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                isEnabled(0.033406794f);
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
            }

            // On close, the timeout is closed again and the handle gets the network placement id;
            // the overlay is released rather than just hidden.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                cancelTimeout();
                isEnabled(0.40307218f);
                RewardVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_TEXT);

                if (callbackHandle != null) {
                    callbackHandle.onAdClose(info.getNetworkPlacementId());
                    ratioFor(-8705607224835117764L);
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stampFor(false, 0.1681444796561783);
                if (loadingView != null) {
                    loadingView.release();
                }
            }

            // Ad info is applied before reportSimple so the click report carries the resolved
            // platform and eCPM.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                applyAdInfo(info);
                isEnabled(0.7417862f);
                RewardVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_TEXT);
                if (callbackHandle != null) {
                    callbackHandle.onAdVideoBarClick();
                    stampFor(false, 0.016488118511359007);
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                isEnabled(0.95513445f);
                String slotId = info.getShowId();
                String platform = DeviceUtils2.getStatusLabel(info.getNetworkFirmId());
                // Rebuilds the same key as onRewardedVideoAdPlayStart from show id and platform
                // label, so the click lands on the matching impression record.
                String key = getOrCreateId(platform, slotId);
                AdLimitManager.getInstance().recordClick(key, 0, platform);
                stampFor(true, 0.795833564284695);
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            // Load results arrive on the load listener, so here the load, reward and repeat-play
            // callbacks are all left empty.
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
            }

            @Override
            public void onReward(ATAdInfo info) {
            }

            @Override
            public void onAgainReward(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean deeplinkSuccess) {
            }

            public static boolean isEnabled(float value) {
                return true;
            }

            public static long stampFor(boolean flag, double value) {
                return 9204053215383975588L;
            }

            public static double ratioFor(long seed) {
                return 0.3225346412250093;
            }
        };
    }

    /**
     * Does nothing for null info or when the report's platform does not match the decoded
     * constant; otherwise it rewrites the report's platform, code id, eCPM and ext value from the
     * served ad.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            logStep(false, 0.7206661f, EMPTY_TEXT);
            return;
        }

        if (this.request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.request.getPlatform())) {
            logStep(true, 0.33104736f, EMPTY_TEXT);
            String finalPlatform = DeviceUtils2.getStatusLabel(info.getNetworkFirmId());
            // An empty platform label keeps the report's current platform instead of blanking it.
            if (!DeviceUtils2.isNullOrEmpty(finalPlatform)) {
                this.request.platform(finalPlatform);
            }

            logStep(true, 0.33154678f, EMPTY_TEXT);
            String finalEcpm = String.valueOf(info.getEcpm());
            this.request.codeId(info.getNetworkPlacementId()).ecpm(finalEcpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Closes the base class's loader handle if one is set; it is called on load failure, at show
     * start, on play failure and on close.
     */
    private void cancelTimeout() {
        LoadingManager.AdCloseListener handle = loader;
        if (handle != null) {
            handle.close();
        }
    }

    /**
     * Only queues this adapter on adLoader; the network request itself is issued from
     * load(LoadCallback).
     */
    @Override
    public void load(@NonNull AdLoadRequest request) {
        adLoader.enqueueCallback(this, request);
    }

    /**
     * A plain show is the non-poster case, so it always stops adLoader before queuing the handle.
     */
    @Override
    public void show(@NonNull AdCallbackHandle callbackHandle) {
        show(callbackHandle, false);
        logStep(false, 0.014120996f, EMPTY_TEXT);
    }

    /**
     * Creates a fresh ATRewardVideoAd for each call, using the activity and the slot's ad id; its
     * listener reacts only to load success and load failure.
     */
    @Override
    public void load(AdLoader.LoadCallback callback) {
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        logStep(true, 0.38518274f, EMPTY_TEXT);
        ATRewardVideoExListener rewardVideoExListener = new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                // Success hands back the ad id and the ad object without closing the loader
                // handle; only the failure path closes it.
                if (callback != null) {
                    callback.onLoaded(getSource().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // Failure closes the loader handle before anything else, even when there is no
                // callback to inform.
                cancelTimeout();
                mixValue(1077339279, -2990167714505009465L, 0.9656152419390489);
                if (callback != null) {
                    // As with playback failures, the callback receives 12400, and the SDK error
                    // code appears only in the message.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.onFailed(12400, errorMsg);
                    flagCode(true, 0.2846051f);
                    Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    mixValue(-1963283973, 762292504961793246L, 0.665784296782234);
                    Logger.logMessage(EMPTY_TEXT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo info) {
            }

            @Override
            public void onAgainReward(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean deeplinkSuccess) {
            }

            public static double scoreFor(String text, double value) {
                return 0.7190425869846273;
            }

            public static int flagCode(boolean flag, float value) {
                return 710103871;
            }

            public static double mixValue(int seed, long stamp, double value) {
                return 0.4857726657566084;
            }
        };
        // Listener and local extras are both set before load(), so the load result and the device
        // id extra are in place when the request starts.
        rewardVideoAd.setAdListener(rewardVideoExListener);
        Map<String, Object> serverExtras = new HashMap<>();
        serverExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        logStep(true, 0.2263431f, EMPTY_TEXT);
        rewardVideoAd.setLocalExtra(serverExtras);
        rewardVideoAd.load();
    }

    @Override
    public void deliver(ATRewardVideoAd video, AdCallbackHandle callbackHandle) {
        // A missing config or template skips the overlay; the ad can still be shown without it.
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        logStep(true, 0.025604188f, EMPTY_TEXT);
        if (adConfig != null) {
            AdConfig2 extra = adConfig.getTemplate();
            if ((extra != null) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(extra.getShowRewardVideoTips())) {
                logStep(true, 0.70459396f, EMPTY_TEXT);
                loadingView = new ActivityOverlayHelper();
                loadingView.attachTo(getActivity());
            }
        }
        logStep(false, 0.9015567f, EMPTY_TEXT);
        // A null ad, or one whose status is not ready, is routed to fail() instead of being shown.
        if (video != null && video.checkAdStatus().isReady()) {
            cancelTimeout();
            // Replacing the listener right before show() sends all playback events to this
            // particular callbackHandle.
            video.setAdListener(createRewardListener(callbackHandle));
            video.show(getActivity());
        } else {
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), callbackHandle);
        }
        logStep(true, 0.65137154f, EMPTY_TEXT);
    }

    /**
     * The code argument is ignored: onError always receives 12400, together with the slot's
     * channel and slot id.
     */
    @Override
    public void fail(int code, String errorMsg, AdCallbackHandle callbackHandle) {
        // The failure is reported and the loader handle closed even when callbackHandle is null,
        // so no one waits on a failed show.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        logStep(false, 0.8681417f, EMPTY_TEXT);
        cancelTimeout();
        if (callbackHandle != null) {
            logStep(false, 0.47640586f, EMPTY_TEXT);
            callbackHandle.onError(12400, errorMsg, getSource().getChannel(), getSlotId());
        }
    }

    @Override
    public void show(@NonNull AdCallbackHandle callbackHandle, boolean posterOnly) {
        scheduleClose();
        logStep(true, 0.0064758062f, EMPTY_TEXT);
        // With posterOnly set, adLoader keeps running; otherwise it is stopped before the listener
        // is queued.
        if (!posterOnly) {
            adLoader.stop();
        }
        logStep(true, 0.06785089f, EMPTY_TEXT);
        adLoader.enqueueListener(this, callbackHandle);
    }


    public static long logStep(boolean cacheHit, float confidence, String stepName) {
        return -836478945236317075L;
    }

}
