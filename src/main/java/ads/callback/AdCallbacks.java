package ads.callback;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    /**
     * Reports download progress as an int, then the final result, path and url as strings.
     */
    interface DownloadListener2 {
        void onDownloadProgress(int progress);

        void onDownloadInfo(String result, String path, String url);
    }

    interface RewardVideoListener {
        void onResponse(boolean success, String message);

        void onVideoShow(String id);

        void onRewardVerify();

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface BannerAdListener {
        void onResponse(boolean success);

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();
    }

    interface InteractionAdListener {
        @MainThread
        <T> void onAdShow(T data);

        /**
         * Deprecated; the generic onAdShow(T) above carries the show data instead.
         */
        @MainThread
        @Deprecated
        void onAdShow(int callbacks, String url);

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        /**
         * Carries no thread annotation, unlike the other callbacks in this listener.
         */
        void onDislike();
    }

    interface SplashAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();
    }

    /**
     * Only this listener has close and video-complete callbacks besides show, click and error.
     */
    interface FullScreenAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onVideoComplete();
    }
}
