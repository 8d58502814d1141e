/*
 * Callbacks that report a video being shown, completing or failing.
 */
package ads.sdk;

/**
 * 视频播放监听器
 */
public interface VideoListener {
    void onVideoComplete();
    void onVideoError();
    void onVideoShow();
}
