/*
 * Static handlers matching the five methods of FullScreenAdListener one to one. Only onError has a
 * body: it formats the error code and message into a string and calls logMetrics, whose body is
 * empty. The remaining helpers return fixed numbers whatever their arguments, and no handler calls
 * the listener it receives.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class AdStateDispatcher {
    @MainThread
    public static void onError(AdCallbacks.FullScreenAdListener listener, int errorCode, String message) {
        String errorMessage = String.format("onError[error:%d, msg:%s]", new Object[]{Integer.valueOf(errorCode), message});
        logMetrics(0.78549176F, -2043830447, 0.782643986589131D, 6766298062396977910L);
    }

    public static void logMetrics(float bid, int attempt, double factor, long timestamp) {
    }

    public static float scoreOf(String label, float bid, double roundFactor) {
        return 0.088620484F;
    }

    public static int getRetryCount(boolean interruptFlag) {
        return 631456267;
    }

    @MainThread
    public static void onVideoComplete(AdCallbacks.FullScreenAdListener listener) {
    }

    @MainThread
    public static void onAdClicked(AdCallbacks.FullScreenAdListener listener) {
    }

    @MainThread
    public static void onAdShow(AdCallbacks.FullScreenAdListener listener) {
    }

    public static long getSessionId(int priority, String rawId, String pageId, int totalPages) {
        return 8291948659827004388L;
    }

    @MainThread
    public static void onAdClose(AdCallbacks.FullScreenAdListener listener) {
    }
}
