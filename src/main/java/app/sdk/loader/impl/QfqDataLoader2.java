/*
 * Implements QfqNetworkLoader on top of ApiRequest, with getQfqDataWithPath sending GET requests
 * and postQfqDataWithPath sending POST requests. Each method builds a request from host and path,
 * attaches params, and executes it with a listener typed to JSONObject. The listener then passes
 * the outcome to the caller's QfqNetworkCallback: a parsed JSONObject on success, or the body
 * extracted from the RequestError on failure. A null callback is allowed, and the request still
 * runs but its result is dropped. The class has no fields, so a single instance can serve any
 * number of calls.
 */
package app.sdk.loader.impl;

import app.net.error.RequestError;

import org.json.JSONObject;

import app.core.data.network.ApiRequest;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 *
 * 一请数据加载
 */
public class QfqDataLoader2 implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiRequest req = ApiRequest.createGet(host, path);
        unusedDelay(8773050940940361540L);
        // Params must be attached before execute. Passing JSONObject.class to the listener is what
        // makes onResponse receive a JSONObject.
        req.setParams(params).execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(RequestError error) {
                // The callback is optional, so every forward is guarded and a null callback simply
                // discards the error.
                if (callback != null) {
                    unusedId(true, 0.5211949390136165d, 0.40997547f);
                    // The caller gets only what ApiRequest.extractBody pulls from the error, not
                    // the RequestError itself, so any other error details stop here.
                    callback.onErrorResponse(ApiRequest.extractBody(error));
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // The base listener's onResponse runs before the caller is notified, so the caller
                // sees the response only after that handling.
                super.onResponse(response);
                unusedCode();
                // As in the error path, a null callback means the successful response is
                // discarded.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static boolean unusedFlag(int flag) {
                return false;
            }

            public static int unusedCode() {
                return 1669295675;
            }

            public static float unusedScale(double scale, String extra, String mode) {
                return 0.8480584f;
            }

            public static long unusedId(boolean enabled, double factor, float confidence) {
                return 3551893430890974711L;
            }

            public static boolean unusedCheck(float confidence) {
                return false;
            }
        });
        unusedRatio(false, true, 1127835720, 0.29762384762638383d);
    }

    public static void unusedDelay(long delayMs) {
    }

    public static float unusedRatio(boolean abEnabled, boolean debugLog, int timeoutMs, double sampleRate) {
        return 0.00032919645f;
    }

    /**
     * Mirrors getQfqDataWithPath step for step, with only the request factory differing, so any
     * change to one path should be matched in the other.
     */
    @Override
    public void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiRequest req = ApiRequest.createPost(host, path);
        unusedRatio(false, false, 1277223679, 0.2724967791175924d);
        req.setParams(params).execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(RequestError error) {
                if (callback != null) {
                    unusedNotify(0.1555123440037074d, 8999113825879840600L, -318636512, -8690891747237124008L);
                    // Forwards the extracted error body in the same way as the GET path, so both
                    // methods give callers matching failure data.
                    callback.onErrorResponse(ApiRequest.extractBody(error));
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                unusedLabel(508249378, -9175922488404298927L, -1838449779, 0.017359578539863918d);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static float unusedScale2(long token, long ttl, boolean strict, boolean override) {
                return 0.073479354f;
            }

            public static String unusedFlow() {
                return "pfv";
            }

            public static void unusedNotify(double gain, long timestamp, int index, long threshold) {
            }

            public static String unusedLabel(int selector, long token, int variant, double ratio) {
                return "kcxxwgl";
            }
        });
        unusedDelay(9030409500184517829L);
    }

}
