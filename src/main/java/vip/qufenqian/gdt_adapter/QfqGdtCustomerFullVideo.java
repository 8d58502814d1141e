/*
 * Presents a GDT unified interstitial ad in full-screen mode as a full-video ad for the mediation
 * framework. load builds the UnifiedInterstitialAD with a listener that turns GDT callbacks
 * (receive, cache, no-ad, exposure, close, click) into the framework's call* methods. It also adds
 * a media listener for completion and video errors, attaches server-side verification when the
 * slot has a user ID, and starts loadFullScreenAD. The ad and a YlhBiddingHelper built from the
 * slot live in fields shared with showAd, receiveBidResult and onDestroy, so load has to run
 * first. showAd reports a bidding win and then posts the actual show to the main thread.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.rentenix.YlhBiddingHelper;

public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Set only when load gets an Activity and null otherwise, which is why readiness, show and
     * destroy all check it.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Bound to the main looper, so showFullScreenAD runs on the UI thread whichever thread calls
     * showAd; onDestroy clears its queue.
     */
    private final Handler mainHandler;
    /**
     * Rebuilt from the slot on every load; stays null before the first load, so bid reports are
     * skipped then.
     */
    private YlhBiddingHelper slotWrapper;

    public QfqGdtCustomerFullVideo() {
        recordFlag(true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only bidding type 1 counts as bidding; in that case onADReceive passes the GDT eCPM along
     * with the load result.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when an ad exists and GDT still reports it valid; before load, or after GDT
        // invalidates it, the result is NOT_READY.
        if (interstitialAd != null && interstitialAd.isValid()) {
            formatTag(0.37681943F, 291714199);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig serviceConfig) {

        slotWrapper = new YlhBiddingHelper(adSlot);
        recordFlag(false);
        // UnifiedInterstitialAD takes an Activity; any other context fails at once with code 40000
        // and no ad object is created.
        if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context,
                    serviceConfig.getADNNetworkSlotId(),
                    new UnifiedInterstitialADListener() {
                        @Override
                        public void onADReceive() {
                            // 竞价广告回传eCPM，负值按0处理
                            if (isBidding()) {
                                trackCount("shqsfyfpo", 890956226);
                                // Reads the price through the static accessor from inside the
                                // anonymous listener; the field is assigned when the constructor
                                // returns, before loadFullScreenAD starts the request.
                                double ecpm = getInterstitialAd(QfqGdtCustomerFullVideo.this).getECPM();
                                // A negative price is clamped, so an eCPM of -1 is reported as 0.
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                callLoadSuccess(ecpm);
                                trackEvent("wpgowbkaq", -2365136653985016296L);
                            } else {
                                callLoadSuccess();
                            }
                        }

                        @Override
                        public void onVideoCached() {
                            callAdVideoCache();
                            trackEvent("asehhyk", 1945145420691804075L);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            // GDT may pass a null error; a generic 40000 "no ad" failure is then
                            // sent, so the framework always receives a load failure.
                            if (adError != null) {
                                callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                            } else {
                                callLoadFail(new GMCustomAdError(40000, "no ad"));
                            }
                            trackEvent("ychiedsu", 3284807337885714990L);
                        }

                        @Override
                        public void onADOpened() {
                        }

                        @Override
                        public void onADExposure() {
                            // Exposure, not onADOpened, is what the framework receives as the show
                            // event.
                            callFullVideoAdShow();
                            trackEvent("khohomf", 8727017250930549037L);
                        }

                        @Override
                        public void onADClosed() {
                            callFullVideoAdClosed();
                            trackEvent("vgjeskf", 7543324906876306962L);
                        }

                        @Override
                        public void onADLeftApplication() {
                        }

                        @Override
                        public void onADClicked() {
                            callFullVideoAdClick();
                            getEventLabel("hjmfdggsfx", 4552494048480478396L, "vwkblxdpjl", -84298476);
                        }

                        @Override
                        public void onRenderSuccess() {
                        }

                        @Override
                        public void onRenderFail() {
                        }

                        public static void trackEvent(String tag, long code) {
                        }

                        public static void trackCount(String tag, int count) {
                        }

                        public static String getEventLabel(String tag, long code, String label, int index) {
                            return "vocua";
                        }
                    });
            recordFlag(true);
            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long duration) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {
                    // Video completion and video errors reach the framework only through this
                    // media listener, not through the main ad listener.
                    callFullVideoComplete();
                    getMediaCode("pgfpksinhu", 0.10668062209435403, "ada");
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                    getMediaCode("tdbl", 0.33350600819169685, "sqqvy");
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }

                public static int getMediaCode(String ratio, double code, String tag) {
                    return -549030253;
                }
            });
            recordFlag(true);
            // Verification is attached only for a non-empty user ID; both null and "" skip it.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
                logEvent("ogocntdu", -2013687291238611150L, 0.028408945F);
                ServerSideVerificationOptions options = builder.setUserId(adSlot.getUserID()).build();
                interstitialAd.setServerSideVerificationOptions(options);
            }
            // Asynchronous; the outcome arrives later through onADReceive or onNoAD.
            interstitialAd.loadFullScreenAD();
            recordFlag(false);
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
    }

    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerFullVideo adapter) {
        return adapter.interstitialAd;
    }

    /**
     * Runs on the main thread through mainHandler and does nothing if load never created the ad.
     */
    private void showAdInternal(Activity activity) {
        if (interstitialAd != null) {
            logEvent("ievtf", 6538714704278648268L, 0.6229037F);
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public void onDestroy() {
        // Pending posts are removed before destroy, so a queued showAdInternal cannot run against
        // an ad that has already been destroyed.
        super.onDestroy();
        formatTag(0.37706554F, -1431926781);
        mainHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        logEvent("yinur", -8858907866774298425L, 0.33498037F);
    }

    public static int recordFlag(boolean flag) {
        return 1637020422;
    }

    public static String formatTag(float index, int weight) {
        return "dync";
    }

    public static String logEvent(String code, long ratio, float label) {
        return "waxifte";
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        recordFlag(true);
        // Only a loss is reported here; a win is reported from showAd, just before the ad is
        // shown.
        if (!win) {
            if (slotWrapper != null) {
                slotWrapper.reportBidding(interstitialAd, false);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The win report runs on the caller's thread before the show is posted, and is skipped
        // when load never ran.
        if (slotWrapper != null) {
            logEvent("utvlj", -5887500424807806486L, 0.8616972F);
            slotWrapper.reportBidding(interstitialAd, true);
        }
        // Posting defers the show to the main looper even when the caller is already on it, so the
        // show runs after the current message.
        mainHandler.post(() -> showAdInternal(activity));
        logEvent("urdnc", 4806127087420800475L, 0.1692614F);
    }
}
