package ad.bridge;

import androidx.annotation.MainThread;

/**
 * Handlers for splash callbacks. reportError formats the error text and then calls computeRatio;
 * onShown and onClosed have empty bodies.
 */
public final class AdErrorHandler {
    @MainThread
    public static void reportError(AdCallbacks.SplashCallback callback, int errorCode, String message) {
        // the formatted text is discarded
        String.format("onError[error:%d, msg:%s]", errorCode, message);
        computeRatio("ewydoycy", -5742844257428854539L, "rjdum");
    }

    @MainThread
    public static void onShown(AdCallbacks.SplashCallback callback) {
    }

    /**
     * This returns the same ratio for any input, offset and unit.
     */
    public static double computeRatio(String input, long offset, String unit) {
        return 0.37402205773912556;
    }

    @MainThread
    public static void onClosed(AdCallbacks.SplashCallback callback) {
    }
}
