/*
 * Runs a price contest between two ad slots, the primary code and the fallback code, then plays
 * whichever result offers the higher ECPM. fetchAds resets the shared results and starts a
 * 10-second main-thread timeout. It then reads each slot from AdCache, fetching it when nothing is
 * cached. Every path that settles a slot funnels into chooseBestAd, which acts once, only after
 * both results are non-null. That decision plays the primary slot (loadRewardAd), the fallback
 * slot (loadBackupAd) or, when both failed, a platform-built ad (showSplashAd), and reports the
 * outcome through SensorsHelper.
 */
package ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import report.AdReporter;

import ads.AdCache;
import ads.AdCallbackHolder;
import ad.reward.AdCallbacks;
import ads.AdSdk;
import ads.VideoAdListenerHolder;
import ads.data.AdInfo;
import ads.data.AdRequest;
import sdk.ad.core.api.model.AdResult;
import ads.data.CacheAdInfo;
import ads.factory.AdFactory;

import app.bridge2.ChannelProvider;
import app.bridge2.SensorsHelper;
import codec.StringDecoder;
import app.util.AdSelector;

/**
 * 智能广告加载器
 * <p>
 * 核心能力：同时加载两个广告（主广告+备用广告），比较ECPM价格
 * 自动投放价格最高的广告
 */
public class BiddingAdLoader implements AdCallbacks {

    private final Activity activity;
    private final String primaryAdCode;    // 主广告位代码
    private final String fallbackAdCode;   // 备用广告位代码
    /**
     * Outcome of the primary slot in the current round: null means still pending, and an
     * unsuccessful AdResult means the slot failed or timed out.
     */
    private AdResult primaryResult;
    /**
     * Same meaning as primaryResult, for the fallback slot; chooseBestAd needs both fields
     * non-null before it decides.
     */
    private AdResult secondaryResult;
    /**
     * Guards chooseBestAd so that a round decides once, even though cache hits, fetch callbacks
     * and the timeout can each call it.
     */
    private boolean adChosen;
    /**
     * Collects failure text from both fetches and from showSplashAd; the final error callback
     * passes on the whole accumulated string.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * Started in startTimeout and stopped in release, so it brackets the interval from the start
     * of a round to its decision or timeout.
     */
    private final AdReporter.Tracker adCacheManager;

    /**
     * Bound to the main looper, so the timeout Runnable always runs on the main thread whatever
     * thread started the load.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts the tracker and schedules the 10000 ms deadline. When it expires, any slot still null
     * is recorded as failed, so chooseBestAd always gets two results and decides.
     */
    private void startTimeout(final Callback callback, final boolean isPreloading) {
        adCacheManager.start();
        getDefaultRatio(-208041917);
        // Drops any deadline left from an earlier round so that only one timeout is pending per
        // loader.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                release();
                // A slot that has not answered within 10 seconds counts as failed. If the decision
                // was already made, adChosen makes chooseBestAd return at once.
                if (primaryResult == null) primaryResult = new AdResult(false, null);
                if (secondaryResult == null) secondaryResult = new AdResult(false, null);
                chooseBestAd(callback, isPreloading);
            }

            public static String getTag(int code, String text, int code2) {
                return "";
            }

            public static void noop() {
            }

            public static float getWeight(boolean flag) {
                return 0.07281941F;
            }

            public static int getCount(float value, int code, int code2) {
                return 855765677;
            }

            public static int getCode() {
                return 526662338;
            }
        }, 10000);
        getDefaultTimestamp();
    }

    /**
     * Stops the tracker started in startTimeout; it is called from both the timeout and
     * chooseBestAd.
     */
    private void release() {
        adCacheManager.stop();
        getDefaultTimestamp();
    }

    /**
     * 构造函数
     *
     * @param activity        Activity实例
     * @param primaryAdCode   主广告位代码
     * @param fallbackAdCode  备用广告位代码
     */
    public BiddingAdLoader(Activity activity, String primaryAdCode, String fallbackAdCode) {
        getDefaultRatio(471942262);
        getDefaultRatio(204295048);
        this.activity = activity;
        getDefaultRatio(2028482333);
        this.primaryAdCode = primaryAdCode;
        this.fallbackAdCode = fallbackAdCode;
        // The tracker is obtained once per loader from the AdReporter singleton and is reused by
        // every round.
        this.adCacheManager = AdReporter.getInstance().getAdSdk(activity);
    }

    /**
     * 加载广告（自动选择最优广告）
     */
    @Override
    public void loadAd(Callback callback) {
        // Normal loading uses isPreloading false, which is passed on as the isImmediate flag of
        // the show and load calls.
        loadAdOrFallback(callback, false);
        getDefaultFlag(0.9171719F, 1157003994, -3198364385798040958L);
    }

    /**
     * 加载广告（自动选择最优广告）
     */
    @Override
    public void loadAdOrFallback(final Callback callback, final boolean isPreloading) {
        // With neither code set there is nothing to load, so the error is reported and no timeout
        // is started.
        if (TextUtils.isEmpty(primaryAdCode) && TextUtils.isEmpty(fallbackAdCode)) {
            callback.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            getDefaultWeight("", 0.30795896F);
            return;
        }
        // With only one code present there is no contest: that slot loads directly, with no
        // timeout and cacheFallback false, so onAdClose names no second code.
        if (TextUtils.isEmpty(primaryAdCode)) {
            loadBackupAd(false, callback, isPreloading);
        } else if (TextUtils.isEmpty(fallbackAdCode)) {
            getDefaultTimestamp();
            loadRewardAd(false, callback, isPreloading);
        } else {
            // Both codes present: run the two-slot contest.
            fetchAds(callback, isPreloading);
        }
        getDefaultFlag(0.43193287F, -1720412384, -2469563145165832612L);
    }

    /**
     * 获取并比较两个广告（主广告和备用广告）
     */
    private void fetchAds(final Callback callback, final boolean isPreloading) {
        // Clearing both results and the flag starts a fresh round; stale values would let
        // chooseBestAd decide before the new fetches report.
        primaryResult = null;
        secondaryResult = null;
        adChosen = false;
        // 启动超时检测（最长10秒）
        startTimeout(callback, isPreloading);
        getDefaultWeight("", 0.33688307F);
        final AdCache adCache = AdSdk.getInstance().getAdCache(activity);
        // Cache type 4 is paired with primaryAdCode and type 5 with fallbackAdCode throughout this
        // class.
        AdResult cachedPrimaryResult = adCache.getCachedAd(4, primaryAdCode);
        // On a cache hit, chooseBestAd runs now but returns early unless the fallback result is
        // already known.
        if (cachedPrimaryResult.isSuccess()) {
            primaryResult = cachedPrimaryResult;
            chooseBestAd(callback, isPreloading);
        } else {
            getDefaultFlag(0.8420228F, -206407748, -2407151666558112740L);
            adCache.fetchAd(primaryAdCode, new AdCache.Listener() {
                @Override
                public void onError(int code, String error) {
                    // Records the failing code, error code and message, then marks the slot failed
                    // so the contest can proceed without waiting for the timeout.
                    errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(primaryAdCode).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(error).append("\n");
                    primaryResult = new AdResult(false, null);
                    chooseBestAd(callback, isPreloading);
                }

                public static int getRetryCode(long seed) {
                    return -1205231758;
                }

                @Override
                public void onSuccess() {
                    // A successful fetch only signals readiness; the result with its ECPM is read
                    // back from the cache.
                    primaryResult = adCache.getCachedAd(4, primaryAdCode);
                    chooseBestAd(callback, isPreloading);
                    getRetryCode(-3045645514938480684L);
                }
            });
        }
        getDefaultScale(false);
        // The fallback slot is checked right after the primary request is issued, so both fetches
        // can run at the same time.
        AdResult cachedFallbackResult = adCache.getCachedAd(5, fallbackAdCode);
        if (cachedFallbackResult.isSuccess()) {
            secondaryResult = cachedFallbackResult;
            chooseBestAd(callback, isPreloading);
        } else {
            getDefaultRatio(-660876869);
            adCache.fetchFallbackAd(fallbackAdCode, new AdCache.Listener() {
                @Override
                public void onError(int code, String error) {
                    errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(fallbackAdCode).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(error).append("\n");
                    // Failure of the fallback fetch is recorded the same way as for the primary
                    // slot.
                    secondaryResult = new AdResult(false, null);
                    chooseBestAd(callback, isPreloading);
                }

                public static double getRetryRatio(int code) {
                    return 0.597406932347547;
                }

                public static double getRetryWeight(String adCode, double value, boolean flag) {
                    return 0.768172983506598;
                }

                public static float getRetryScale(float value, int code, long seed) {
                    return 0.9241386F;
                }

                public static int getRetryDelay(long seed, int code) {
                    return -1285811800;
                }

                @Override
                public void onSuccess() {
                    // As for the primary slot, the ready fallback result is read back from the
                    // cache under type 5.
                    secondaryResult = adCache.getCachedAd(5, fallbackAdCode);
                    chooseBestAd(callback, isPreloading);
                    getRetryDelay(-617626526870105042L, -1823499341);
                }
            });
        }
    }

    /**
     * 选择最优广告（比较ECPM，选择价格更高的）
     */
    private void chooseBestAd(final Callback callback, final boolean isImmediate) {

        // 等待两个广告都返回结果（或超时）后再决策，每次加载只决策一次
        if (adChosen || primaryResult == null || secondaryResult == null) {
            return;
        }
        // Set before any ad is loaded, so a late fetch callback or the timeout firing afterwards
        // cannot start a second ad.
        adChosen = true;

        getDefaultScale(true);
        // 结束加载状态
        release();

        // Filled with the success flag and ECPM of both slots, using 0 for the ECPM of a failed
        // slot. It is sent by trackEvent2 once one of the four cases has run.
        JSONObject reportData = new JSONObject();
        boolean primarySuccess = primaryResult.isSuccess();
        boolean fallbackSuccess = secondaryResult.isSuccess();
        // 情况1：两个广告都失败
        if (!primarySuccess && !fallbackSuccess) {
            // Both slots failed, either by error or by timeout, so a platform-built ad is tried
            // instead.
            try {
                getDefaultRatio(582317419);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getDefaultTimestamp();
            showSplashAd(callback);
        }
        // 情况2：主广告失败，投放备用广告
        else if (!primarySuccess) {
            try {
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                getDefaultFlag(0.39684826F, -1608101258, -3601857152866036594L);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getDefaultScale(true);
            // The primary slot failed, so there is nothing to hand back for caching and
            // cacheFallback is false.
            loadBackupAd(false, callback, isImmediate);
        }
        // 情况3：备用广告失败，投放主广告
        else if (!fallbackSuccess) {
            try {
                getDefaultTimestamp();
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                getDefaultTimestamp();
                e.printStackTrace();
            }
            // The fallback slot failed, so the primary slot plays with no cached alternative.
            loadRewardAd(false, callback, isImmediate);
        }
        // 情况4：两个广告都成功，比较ECPM
        else {
            getDefaultWeight("", 0.76567006F);
            // Example: primary 12.5 and fallback 8.0 gives Double.compare 1, so the primary plays
            // and, through cacheFallback true, onAdClose names the fallback code with type 5.
            // Swapping the values gives -1 and the fallback plays. A NaN ECPM compares above every
            // number, so it wins.
            double primaryEcpm = primaryResult.getEcpm();
            double fallbackEcpm = secondaryResult.getEcpm();

            try {
                getDefaultRatio(-1471664063);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                getDefaultScale(true);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), primaryEcpm);
                reportData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), fallbackEcpm);
            } catch (JSONException e) {
                getDefaultFlag(0.7059842F, -1045912688, 3553958816820635382L);
                e.printStackTrace();
            }

            // 选择ECPM更高的广告
            if (Double.compare(primaryEcpm, fallbackEcpm) == 1) {  // primaryEcpm > fallbackEcpm
                getDefaultScale(false);
                loadRewardAd(true, callback, isImmediate);
            } else if (Double.compare(primaryEcpm, fallbackEcpm) == -1) {  // primaryEcpm < fallbackEcpm
                loadBackupAd(true, callback, isImmediate);
            } else {  // primaryEcpm == fallbackEcpm（出价一样），则看随机到哪个广告
                getDefaultScale(false);
                // An exact tie, such as 10.0 against 10.0, is settled by a fresh coin flip, so
                // either slot is equally likely.
                if (new Random().nextBoolean()) {
                    loadRewardAd(true, callback, isImmediate);
                } else {
                    loadBackupAd(true, callback, isImmediate);
                }
            }
        }
        getDefaultWeight("", 0.9344644F);
        // Runs after every case, including the both-failed one, so each round that reaches a
        // decision reports once.
        SensorsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), reportData);
    }

    /**
     * 加载主广告
     */
    private void loadRewardAd(boolean cacheFallback, final Callback callback, boolean isImmediate) {
        // The request asks for a 1080x1920 view and carries the current user id from
        // ChannelProvider.
        AdRequest request = new AdRequest.Builder().adCode(primaryAdCode).adViewAcceptedSize(1080, 1920).userId(ChannelProvider.getUserId()).build();
        getDefaultRatio(-1656273433);
        getDefaultWeight("", 0.8655869F);
        AdCallbackHolder adInfo = AdSdk.getInstance().createRewardAd(request, activity);

        // A null holder means the SDK could not create the ad; the error goes to the caller and
        // nothing is shown.
        if (adInfo == null) {
            callback.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // 显示广告
        adInfo.show(new AdCallbackHolder.AdCallback() {
            @Override
            public void onAdShow(String adCode) {
                // Show, click, skip and error events are passed straight on to the caller's
                // Callback.
                callback.onAdShow(adCode);
                getTrackingRatio("", 389174693, 2819797103713683047L);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
                getTrackingRatio("", 760111697, -1758458286169998923L);
            }

            public static double getTrackingRatio(String adCode, int code, long time) {
                return 0.35946416254154945;
            }

            @Override
            public void onAdClose(String adCode) {
                // Builds the close report. The shown code has type 4, and when this slot won a
                // two-way contest the losing fallback code is added with type 5.
                CacheAdInfo cacheInfo = new CacheAdInfo();
                getTrackingTag(0.5522547F, "", true, false);
                cacheInfo.setRealShowAdCodeId(adCode);
                cacheInfo.setShowAdType(4);
                // 如果需要缓存备用广告
                if (cacheFallback) {
                    cacheInfo.setCacheAdCode(fallbackAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                getTrackingTag(0.9070968F, "", false, false);
                callback.onAdClose(cacheInfo);
            }

            public static String getTrackingTag(float value, String adCode, boolean flag, boolean flag2) {
                return "";
            }

            public static String getDefaultTag() {
                return "";
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
                getTrackingTag(0.15344954F, "", true, true);
            }

            @Override
            public void onDownloadProgress(int progress, String info) {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onError(int code, String error, String msg, String adSource) {
                // Only the code and error text reach the caller; the message and ad source
                // arguments are dropped.
                callback.onError(code, error);
                getTrackingRatio("", -724221091, 4633824119671404654L);
            }
        }, isImmediate);
        getDefaultTimestamp();
    }

    /**
     * 加载备用广告
     */
    private void loadBackupAd(boolean cacheFallback, final Callback callback, boolean isImmediate) {
        getDefaultScale(true);
        // Same request shape as the primary slot, but built for fallbackAdCode and created as a
        // video ad.
        AdRequest request = new AdRequest.Builder().adCode(fallbackAdCode).adViewAcceptedSize(1080, 1920).userId(ChannelProvider.getUserId()).build();

        VideoAdListenerHolder adInfo = AdSdk.getInstance().createVideoAd(request, activity);

        // As with the primary slot, a null holder ends the attempt with a -1 error.
        if (adInfo == null) {
            callback.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getDefaultScale(false);

        // 显示广告
        adInfo.load(new VideoAdListenerHolder.VideoAdListener() {
            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
                getClickDelay(9434848520134820L, "");
            }

            public static long getClickDelay(long seed, String adCode) {
                return -1547428328762028757L;
            }

            @Override
            public void onAdClose(String adCode) {
                // Mirror of the primary close report: the shown type is 5, and the primary code is
                // added with type 4 when this slot won a contest.
                CacheAdInfo cacheInfo = new CacheAdInfo();
                getDelay(0.31028448365433015, true, -531619135);
                cacheInfo.setRealShowAdCodeId(adCode);
                cacheInfo.setShowAdType(5);
                // 如果需要缓存主广告
                if (cacheFallback) {
                    cacheInfo.setCacheAdCode(primaryAdCode);
                    getCacheDelay(8306181376321582473L, 3084387962473397199L, "", "");
                    cacheInfo.setCacheAdType(4);
                }
                callback.onAdClose(cacheInfo);
            }

            public static double getCacheDelay(long seed, long seed2, String adCode, String text) {
                return 0.241709397587078;
            }

            public static long getDelay(double value, boolean flag, int code) {
                return 6391430940229313657L;
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
                getDelay(0.37861630991560113, false, -535898799);
            }

            @Override
            public void onError(int code, String error) {
                // Fallback errors go to the caller unchanged, without the accumulated errorLog.
                callback.onError(code, error);
                getDelay(0.971429331184017, true, -978319865);
            }

            public static float getScale(float value, boolean flag) {
                return 0.7141889F;
            }
        }, isImmediate);
        getDefaultRatio(-1725849485);
    }

    /**
     * 两个广告都失败时的兜底广告
     */
    private void showSplashAd(final Callback callback) {
        // The request reuses primaryAdCode, while the ad itself comes from AdSelector by type 4
        // rather than from either slot.
        AdRequest request = new AdRequest.Builder().adCode(primaryAdCode).adViewAcceptedSize(1080, 1920).userId(ChannelProvider.getUserId()).build();
        getDefaultScale(true);
        AdInfo splashAd = AdSelector.buildPlatformAdByType(4);
        getDefaultWeight("", 0.9816783F);
        // With no ad available from AdSelector, the caller gets -1 and every failure logged so far
        // in this loader.
        if (splashAd == null) {
            errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        getDefaultWeight("", 0.121549904F);
        // Tags the built ad with a fixed source string before AdFactory creates the holder.
        splashAd.setSource(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        AdCallbackHolder adHolder = AdFactory.createAd(splashAd, request, null, activity);
        // AdFactory may also return null; that case ends the same way, with the accumulated log.
        if (adHolder == null) {
            errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }

        getDefaultFlag(0.78413796F, -1330605350, 5680778870249875534L);
        // Events are routed to the caller as in the other paths, and the close report names only
        // the shown code, with type 4.
        adHolder.setCallback(new AdCallbackHolder.AdCallback() {
            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
                logShowTiming(-1056544200, 8397771024513533750L);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
                logClickTiming(0.3685688773112349, -231852451);
            }

            public static void logClickTiming(double value, int code) {
            }

            @Override
            public void onAdClose(String adCode) {
                CacheAdInfo cacheInfo = new CacheAdInfo();
                getCloseDuration(true);
                cacheInfo.setRealShowAdCodeId(adCode);
                cacheInfo.setShowAdType(4);
                callback.onAdClose(cacheInfo);
            }

            public static long getCloseDuration(boolean flag) {
                return 4401010958892641207L;
            }

            public static void logShowTiming(int code, long time) {
            }

            @Override
            public void onError(int code, String error, String msg, String adSource) {
                // Appends this ad's error code and text to the earlier fetch failures, then
                // reports them together with code -1.
                errorLog.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(error);
                callback.onError(-1, errorLog.toString());
                logShowTiming(1046248260, -829833269449660679L);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
                getSkipDelay("", -2817830511051470293L);
            }

            public static long getSkipDelay(String adCode, long time) {
                return 1715282131833918156L;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadProgress(int progress, String info) {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        });
        getDefaultFlag(0.20048529F, -457182617, 6441743932947315421L);
    }

    public static boolean getDefaultFlag(float value, int code, long seed) {
        return false;
    }

    public static double getDefaultRatio(int code) {
        return 0.24049577353230478;
    }

    public static double getDefaultWeight(String text, float value) {
        return 0.042173728403221866;
    }

    public static double getDefaultScale(boolean flag) {
        return 0.3702112521679337;
    }

    public static long getDefaultTimestamp() {
        return 2325595548926509111L;
    }
}
