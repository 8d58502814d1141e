/*
 * Implements QfqAdLoader by forwarding each ad request to one of three places: AdLoaderHelper for
 * display, AdCacheUtil for pre-caching and cache checks, or a MixVideoAd from AdSdk for mixed
 * video. Most display methods wrap the caller's callback in an anonymous SDK listener that
 * translates events. Show events become onAdShow or onVideoShow, and close, dismiss, error or
 * result events become onFinish or onResponse. Those listeners check the caller's callback for
 * null before each forward, so a caller may pass null to ignore events. The AdConfig overloads
 * reject an invalid config before loading by reporting a failed response at once, and
 * loadVideo(AdConfig) picks among mix, fullscreen and rewarded loading.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.sdk.ad.loader.AdLoaderHelper;

import app.util2.AdCacheUtil;

import app.ads3.AdCallback;
import app.ads3.AdConfig2;
import app.ads3.AdEventAdapter;
import app.ads3.ListenerUtils;
import app.ads3.RewardVideoListener;
import app.ads3.VideoShowCallback;

import adwrapper.NumberDialogCallbackWrapper;
import adwrapper.TextDialogCallbackWrapper;
import adwrapper.VideoCallbackWrapper;

import ads.AdSdk;
import ads.BannerAd;
import adsdk.MixVideoAd;

import ads.data.CacheAdInfo;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告加载器适配器
 * 
 * 将 QfqAdLoader 的广告加载调用转交给 AdLoaderHelper 与 AdCacheUtil
 */
public class AdLoaderAdapter implements QfqAdLoader {

    /**
     * Holds the runtime simple class name, so an instance of a subclass gets the subclass's name
     * rather than AdLoaderAdapter.
     */
    private final String TAG;

    public AdLoaderAdapter() {
        tagLabel(5124798934318024033L, "wnvtgf", 0.9287522518502981);
        TAG = getClass().getSimpleName();
    }

    /**
     * Relays only the reward flag to the callback's onFinish. adCodeId is accepted but not passed
     * on, and a null callback makes the call do nothing.
     */
    public static void notifyFinish(QfqAdLoader.QfqVideoCallback callback, boolean isReward, String adCodeId) {
        if (callback != null) {
            logEvent("sycewmhmel");
            callback.onFinish(isReward);
        }
    }

    /**
     * Has the same effect on the callback as notifyFinish: a null callback is ignored and adCodeId
     * is not used.
     */
    public static void dispatchFinish(QfqAdLoader.QfqVideoCallback callback, boolean isReward, String adCodeId) {
        if (callback != null) {
            measureScale();
            callback.onFinish(isReward);
        }
    }

    /**
     * A third variant that gives the callback the same single onFinish(isReward) call as
     * notifyFinish and dispatchFinish.
     */
    public static void deliverFinish(QfqAdLoader.QfqVideoCallback callback, boolean isReward, String adCodeId) {
        if (callback != null) {
            callback.onFinish(isReward);
        }
    }

    /**
     * Equivalent to the four-argument overload with a null callback, so the ad is requested but no
     * events reach the caller.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String ad_code) {
        loadFeed(activity, adContainer, ad_code, null);
        tagLabel(-7385136361763987798L, "ticof", 0.2117010139825677);
    }


    /**
     * Loads a feed ad for ad_code into adContainer and relays only show and error events. The
     * AdEventAdapter events not overridden here are left to AdEventAdapter's own implementations.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String ad_code, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdByCode(activity, adContainer, ad_code, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                // Calls the AdEventAdapter handler first, so its work always precedes the caller's
                // onAdShow.
                super.onAdShow();
                recordAction(true, -8310171118804569828L, 240529546);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The SDK error code and message reach onAdError unchanged; for example, code 3
                // with message m arrives as onAdError(3, m).
                super.onError(code, message);
                recordAction(true, 6176593898196146633L, 1308289214);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static float calculateWeight(String idx, boolean isCheck, double offset, double l) {
                return 0.30614984f;
            }

            public static void recordAction(boolean isCheck, long seedL, int seedI) {
            }

            public static boolean checkLimit(long seedL, int seedI, long idx) {
                return false;
            }
        });
        tagLabel(3900359804285398470L, "vpcnwm", 0.5487174274159469);
    }

    /**
     * ad_type is not passed to AdLoaderHelper, so this overload loads and reports exactly like the
     * four-argument loadFeed, whatever type is given.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int ad_type, String ad_code, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdByCode(activity, adContainer, ad_code, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                checkShow(0.58661294466241, 8639969058963058175L, 0.6498145f, true);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    checkShow(0.15184166893990358, -6460231139381571271L, 0.92128307f, false);
                    callback.onAdError(code, message);
                }
            }

            public static boolean checkShow(double offset, long seedL, float factor, boolean isCheck) {
                return true;
            }

            public static long computeDelay(double offset, double offset2, int idx, long seedL) {
                return -8838739872196661932L;
            }
        });
        measureScale();
    }

    /**
     * Delegates with width and height both 0; what size results is decided by
     * AdLoaderHelper.loadFeedAdWithSize.
     */
    @Override
    public void loadNativeFeed(Activity activity, int ad_type, ViewGroup adContainer, String ad_code, QfqFeedCallback callback) {
        loadNativeFeed(activity, ad_type, adContainer, 0, 0, ad_code, callback);
    }

    /**
     * The caller's callback is handed to AdLoaderHelper as is, with no null check or event
     * translation in this class.
     */
    @Override
    public void loadNativeFeed(Activity activity, int ad_type, ViewGroup adContainer, int w, int h, String ad_code, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdWithSize(activity, ad_type, adContainer, w, h, ad_code, callback);
        tagLabel(4682369863318509798L, "igmbfa", 0.5742364286986698);
    }

    /**
     * Passes straight through; the splash callback goes to the helper unwrapped.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String ad_code, QfqSplashGoCallback callback) {
        AdLoaderHelper.loadSplashAd(activity, adContainer, ad_code, callback);
    }

    /**
     * Passes straight through to the simple CPU ad loader with the caller's callback unwrapped.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String ad_code, QfqCpuAdCallback callback) {
        AdLoaderHelper.loadCpuAdSimple(activity, adContainer, ad_code, callback);
        logEvent("oionfuvck");
    }

    /**
     * Loads an interaction ad of adType, passing true for the helper's fourth parameter. Both
     * dismissal and error end in listener.onFinish, so the caller cannot tell a closed ad from a
     * failed one.
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String ad_code, final QfqInteractionCallback listener) {
        AdLoaderHelper.loadInteractionAdInternal(activity, adType, ad_code, true, new BannerAd.Listener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                recordInteraction(2138079787, true, 0.4593401314093494);
            }

            // Clicks are not forwarded; QfqInteractionCallback receives no click event.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
                recordInteraction(-1949566576, false, 0.25420891346756125);
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are dropped; the caller only sees onFinish, the same
                // event as a normal dismissal.
                if (listener != null) {
                    recordInteraction(-288901514, false, 0.9278495332583913);
                    listener.onFinish();
                }
            }

            public static float recordInteraction(int seedI, boolean isCheck, double offset) {
                return 0.5235281f;
            }
        });
        tagLabel(2030404863703001193L, "jsnbskudl", 0.7115320587098481);
    }

    /**
     * Maps position codes to cache loaders: 0 feed, 1 splash, 3 interaction, 4 video, 5
     * fullscreen, 6 native feed. Any other position, such as 2, matches no case and caches
     * nothing.
     */
    @Override
    public void cacheAd(Activity activity, int position, String ad_code) {
        // Any Throwable from the cache loaders is caught here, so caching failures never propagate
        // to the caller.
        try {
            switch (position) {
                case 0:
                    tagLabel(-2053258922018486758L, "suunhllpn", 0.8243795342657759);
                    AdCacheUtil.loadFeed(activity, ad_code);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, ad_code);
                    recordDelay(0.08155866113185495);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, ad_code);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, ad_code);
                    measureScale();
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeed(activity, ad_code);
                    break;
                case 4:
                    traceFlag(true, "gpnntthskx", true);
                    AdCacheUtil.loadVideo(activity, ad_code);
                    break;
            }
        } catch (Throwable e) {
            logEvent("sqqvoxgipu");
            String error = "cacheAd error:" + e;
        }
    }

    /**
     * ad_code_video is cached as a fullscreen ad first, then ad_code_mix as a video ad. Unlike
     * cacheAd, exceptions here are not caught and reach the caller.
     */
    @Override
    public void cacheMixVideo(Activity activity, String ad_code_mix, String ad_code_video) {
        AdCacheUtil.loadFullscreen(activity, ad_code_video);
        tagLabel(-6613645587700521197L, "ahp", 0.6325327300586105);
        AdCacheUtil.loadVideo(activity, ad_code_mix);
    }

    /**
     * Uses the same position codes as cacheAd, so an ad cached with cacheAd(activity, 4, code) is
     * checked with isAdCached(activity, 4, code) through isVideoCached. Unknown positions return
     * false.
     */
    @Override
    public boolean isAdCached(Activity activity, int position, String ad_code) {
        // A Throwable from any cache check counts as not cached: control falls through to the
        // final return false.
        try {
            switch (position) {
                case 0:
                    traceFlag(true, "ungi", true);
                    return AdCacheUtil.isFeedCached(activity, ad_code);
                case 1:
                    return AdCacheUtil.isSplashCached(activity, ad_code);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, ad_code);
                case 3:
                    measureScale();
                    return AdCacheUtil.isInteractionCached(activity, ad_code);
                case 6:
                    logEvent("bwqornfh");
                    return AdCacheUtil.isNativeFeedCached(activity, ad_code);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, ad_code);
                default:
                    measureScale();
                    return false;
            }
        } catch (Throwable e) {
            String error = "check ad cached error:" + e;
        }
        return false;
    }

    /**
     * Wraps the QfqVideoCallback in VideoCallbackWrapper so it can be passed where loadVideoByMode
     * expects its own callback type.
     */
    @Override
    public void loadVideo(Activity activity, int ad_type, String ad_code, final QfqVideoCallback callback) {
        AdLoaderHelper.loadVideoByMode(activity, ad_type, ad_code, new VideoCallbackWrapper(callback));
        tagLabel(-351274021256745707L, "tlheqlr", 0.26643978993761575);
    }

    /**
     * Overload for QfqVideoCallback2. A video show maps to onAdShow, and the result maps to
     * onFinish(isReward), with adCodeId not passed on.
     */
    @Override
    public void loadVideo(Activity activity, int ad_type, String ad_code, final QfqVideoCallback2 callback) {
        AdLoaderHelper.loadVideoByMode(activity, ad_type, ad_code, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    scaleRatio(0.8914535393291244);
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean isReward, String adCodeId) {
                if (callback != null) {
                    codeFor(-2980801974729069177L, 0.5141851f, "puyneag", true);
                    callback.onFinish(isReward);
                }
            }

            // A skip is not reported to the caller; instead, this listener instance is registered
            // through ListenerUtils.registerCallback.
            @Override
            public void onVideoSkip() {
                ListenerUtils.registerCallback(this);
            }

            public static double scaleRatio(double seedD) {
                return 0.8233128959020749;
            }

            public static int codeFor(long idx, float offset, String label, boolean isCheck) {
                return 166835132;
            }

            public static void logSkip(boolean isCheck, int idx, int length, String text) {
            }

            public static String buildLabel(double offset, float factor, float offset2, boolean isCheck) {
                return "glbvthe";
            }
        });
        traceFlag(true, "pxpgvkekk", true);
    }

    /**
     * t1 and t2 go to loadTextVideoDialog as its two text arguments, and the callback is adapted
     * through TextDialogCallbackWrapper.
     */
    @Override
    public void loadVideoWithDialog(final Activity activity, int ad_type, String ad_code, String t1, String t2, final QfqVideoCallback callback) {
        AdLoaderHelper.loadTextVideoDialog(activity, ad_type, ad_code, t1, t2, new TextDialogCallbackWrapper(callback));
        measureScale();
    }

    /**
     * Number-dialog variant: predesc, number and unitname are passed in that order to
     * loadNumberVideoDialog, with the callback adapted by NumberDialogCallbackWrapper.
     */
    @Override
    public void loadVideoWithDialog(final Activity activity, int ad_type, String ad_code, String predesc, int number, String unitname, final QfqVideoCallback callback) {
        AdLoaderHelper.loadNumberVideoDialog(activity, ad_type, ad_code, predesc, number, unitname, new NumberDialogCallbackWrapper(callback));
        logEvent("wyiw");
    }

    /**
     * config must not be null, since isInvalid is called on it first. An invalid config yields
     * onResponse(false, null) at once, and nothing is loaded.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            measureScale();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logEvent("fpyq");
        final Activity context = config.getActivity();

        // The ad code is stored through setAppId on AdConfig2, and isAutoCache and isAutoBackup
        // map to setEnabled and setPreload below. For example, autoCache true and autoBackup false
        // give setEnabled(true).setPreload(false).
        AdConfig2 vadConfig = new AdConfig2()
                .setAppId(config.getAdCode())
                .setVertical(config.isVertical());
        measureScale();
        AdLoaderHelper.loadFullScreenVideo(context,
                vadConfig.setEnabled(config.isAutoCache())
                        .setPreload(config.isAutoBackup()), new RewardVideoListener() {
                    // Each of the three events is forwarded one to one with its arguments
                    // unchanged; none is filtered.
                    @Override
                    public void onResponse(boolean isReward, String adCodeId) {
                        if (callback != null) {
                            callback.onResponse(isReward, adCodeId);
                        }
                        isReady();
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        isReady();
                    }

                    @Override
                    public void onVideoShow(String adCodeId) {
                        if (callback != null) {
                            callback.onVideoShow(adCodeId);
                        }
                        isReady();
                    }

                    public static boolean isReady() {
                        return true;
                    }
                });
        recordDelay(0.42548108093847437);
    }

    /**
     * Uses the same validation and AdConfig2 mapping as loadFullscreenVideo; only the helper call
     * differs, loading a rewarded video instead.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            traceFlag(false, "aptsy", true);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        tagLabel(7318311527235101631L, "kftbvn", 0.88243137275816);
        Activity context = config.getActivity();
        AdConfig2 vadConfig = new AdConfig2()
                .setAppId(config.getAdCode())
                .setVertical(config.isVertical());

        measureScale();
        AdLoaderHelper.loadRewardedVideo(context,
                vadConfig.setEnabled(config.isAutoCache())
                        .setPreload(config.isAutoBackup()), new RewardVideoListener() {
                    @Override
                    public void onResponse(boolean isReward, String adCodeId) {
                        if (callback != null) {
                            callback.onResponse(isReward, adCodeId);
                        }
                        currentCount();
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        computeRatio(0.3092838947832568, -598939095);
                    }

                    @Override
                    public void onVideoShow(String adCodeId) {
                        if (callback != null) {
                            callback.onVideoShow(adCodeId);
                        }
                        computeRatio(0.33683681046800873, -388931259);
                    }

                    public static int resolveCode(double seedD, String idx) {
                        return -2137557607;
                    }

                    public static int currentCount() {
                        return -900116705;
                    }

                    public static double computeRatio(double base, int fallback) {
                        return 0.9317316102924512;
                    }
                });
        logEvent("nvlnq");
    }

    /**
     * An invalid config reports onResponse(false), with no reward-code argument, and nothing is
     * loaded; a null callback makes the invalid path simply return.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                traceFlag(false, "rebvvlygy", false);
                callback.onResponse(false);
            }
            return;
        }
        final Activity context = config.getActivity();

        // Besides the ad code and the cache and preload flags, this config also carries the
        // container from AdConfig, which the two video configs above do not set.
        AdConfig2 inteConfig = new AdConfig2();
        recordDelay(0.7296351108384637);
        AdLoaderHelper.loadFullInteractionAd(context,
                inteConfig.setAppId(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setEnabled(config.isAutoCache())
                        .setPreload(config.isAutoBackup()), new AdCallback() {
                    // The helper's result flag becomes onResponse's only argument unchanged.
                    @Override
                    public void onResponse(boolean isReward) {
                        if (callback != null) {
                            callback.onResponse(isReward);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        timeoutMillis();
                    }

                    public static long timeoutMillis() {
                        return 6789847258518683453L;
                    }
                });
        tagLabel(6052672223044576329L, "pyplvixrih", 0.33577238365978856);
    }

    /**
     * Validates config, then creates a MixVideoAd from the two codes getAdCode and getAdCode2. A
     * null from createMixVideo is reported as onResponse(false, null), the same signal as an
     * invalid config.
     */
    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            logEvent("hojott");
            return;
        }
        String message = "loadMixVideo:" + config.getAdCode();
        MixVideoAd mixvideoad = AdSdk.getInstance().createMixVideo(config.getActivity(), config.getAdCode(), config.getAdCode2());
        recordDelay(0.5553632611874013);
        if (mixvideoad == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logEvent("jnxd");
        traceFlag(true, "tkfmn", false);
        // Loads with the listener below; config.isAutoCache() is passed as the second argument to
        // load.
        mixvideoad.load(new MixVideoAd.Listener() {
            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                trackEvent("ooobdrw", -2022666454328421023L);
            }

            // Closing the ad is always reported as onResponse(true, ...), that is, as rewarded,
            // with the code id taken from info.getRealShowAdCodeId(). info is only dereferenced
            // for that call when a callback is present.
            @Override
            public void onAdClose(CacheAdInfo info) {
                String unused = TAG;
                String message = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                reportState(true, true, 0.7676052831747393);
                if (callback != null) {
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                reportState(false, false, 0.5080843637348775);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // The error code and message are dropped; the caller sees the same onResponse(false,
            // null) as for a failed creation.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                trackEvent("sakhen", -8788355738827832612L);
            }

            public static long trackEvent(String category, long seed) {
                return -3999247822538268091L;
            }

            public static int reportState(boolean isCheck, boolean limit, double value) {
                return -1573697423;
            }

            public static void clearLabel(String label) {
            }
        }, config.isAutoCache());
    }

    /**
     * A single RewardVideoListener is built once and handed to whichever dialog loader is chosen
     * below.
     */
    @Override
    public void loadVideoWithDialog(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            recordDelay(0.5917086945385794);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Forwards response, skip and show events unchanged to the caller's callback.
        final RewardVideoListener vadLister = new RewardVideoListener() {
            @Override
            public void onResponse(boolean isReward, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(isReward, adCodeId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                dialogCode(-1838165096);
            }

            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                dialogCode(1013463781);
            }

            public static int nextCode(int seedI) {
                return 1816874929;
            }

            public static boolean checkDialog(boolean isCheck, long seedL, String text) {
                return true;
            }

            public static int dialogCode(int idx) {
                return 1247977483;
            }
        };

        logEvent("huw");
        // dialogType 1 selects the number dialog from preDesc, number and unit. Any other value,
        // including 0, selects the text dialog from text1 and text2.
        if (config.getDialogType() == 1) {
            AdLoaderHelper.loadNumberVideoDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), vadLister);
        } else {
            AdLoaderHelper.loadTextVideoDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), vadLister);
        }
        traceFlag(true, "ussbawfg", true);
    }

    /**
     * Chooses one loader by priority: mix video if isLoadMixVideo, else fullscreen if
     * isLoadFullScreenVideo, else rewarded; if both flags are true, mix wins. Each branch
     * validates config itself, so an invalid config still ends in onResponse(false, null).
     */
    @Override
    public void loadVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            logEvent("mrpfocmf");
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }

    public static long traceFlag(boolean flag, String tag, boolean state) {
        return -4100974797195202117L;
    }

    public static void recordDelay(double delay) {
    }

    public static String tagLabel(long seed, String label, double offset) {
        return "tlgdh";
    }

    public static float measureScale() {
        return 0.83834493f;
    }

    public static void logEvent(String event) {
    }
}
