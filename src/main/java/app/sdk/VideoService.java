/*
 * Declares the video contract returned by ServiceLocator.getVideoService. Each operation takes the
 * calling Activity plus a string id and covers ad caching, preloading or playback control.
 * cacheMixVideo takes two strings instead of one.
 */
package app.sdk;

import android.app.Activity;

/**
 * 视频服务接口
 * 处理小视频播放、缓存、视频流管理等
 */
public interface VideoService extends BaseService {

    /**
     * Redeclares BaseService.getName; implementations must still supply getVersion.
     */
    @Override
    String getName();

    /**
     * 缓存插屏广告
     * @param videoId 广告位
     */
    void cacheInteractionAd(Activity activity, String videoId);

    /**
     * 暂停视频
     */
    void pauseVideo(Activity activity, String videoId);

    /**
     * 恢复视频播放
     */
    void resumeVideo(Activity activity, String videoId);

    /**
     * 停止视频
     */
    void stopVideo(Activity activity, String videoId);

    /**
     * 缓存开屏广告
     */
    void cacheSplashAd(Activity activity, String videoId);

    /**
     * 预加载视频
     * @param videoId 视频ID
     */
    void preloadVideo(Activity activity, String videoId);

    /**
     * 缓存混合视频流
     */
    void cacheMixVideo(Activity activity, String sIn, String sIn2);
}
