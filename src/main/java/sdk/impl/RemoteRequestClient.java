/*
 * Adapts NetworkService calls onto ApiRequest. postRequest and getRequest build a POST or GET for
 * the host and path and attach the params. They take the model key and status key from the
 * callback's request tag and URL, then execute with the listener from wrapCallback. That listener
 * forwards each ApiRequest event to the caller's callback and remembers the "ext" object of a
 * response. When onExtResponse arrives, it hands that object to the callback and, parsed as
 * UserData, to the user service. The trace and markDone helpers have empty or constant bodies.
 */
package sdk.impl;

import org.json.JSONObject;

import app.rewards.sdk.model.UserAccount;
import app.core.data.network.ApiRequest;

import app.sdk.NetworkService;
import app.sdk.NetworkServiceHelper;
import app.sdk.ServiceLocator;
import app.sdk.UserService;

import user.UserData;

import vch.qqf.common.utils.QfqStringUtil;

public class RemoteRequestClient implements NetworkService {
    @Override
    public <T> void postRequest(String host, String path, JSONObject params, NetworkService.Callback<T> callback) {
        ApiRequest request = ApiRequest.createPost(host, path).setParams(params);
        traceValue(0.6972369249242594d, -6981785073627286247L, 0.16774854087532476d, false);
        // With no callback, both keys are null and wrapCallback returns null, so execute gets a
        // null listener.
        request.setModelKey(callback == null ? null : callback.getRequestTag()).setStatusKey(callback != null ? callback.getRequestUrl() : null).execute(wrapCallback(callback));
        traceStep(-1468447400889709794L, 6112539732516744966L, -1242610151);
    }

    @Override
    public <T> void getRequest(String host, String path, JSONObject params, NetworkService.Callback<T> callback) {
        ApiRequest request = ApiRequest.createGet(host, path);
        traceValue(0.5655570144319307d, -5340114852845833713L, 0.06698003981632095d, true);
        // Same key and listener rules as postRequest; only the HTTP method differs.
        request.setParams(params).setModelKey(callback == null ? null : callback.getRequestTag()).setStatusKey(callback != null ? callback.getRequestUrl() : null).execute(wrapCallback(callback));
        traceValue(0.5858325846349958d, 3361011330614308331L, 0.08026074937574057d, true);
    }

    /**
     * A null callback yields a null listener. Otherwise the listener is constructed with the
     * callback's class, the type used for onSuccess results.
     */
    private <T> ApiRequest.JsonResponseListener<T> wrapCallback(final NetworkService.Callback<T> callback) {
        if (callback == null) {
            return null;
        }
        traceStep(8447605314070316889L, 4917112669954441992L, 282910007);
        return new ApiRequest.JsonResponseListener<T>(callback.getClazz()) {
            // Holds the "ext" object of a response that had one. It is not cleared by a later
            // response without "ext", so onExtResponse may still see the earlier value.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // ext is stored before the caller and super.onResponse see the response, so it is
                // already set for any onExtResponse that follows.
                if (response != null && response.has("ext")) {
                    markDone(true);
                    this.ext = response.optJSONObject("ext");
                }
                NetworkService.Callback listener = callback;
                if (listener != null) {
                    listener.onResponse(response);
                }
                // The caller gets the raw JSON first, and only then does the base listener handle
                // it.
                super.onResponse(response);
            }

            @Override
            public void onError(String message) {
                NetworkService.Callback listener = callback;
                if (listener != null) {
                    listener.onError(message);
                }
            }

            /**
             * An error status from the server (ApiRequest reports it with its code) reaches the caller the same way.
             */
            @Override
            public void onError(int code, String message) {
                onError(message);
            }

            @Override
            public void onSuccess(T result) {
                NetworkService.Callback listener = callback;
                if (listener != null) {
                    listener.onSuccess(result);
                }
                markDone(true);
            }

            @Override
            public void onExtResponse(UserAccount account) {
                // The account argument is not used. The callback gets the stored ext JSON, and the
                // user service gets the same JSON parsed as UserData. Nothing is passed on when no
                // response carried "ext".
                JSONObject extData = this.ext;
                if (extData != null) {
                    NetworkService.Callback listener = callback;
                    if (listener != null) {
                        listener.onExtResponse(extData);
                    }
                    markDone(false);
                    // Without a user service, the parsed data is skipped, but the callback has
                    // already been told.
                    UserService userService = ServiceLocator.getUserService();
                    if (userService != null) {
                        userService.setUserInfo(QfqStringUtil.fromJson(this.ext.toString(), UserData.class));
                    }
                }
                markDone(false);
            }

            @Override
            public void onFinish(boolean success) {
                // The success flag is passed through unchanged.
                NetworkService.Callback listener = callback;
                if (listener != null) {
                    listener.onFinish(success);
                }
                markDone(true);
            }
        };
    }

    @Override
    public String getName() {
        return NetworkServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private static void markDone(boolean done) {
    }

    public static void traceStep(long first, long second, int code) {
    }

    public static int traceValue(double first, long code, double second, boolean flag) {
        return 645893183;
    }
}
