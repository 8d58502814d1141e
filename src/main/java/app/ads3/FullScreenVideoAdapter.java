/*
 * Plays a full-screen video ad from the openadsdk library as an interstitial. A request enters
 * through showInterstitial or setListener. It first takes an ad preloaded for this source from
 * AdPreloader and otherwise loads one through a callback. Either way the ad lands in
 * fullScreenVideoAd, and showAd then attaches an interaction listener and plays the ad on the UI
 * thread. Events are reported and forwarded to the caller's InterstitialListener, and closing the
 * ad asks AdPreloader to preload the next one for a later request.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.mediation.AdSdkManager;
import ads.sdk.InterstitialAdLoader;
import app.util.AdPreloader;
import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

public class FullScreenVideoAdapter extends BaseAdAdapter implements InterstitialAdLoader {

    /**
     * Filled from the preload cache or the load callback in setListener; showAd uses it without a
     * null check, so it must be set before showAd runs.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdSlotConfig config, AdReportInfo info, Activity activity) {
        super(config, info, activity, true);
        trackEvent("");
    }

    /**
     * Builds a request for one ad under the given platform position id, with image size 1080x1920,
     * express size 500x500, deep links on and the config's user id; the native type and
     * orientation values are passed as they stand.
     */
    private AdSlot createAdSlot(AdSlotConfig config, String platformPosId) {
        trackEvent("");

        computeScore("", 0.3249532858934374);

        isAdReady();

        return new AdSlot.Builder()
                .setCodeId(platformPosId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)  // 全屏高度较高
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(config.getUserId())
                .build();
    }

    /**
     * 显示广告
     */
    private void showAd(@NonNull InterstitialListener listener) {
        // The interaction listener is attached before the show call below, so onAdShow and the
        // later events reach it.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                logFlag("", 2767298021786622173L, true);

                // The caller hears of the show first, then the inherited loader is closed if set,
                // and a show is reported for the source's channel with the same code 5 used for
                // the report and preload requests.
                listener.onAdShow(null);
                if (loader != null) {
                    loader.close();
                }
                logFlag("", -1648593577904691107L, false);

                reportCode(getSource().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                listener.onAdVideoBarClick();

                tagFor(true, false, -7740266818816382037L, false);

            }

            @Override
            public void onAdClose() {
                // The loader is closed on close and skip as well as on show, each time behind a
                // null check.
                if (loader != null) {
                    loader.close();
                }
                resolveCode(974413991, "", -2920730470734550103L);

                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                listener.onAdLoaded(null);

                // The next ad is requested with a null callback, so it only fills the AdPreloader
                // cache that setListener reads on the next show.
                tagFor(false, true, -2774917442804951186L, false);

                // 预加载下一个广告
                AdPreloader.getInstance().loadAdWithCallback(
                        config, getSource(), 5, null
                );
            }

            @Override
            public void onVideoComplete() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                lookupId("");

            }

            @Override
            public void onSkippedVideo() {
                if (loader != null) {
                    logFlag("", 6259362026618766555L, false);

                    loader.close();
                }

                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                listener.onSkippedVideo();

                lookupId("");
            }

            public static boolean logFlag(String value, long seed, boolean flag) {
                return true;
            }

            public static String tagFor(boolean flagA, boolean flagB, long seed, boolean flagC) {
                return "";
            }

            public static long lookupId(String input) {
                return -4459432792346555390L;
            }

            public static int resolveCode(int code, String tag, long seed) {
                return -716425405;
            }
        });
        isAdReady();

        // The show call is posted to the activity's UI thread because showAd is also reached from
        // the asynchronous load callback, whose thread this code does not fix.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read when the posted task runs, so it plays whatever ad the field
                // holds at that moment.
                getFullScreenVideoAd(FullScreenVideoAdapter.this).showFullScreenVideoAd(getActivity());
                formatValue(0.93439794F, 0.5485765860832348);
            }

            public static String formatValue(float value, double delta) {
                return "";
            }
        });
        trackEvent("");

    }

    // 加载全屏广告
    @Override
    public void setListener(@NonNull InterstitialListener listener) {
        // With no ad manager nothing can load, so the caller gets error 5200 at once and no report
        // or load starts.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            isAdReady();
            return;
        }

        // 构建上报信息
        this.request = EventReport.create(config, 5, getSource());

        computeOffset(0.7831091F, 1785545386668921840L, 0.3809465525163378);

        // 优先从预加载缓存获取广告
        fullScreenVideoAd = AdPreloader.getInstance().takeFullScreenAd(getSource());

        // A cache hit is shown directly, with no scheduleClose and no network load.
        if (fullScreenVideoAd != null) {
            trackEvent("");

            showAd(listener);
        } else {
            // 无预加载广告，立即加载
            scheduleClose();
            computeTimestamp(0.3084253897673803);

            // On a miss, scheduleClose runs before the load; the callback stores the ad in the
            // field before showing it, since showAd reads the field, not the argument.
            AdPreloader.getInstance().loadAdWithCallback(
                    config, getSource(), 5, new AdLoadRequest.FullScreenVideoAdListener() {
                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                            fullScreenVideoAd = ad;
                            traceLoad();

                            showAdFromCallback(FullScreenVideoAdapter.this, listener);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure the caller gets the same code 5200 as for a missing ad
                            // manager, with the SDK's message but not its code.
                            if (loader != null) {
                                scoreFor("", 0.8758963F);

                                loader.close();
                            }
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);

                            recordError(0.68902296F, 0.05620593F);

                            listener.onError(5200, message);
                        }

                        public static String buildKey(long value, double delta) {
                            return "";
                        }

                        public static double scoreFor(String name, float weight) {
                            return 0.39050431850160394;
                        }

                        public static void traceLoad() {}

                        public static long recordError(float x, float y) {
                            return 409798934672396747L;
                        }
                    });
        }

    }

    public static void trackEvent(String trace) {}

    /**
     * Static bridges that let the anonymous listener classes reach the private showAd and field
     * through an explicit adapter.
     */
    public static void showAdFromCallback(FullScreenVideoAdapter adapter, InterstitialListener listener) {
        adapter.showAd(listener);
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter instance) {
        return instance.fullScreenVideoAd;
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter instance, TTFullScreenVideoAd value) {
        instance.fullScreenVideoAd = value;
        return value;
    }

    public static long computeTimestamp(double value) {
        return 208286077039201270L;
    }

    public static double computeScore(String name, double weight) {
        return 0.1505201484990013;
    }

    /**
     * Hands the whole load-and-show flow to setListener; the boolean argument is not read.
     */
    @Override
    public void showInterstitial(InterstitialAdLoader.InterstitialListener listener, boolean x) {
        setListener(listener);

        isAdReady();

    }

    public static boolean isAdReady() {
        return false;
    }

    public static long computeOffset(float x, long seed, double scale) {
        return -7976088323867092824L;
    }
}
