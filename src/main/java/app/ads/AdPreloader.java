/*
 * Starts background loading of ads through the SDK loader, so that ads are ready before they are
 * shown, and answers whether each kind is already ready. Each preload method returns on a null
 * activity or an ad the loader already reports ready. It then turns a null key into an empty one,
 * builds a fresh loader through getLoader and hands it an AdPreloadListener. On error, that
 * listener posts a reload on the shared main-thread handler after the shared retryDelay, until its
 * retry limit is spent. Exceptions in preloading and in the checks are swallowed, so callers see
 * no failure beyond a false check.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.sdk.AdLoader;
import ads.sdk.AdSdk;

/**
 * 广告预加载工具类
 * <p>
 * 提供统一的API来预加载各种类型的广告缓存
 * 注意：广告展示逻辑不在此类中
 */
public class AdPreloader {


    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Shared by every listener and read each time a retry is posted, so a change through
     * setRetryDelay affects retries scheduled afterwards, including those of loads already under
     * way.
     */
    private static long retryDelay = 3000; // 默认重试延迟3秒
    /**
     * Bound to the main looper, so retry callbacks run on the main thread whichever thread
     * reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 预加载信息流广告
     */
    public static void preloadFeed(Activity activity) {
        // Delegates with a null key and, through the two-argument overload, a retry limit of 0, so
        // a failed load is not retried.
        preloadFeed(activity, null);
    }

    /**
     * 检查信息流广告是否已缓存
     */
    public static boolean isFeedCached(Activity activity, String adConfigKey) {
        // Asks the loader's isSplashReady with the key as given, null included; a null loader or
        // any thrown exception reads as not cached.
        try {
            AdLoader settings = getLoader(activity);
            return settings != null && settings.isSplashReady(adConfigKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载开屏广告
     */
    public static void preloadSplash(Activity activity) {
        preloadSplash(activity, null);
    }

    /**
     * 检查开屏广告是否已缓存
     */
    public static boolean isSplashCached(Activity activity, String adConfigKey) {
        try {
            AdLoader settings = getLoader(activity);
            // Asks the loader's isNativeReady; as in the other checks, a null loader or any
            // exception gives false.
            return settings != null && settings.isNativeReady(adConfigKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载全屏广告
     */
    public static void preloadFullscreen(Activity activity) {
        preloadFullscreen(activity, null);
    }

    /**
     * 检查全屏广告是否已缓存
     */
    public static boolean isFullscreenCached(Activity activity, String adConfigKey) {
        try {
            AdLoader settings = getLoader(activity);
            // Asks the loader's isRewardReady with the key unchanged.
            return settings != null && settings.isRewardReady(adConfigKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载互动广告
     */
    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
    }

    /**
     * @param activityContext the parent activity associated to show this ad. activity context is needed
     * @param adConfigKey     ad config key
     */
    public static void preloadFeed(Activity activityContext, String adConfigKey) {
        // A retry limit of 0 means an error is not retried.
        preloadFeed(activityContext, adConfigKey, 0);
    }

    /**
     * 预加载开屏广告
     */
    public static void preloadSplash(Activity activity, String adConfigKey) {
        preloadSplash(activity, adConfigKey, 0);
    }

    /**
     * retryCount becomes the listener's maximum number of retries, not a count already used: with
     * 2, a load that keeps failing is attempted up to three times, each retry after retryDelay.
     */
    public static void preloadSplash(Activity activity, String adConfigKey, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            // No new load is started for an ad the loader reports ready.
            if (isSplashCached(activity, adConfigKey)) {
                return;
            }
            // The check above used the original key, possibly null, while the load gets an empty
            // string in its place.
            String key = adConfigKey == null ? "" : adConfigKey;
            AdLoader settings = getLoader(activity);
            if (settings != null) {
                // The listener holds the activity weakly, so a pending retry does not keep it
                // alive.
                settings.loadSplash(key, new AdPreloadListener(activity, "splash", retryCount));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * A new loader is made from the reward provider on every call; nothing here keeps it.
     */
    private static AdLoader getLoader(Activity activity) {
        return AdSdk.getRewardProvider().createSettings(activity);
    }

    public static void preloadFullscreen(Activity activity, String adConfigKey) {
        preloadFullscreen(activity, adConfigKey, 0);
    }

    public static void preloadFullscreen(Activity activity, String adConfigKey, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            if (isFullscreenCached(activity, adConfigKey)) {
                return;
            }
            String key = adConfigKey == null ? "" : adConfigKey;
            AdLoader settings = getLoader(activity);
            if (settings != null) {
                // The listener type fullscreen makes retries go through loadInterstitial as well.
                settings.loadInterstitial(key, new AdPreloadListener(activity, "fullscreen", retryCount));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * @param activityContext the parent activity associated to show this ad. activity context is needed
     * @param adConfigKey     ad config key
     * @param retryCount      number of retries on failure
     */
    public static void preloadFeed(Activity activityContext, String adConfigKey, int retryCount) {
        try {
            if (activityContext == null) {
                return;
            }
            if (isFeedCached(activityContext, adConfigKey)) {
                return;
            }
            String key = adConfigKey == null ? "" : adConfigKey;
            AdLoader settings = getLoader(activityContext);
            if (settings != null) {
                // The feed kind loads through loadExpressBanner, and its listener type feed makes
                // retries use the same call.
                settings.loadExpressBanner(key, new AdPreloadListener(activityContext, "feed", retryCount));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * 预加载全部广告缓存
     */
    public static void preloadAll(Activity activity) {
        // No null check and no ready check: all four loads start with empty keys on every call,
        // and their retry limits of 0 mean failures are not retried. Splash and nativeFeed are not
        // among them.
        try {
            AdLoader settings = getLoader(activity);
            if (settings != null) {
                // Each load call returns the loader, so the loads chain; an exception in one skips
                // the loads after it and ends the method.
                settings.loadExpressBanner("", new AdPreloadListener(activity, "feed", 0))
                        .loadInterstitial("", new AdPreloadListener(activity, "fullscreen", 0))
                        .loadInteractionAd("", new AdPreloadListener(activity, "interaction", 0))
                        .loadPortraitAd("", new AdPreloadListener(activity, "video", 0));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * 检查互动广告是否已缓存
     */
    public static boolean isInteractionCached(Activity activity, String adConfigKey) {
        try {
            AdLoader settings = getLoader(activity);
            // Asks the loader's isFeedReady.
            return settings != null && settings.isFeedReady(adConfigKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载互动广告
     *
     * @param activity     the parent activity
     * @param adConfigKey  ad config key
     */
    public static void preloadInteraction(Activity activity, String adConfigKey) {
        preloadInteraction(activity, adConfigKey, 0);
    }

    /**
     * preload interaction ad
     *
     * @param activity     the parent activity
     * @param adConfigKey  ad config key
     * @param retryCount   number of retries on failure
     */
    public static void preloadInteraction(Activity activity, String adConfigKey, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            if (isInteractionCached(activity, adConfigKey)) {
                return;
            }
            String key = adConfigKey == null ? "" : adConfigKey;
            AdLoader settings = getLoader(activity);
            if (settings != null) {
                // The listener type interaction makes retries go through loadInteractionAd as
                // well.
                settings.loadInteractionAd(key, new AdPreloadListener(activity, "interaction", retryCount));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * 预加载信息流广告
     *
     * @param activity    activity
     * @param adConfigKey adConfigKey
     */
    public static void preloadNativeFeed(Activity activity, String adConfigKey) {
        preloadNativeFeed(activity, adConfigKey, 0);
    }

    /**
     * 预加载信息流广告
     *
     * @param activity    activity
     * @param adConfigKey adConfigKey
     * @param retryCount  number of retries on failure
     */
    public static void preloadNativeFeed(Activity activity, String adConfigKey, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            // Unlike the other kinds, a null or empty key ends the preload, because the key here
            // names the slot and is also kept in the listener for retries.
            if (TextUtils.isEmpty(adConfigKey)) {
                return;
            }
            if (isNativeFeedCached(activity, adConfigKey)) {
                return;
            }
            AdLoader settings = getLoader(activity);
            if (settings != null) {
                // Passing the key as slotId lets loadCache retry with the same slot; the other
                // kinds retry with an empty key.
                settings.loadBannerAd(adConfigKey, new AdPreloadListener(activity, "nativeFeed", adConfigKey, retryCount));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * 检查信息流广告是否已缓存
     */
    public static boolean isNativeFeedCached(Activity activity, String adConfigKey) {
        // Returns false early for a null activity or an empty key, without building a loader;
        // readiness is then asked of isInterstitialReady.
        if (activity == null) {
            return false;
        }
        if (TextUtils.isEmpty(adConfigKey)) {
            return false;
        }
        try {
            AdLoader settings = getLoader(activity);
            return settings != null && settings.isInterstitialReady(adConfigKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载视频
     *
     * @param activity    activity
     */
    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
    }

    /**
     * 预加载视频
     *
     * @param activity    activity
     * @param adConfigKey adConfigKey
     */
    public static void preloadVideo(Activity activity, String adConfigKey) {
        preloadVideo(activity, adConfigKey, 0);
    }

    /**
     * 预加载视频
     *
     * @param activity    activity
     * @param adConfigKey adConfigKey
     * @param retryCount  number of retries on failure
     */
    public static void preloadVideo(Activity activity, String adConfigKey, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            if (isVideoCached(activity, adConfigKey)) {
                return;
            }
            String key = adConfigKey == null ? "" : adConfigKey;
            AdLoader settings = getLoader(activity);
            if (settings != null) {
                // Video loads through loadPortraitAd, while isVideoCached asks isDrawReady.
                settings.loadPortraitAd(key, new AdPreloadListener(activity, "video", retryCount));
            }
        } catch (Exception e) {
            // 预加载失败时忽略
        }
    }

    /**
     * 检查是否已缓存视频
     */
    public static boolean isVideoCached(Activity activity, String adConfigKey) {
        try {
            AdLoader settings = getLoader(activity);
            return settings != null && settings.isDrawReady(adConfigKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param millis retry delay time in milliseconds
     */
    public static void setRetryDelay(long millis) {
        // Negative values are ignored and the previous delay kept; 0 is accepted and makes retries
        // post with no delay.
        if (millis >= 0) {
            retryDelay = millis;
        }
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    /**
     * The same handler the listeners post their retries to.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 内部使用的广告预加载监听器
     */
    public static class AdPreloadListener implements AdLoader.AdLoadListener {
        private final WeakReference<Activity> activityRef;
        private final String cacheType;
        private final int maxRetries;
        /**
         * Empty for every kind except nativeFeed, whose retries reload this slot.
         */
        private final String slotId;
        /**
         * Retries scheduled so far, compared with maxRetries on each error.
         */
        private int retryCount = 0;

        public AdPreloadListener(Activity activity, String cacheType, int maxRetries) {
            this(activity, cacheType, "", maxRetries);
        }

        public AdPreloadListener(Activity activity, String cacheType, String slotId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.cacheType = cacheType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
        }

        @Override
        public void onSuccess() {
            String s = "cache onSuccess:" + cacheType;
        }

        @Override
        public void onError(int code, String message) {
            // The counter rises when a retry is posted, not when it runs. With maxRetries 2 and a
            // delay of 3000: the first error posts a reload at +3000 ms and sets the count to 1,
            // the second posts again and sets it to 2, and a third error posts nothing.
            if (retryCount < maxRetries) {
                mainHandler.postDelayed(() -> loadCache(), retryDelay);
                retryCount++;
            }
        }

        /**
         * 加载缓存
         */
        private void loadCache() {
            // If the activity has been collected by the time the delayed retry runs, the retry is
            // dropped without a trace.
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Builds a fresh loader the same way getLoader does.
            AdLoader settings = AdSdk.getRewardProvider().createSettings(activity);
            // Only the six kind names used by the outer methods are handled; any other cacheType
            // loads nothing.
            switch (cacheType) {
                case "feed":
                    settings.loadExpressBanner("", this);
                    break;
                case "fullscreen":
                    settings.loadInterstitial("", this);
                    break;
                case "interaction":
                    settings.loadInteractionAd("", this);
                    break;
                case "video":
                    settings.loadPortraitAd("", this);
                    break;
                case "splash":
                    settings.loadSplash("", this);
                    break;
                case "nativeFeed":
                    settings.loadBannerAd(slotId, this);
                    break;
            }
        }
    }
}
