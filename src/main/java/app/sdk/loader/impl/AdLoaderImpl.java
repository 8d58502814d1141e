/*
 * Adapts the QfqAdLoader interface onto AdManager2, AdPreloader and the AdSdk reward provider.
 * Each load method either passes its arguments straight through or wraps the caller's callback in
 * an anonymous listener. That listener forwards each event and checks the callback for null every
 * time, so callers may pass null. The AdConfig-based methods first reject an invalid config by
 * reporting a failed response. They then build an AdConfig2 from the ad code, the orientation or
 * container, and the caching flags. cacheAd and isAdCached map integer type codes onto AdPreloader
 * calls, and the class keeps no state apart from TAG.
 */
package app.sdk.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import ads.config.model.AdCacheInfo;

import app.core.ads.manager.AdManager2;

import app.ads.AdPreloader;

import callbacks.AdLoader;
import callbacks.AdCallback;
import callbacks.ImageCompressor;

import ads.sdk.AdSdk;
import ads.sdk.BannerAdProvider;
import ads.sdk.FullScreenAdListener;

import app.ads3.AdConfig2;
import ads.VideoAdListener;
import ads.SkipAwareVideoListener;
import ads.AdListenerBase;
import ads.AdResponseListener;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

//广告加载器
//实现了QfqAdLoader的接口
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * getClass() is evaluated per instance, so a subclass gets its own simple name here rather
     * than AdLoaderImpl.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 插屏广告
     */
    @Override
    public void loadInteraction(Activity activity, int interactionType, String adCode,
                                final QfqInteractionCallback callback) {
        // Clicks are not forwarded, and both dismissal and error end in onFinish, so the caller
        // gets a single end signal whichever way the ad goes away.
        AdManager2.loadInteractionAd(activity, interactionType, adCode, true, new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                //do nothing
            }

            @Override
            public void onDismiss() {
                //广告消失
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                //广告出错
                if (callback != null) {
                    // Code and msg are dropped here, so the callback cannot tell an error from a
                    // normal dismissal.
                    callback.onFinish();
                }
            }
        });
    }


    /**
     * 视频激励
     */
    @Override
    public void loadRewardedVideo(AdConfig container, final IAdCallback.IVideoCallback callback) {
        // An invalid config reports onResponse(false, null) and returns before AdManager2 is
        // touched, so no load is attempted.
        if (container.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //统一广告加载配置AdConfig
        AdConfig2 config = new AdConfig2()
                .setAppId(container.getAdCode())
                .setVertical(container.isVertical());

        // isAutoCache feeds setEnabled and isAutoBackup feeds setPreload; keep this pairing if
        // either flag is renamed. Each listener event maps one-to-one onto the caller's
        // IVideoCallback.
        AdManager2.loadRewardedVideo(container.getActivity(),
                config.setEnabled(container.isAutoCache()).setPreload(container.isAutoBackup()),
                new SkipAwareVideoListener() {
                    @Override
                    public void onResponse(boolean isLoadSuccess, String error) {
                        if (callback != null) {
                            callback.onResponse(isLoadSuccess, error);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onVideoShow(String error) {
                        if (callback != null) {
                            callback.onVideoShow(error);
                        }
                    }
                });
    }


    /**
     * 视频最终结果
     */
    public static void notifyFinish(QfqVideoCallback callback, boolean result, String reason) {
        // Only the boolean result reaches onFinish; reason is not passed to the callback.
        if (null != callback) {
            callback.onFinish(result);
        }
    }

    /**
     * Behaves exactly like notifyFinish: result goes to onFinish when the callback is non-null,
     * and reason is not used.
     */
    public static void dispatchFinish(QfqVideoCallback callback, boolean result, String reason) {
        if (null != callback) {
            callback.onFinish(result);
        }
    }

    /**
     * Same behavior as notifyFinish and dispatchFinish.
     */
    public static void deliverFinish(QfqVideoCallback callback, boolean result, String reason) {
        if (null != callback) {
            callback.onFinish(result);
        }
    }

    @Override
    public void loadVideo(Activity activity, int type, String adId, final QfqVideoCallback callback) {
        // The two loadVideo(Activity, int, String, ...) overloads differ only in callback type, so
        // Java picks one by the argument's static type; a bare null literal would be ambiguous and
        // fail to compile.
        AdManager2.loadVideoForType(activity, type, adId, new AdLoader(callback));
    }

    @Override
    public void loadVideo(Activity activity, int type, String adId, final QfqVideoCallback2 callback2) {
        AdManager2.loadVideoForType(activity, type, adId, new VideoAdListener() {
            @Override
            public void onResponse(boolean isLoadSuccess, String error) {
                if (callback2 != null) {
                    // The load response is turned into onFinish(isLoadSuccess), and the error
                    // string is dropped.
                    callback2.onFinish(isLoadSuccess);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    // The show event carries no data on this path, so onAdShow is called without
                    // arguments.
                    callback2.onAdShow();
                }
            }

            // QfqVideoCallback2 has no skip event; the skip is not passed on.
            @Override
            public void onVideoSkip() {
            }
        });
    }

    @Override
    public void loadVideoWithDialog(AdConfig type, final IAdCallback.IVideoCallback callback) {
        // As in loadRewardedVideo, an invalid config yields onResponse(false, null) and stops
        // before any dialog is built.
        if (type.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The listener is built once and shared by both dialog branches, so events reach the
        // callback the same way whichever dialog is shown.
        SkipAwareVideoListener videoListener = new SkipAwareVideoListener() {
            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoShow(String error) {
                if (callback != null) {
                    callback.onVideoShow(error);
                }
            }

            @Override
            public void onResponse(boolean isLoadSuccess, String error) {
                if (callback != null) {
                    callback.onResponse(isLoadSuccess, error);
                }
            }
        };

        // Only dialog type 1 picks the pre-description dialog with desc, number and unit. Any
        // other value, 0 included, gets the two-text dialog: a type of 2 would call
        // loadTextVideoDialog with getText1 and getText2.
        if (type.getDialogType() == 1) {

            AdManager2.loadPreDescVideoDialog(type.getActivity(),
                    type.getAdType(), type.getAdCode(), type.getPreDesc(),
                    type.getNumber(), type.getUnit(), videoListener);
        } else {
            AdManager2.loadTextVideoDialog(type.getActivity(),
                    type.getAdType(), type.getAdCode(),
                    type.getText1(), type.getText2(), videoListener);
        }
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adId, String desc, int number, String unit, final QfqVideoCallback callback) {

        // The callback goes to an ImageCompressor wrapper rather than an inline listener; how
        // events reach QfqVideoCallback depends on that class.
        AdManager2.loadPreDescVideoDialog(activity, type, adId, desc, number, unit,
                new ImageCompressor(callback));

    }


    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adId, String text1, String text2, final QfqVideoCallback callback) {


        // Same idea as the overload above, but wrapped in AdCallback and sent to the two-text
        // dialog.
        AdManager2.loadTextVideoDialog(activity, type, adId, text1, text2,
                new AdCallback(callback));

    }


    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String adId,
                           final QfqSplashGoCallback callback) {
        // The splash callback is passed on untouched, with no null check in this method.
        AdManager2.loadSplashAd(activity, viewGroup, adId, callback);
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        // This interaction variant reports failure with the single-argument onResponse(false).
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        //统一广告加载配置AdConfig

        AdConfig2 config2 = new AdConfig2()
                .setAppId(config.getAdCode())
                .setContainer(config.getContainer());

        // Unlike the video paths, AdConfig2 gets setContainer here instead of setVertical; the
        // caching flags are mapped the same way.
        AdManager2.loadFullInteractionAd(config.getActivity(),
                config2.setEnabled(config.isAutoCache()).setPreload(config.isAutoBackup()), new AdResponseListener() {
                    @Override
                    public void onResponse(boolean isLoadSuccess) {
                        if (callback != null) {
                            callback.onResponse(isLoadSuccess);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }
                });
    }

    @Override
    public void loadVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // The checks run in order, so if a config has both the mix and fullscreen flags set, the
        // mix path wins. A config with neither set falls through to the rewarded video.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //统一广告加载配置AdConfig
        AdConfig2 config2 = new AdConfig2()
                .setAppId(config.getAdCode())
                .setVertical(config.isVertical());


        AdManager2.loadFullScreenVideo(config.getActivity(),
                config2.setEnabled(config.isAutoCache()).setPreload(config.isAutoBackup()),
                new SkipAwareVideoListener() {
                    @Override
                    public void onResponse(boolean isLoadSuccess, String error) {
                        if (callback != null) {
                            callback.onResponse(isLoadSuccess, error);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onVideoShow(String error) {
                        if (callback != null) {
                            callback.onVideoShow(error);
                        }
                    }
                }
        );
    }

    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {

        // This check runs before any provider call, so an invalid config never creates an ad
        // object.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // 日志信息仅构建, 未输出
        String logMessage = "loadMixVideo:" + config.getAdCode();


        // The reward provider builds the ad from both getAdCode and getAdCode2. A null result is
        // reported as onResponse(false, null) and nothing is shown.
        FullScreenAdListener adListener = AdSdk.getRewardProvider().createFullScreenAd(config.getActivity(), config.getAdCode(), config.getAdCode2());

        if (adListener == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Each FullScreenCallback event is translated into the matching IVideoCallback method, so
        // mix video reports through the same interface as the other video paths.
        FullScreenAdListener.FullScreenCallback fullScreenCallback = new FullScreenAdListener.FullScreenCallback() {
            @Override
            public void onAdShow(String data) {
                if (callback != null) {
                    callback.onVideoShow(data);
                }

            }

            @Override
            public void onSkippedVideo() {
                //跳过
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adData) {

                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adData);
                if (callback != null) {
                    // A close counts as success, and the second argument carries the real shown ad
                    // code id rather than an error text. adData must be non-null here whenever a
                    // callback is set.
                    callback.onResponse(true, adData.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // The provider's code and msg are discarded; the caller only sees a failed
                    // response with null.
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    // An ad click is reported as onAdVideoBarClick, which the other video paths
                    // never call.
                    callback.onAdVideoBarClick();
                }
            }
        };
        // isAutoCache is passed to showAd here, whereas the AdConfig2 paths feed it to setEnabled.
        adListener.showAd(fullScreenCallback, config.isAutoCache());
    }


    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // With a null callback, the listener's null checks mean only AdListenerBase's own handling
        // runs.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, final QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithGroup(activity, container, adCode, new AdListenerBase() {
            @Override
            public void onAdShow() {
                // The super call comes first, so the base listener's handling runs before the
                // caller is notified; the same order holds in onError.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int feedWidth, String adCode, final QfqFeedCallback callback) {
        // feedWidth 未使用
        AdManager2.loadFeedAdWithGroup(activity, container, adCode, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    /**
     * 信息流loadNativeFeed
     * 信息流广告封装方法, 宽高均传 0
     *
     * @param container 所展示所在的容器
     * @param adCode    广告代码
     * @param callback  回调接口
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, final QfqFeedCallback callback) {
        // Width and height are both passed as 0 to the sized overload; how AdManager2 treats 0
        // decides the final size.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    /**
     * 信息流loadNativeFeed
     * 信息流广告封装方法(可自定义广告的信息流大小)
     *
     * @param container  所展示所在的容器
     * @param feedWidth  宽度
     * @param feedHeight 高度
     * @param adCode     广告代码
     * @param callback   回调接口
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int feedWidth, int feedHeight, String adCode, final QfqFeedCallback callback) {
        // The QfqFeedCallback is handed to AdManager2 directly, without the null-checking wrapper
        // the loadFeed methods use.
        AdManager2.loadFeedAdWithSize(activity, adType, container, feedWidth,feedHeight, adCode, callback);
    }

    /**
     * 按类型预加载广告
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Any Throwable from the preloaders is caught, so a failed preload never reaches the
        // caller.
        try {
            // Type codes: 0 feed, 1 splash, 3 interaction, 4 video, 5 fullscreen, 6 native feed.
            // Code 2 and any other value match no case and do nothing.
            switch (adType) {
                case 0:
                    AdPreloader.preloadFeed(activity, adCode);
                    break;
                case 1:
                    AdPreloader.preloadSplash(activity, adCode);
                    break;
                case 3:
                    AdPreloader.preloadInteraction(activity, adCode);
                    break;
                case 4:
                    AdPreloader.preloadVideo(activity, adCode);
                    break;
                case 5:
                    AdPreloader.preloadFullscreen(activity, adCode);
                    break;
                case 6:
                    AdPreloader.preloadNativeFeed(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String errorMessage = "cacheAd error:" + e;
        }

    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // This uses the same type mapping as cacheAd. An unknown type such as 2, or any
            // Throwable thrown during the check, falls through to the final return false.
            switch (adType) {
                case 0:
                    return AdPreloader.isFeedCached(activity, adCode);
                case 1:
                    return AdPreloader.isSplashCached(activity, adCode);
                case 3:
                    return AdPreloader.isInteractionCached(activity, adCode);
                case 4:
                    return AdPreloader.isVideoCached(activity, adCode);
                case 5:
                    return AdPreloader.isFullscreenCached(activity, adCode);
                case 6:
                    return AdPreloader.isNativeFeedCached(activity, adCode);
            }
        } catch (Throwable e) {
            String errorMessage = "check ad cached error:" + e;
        }
        return false;
    }

    /**
     * CPU广告
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup line, String adCode,
                               QfqCpuAdCallback callback) {
        // Pure pass-through; the CPU ad callback and container go to AdManager2 unchanged.
        AdManager2.loadCpuAdDefault(activity, line, adCode, callback);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoCodeId, String interactionCodeId) {
        // Preloads the interaction code through the fullscreen preloader first, then the video
        // code through the video preloader.
        AdPreloader.preloadFullscreen(activity, interactionCodeId);
        AdPreloader.preloadVideo(activity, videoCodeId);
    }
}
