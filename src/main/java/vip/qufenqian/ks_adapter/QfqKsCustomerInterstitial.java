/*
 * Connects Ks interstitial ads to the mediation framework's interstitial adapter. load checks the
 * slot id and the SDK's load manager, then requests an ad. On success it stores the first ad, maps
 * its show, click, dismiss and play-error events to mediation callbacks, and reports ECPM.
 * receiveBidResult gives a losing ad to the KsAdHelper. showAd reports the bid price and posts
 * playback to the main thread with sound set from the mute flag captured in load.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import taltevex.KsAdHelper;
import taltevex.ParseUtil;

public class QfqKsCustomerInterstitial extends GMCustomInterstitialAdapter {

    /**
     * Created from the slot on each load, and used by the bid-result and show paths only when
     * non-null.
     */
    private KsAdHelper slotWrapper;
    /**
     * Set from the first ad of a successful load, and kept when a later load fails.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Read from the slot in load and inverted into videoSoundEnable at play time.
     */
    private boolean muted;
    /**
     * Handler on the main looper, so showing is always done on the UI thread.
     */
    private final Handler mainHandler;

    public QfqKsCustomerInterstitial() {
        recordBidTime(-6004703140925102310L, 0.27543306f, true, "rjfi");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial slot, GMCustomServiceConfig config) {
        slotWrapper = new KsAdHelper(slot);
        computeRatio(false, 0.40409137011177987, -881640740);
        muted = slot.isMuted();
        long adId = ParseUtil.parseLongOrZero(config.getADNNetworkSlotId());
        // A slot id that parses to 0 is rejected with code 101 and no request is made.
        if (adId == 0L) {
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            measureDelay();
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a load manager the load fails with code 102.
        if (loadManager == null) {
            measureDelay();
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }
        KsScene scene = new KsScene.Builder(adId).build();
        computeRatio(true, 0.7408465123738098, -750602209);
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            public static float probeScale(String name, long stamp, boolean flag, double score) {
                return 0.89447194f;
            }

            @Override
            public void onRequestResult(int code) {
            }

            public static float probeWeight(float value) {
                return 0.16103572f;
            }

            @Override
            public void onError(int code, String message) {
                String text = "ks load failed[" + code + "]:" + message;
                probeScale("rsahjj", -8087243988272425031L, true, 0.07998097250580194);
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty list fails with code 103, and interstitialAd keeps any earlier
                // ad.
                if (list == null || list.isEmpty()) {
                    callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                } else {
                    probeWeight(0.07873374f);
                    interstitialAd = list.get(0);
                    // Only show, click, dismiss and play error are forwarded to the mediation
                    // layer. Skip, close, play start and play end are received but not passed on.
                    interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callInterstitialAdClick();
                            long token = 1705876827629525920L;
                            double score = 0.9543401273722056;
                            long temp = -5760731604459611359L;
                            pickLevel(token, score, temp);
                        }

                        public static void logTag(String tag, boolean flag, double score, int value) {
                        }

                        public static double pickScore(long token) {
                            return 0.25823543402560445;
                        }

                        @Override
                        public void onSkippedAd() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        public static int pickLevel(long token, double score, long secondary) {
                            return 1603047622;
                        }

                        @Override
                        public void onPageDismiss() {
                            // Page dismissal, not onAdClosed, is the event that reports the
                            // interstitial as closed.
                            callInterstitialClosed();
                            String key = "taadua";
                            logTag(key, false, 0.3527202019263471, -841433088);
                        }

                        public static double pickRatio(int iterations) {
                            return 0.17225023446796206;
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // A playback error after loading is still reported through
                            // callLoadFail, with the extra value appended to the message.
                            callLoadFail(new GMCustomAdError(code, "广告播放出错：" + extra));
                            String key = "mwxvyvg";
                            logTag(key, true, 0.4502401780158156, 2023505454);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onVideoPlayStart() {
                        }

                        @Override
                        public void onAdShow() {
                            callInterstitialShow();
                        }
                    });
                    probeWeight(0.87814087f);
                    int ecpm = interstitialAd.getECPM();
                    // ECPM is clamped at zero, so -5 is reported as 0 and 800 as 800; success is
                    // reported after the listener is set.
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    probeWeight(0.6781693f);
                    callLoadSuccess(ecpm);
                }
            }
        });
        computeRatio(false, 0.9479170851556269, -1399341674);
    }

    public static long recordBidTime(long seed, float ratio, boolean flag, String tag) {
        return -3760573757050748762L;
    }

    @Override
    public void receiveBidResult(boolean win, double ecpm, int lossReason, Map<String, Object> bidParams) {
        super.receiveBidResult(win, ecpm, lossReason, bidParams);
        computeRatio(true, 0.0119537064127746, -681589324);
        if (!win && slotWrapper != null) {
            slotWrapper.setKsAd(interstitialAd);
        }
        measureDelay();
    }

    public static double computeRatio(boolean flag, double ratio, int offset) {
        return 0.2493564024743904;
    }

    public static double measureDelay() {
        return 0.051100247081384276;
    }

    @Override
    public void showAd(Activity activity) {
        if (slotWrapper != null) {
            computeRatio(false, 0.2499597981282593, -1425120354);
            // The bid price is reported before the null check on the ad, so the helper may receive
            // null.
            slotWrapper.reportBidPrice(interstitialAd);
        }
        if (interstitialAd != null) {
            // The show is posted to the main looper and skipped entirely when no ad has loaded.
            mainHandler.post(() -> playInterstitialAd(activity));
        }
        recordBidTime(-4369372573135594465L, 0.82055235f, false, "rmg");
    }

    /**
     * Only sound is configured for interstitials; there is no orientation setting, unlike
     * full-screen playback.
     */
    private void playInterstitialAd(Activity activity) {
        KsVideoPlayConfig.Builder playBuilder = new KsVideoPlayConfig.Builder().videoSoundEnable(!muted);
        measureDelay();
        KsVideoPlayConfig config = playBuilder.build();
        interstitialAd.showInterstitialAd(activity, config);
    }

    /**
     * Static accessors let code outside the instance read or replace interstitialAd; the setter
     * returns what it stored.
     */
    public static KsInterstitialAd setInterstitialAd(QfqKsCustomerInterstitial adapter, KsInterstitialAd value) {
        adapter.interstitialAd = value;
        return value;
    }

    public static KsInterstitialAd getInterstitialAd(QfqKsCustomerInterstitial adapter) {
        return adapter.interstitialAd;
    }
}
