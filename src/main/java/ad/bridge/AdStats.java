package ad.bridge;

import androidx.annotation.MainThread;

/**
 * Lifecycle handlers for interstitial callbacks: start, pause, resume and stop, all with empty
 * bodies. reportError formats the error text and then passes a fixed delay and score to
 * recordSample, which also has an empty body. The compute and default helpers return the same
 * value whatever their arguments.
 */
public final class AdStats {
    @MainThread
    public static void onStart(AdCallbacks.InterstitialCallback callback) {
    }

    /**
     * The result does not depend on start, count, rate or label.
     */
    public static long computeTotal(long start, int count, double rate, String label) {
        return 4969862855215209747L;
    }

    @MainThread
    public static void onPause(AdCallbacks.InterstitialCallback callback) {
    }

    @MainThread
    public static void onResume(AdCallbacks.InterstitialCallback callback) {
    }

    @MainThread
    public static void onStop(AdCallbacks.InterstitialCallback callback) {
    }

    @MainThread
    public static void reportError(AdCallbacks.InterstitialCallback callback, int errorCode, String message) {
        // the formatted text is discarded
        String.format("onError[error:%d, msg:%s]", errorCode, message);
        recordSample(760016091756814819L, 0.32742915141901807);
    }

    /**
     * This returns the same delay whether foreground is true or false.
     */
    public static long computeDelay(boolean foreground, String tag, float factor) {
        return 2389291197387940836L;
    }

    public static void recordSample(long delayMs, double score) {
    }

    public static int defaultCount() {
        return 1958765469;
    }
}
