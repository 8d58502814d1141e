/*
 * A request reports either plain success or an error code and message. The nested listeners keep
 * AdListener's error path and add a typed load callback that hands over the loaded TTRewardVideoAd
 * or TTFullScreenVideoAd.
 */
package app.ads.api;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 广告预加载请求的结果回调
 * 预加载成功时回调 onSuccess，失败时回调错误码和原因
 */
public interface AdLoadRequest {

    void onSuccess();

    void onError(int code, String message);

    /**
     * 视频广告加载结果的回调
     */
    interface AdListener {
        void onError(int code, String message);
    }

    /**
     * 激励视频加载完成时带回加载好的广告
     */
    interface RewardVideoAdListener extends AdListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    /**
     * 全屏视频加载完成时带回加载好的广告
     */
    interface FullScreenVideoAdListener extends AdListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
