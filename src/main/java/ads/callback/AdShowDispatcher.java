/*
 * Static handlers for splash-ad show and error events, plus helpers with fixed results. The start
 * and end handlers do nothing. onError formats the code and message and calls buildKey, which
 * returns the same string whatever it is given. No handler here invokes the splash listener.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class AdShowDispatcher {
    @MainThread
    public static void onAdShowStart(AdCallbacks.SplashAdListener listener) {

    }

    @MainThread
    public static void onAdShowEnd(AdCallbacks.SplashAdListener listener) {

    }

    @MainThread
    public static void onError(AdCallbacks.SplashAdListener listener, int errorCode, String message) {
        String errorMessage = String.format("onError[error:%d, msg:%s]", new Object[]{Integer.valueOf(errorCode), message});
        buildKey("mxmay", -4453746464974040891L, "xoq");
    }

    /**
     * The result does not depend on rank.
     */
    public static long getDelay(int rank) {
        return -515427389475696571L;
    }

    public static void recordDelay(long delay, float cap) {
    }

    /**
     * Reports true for any bounds, class name and flag.
     */
    public static boolean isWithinRange(double lower, double upper, String className, long flag) {
        return true;
    }

    public static String buildKey(String prefix, long id, String suffix) {
        return "komyokqwo";
    }
}
