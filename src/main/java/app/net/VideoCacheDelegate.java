/*
 * Implements the SDK's splash interface by forwarding each call to one AdPreloader preload method.
 * The method names do not match the work done: showSplash preloads a feed ad and closeSplash
 * preloads a video. cacheMixVideo chains two of these calls.
 */
package app.net;

import android.app.Activity;

import ads.sdk.AdUtil;
import ads.sdk.SplashApi;

import app.ads.AdPreloader;

public class VideoCacheDelegate implements SplashApi {
    @Override
    public void loadSplash(Activity activity, String listener) {
        AdPreloader.preloadNativeFeed(activity, listener);
    }

    @Override
    public void showSplash(Activity activity, String listener) {
        AdPreloader.preloadFeed(activity, listener);
    }

    @Override
    public void preloadSplash(Activity activity, String adKey) {
        AdPreloader.preloadInteraction(activity, adKey);
    }

    @Override
    public void cacheMixVideo(Activity activity, String splashClick, String showBanner) {
        // Preloads a video with splashClick first, then a fullscreen ad with showBanner.
        closeSplash(activity, splashClick);
        onSplashShow(activity, showBanner);
    }

    @Override
    public void closeSplash(Activity activity, String listener) {
        AdPreloader.preloadVideo(activity, listener);
    }

    @Override
    public void onSplashShow(Activity activity, String listener) {
        AdPreloader.preloadFullscreen(activity, listener);
    }

    @Override
    public void onSplashClick(Activity activity, String listener) {
        AdPreloader.preloadSplash(activity, listener);
    }

    @Override
    public String getName() {
        return AdUtil.className(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
