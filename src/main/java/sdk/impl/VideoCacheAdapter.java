/*
 * Maps each VideoService call onto one AdPreloader preload for the given activity and ad config
 * key. The pairs do not follow the names: pauseVideo preloads a fullscreen ad and stopVideo a
 * video ad. cacheMixVideo uses the first id for a video ad and the second for a fullscreen ad by
 * calling stopVideo and then pauseVideo. traceParams always returns true and callers drop the
 * result.
 */
package sdk.impl;

import android.app.Activity;

import app.sdk.VideoService;
import app.sdk.VideoServiceHelper;

import app.ads.AdPreloader;

public class VideoCacheAdapter implements VideoService {
    @Override
    public void preloadVideo(Activity activity, String adConfigKey) {
        // Preloads a native feed ad for this key.
        AdPreloader.preloadNativeFeed(activity, adConfigKey);
        traceParams(0.45217712899033335d, 0.15889043f, 0.22504999541909587d, 0.16141409728331224d);
    }

    @Override
    public void resumeVideo(Activity activity, String adConfigKey) {
        // Preloads a plain feed ad, not a video.
        AdPreloader.preloadFeed(activity, adConfigKey);
    }

    @Override
    public void pauseVideo(Activity activity, String adConfigKey) {
        AdPreloader.preloadFullscreen(activity, adConfigKey);
    }

    @Override
    public void cacheInteractionAd(Activity activity, String adConfigKey) {
        AdPreloader.preloadInteraction(activity, adConfigKey);
    }

    @Override
    public void cacheSplashAd(Activity activity, String adConfigKey) {
        AdPreloader.preloadSplash(activity, adConfigKey);
    }

    @Override
    public void cacheMixVideo(Activity activity, String firstId, String secondId) {
        // Order: the first id is preloaded as a video ad through stopVideo, and then the second id
        // as a fullscreen ad through pauseVideo.
        stopVideo(activity, firstId);
        traceParams(0.06513325818903593d, 0.64489686f, 0.9469233868662363d, 0.05043176164377916d);
        pauseVideo(activity, secondId);
    }

    @Override
    public void stopVideo(Activity activity, String adConfigKey) {
        // Preloads a video ad for this key; nothing is stopped.
        AdPreloader.preloadVideo(activity, adConfigKey);
        traceParams(0.0830381892286518d, 0.014970362f, 0.3214696479492365d, 0.17059700538070133d);
    }

    public static boolean traceParams(double first, float ratio, double second, double third) {
        return true;
    }

    @Override
    public String getName() {
        return VideoServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
