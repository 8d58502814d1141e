/*
 * Contract the host app implements to load, show and cache ads for the SDK; its instance is held
 * in QfqSdkInfo. Most loads come in two shapes: activity, container and ad code passed directly
 * with a per-kind callback interface declared here, or an AdConfig with an IAdCallback callback.
 * The nested callbacks carry the outcome back, one interface per ad kind.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading supplied by the app. Ad types for cacheAd and isAdCached: 0 feed, 1 splash,
 * 3 interaction, 4 video, 5 full screen, 6 native feed.
 */
public interface QfqAdLoader {

    /**
     * The loadFeed overloads add, in turn, a callback and then an explicit ad type.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adCode,
                  QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode,
                        QfqFeedCallback callback);

    /**
     * Same as the overload above plus a requested width and height.
     */
    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height,
                        String adCode, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    /**
     * Mixed video when the config asks for it, else full screen, else rewarded.
     */
    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Shows the pre-video dialog the config's dialog type names, then the video.
     */
    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Two pre-video dialog variants with direct arguments: one takes two text lines, the other a
     * description, a number and its unit.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number,
                             String unit, QfqVideoCallback callback);

    /**
     * adType takes the numbers listed above, e.g. 4 to cache a video.
     */
    void cacheAd(Activity activity, int adType, String adCode);

    /**
     * Takes a video code and an interaction code for the mixed video.
     */
    void cacheMixVideo(Activity activity, String videoCode, String interactionCode);

    /**
     * Uses the same type numbers as cacheAd, so a check pairs with an earlier cacheAd of the same
     * type and code.
     */
    boolean isAdCached(Activity activity, int adType, String adCode);

    /**
     * Feed ad events.
     */
    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * Feed ad events that also hand over the rendered ad and the user's dislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    /**
     * Content (CPU) ad events.
     */
    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * Splash ad events: a click, the end of the splash, or a failure.
     */
    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    /**
     * Interstitial events; onFinish ends the ad whether it closed or failed.
     */
    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    /**
     * The end of a video ad: true when the reward was earned.
     */
    interface QfqVideoCallback {
        void onFinish(boolean isReward);
    }

    /**
     * Video ad events: shown, then the end with the reward flag.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isReward);
    }
}
