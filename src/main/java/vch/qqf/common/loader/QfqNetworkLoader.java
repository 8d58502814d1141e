/*
 * Contract for GET and POST calls that take a host, a path and JSON parameters separately, and
 * answer through one callback with either a JSON reply or an error text.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * HTTP requests to the app's server, supplied by the app.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    /**
     * Gets the parsed reply, or the error body.
     */
    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMessage);
    }
}
