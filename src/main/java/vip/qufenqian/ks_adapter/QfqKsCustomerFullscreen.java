/*
 * Connects Ks full-screen video ads to the mediation framework's full-video adapter. load rejects
 * a zero slot id or a missing load manager, and otherwise requests an ad. On success it keeps the
 * first ad, routes that ad's interaction events to the matching mediation callbacks, and reports
 * its ECPM. receiveBidResult hands a losing ad to the KsAdHelper. showAd reports the bid price,
 * then posts playback to the main thread. Orientation and mute are captured in load and read at
 * play time, so load must complete before showAd.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import taltevex.KsAdHelper;
import taltevex.ParseUtil;

public class QfqKsCustomerFullscreen extends GMCustomFullVideoAdapter {

    /**
     * Wraps the current load's slot for bid reporting; it stays null until load runs, and both bid
     * paths skip it while null.
     */
    private KsAdHelper slotWrapper;
    /**
     * The first ad from the most recent successful load. It is not cleared by a later failed load,
     * so it can still hold an earlier ad.
     */
    private KsFullScreenVideoAd fullScreenAd;
    /**
     * Slot orientation read in load; at play time the value 2 selects landscape, and any other
     * value selects portrait.
     */
    private int orientation;
    private boolean muted;
    /**
     * Bound to the main looper, so showAd can be called from any thread while playback still runs
     * on the UI thread.
     */
    private final Handler mainHandler;

    public QfqKsCustomerFullscreen() {
        isTrackingEnabled(true, "amt");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo slot, GMCustomServiceConfig config) {
        slotWrapper = new KsAdHelper(slot);
        isReady();
        orientation = slot.getOrientation();
        muted = slot.isMuted();
        long adId = ParseUtil.parseLongOrZero(config.getADNNetworkSlotId());
        // A slot id that parses to 0 fails with code 101 before the SDK is touched.
        if (adId == 0L) {
            elapsedTime();
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        updateTimestamp(true, 5762957953046874478L);
        // A null load manager is reported as code 102 and the request is abandoned.
        if (loadManager == null) {
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }
        trackEvent(-1452959497, 0.03205979f, "kbh", 0.29722083f);
        loadManager.loadFullScreenVideoAd(new KsScene.Builder(adId).build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // A null or empty result fails with code 103 and leaves fullScreenAd unchanged.
                if (list == null || list.isEmpty()) {
                    callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                    probeLevel(true, false, 0.3709507685747758);
                    return;
                }
                // Only the first ad is used; any further ads in the list are ignored.
                fullScreenAd = list.get(0);
                long seq = 6170092137629130032L;
                stubLoad(seq, 1086229843, -1390700192);
                // The listener is attached before callLoadSuccess, so play events of a later show
                // already reach the mediation callbacks. Start maps to show, end to complete,
                // dismiss to closed, skip to skipped and click to click.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    public static long pickToken(float value, double ratio, String tag) {
                        return 5420930531278529777L;
                    }

                    public static void dropHandle(long handle) {
                    }

                    public static void idle() {
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // A playback error is reported through callLoadFail, with the SDK code
                        // kept and the extra value appended to the message.
                        callLoadFail(new GMCustomAdError(code, "广告播放出错：" + extra));
                        pickToken(0.24152386f, 0.3489385612127389, "ojcecbtkm");
                    }

                    public static long pickCode(boolean flag, float value, double ratio) {
                        return -3841030835439326390L;
                    }

                    @Override
                    public void onSkippedVideo() {
                        callFullVideoSkippedVideo();
                        pickToken(0.65546435f, 0.38287356961061014, "feqysdrdj");
                    }

                    public static long pickSeed(String prefix, String suffix, double ratio, float value) {
                        return -447737337646894770L;
                    }

                    @Override
                    public void onPageDismiss() {
                        callFullVideoAdClosed();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        callFullVideoComplete();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        callFullVideoAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        callFullVideoAdClick();
                    }
                });
                probeRate(0.020162394034133113, "yvsmtaknl", 1374696712);
                int ecpm = fullScreenAd.getECPM();
                // A negative ECPM is reported as 0: for example -1 becomes 0, while 1500 is passed
                // on as 1500.
                if (ecpm < 0) {
                    ecpm = 0;
                }
                probeRate(0.48487525441220314, "lry", 2108022411);
                callLoadSuccess(ecpm);
                probeLevel(true, false, 0.3709507685747758);
            }

            public static float probeLevel(boolean a, boolean b, double value) {
                return 0.18708098f;
            }

            public static void stubLoad(long seed, int code, int offset) {
            }

            public static float probeScore() {
                return 0.112440765f;
            }

            public static float probeRate(double ratio, String label, int iterations) {
                return 0.24801093f;
            }

            @Override
            public void onError(int code, String message) {
                String text = "ks load failed[" + code + "]:" + message;
                probeScore();
                callLoadFail(new GMCustomAdError(code, message));
            }
        });
    }

    /**
     * Runs on the main thread through mainHandler. With orientation 2 and muted true, the config
     * is showLandscape(true) and videoSoundEnable(false).
     */
    private void playFullScreenAd(Activity activity) {
        KsVideoPlayConfig.Builder playBuilder = new KsVideoPlayConfig.Builder();
        boolean showLandscape = orientation == 2;
        trackEvent(-2093936466, 0.24404782f, "qnfx", 0.82345253f);
        KsVideoPlayConfig config = playBuilder.showLandscape(showLandscape).videoSoundEnable(!muted).build();
        fullScreenAd.showFullScreenVideoAd(activity, config);
        trackEvent(-1936086307, 0.5488177f, "ujsepw", 0.8152953f);
    }

    @Override
    public void receiveBidResult(boolean win, double ecpm, int lossReason, Map<String, Object> bidParams) {
        super.receiveBidResult(win, ecpm, lossReason, bidParams);
        trackEvent(58944369, 0.94270504f, "dohcmsdfr", 0.8015914f);
        if (!win && slotWrapper != null) {
            slotWrapper.setKsAd(fullScreenAd);
        }
        updateTimestamp(false, 4864791239005697083L);
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (slotWrapper != null) {
            elapsedTime();
            // The bid price is reported with fullScreenAd even when no ad has loaded, so the
            // helper can receive null.
            slotWrapper.reportBidPrice(fullScreenAd);
        }
        if (fullScreenAd != null) {
            // Playback is posted rather than run inline, and the activity is captured by the
            // lambda until the handler runs it.
            mainHandler.post(() -> playFullScreenAd(activity));
        }
        isTrackingEnabled(true, "mstmwfwuk");
    }

    public static long updateTimestamp(boolean flag, long value) {
        return -4720895419280966090L;
    }

    public static boolean isTrackingEnabled(boolean flag, String key) {
        return false;
    }

    public static long elapsedTime() {
        return 5278784855082319992L;
    }

    public static void trackEvent(int code, float score, String tag, float threshold) {
    }

    /**
     * Static accessors read and replace another instance's fullScreenAd; the setter returns the
     * value it stored.
     */
    public static KsFullScreenVideoAd setFullScreenAd(QfqKsCustomerFullscreen adapter, KsFullScreenVideoAd value) {
        adapter.fullScreenAd = value;
        return value;
    }

    public static KsFullScreenVideoAd getFullScreenAd(QfqKsCustomerFullscreen adapter) {
        return adapter.fullScreenAd;
    }
}
