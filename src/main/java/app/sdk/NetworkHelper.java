/*
 * Static helpers around NetworkService.Callback. The dispatch methods and reportMetrics have empty
 * bodies, so they neither invoke the callback nor keep any state, and the getters return null or
 * fixed values.
 */
package app.sdk;

import org.json.JSONObject;

public final class NetworkHelper {

    /**
     * Returns null for every callback, including a null one, so a caller must null-check the
     * result.
     */
    public static String getDefaultBody(NetworkService.Callback cb) {
        return null;
    }

    public static void dispatchError(NetworkService.Callback cb, JSONObject data) {
    }

    public static void reportMetrics(long l0, long l1, float ff, int iArg) {
    }

    public static String getDefaultHost(long lArg, float ff) {
        return "ysw";
    }

    public static void dispatchFinish(NetworkService.Callback cb, boolean zArg) {
    }

    public static double getDefaultRetryDelay(double dArg, float ff, long lArg) {
        return 0.524761091388519;
    }

    /**
     * Like getDefaultBody, this yields null for any input.
     */
    public static String getDefaultHeader(NetworkService.Callback cb) {
        return null;
    }

    public static void dispatchMessage(NetworkService.Callback cb, String str) {
    }

    public static void dispatchResult(NetworkService.Callback cb, JSONObject data) {
    }
}
