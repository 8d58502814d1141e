/*
 * Callback interfaces, one for each kind of ad event: splash, interstitial, banner, video and feed
 * ads, plus a code-and-picture result. Most events are marked to run on the main thread. Banner
 * events forward to AdFormatter through default methods, so a banner implementation only has to
 * supply onResponse.
 */
package ad.bridge;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    interface SplashCallback {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int errorCode, String message);
    }

    interface InterstitialCallback {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onAdClose();
        @MainThread void onDismiss();
        @MainThread void onError(int errorCode, String message);
    }

    interface BannerCallback {
        /**
         * The three defaults pass the callback itself to AdFormatter: show goes to onStart, click
         * to onPause, and error to onEnd with its code and message.
         */
        @MainThread default void onAdShow() { AdFormatter.onStart(this); }
        @MainThread default void onAdClicked() { AdFormatter.onPause(this); }
        @MainThread default void onError(int errorCode, String message) { AdFormatter.onEnd(this, errorCode, message); }
        /**
         * This is the only abstract banner method, and unlike the others it carries no main-thread
         * annotation.
         */
        void onResponse(boolean loaded);
    }

    /**
     * Only onResponse must be written; the other events do nothing unless overridden.
     */
    interface VideoCallback {
        default void onVideoShow(String adSource) {
        }

        void onResponse(boolean loaded, String adSource);

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }
    }

    interface FeedCallback {
        /**
         * This older int and String overload does nothing by default, so implementations still
         * have to write the generic onAdShow.
         */
        @Deprecated @MainThread default void onAdShow(int errorCode, String message) { }
        @MainThread <T> void onAdShow(T data);
        @MainThread void onAdClicked();
        @MainThread void onError(int errorCode, String message);
        void onDislike();
    }

    interface ResultCallback {
        void onCode(int code);
        void onSuccess(String base64Pic, String message, String url);
    }
}
