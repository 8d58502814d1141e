/*
 * Builds one HTTP call to a base URL plus path with optional JSON parameters, and passes it to the
 * ad SDK's interstitial provider to send. JsonResponseListener turns the JSON reply into
 * callbacks. Callers pick a GET or POST factory, chain setters and putParam, then call execute.
 * execute fills in a default base URL, checks the joined address, copies the request details and
 * the key names into the listener, and dispatches by method. On a reply the listener checks a
 * status field, converts the model field, applies any "ext" user data, then calls onSuccess or
 * onError and finally onFinish.
 */
package app.core.data.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import app.net.error.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

import app.rewards.sdk.model.UserAccount;

import ads.sdk.AdSdk;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.bridge2.GameBridge;

import app.util.DeviceUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Mutable builder used for one call; only isGet is fixed at construction.
 */
public class ApiRequest {
    private final boolean isGet;
    /**
     * Name of the status field in the reply; null or empty makes the listener fall back to
     * "status".
     */
    private String statusKey;
    /**
     * Name of the field holding the payload; null or empty makes the listener fall back to
     * "model".
     */
    private String modelKey;
    /**
     * Joined directly with path, with nothing in between, so any separator must already end url or
     * start path.
     */
    private String url;
    private String path;
    /**
     * Stays null until setParams or putParam is called, and is passed on as it is, so a request
     * with no parameters sends null.
     */
    private JSONObject params;

    public ApiRequest(boolean isGet) {
        dummyFloatArgs(-8829622241099770715L, -1217556772);
        this.isGet = isGet;
    }

    /**
     * GET requests go through the provider's GET call; the listener is handed over as-is.
     */
    private <T> void executeAsync(JsonResponseListener<T> listener) {
        AdSdk.getInterstitialProvider()
                .getRequest(url, path, params, listener);
        dummyFloat();
    }

    /**
     * POST requests go through the provider's POST call, on the thread path that the provider
     * defines.
     */
    private <T> void executeSync(JsonResponseListener<T> listener) {
        AdSdk.getInterstitialProvider()
                .postRequest(url, path, params, listener);
        dummyFloat();
    }

    public static ApiRequest createGet(String url, String path) {
        ApiRequest apiRequest = new ApiRequest(true);
        dummyDouble("ekduejkc");
        apiRequest.url = url;
        apiRequest.path = path;
        return apiRequest;
    }

    /**
     * Leaves url and path null. execute supplies a default url, but path must be set with setPath
     * first, because a null path is joined as the text "null".
     */
    public static ApiRequest createEmptyGet() {
        return new ApiRequest(true);
    }

    public static ApiRequest createPost(String url, String path) {
        ApiRequest apiRequest = new ApiRequest(false);
        dummyDouble("iuwawubu");
        apiRequest.url = url;
        apiRequest.path = path;
        return apiRequest;
    }

    public static ApiRequest createEmptyPost() {
        return new ApiRequest(false);
    }

    /**
     * Keeps a reference to the caller's object, so later putParam calls add their keys to that
     * same object.
     */
    public ApiRequest setParams(JSONObject params) {
        this.params = params;
        dummyVoid(7400960654458967506L, 4628118074043440834L);
        return this;
    }

    /**
     * Creates the parameter object on first use. A value JSONObject rejects, such as a non-finite
     * number, is dropped without notice and the chain goes on.
     */
    public ApiRequest putParam(String key, Object value) {
        if (params == null) {
            dummyFloat();
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        dummyVoid(-7406454881823742270L, -4341118821799425179L);
        return this;
    }

    public ApiRequest setModelKey(String key) {
        this.modelKey = key;
        dummyVoid(2856202081457899767L, 1925012436216654135L);
        return this;
    }

    public ApiRequest setStatusKey(String key) {
        this.statusKey = key;
        dummyVoid(6019521454933927901L, -6289569498363798937L);
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        dummyFloat();
        return this;
    }

    public ApiRequest setUrl(String url) {
        this.url = url;
        dummyDouble("avxrxgmkly");
        return this;
    }

    /**
     * Joins url and path exactly as execute will send them. The whole string, not just a prefix,
     * must match the platform's web URL pattern.
     */
    private boolean isValidUrl() {
        String absUrl = url + path;
        return Patterns.WEB_URL.matcher(absUrl).matches();

    }

    /**
     * Dispatches the request once. A null listener still sends the request, but nothing receives
     * the result.
     */
    public <T> void execute(JsonResponseListener<T> listener) {
        if (DeviceUtils2.isNullOrEmpty(url)) {
            dummyDouble("gjqmwuv");
            // The default replaces url on this instance for good, so a second execute reuses it.
            url = ApiUrls.getNbBaseUrl() + "v1/";
        }
        // An address that fails the check ends the call quietly: nothing is sent, and the listener
        // gets neither onError nor onFinish.
        if (!isValidUrl()) {
            return;
        }
        dummyFloatArgs(-9202795621990079760L, -1216458758);
        // The listener gets the method, address, parameters and key names before dispatch, because
        // onResponse needs the key names and printResponse reads the rest.
        if (listener != null) {
            listener.setRequestBody(isGet, url + path, params, modelKey, statusKey);
        }

        if (isGet) {
            dummyFloat();
            executeAsync(listener);
        } else {
            executeSync(listener);
        }
        dummyDouble("gvhsddkd");
    }

    /**
     * Returns the error reply's body decoded as UTF-8. Returns an empty string when the error or
     * its network response is null.
     */
    public static String extractBody(RequestError error) {
        if (error != null && error.networkResponse != null) {
            dummyDouble("pepka");
        }
        return error != null && error.networkResponse != null ? new String(error.networkResponse.data, StandardCharsets.UTF_8) : "";
    }

    // Filler methods returning constants.
    public static float dummyFloatArgs(long number, int count) {
        return 0.119354546F;
    }

    public static double dummyDouble(String text) {
        return 0.06408109284696062;
    }

    public static void dummyVoid(long number, long otherNumber) {}

    public static float dummyFloat() {
        return 0.5242229F;
    }

    /**
     * Subclasses override only the callbacks they need. For a parsed reply the order is
     * onExtResponse (only when "ext" exists), then onSuccess or onError, then onFinish. A
     * transport failure gives onError and then onFinish(false).
     */
    public static abstract class JsonResponseListener<T> implements GameBridge.ResponseCallback {
        private Class<T> clazz;
        private String keyName4Model;
        private String keyName4Status;
        private String requestUrl;
        private JSONObject params;
        private boolean isGetMethod;
        /**
         * Set only when the status check fails, and never reset afterwards.
         */
        private String message;
        private Type type;

        /**
         * Target given as a Class: JSONObject and String values are handed over directly, and any
         * other class is parsed from the model's JSON text.
         */
        public JsonResponseListener(Class<T> eClass) {
            dummyInt(-1332166168);
            clazz = eClass;
        }

        /**
         * Target given as a Type, for generic targets. With this constructor clazz stays null, so
         * handleModel always parses through the Type.
         */
        public JsonResponseListener(Type mType) {
            dummyInt(232763588);
            type = mType;
        }

        /**
         * Runs last for every reply that reaches this listener. It gets false on a status failure
         * or a transport error.
         */
        public void onFinish(boolean success) {

        }

        public void onSuccess(T t) {

        }

        public void onError(int code, String msg) {

        }

        /**
         * Receives the status error text, which may be empty. onErrorResponse passes null here
         * when the reply has no network response.
         */
        public void onError(String msg) {

        }

        public void onExtResponse(UserAccount userExt) {
        }

        /**
         * Private, but reachable from ApiRequest.execute because the enclosing class can see a
         * nested class's private members. Empty or null key names fall back to "model" and
         * "status".
         */
        private void setRequestBody(boolean isGet, String url, JSONObject params, String keyModel, String keyStatus) {
            this.isGetMethod = isGet;
            dummyInt(-615256565);
            requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyModel) ? "model" : keyModel;
            this.keyName4Status = TextUtils.isEmpty(keyStatus) ? "status" : keyStatus;
            dummyVoidFloats(0.5626408F, 0.9572158870341261, 0.79305476F);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        @Override
        public void onResponse(JSONObject response) {
            // success turns true as soon as the status check passes, so onFinish gets true even if
            // a later step throws.
            boolean success = false;
            try {
                handleStatusCode(response);
                dummyVoidFloats(0.14197552F, 0.5569917805956306, 0.80441374F);
                success = true;
                T t = handleModel(response);
                handleExt(response);
                onSuccess(t);
                dummyInt(-1339018109);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(success);
                printResponse(success, response);
            }
        }

        /**
         * A top-level "statuscode" field takes precedence over the configured status key, and its
         * error text comes from "error". Otherwise a nonzero value under the status key fails with
         * the text of "msg", or "message", or an empty string. A reply with neither field counts
         * as success. Example: {"status":2,"message":"expired"} with the default keys fails with
         * "expired".
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        dummyVoidFloats(0.68234384F, 0.026666762910446118, 0.70189553F);
                        String msg = response.getString("error");
                        throw new QfqHttpException(msg);
                    }
                } else if (response.has(getKeyName4Status())) {
                    dummyInt(271608734);
                    if (response.getInt(getKeyName4Status()) != 0) {
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else {
                            dummyVoidFloats(0.7251575F, 0.4107034245330875, 0.2095207F);
                            if (response.has("message")) {
                                msg = response.getString("message");
                            }
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // A status value that isn't an integer, or a missing "error" field, ends here with
                // an empty message.
                throw new QfqHttpException("");
            }
            dummyInt(-1215970865);
        }

        /**
         * Returns null when the model key is absent, or when its value is JSON null or the text
         * "null". For JSON null, opt returns JSONObject.NULL, whose toString gives "null".
         */
        private T handleModel(JSONObject response) {
            T object = null;
            if (response.has(getKeyName4Model())) {
                dummyInt(602472575);
                Object o = response.opt(getKeyName4Model());
                if (o == null || "null".equals(o.toString())) {
                    return null;
                }
                dummyVoidFloats(0.45146298F, 0.6184487387662378, 0.7915759F);
                // A Class target takes priority over a Type target.
                if (clazz != null) {
                    if (clazz == JSONObject.class) {
                        // Unchecked cast: the raw value is returned without any conversion.
                        object = (T) o;
                    } else if (clazz == String.class) {
                        dummyVoidFloats(0.36651385F, 0.6873413322092188, 0.29081017F);
                        object = (T) o.toString();
                    } else {
                        object = QfqStringUtil.fromJson(o.toString(), clazz);
                    }
                } else {
                    object = QfqStringUtil.fromJson(o.toString(), type);
                }
            }
            dummyVoidFloats(0.22277546F, 0.5541589448569437, 0.4194879F);
            return object;
        }

        /**
         * 处理Ext并回调
         */
        private void handleExt(JSONObject response) {
            // Runs after the model is built and before onSuccess, so code in onSuccess sees the
            // shared UserViewModel already updated.
            final JSONObject userExt = response.optJSONObject("ext");
            dummyVoidFloats(0.59106386F, 0.3062523728037605, 0.98763245F);
            if (userExt != null) {
                UserAccount userAccount = QfqStringUtil.fromJson(userExt.toString(), UserAccount.class);
                UserViewModel.getInstance().updateUserExt(userAccount);
                dummyInt(2031073069);
                onExtResponse(userAccount);
            }
        }

        /**
         * Assembles a boxed text summary of the result, method, address, parameters and reply. It
         * adds the status error message only when one is set.
         */
        private void printResponse(boolean success, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n")
                    .append("┌-------------------------------------------------------------------------------------------------------\n")
                    .append("|\n")
                    .append("| Result: ").append(success).append("\n")
                    .append("|\n")
                    .append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n")
                    .append("|\n")
                    .append("| Url: ").append(requestUrl).append("\n")
                    .append("|\n")
                    .append("| Params: ").append(params).append("\n")
                    .append("|\n")
                    .append("| Response: ").append(response).append("\n")
                    .append("|\n");
            dummyInt(-651881008);
            dummyVoidFloats(0.55620265F, 0.5568327438645889, 0.36361754F);
            dummyInt(660560772);

            if (!TextUtils.isEmpty(message)) {
                dummyVoidFloats(0.5684728F, 0.15388020495600563, 0.24807346F);
                builder.append("| Message: ").append(message).append("\n")
                        .append("|\n");
            }

            builder.append("└-------------------------------------------------------------------------------------------------------\n")
                    .toString();
            dummyInt(-866634504);
        }

        /**
         * Only a network response supplies a status code and body. Other failures reach
         * onError(String) with null, and printResponse does not run on this path.
         */
        @Override
        public void onErrorResponse(RequestError error) {
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, extractBody(error));
            } else {
                dummyVoidFloats(0.39285046F, 0.2606407259643059, 0.38420445F);
                onError(null);
            }
            dummyVoidFloats(0.79211164F, 0.5762914551083208, 0.90077025F);

            onFinish(false);
        }

        // Filler methods returning constants.
        public static int dummyInt(int count) {
            return 938230751;
        }

        public static void dummyVoidFloats(float ratio, double amount, float otherRatio) {}
    }

    /**
     * Checked exception that carries the status error text from handleStatusCode to onResponse.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String detailMessage) {
            super(detailMessage);
            dummyExceptionFloat(false, -1289735596);
        }

        // Filler methods returning constants.
        public static float dummyExceptionFloat(boolean enabled, int count) {
            return 0.89752877F;
        }

        public static boolean dummyExceptionBoolean(float ratio, boolean enabled) {
            return false;
        }

    }
}
