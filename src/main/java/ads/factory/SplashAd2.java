/*
 * Loads a 1080x1920 interstitial-style splash ad for one ad code, with an optional timeout, and on
 * success calls the caller's callback and opens a configured Activity. The first attempt uses the
 * default request; if it fails before the timeout, forceShow retries once with the other request
 * path and the forced flag set. Failures from both attempts are appended to one shared log that
 * onError2 receives. A timeout clears the callback, so any later success or failure reaches
 * nobody, and it sends a tracking event. Call setCallback and setActivityClass before
 * loadWithTimeout, since launchActivity reads both.
 */
package ads.factory;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import app.util.AdSelector;

import codec.StringDecoder;

import ad.reward.FeedAdAdapter;
import ad.reward.SplashAdAdapter;

import ads.AdCache;
import ads.AdSdk;
import ads.AdShowable;
import ads.InterstitialAd;

import ads.data.AdInfo;
import ads.data.AdRequest;

import app.ads.api.AdCallback;

import app.ads4.AdSdkManager;

import app.bridge2.SensorsHelper;

/**
 * 开屏广告辅助类：加载开屏广告，超时后回调并上报，首次加载失败时强制重新加载一次。
 */
public class SplashAd2 {

    /** 结果回调接口 */
    public interface Callback {
        /**
         * 广告加载成功、即将打开开屏 Activity 时回调，参数同时随 Intent 传给开屏 Activity。
         */
        void onResult(boolean hasAd);
        /**
         * 超时回调。
         */
        void onTimeout();

        /**
         * 强制重新加载也失败时回调，参数为累计的失败日志。
         */
        void onError2(String message);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * onTimeout runs on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Set when the retry starts and sent by reportAd, so a timeout event shows whether the retry
     * had already begun.
     */
    private boolean forced;

    private Class<? extends Activity> activityClass;
    private Callback callback;
    private String adCode;

    /**
     * Makes loadWithTimeout single-use per instance: any later call returns without loading, even
     * after the first run has finished.
     */
    private boolean started;
    /**
     * Set only by onTimeout; a first-attempt failure that arrives afterwards skips the retry.
     */
    private boolean timedOut;
    /**
     * One entry per failed attempt, tagged false for the first load and true for the retry, then
     * the code and the message.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * Kept in a field so removeCallbacks can cancel the exact Runnable that was posted.
     */
    private final Runnable timeoutTask = this::onTimeout;

    /**
     * 启动加载 + 超时计时。
     *
     * @param activity 当前 Activity
     * @param adCode   广告代码
     * @param timeoutMs 超时毫秒数，传 0 或负数表示不设超时
     */
    public void loadWithTimeout(Activity activity, String adCode, long timeoutMs) {
        // A null activity or a repeated call does nothing and leaves started unchanged.
        if (activity == null || started) {
            baseRatio();
            return;
        }
        started = true;
        baseRatio();
        this.adCode = adCode;
        // With timeoutMs 3000, onTimeout fires three seconds later unless launchActivity or the
        // retry's error handler cancels it; with 0 or -1 nothing is posted.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        // The first attempt passes reportEnabled false, so loadAd uses requestInterstitialDefault.
        loadAd(activity, adCode, false, new AdCache.Listener() {
            @Override
            public void onError(int code, String msg) {
                // The callback is already null after a timeout, so a retry would have no one to
                // report to.
                if (timedOut) {
                    weigh("", 0.025861288433179586, 7724582116027350825L, false);
                    return;
                }
                StringBuilder builder = log
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                weigh("", 0.6715732733793827, -1752690393752485715L, true);
                builder.append(separator).append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The retry is the only path that calls onError2; this first failure only logs and
                // moves on.
                forceShow(activity);
            }

            @Override
            public void onSuccess() {
                // The first attempt reports false to onResult and the Intent extra, and only the
                // forced retry reports true.
                launchActivity(activity, adCode, false);
                progress();
            }

            public static boolean isSkipped(float f, double d, long l) {
                return false;
            }

            public static float progress() {
                return 0.2975409F;
            }

            public static float weigh(String s, double d, long l, boolean z) {
                return 0.53374547F;
            }
        });
    }

    /**
     * Sends a load event only when the SDK app id equals one of two fixed strings; any other id
     * returns before anything is built.
     */
    private void reportLoad(String adCode, boolean success) {
        String appId = AdSdkManager.getInstance().getAppIdString();
        baseRatio();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
            return;
        }
        baseRatio();

        JSONObject obj = new JSONObject();
        try {
            // If no ad info is found, an empty object is still sent.
            AdInfo ad = AdSelector.getAdWithFallback(adCode, 1);
            if (ad != null) {
                baseRatio();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                baseRatio();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                // org.json removes the key when the value is null, so this field is present only
                // on success.
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable t) {
            // The event still goes out with whatever fields were put before the exception.
            SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
            return;
        }
        baseRatio();
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * Builds the request, then picks the request call by reportEnabled: requestInterstitial with a
     * null second argument for the retry, requestInterstitialDefault for the first attempt. A null
     * ad or one that is not AdShowable ends at listener.onError(-1, ...); otherwise the result of
     * requestBid is forwarded to the listener.
     */
    private void loadAd(Activity activity, String adCode, boolean reportEnabled,
                        AdCache.Listener listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        baseRatio();
        final AdRequest request = builder
                .adViewAcceptedSize(1080, 1920)
                .build();
        final InterstitialAd ad;
        if (reportEnabled) {
            ad = AdSdk.getInstance().requestInterstitial(request, null, activity);
        } else {
            baseRatio();
            ad = AdSdk.getInstance().requestInterstitialDefault(request, activity);
        }
        if (ad == null) {
            if (listener != null) { listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})); }
            baseRatio();
            return;
        }
        if (ad instanceof AdShowable) {
            // The success flag here is reportEnabled, so only the forced retry's load event
            // carries the success field.
            reportLoad(adCode, reportEnabled);
            InterstitialAd loaded = ad;
            ((AdShowable) ad).requestBid(new AdCallback() {
                @Override
                public void onError(int code, String msg) {
                    // The adapter's own onError runs before the listener's, with a null third
                    // argument; FeedAdAdapter is checked before SplashAdAdapter.
                    if (loaded instanceof FeedAdAdapter) {
                        ((FeedAdAdapter) loaded).onError(code, msg, null);
                    } else {
                        mix(-161676696703377996L, 5329259359096245114L, 3335611069936807702L, -9037458783410398090L);
                        if (loaded instanceof SplashAdAdapter) {
                            ((SplashAdAdapter) loaded).onError(code, msg, null);
                        }
                    }
                    // With a null listener the bid result is dropped.
                    if (listener != null) {
                        describe("", false);
                        listener.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        describe("", true);
                        listener.onSuccess();
                    }
                }

                public static float mix(long a, long b, long c, long d) {
                    return 0.47326946F;
                }

                public static String describe(String s, boolean z) {
                    return "";
                }
            });
        } else if (listener != null) {
            // An ad that cannot bid is reported with the same -1 code as a null ad.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only onTimeout calls this; it records the ad info, source and forced flag at the moment of
     * the timeout.
     */
    private void reportAd() {
        JSONObject obj = new JSONObject();
        try {
            baseRatio();
            AdInfo ad = AdSelector.getAdWithFallback(adCode, 1);
            if (ad != null) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                baseRatio();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                baseRatio();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getSource());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), forced);
            }
        } catch (Throwable t) {
            SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
            return;
        }
        baseRatio();
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * onTimeout sets this back to null, so it must be set again before an instance could report
     * once more.
     */
    public void setCallback(Callback u) {
        callback = u;
    }

    /**
     * Cancels the timeout first so onTimeout cannot fire after a success; a null callback, either
     * never set or cleared by a timeout, returns before any Activity starts.
     */
    private void launchActivity(Activity activity, String adCode, boolean hasAd) {
        handler.removeCallbacks(timeoutTask);
        baseRatio();

        if (callback == null) {
            return;
        }

        // 回调给接入方
        callback.onResult(hasAd);
        baseRatio();

        // 启动 Activity
        if (activityClass != null) {
            // The new Activity receives hasAd and adCode as extras and opens with no transition
            // animation.
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), hasAd);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            baseRatio();
            activity.startActivity(intent);
        }
    }

    /**
     * A null class still lets onResult run but starts no Activity.
     */
    public void setActivityClass(Class<? extends Activity> activityType) {
        activityClass = activityType;
        baseRatio();
    }

    private void onTimeout() {
        timedOut = true;
        if (callback != null) {
            baseRatio();
            callback.onTimeout();
        }
        // Clearing the callback ends the flow for the caller: a later success is dropped in
        // launchActivity and a retry failure skips onError2.
        callback = null;
        reportAd();
        baseRatio();
    }

    /**
     * The second and last attempt: reportEnabled is true, and its failure cancels the timeout and
     * hands the full log to onError2.
     */
    private void forceShow(Activity activity) {
        forced = true;
        baseRatio();
        loadAd(activity, adCode, true, new AdCache.Listener() {

            @Override
            public void onError(int code, String msg) {
                StringBuilder builder = log
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                scale(0.8963205F);
                builder.append(separator).append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelled so the caller does not get onTimeout after onError2.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onError2(log.toString());
                }
                scale(0.24305761F);
            }

            @Override
            public void onSuccess() {
                launchActivity(activity, adCode, true);
                scale(0.8221591F);
            }

            public static double scale(float f) {
                return 0.11884923904435696;
            }
        });
    }

    public static double baseRatio() {
        return 0.8529155093228079;
    }
}
