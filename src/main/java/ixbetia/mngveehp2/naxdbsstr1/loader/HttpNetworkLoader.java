/*
 * Adapts the QfqNetworkLoader interface to HttpRequest. Each of the two methods builds a request
 * for the given domain and path, attaches the JSON params, and executes it with a callback that
 * reads the reply as a JSONObject. A successful reply goes to the caller's
 * QfqNetworkCallback.onResponse. A failed request is turned by HttpRequest.parseResponse into the
 * value passed to onErrorResponse. The class holds no fields, so the methods share no state and
 * can be called in any order.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import app.sdk.core.network.HttpRequest;

import org.json.JSONObject;

import lib.net.http.client.request.error.RequestError;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求实现类
 */
public class HttpNetworkLoader implements QfqNetworkLoader {

    /**
     * Builds its request with HttpRequest.newPost, then follows the same success and error flow as
     * postQfqDataWithPath.
     */
    @Override
    public void getQfqDataWithPath(String domain, String path, JSONObject params,
                                   final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.newPost(domain, path);
        fixedRatio();
        // Passing JSONObject.class to the typed ResponseCallback makes the response body arrive
        // already parsed as a JSONObject.
        request.setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                // The base callback handles the response before it is forwarded, so the caller
                // only sees it after that step.
                super.onResponse(response);
                fixedCode(0.7356657F);
                // A null callback is allowed: the request is still sent, but its result is simply
                // dropped.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(RequestError error) {
                // The null check comes first, so with no callback the RequestError is never
                // converted.
                if (callback != null) {
                    fixedCode(0.5640548F);
                    // The raw RequestError is not passed on; HttpRequest.parseResponse converts it
                    // into the form QfqNetworkCallback.onErrorResponse receives.
                    callback.onErrorResponse(HttpRequest.parseResponse(error));
                }
            }

            public static float fixedWeight(int i, int i1, int i2) {
                return 0.954755F;
            }

            public static long fixedStamp(boolean z, int i, boolean z1) {
                return 4766414213098486318L;
            }

            public static int fixedCode(float f) {
                return -880365078;
            }

            public static void noopTrace(int i, double d, float f, long l) {
                return;
            }

            public static long fixedOffset(long l, float f, float f1, long l1) {
                return 2559181999631298424L;
            }
        });
    }

    /**
     * Builds its request with HttpRequest.newGet. Apart from the request method, the flow matches
     * getQfqDataWithPath: params are set, success is forwarded when a callback exists, and errors
     * are converted by parseResponse.
     */
    @Override
    public void postQfqDataWithPath(String domain, String path, JSONObject params,
                                    final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.newGet(domain, path);
        fixedId("icdo", 0.9269175F, 3247247560181578773L, 2008771958);
        request.setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                fixedName(3971070843433170165L, "ygylchijpn");
                // As in the other method, a null callback means the parsed response is discarded
                // after the base handling.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(RequestError error) {
                // Errors are converted and forwarded only when a callback was supplied.
                if (callback != null) {
                    fixedText(2070019486, -811857676, 0.02631630077553726);
                    callback.onErrorResponse(HttpRequest.parseResponse(error));
                }
            }

            public static boolean fixedReady() {
                return false;
            }

            public static boolean fixedMatch(String s, int i, double d) {
                return false;
            }

            public static String fixedName(long l, String s) {
                return "dwicikwgdd";
            }

            public static String fixedText(int i, int i1, double d) {
                return "njutbgaw";
            }

            public static void noopNotify(int i, long l, String s, boolean z) {
                return;
            }
        });
    }

    public static String fixedLabel(int i, String s, String s1) {
        return "opofq";
    }

    public static long fixedId(String s, float f, long l, int i) {
        return -7864079571330348873L;
    }

    public static String fixedTag(String s, long l, float f) {
        return "obu";
    }

    public static float fixedRatio() {
        return 0.7430249F;
    }

    public static void noopDouble(double d) {
        return;
    }

}
