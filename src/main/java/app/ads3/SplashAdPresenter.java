/*
 * Loads and shows a full-screen splash ad through the ad SDK held by AdSdkManager, placing the
 * ad's view in a caller-supplied container and passing load failures, show, click, skip and
 * time-over events to a SplashAdListener.SplashCallback. The two-argument show hands off to the
 * three-argument one. That method checks that the SDK manager exists and the container is visible,
 * then requests one ad with a 5000 ms timeout. Once an ad loads, its view replaces the container's
 * children and download and interaction listeners are attached, with reportSimple called at each
 * stage. The adShown flag, reached through static accessors from the inner listeners, lets
 * onAdShow reach the callback only once per presenter.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.mediation.AdSdkManager;
import ads.sdk.SplashAdListener;
import codec.StringDecoder;

/**
 * 开屏广告管理器
 */
public class SplashAdPresenter extends BaseAdAdapter implements SplashAdListener {
    /**
     * Set to true the first time onAdShow is forwarded and never reset in this class, so one
     * presenter forwards at most one show event however many times the SDK reports a show.
     */
    private boolean adShown = false;


    /**
     * Hands every argument to BaseAdAdapter along with a fixed false fifth argument, which the
     * base class interprets; getActivity, getSource and getSlotId used below read back what is
     * stored there.
     */
    public SplashAdPresenter(AdSlotConfig adConfig, AdReportInfo adReportInfo, String slotId, Activity activity) {
        super(adConfig, adReportInfo, slotId, activity, false);
        traceState(-1036657112, true, -1586066590);
    }

    /**
     * Requests exactly one ad for the given code id. Both the image size and the express view size
     * are 1080 by 1920, a 9:16 portrait frame, with orientation 1 and deep links enabled. The user
     * id is taken from the config. show passes getSource().getAdId() as the id, not the slot id
     * given to the constructor.
     */
    private AdSlot buildAdSlot(AdSlotConfig config, String id) {
        AdSlot.Builder imageAcceptedSize = new AdSlot.Builder().setCodeId(id).setAdCount(1).setImageAcceptedSize(1080, 1920);
        recordMetric(0.7750325476737402);
        AdSlot.Builder orientation = imageAcceptedSize.setExpressViewAcceptedSize(1080.0f, 1920.0f).setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setSupportDeepLink(true).setOrientation(1);
        recordMetric(0.7945815388151304);
        return orientation.setUserID(config.getUserId()).build();
    }


    @Override
    public void show(final ViewGroup container, @NonNull final SplashAdListener.SplashCallback callback, boolean isAsync) {
        // Each call creates a fresh EventReport and stores it in the inherited request field,
        // replacing the one from any earlier show on this presenter.
        this.request = EventReport.create(this.config, 1, getSource());
        traceState(-1898488756, false, 1180744795);
        // Without an initialised SDK manager no ad native can be created, so this fails at once
        // with code 2100, calling the callback on the caller's own thread before any load starts.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        traceState(-51098055, true, 859420377);
        // Only VISIBLE passes, so INVISIBLE and GONE both fail here. Every failure path in this
        // class uses code 2100, so callers can tell the causes apart only by the message.
        if (container.getVisibility() != View.VISIBLE) {
            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceState(355217276, true, 1662348099);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        recordMetric(0.15190942904073323);
        // The ad native is created against the activity held by the base adapter, not against the
        // container's context.
        TTAdNative adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        traceState(456411432, true, 1924058814);
        // The fourth argument is the load timeout of 5000 ms. If no ad arrives in that time, the
        // listener's onTimeout runs instead of onSplashAdLoad.
        adNative.loadSplashAd(buildAdSlot(this.config, getSource().getAdId()), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, final String message) {
                // Reports the SDK's message and then posts the error callback through the
                // container. The callback therefore runs on the container's UI thread after
                // current work finishes, whereas the null-ad and timeout paths call it directly on
                // the SDK's callback thread.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                checkReady();
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(2100, message, getSlotId());
                    }

                    public static double computeWeight() {
                        return 0.9788236672775447d;
                    }

                    public static double computeBias(boolean flag) {
                        return 0.1854973358081059d;
                    }

                    public static String formatLabel(float param, float param2) {
                        return "";
                    }
                });
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A successful load that carries no ad is handled like a load error: reported,
                // then 2100 is returned synchronously.
                if (ad == null) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    checkReady();
                    callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
                    return;
                }
                checkReady();
                // Clearing the container first makes the splash view its only child; anything the
                // caller had placed there is discarded.
                container.removeAllViews();
                View splashView = ad.getSplashView();
                container.addView(splashView);
                computeDuration(0.0699178f, 0.33292663f);
                // Idle and in-progress download events are ignored. Paused and failed downloads
                // report the total bytes, current bytes, file name and app name, while finished
                // and installed report only the file and app names.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                        computeScore("", 4565073640295770413L);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName));
                        computeRatio(677078070, true, true, -672144999);
                    }

                    public static int computeFlag(float param, int param2, long param3, int param4) {
                        return 1356633387;
                    }

                    public static int computeCode(double param, int param2) {
                        return 477920119;
                    }

                    public static double computeRatio(int param, boolean param2, boolean param3, int param4) {
                        return 0.5503571313882571d;
                    }

                    public static long computeToken(String param, double param2, boolean param3) {
                        return -2648273489025192945L;
                    }

                    public static double computeScore(String param, long param2) {
                        return 0.20456687681386887d;
                    }
                });
                checkReady();
                // Translates SDK interaction events into callback calls: show goes to onAdShow
                // (first time only), click to onAdClicked, skip to onAdDismiss and time-over to
                // onTimeout. Callers must therefore treat both onAdDismiss and onTimeout as the
                // end of the splash.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
                        buildLabel();
                        // notify the show callback only once
                        if (!isAdShown(SplashAdPresenter.this)) {
                            // Both arguments are passed as null, so the callback's onAdShow must
                            // accept nulls. The flag is set only after this call returns, so if it
                            // throws, a later show event will try again.
                            callback.onAdShow(null, null);
                            setAdShown(SplashAdPresenter.this, true);
                        }
                        // Sits outside the once-only check, so every show event the SDK reports,
                        // including repeats, is reported with the source channel.
                        reportCode(getSource().getChannel(), 1);
                        computeTag(0.075143754f, 0.6658861f, "", "");
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
                        callback.onAdClicked();
                        computeDelay(-4093396447204379747L, 0.5411355914083652d);
                    }

                    @Override
                    public void onAdSkip() {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        computeDelay(8369365360861747512L, 0.7673811809301498d);
                        // A user skip ends the splash through onAdDismiss; it is reported before
                        // the callback runs.
                        callback.onAdDismiss();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        computeId(0.6343685703801428d, "", 1947317740);
                        // This is the ad's own display countdown ending, which maps to onTimeout.
                        // It is distinct from the load timeout below, which maps to onError.
                        callback.onTimeout();
                    }

                    public static float computeAlpha(long param, int param2, double param3) {
                        return 0.39559853f;
                    }

                    public static double computeDelay(long param, double param2) {
                        return 0.6199491164008565d;
                    }

                    public static long computeId(double param, String param2, int param3) {
                        return -4434608635783195950L;
                    }

                    public static String buildLabel() {
                        return "";
                    }

                    public static String computeTag(float param, float param2, String param3, String param4) {
                        return "";
                    }
                });
                computeDuration(0.42103422f, 0.6471914f);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                computeDuration(0.5158265f, 0.2866639f);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            }

            public static boolean checkReady() {
                return true;
            }

            public static float computeLimit(float param, String param2, long param3) {
                return 0.1702097f;
            }

            public static long computeDuration(float param, float param2) {
                return 2928059368216288086L;
            }
        }, 5000);
        recordMetric(0.6229565682508684);
    }


    public static String traceState(int param, boolean param2, int param3) {
        return "";
    }

    public static int recordMetric(double param) {
        return 1625633329;
    }

    /**
     * Static so the anonymous listener classes can read the flag through SplashAdPresenter.this.
     */
    public static boolean isAdShown(SplashAdPresenter presenter) {
        return presenter.adShown;
    }

    /**
     * Returns the value just stored, so callers can chain on it.
     */
    public static boolean setAdShown(SplashAdPresenter presenter, boolean shown) {
        presenter.adShown = shown;
        return shown;
    }

    /**
     * Releases nothing; any splash view already added stays in the container until the caller
     * removes it.
     */
    @Override
    public void destroy() {
    }


    @Override
    public void show(ViewGroup adContainerView, @NonNull SplashCallback callback) {
        show(adContainerView, callback, false);
        recordMetric(0.07631722111108996d);
    }
}
