/*
 * Callback interface through which a request's result arrives as a JSON object.
 */
package net.valnelor;

import org.json.JSONObject;

/**
 * 请求响应回调接口
 *
 */
public interface ResponseListener {
    void onResponse(JSONObject response);
}
