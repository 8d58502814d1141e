/*
 * Builds a JSON request step by step, sends it through AdSdk as GET or POST, and decodes the reply
 * in a typed callback. execute fills in the default base URL, checks the joined address and hands
 * the callback the request details it later summarises. When a reply arrives, ResponseCallback
 * checks the status field, converts the model field to T, pushes any ext block to UserViewModel,
 * then calls onSuccess or onError and then onFinish. Transport errors go through onErrorResponse,
 * which passes the HTTP status and body text.
 */
package com.app.core.net;

import android.text.TextUtils;
import android.util.Patterns;

import com.app.core.model.ExtData;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.ServerUrls;
import app.home2.UserViewModel;

import app.bridge2.GameBridge;

import ads.AdSdk;

import lib.network.http.client.request.error.ErrorResponse;

import vch.qqf.common.utils.QfqStringUtil;

import app.util.DeviceUtils2;

public class HttpRequest {
    /**
     * Chooses between doGet and doPost in execute; fixed at construction.
     */
    private final boolean isGetMethod;

    /**
     * Base address; when empty, execute replaces it with the default server URL plus "v1/", and
     * path is appended to it.
     */
    public String url;
    public String path;
    public JSONObject params;
    /**
     * Response keys for the model and status; null or empty falls back to "model" and "status" in
     * the callback.
     */
    private String modelKey;
    private String statusKey;

    public HttpRequest(boolean isGetMethod) {
        this.isGetMethod = isGetMethod;
    }

    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    /**
     * Subclasses override only the hooks they need; every hook does nothing by default. Pass
     * either a Class or a Type: handleModel uses the Class when set, otherwise the Type.
     */
    public static abstract class ResponseCallback<T> implements GameBridge.ResponseCallback {

        private Class<T> clazz;

        private Type type;

        // 参数 相关信息
        private boolean isGetMethod;

        private String requestUrl;

        private JSONObject params;

        private String keyName4Model;

        private String keyName4Status;

        private String message;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        public void onExtResponse(ExtData ext) {

        }

        public void onError(int errorCode, String msg) {
        }

        public void onError(String message) {
        }

        public void onSuccess(T model) {
        }

        public void onFinish(boolean isSuccess) {
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Called by execute before sending; it stores the details used by printResponse and
         * resolves the key names.
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGetMethod;
            requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? "model" : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? "status" : statusKey;
        }

        @Override
        public void onErrorResponse(ErrorResponse error) {
            // Without a network response only the one-argument onError is called, with null;
            // otherwise the HTTP status and decoded body are passed.
            if (error == null || error.networkResponse == null) {
                onError(null);
            } else {
                onError(error.networkResponse.statusCode, parseResponse(error));
            }

            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // isSuccess turns true as soon as the status check passes, so onFinish(true) is
            // reported even if model conversion or onSuccess later throws an unchecked exception,
            // which is not caught here.
            boolean isSuccess = false;
            try {
                handleStatusCode(response);
                isSuccess = true;

                T model = handleModel(response);
                handleExt(response);
                onSuccess(model);
            } catch (HttpRequest.QfqHttpException e) {
                message = e.getMessage();

                onError(message);
            } finally {
                onFinish(isSuccess);
                printResponse(isSuccess, response);
            }
        }

        private void handleExt(JSONObject response) {
            // Only an object-valued "ext" is handled; the shared UserViewModel is updated before
            // the onExtResponse hook sees the data.
            JSONObject extJSONObj = response.optJSONObject("ext");
            if (extJSONObj != null) {
                String jsonText = extJSONObj.toString();

                ExtData ext = QfqStringUtil.fromJson(jsonText, ExtData.class);

                UserViewModel.getInstance().updateExt(ext);
                onExtResponse(ext);
            }
        }

        // 从返回的JSON数据里 解析数据模型（model）
        private T handleModel(JSONObject response) {
            T model = null;

            // Returns null when the key is missing or holds JSON null, whose text is "null" just
            // like the literal string "null". Example: {"model":{"id":1}} yields the JSONObject
            // itself for JSONObject.class, the text {"id":1} for String.class, and a
            // JSON-converted object for any other class or Type.
            if (response.has(getKeyName4Model())) {
                Object modelObj = response.opt(getKeyName4Model());
                if (modelObj != null && !"null".equals(modelObj.toString())) {

                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = (T) modelObj;
                        } else if (clazz == String.class) {
                            model = (T) modelObj.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }

            return model;
        }

        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            // "statuscode" wins over the configured status key. A non-zero value throws with the
            // "error" text, empty when absent; a value that is not an integer is swallowed and
            // counts as success, as does a reply with neither key.
            if (response.has("statuscode")) {
                try {
                    int status = response.getInt("statuscode");
                    if (status != 0) {
                        String msg = response.optString("error");
                        throw new QfqHttpException(msg);
                    }
                } catch (QfqHttpException e) {
                    throw e;
                } catch (JSONException e) {
                }
            } else if (response.has(getKeyName4Status())) {
                try {
                    int status = response.getInt(getKeyName4Status());
                    if (status != 0) {
                        // The message prefers "msg", then "message", else stays empty. Example:
                        // {"status":3,"message":"x"} throws with "x".
                        String msg = "";
                        if (!response.has("msg")) {
                            if (response.has("message")) {
                                msg = response.getString("message");
                            }
                        } else {
                            msg = response.getString("msg");
                        }
                        throw new QfqHttpException(msg);
                    }
                } catch (QfqHttpException e) {
                    throw e;
                } catch (JSONException e) {
                }
            }
        }

        // Builds a summary of the request and its response; the text is not used further
        private void printResponse(boolean isSuccess, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(isSuccess).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }
    }

    /**
     * 创建请求
     *
     * @param host 域名
     * @param path 路径
     * @return 请求对象
     */
    public static HttpRequest newPost(String host, String path) {
        HttpRequest request = new HttpRequest(true);
        request.url = host;
        request.path = path;
        return request;
    }

    /**
     * 创建空的请求 请求地址{@link #setUrl(String)} 或 {@link #setPath(String)}
     *
     * @return 请求对象
     */
    public static HttpRequest newEmptyPost() {
        HttpRequest request = new HttpRequest(true);
        return request;
    }

    /**
     * 创建空的请求 请求地址{@link #setUrl(String)} 或 {@link #setPath(String)}
     *
     * @return 请求对象
     */
    public static HttpRequest newEmptyGet() {
        HttpRequest request = new HttpRequest(false);
        return request;
    }

    /**
     * 创建请求
     *
     * @param host 域名
     * @param path 路径
     * @return 请求对象
     */
    public static HttpRequest newGet(String host, String path) {
        // The host stays in url and the path in path; AdSdk receives them separately, and execute
        // joins them only to validate and to inform the callback.
        HttpRequest request = new HttpRequest(false);
        request.url = host;
        request.path = path;
        return request;
    }

    /**
     * 执行请求
     *
     * @param callback 请求回调
     */
    public <T> void execute(ResponseCallback<T> callback) {

        // Checked on every call, so a request built without a host uses the default server.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            url = ServerUrls.getNbBaseUrl() + "v1/";
        }

        // An invalid address returns without invoking the callback, so neither onError nor
        // onFinish fires.
        if (!isValidUrl()) {
            return;
        }

        if (callback != null) {
            callback.setRequestBody(isGetMethod, url + path, params, modelKey, statusKey);
        }
        if (isGetMethod) {
            doGet(callback);
        } else {
            doPost(callback);
        }
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public HttpRequest putParam(String key, Object value) {
        // params is created on first use, so a request with no parameters sends null.
        if (params == null) {
            params = new JSONObject();
        }

        // A JSONException, for example from a NaN or infinite number, is swallowed and the pair is
        // dropped; a null value removes the key rather than storing it.
        try {
            params.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        // The given object is kept as is, so later putParam calls write into the caller's
        // JSONObject.
        this.params = params;
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }

    public <T> void doGet(ResponseCallback<T> callback) {
        AdSdk.getInstance().get(url, path, params, callback);
    }

    public <T> void doPost(ResponseCallback<T> callback) {
        AdSdk.getInstance().post(url, path, params, callback);
    }

    // 解析错误数据
    public static String parseResponse(ErrorResponse error) {
        String data = "";
        if (error != null && error.networkResponse != null) {
            // The body bytes are decoded as UTF-8; a missing error or network response yields an
            // empty string.
            data = new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return data;
    }

    // 判断 URL 是否合法
    private boolean isValidUrl() {
        // The whole url + path string must match the platform's web URL pattern, not just a prefix
        // of it.
        String fullUrl = url + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }
}
