/*
 * Adapts IQfqNetworkService to ApiRequest: get and post build a GET or POST request from host,
 * path and params and execute it with a listener that wraps the caller's callback. The wrapper
 * forwards finish, error and success events to the callback. It also keeps any "ext" object from
 * the raw response, so that onExtResponse can hand it to the callback as JSON. A null callback
 * yields a null listener.
 */
package app.network2;

import org.json.JSONObject;

import app.rewards.sdk.model.UserAccount;
import app.core.data.network.ApiRequest;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkServiceImpl implements IQfqNetworkService {

    /**
     * The listener is built from callback.getClazz(), which gives ApiRequest the type to parse
     * successful responses into.
     */
    private <T> ApiRequest.JsonResponseListener<T> wrapCallback(final IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        } else {
            getSalt(false, 0.46880114f, "dhxe", 4070850597138504071L);
            return new ApiRequest.JsonResponseListener<T>(callback.getClazz()) {
                // Holds the "ext" object from the latest response that had one; it is set in
                // onResponse before the response goes to the base listener.
                private JSONObject ext;

                @Override
                public void onFinish(boolean success) {
                    if (callback != null) {
                        callback.onFinish(success);
                    }
                    clearExt();
                }

                @Override
                public void onError(String message) {
                    if (callback != null) {
                        callback.onError(message);
                    }
                    clearExt();
                }


                @Override
                public void onSuccess(T t) {
                    if (callback != null) {
                        callback.onSuccess(t);
                    }
                    clearExt();
                }


                @Override
                public void onExtResponse(UserAccount accountManager) {
                    // The UserAccount argument is not used; the callback gets the stored ext only
                    // if onResponse captured one.
                    if (ext != null && callback != null) {
                        callback.onExtResponse(ext);
                    }
                    clearExt();
                }

                private void clearExt() {
                }

                @Override
                public void onResponse(JSONObject response) {
                    // Only responses with an "ext" key replace ext; optJSONObject gives null when
                    // that value is not a JSON object.
                    if (response != null && response.has("ext")) {
                        clearExt();
                        ext = response.optJSONObject("ext");
                    }
                    super.onResponse(response);
                }
            };
        }
    }

    @Override
    public <T> void get(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        // With a null callback, wrapCallback returns null, and that null is what execute receives.
        ApiRequest.createGet(host, path).setParams(params).execute(wrapCallback(callback));
    }

    @Override
    public <T> void post(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        ApiRequest.createPost(host, path).setParams(params).execute(wrapCallback(callback));
    }

    public static long getTimestamp() {
        return -18579276928406453L;
    }

    public static long getNonce(boolean b) {
        return 4645553560111740068L;
    }

    public static long getSalt(boolean b, float a, String fieldName, long j) {
        return 7816335236293584900L;
    }

    @Override
    public String getName() {
        // Uses the interface's default name.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }
}
