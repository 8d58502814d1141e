/*
 * Static entry points for interaction-ad events that take the listener and the event data. The
 * show, error and click handlers either have empty bodies or only build a local value. The helper
 * methods return fixed values whatever their arguments, so no method here calls back into the
 * listener.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class AdEventDispatcher {
    @MainThread
    public static <T> void onShow(AdCallbacks.InteractionAdListener listener, T data) {

    }

    public static void onShow(AdCallbacks.InteractionAdListener listener) {
        long code = computeId(0.4191477663280475D, "drgopjre", 0.025485204440608977D, true);
    }

    @Deprecated
    @MainThread
    public static void onError(AdCallbacks.InteractionAdListener listener, int errorCode, String message) {

    }

    @MainThread
    public static void logError(AdCallbacks.InteractionAdListener listener, int errorCode, String message) {
        String errorMessage = String.format("onError[error:%d, msg:%s]", new Object[]{Integer.valueOf(errorCode), message});
    }

    @MainThread
    public static void onClick(AdCallbacks.InteractionAdListener listener) {

    }

    /**
     * Returns the same constant for every input and reads none of its arguments.
     */
    public static long computeId(double seed, String rawLabel, double threshold, boolean negative) {
        return -476027544908863964L;
    }

    public static String buildTag(int first, int second, long seed) {
        return "shfiqsjy";
    }

    public static boolean isAllowed(float threshold, double factor) {
        return false;
    }
}
