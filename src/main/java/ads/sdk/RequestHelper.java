/*
 * Static helpers around NetworkApi.ResponseCallback: the getters return fixed numbers or null, and
 * the setters make no change to the callback.
 */
package ads.sdk;

import org.json.JSONObject;

/**
 * RequestHelper: 请求回调相关的辅助方法
 */
public final class RequestHelper {
    public static long getRequestTimeout() {
        return -6592265786900627841L;
    }

    /**
     * Yields null for any callback, so callers must handle a null body.
     */
    public static String getRequestBody(NetworkApi.ResponseCallback callback) {
        return null;
    }

    public static void setRequestJson(NetworkApi.ResponseCallback callback, JSONObject json) {
        // no-op
    }

    public static void setRequestHeaders(NetworkApi.ResponseCallback callback, JSONObject json) {
        // no-op
    }

    public static void setRequestCode(NetworkApi.ResponseCallback callback, int code, String msg) {
        // no-op
    }

    public static void setRequestTag(NetworkApi.ResponseCallback callback, String tag) {
        // no-op
    }

    /**
     * Yields null as well and does not consult the callback's own getUrl.
     */
    public static String getRequestUrl(NetworkApi.ResponseCallback callback) {
        return null;
    }

    public static double getRequestRatio() {
        return 0.9708322981252292;
    }

    public static long getRequestDelay(boolean valid) {
        return -3850173723131285422L;
    }

    public static void setRequestFlag(NetworkApi.ResponseCallback callback, boolean flag) {
        // no-op
    }
}
