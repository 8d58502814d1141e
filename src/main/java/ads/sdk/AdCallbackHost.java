/*
 * The show contract of a rewarded video ad. The caller passes a handle, and the implementation
 * reports each stage on the main thread, as the annotations require: the show with its price, a
 * bar click, a skip, reward verification, the close, errors, and download or install progress. The
 * two-argument show lets the caller stop the follow-up load.
 */
package ads.sdk;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告
 * 展示结果、奖励和关闭通过 AdCallbackHandle 回调
 */
public interface AdCallbackHost {

    interface AdCallbackHandle {
        /**
         * @param ecpm 广告价格
         */
        @MainThread
        void onAdShow(String ecpm);

        @MainThread
        void onAdVideoBarClick();

        /**
         * @param adId 广告位ID
         */
        @MainThread
        void onAdClose(String adId);

        @MainThread
        void onSkippedVideo();

        /**
         * 奖励验证通过
         */
        @MainThread
        void onRewardVerify();

        @MainThread
        void onError(int code, String message, String channel, String slotId);

        @MainThread
        void onDownloadFailed(int code, String message);

        @MainThread
        void onDownloadFinished();

        @MainThread
        void onInstalled();
    }

    void show(@NonNull AdCallbackHandle callback);

    /**
     * @param immediate 为 false 时不再补充加载下一条广告
     */
    void show(@NonNull AdCallbackHandle callback, boolean immediate);
}
