/*
 * Declares the listener contracts that ad callers implement for downloads, rewarded video, banner,
 * interaction, splash and full-screen ads. The rewarded-video and banner listeners supply default
 * event methods that pass the listener itself to VideoEventHelper or ScoreHelper. The other
 * listeners leave their events to the implementer, apart from one deprecated empty default.
 * Methods marked @MainThread are meant to be called on the Android main thread.
 */
package ads.callback;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    interface DownloadListener2 {
        void onDownloadProgress(int progress);

        void onDownloadInfo(String result, String path, String url);
    }

    /**
     * Only onResponse must be implemented; each other event has a default that forwards to
     * VideoEventHelper.
     */
    interface RewardVideoListener {
        void onResponse(boolean success, String message);

        default void onVideoShow(String id) {
            VideoEventHelper.onVideoShow(this, id);
        }

        default void onRewardVerify() {
            VideoEventHelper.onRewardVerify(this);
        }

        /**
         * A skip is forwarded to VideoEventHelper.onVideoStart.
         */
        default void onVideoSkip() {
            VideoEventHelper.onVideoStart(this);
        }

        default void onAdVideoBarClick() {
            VideoEventHelper.onVideoBarClick(this);
        }
    }

    interface BannerAdListener {
        void onResponse(boolean success);

        @MainThread
        default void onAdShow() {
            ScoreHelper.onBannerShow(this);
        }

        @MainThread
        default void onError(int code, String message) {
            ScoreHelper.onBannerError(this, code, message);
        }

        /**
         * A click is forwarded to ScoreHelper.onBannerClose.
         */
        @MainThread
        default void onAdClicked() {
            ScoreHelper.onBannerClose(this);
        }
    }

    interface InteractionAdListener {
        @MainThread
        <T> void onAdShow(T data);

        /**
         * The empty default means implementers need not override this deprecated overload.
         */
        @MainThread
        @Deprecated
        default void onAdShow(int callbacks, String url) {
        }

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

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
