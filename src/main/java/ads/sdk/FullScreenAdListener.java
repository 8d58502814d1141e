/*
 * Declares a full-screen ad that is shown with a callback and a fast-mode flag, and reports show,
 * close with cache info, skip, click and errors.
 */
package ads.sdk;

import ads.config.model.AdCacheInfo;

/**
 * 全屏广告监听器接口
 */
public interface FullScreenAdListener {

    interface FullScreenCallback {
        void onAdShow(String r);
        void onAdClose(AdCacheInfo info);
        void onSkippedVideo();
        void onError(int code, String e);
        void onClick();
    }

    void setCallback(FullScreenCallback callback);

    void showAd(FullScreenAdListener.FullScreenCallback callback, boolean fastMode);
}
