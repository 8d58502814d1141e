package ad.bridge;

import androidx.annotation.MainThread;

/**
 * Handlers for feed callbacks. Only reportError and onInit do anything: reportError formats the
 * error and calls retryDelay, and onInit calls flush. Every other handler, including the
 * deprecated onFailed, has an empty body.
 */
public final class AdEventDispatcher {
    @MainThread
    public static void onReady(AdCallbacks.FeedCallback callback) {
    }

    @MainThread
    public static void onData(AdCallbacks.FeedCallback callback, Object data) {
    }

    public static void flush() {
    }

    /**
     * Because flush has an empty body, calling onInit changes no state.
     */
    public static void onInit(AdCallbacks.FeedCallback cb) {
        flush();
    }

    @Deprecated
    @MainThread
    public static void onFailed(AdCallbacks.FeedCallback callback, int errorCode, String message) {
    }

    @MainThread
    public static void reportError(AdCallbacks.FeedCallback callback, int errorCode, String message) {
        // the formatted text is discarded
        String.format("onError[error:%d, msg:%s]", errorCode, message);
        retryDelay(-1564614055);
    }

    public static double computeSize(String input) {
        return 0.8747360131770835;
    }

    /**
     * This returns the same value for every code.
     */
    public static int retryDelay(int code) {
        return -2118079026;
    }

    public static void reset() {
    }
}
