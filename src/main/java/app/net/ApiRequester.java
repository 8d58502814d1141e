/*
 * Adapts the SDK's NetworkApi onto the app's ApiRequest client. GET and POST calls build a request
 * from the URL, action and params, copy the callback's URL and tag into the request's model and
 * status keys, and run it with a listener made by wrapCallback. That listener forwards each event
 * to the caller's ResponseCallback. It also keeps any "ext" object from the raw response, so that
 * on the parsed-response event it can pass that object to the caller and push it into the
 * registered UserInfoProvider as a UserInfoModel.
 */
package app.net;

import app.core.data.network.ApiRequest;
import app.rewards.sdk.model.UserAccount;

import org.json.JSONObject;

import ads.sdk.NetworkApi;
import ads.sdk.NetworkHelper;
import ads.sdk.ServiceManager;
import ads.sdk.UserInfoProvider;

import usermodel.UserInfoModel;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 自定义网络请求实现
 */
public class ApiRequester implements NetworkApi {

    /**
     * 包装自定义ResponseCallback为HttpRequest的JSON回调
     *
     * @param callback 自定义回调接口
     * @param <T>      泛型参数，表示响应数据的类型
     * @return ApiRequest.JsonResponseListener<T> 返回包装后的JSON回调对象
     */
    private <T> ApiRequest.JsonResponseListener<T> wrapCallback(final ResponseCallback<T> callback) {
        // A null callback yields a null listener with no forwarding at all, so inside the returned
        // listener callback is always non-null.
        if (callback == null) return null;
        return new ApiRequest.JsonResponseListener<T>(callback.getClazz()) {

            // 扩展内容，存储从响应中提取的额外信息
            private JSONObject ext;

            /**
             * 请求成功时的回调
             * @param t 泛型参数，表示响应数据
             */
            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
            }

            /**
             * 发生异常时的回调
             * @param exception 异常信息
             */
            @Override
            public void onError(String exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }

            /**
             * 返回错误码时的回调
             * @param code 错误代码
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }


            /**
             * 原始响应回调
             * @param jsonObject 原始响应的JSON对象
             */
            @Override
            public void onResponse(JSONObject jsonObject) {
                // 提取 ext 字段
                if (jsonObject != null && jsonObject.has("ext")) {
                    // Each wrapCallback call creates its own listener, so ext belongs to one
                    // request. It is replaced only when a response carries "ext", and
                    // optJSONObject gives null when "ext" is not an object.
                    ext = jsonObject.optJSONObject("ext");  // 获取并存储 ext 字段
                }
                if (callback != null) {
                    // The caller sees the raw JSON before the parent implementation processes it.
                    callback.onResponse(jsonObject);
                }
                // 调用父类的默认实现
                super.onResponse(jsonObject);
            }

            /**
             * 解析响应后的回调
             * @param extResponse 解析后的响应
             */
            @Override
            public void onExtResponse(UserAccount extResponse) {
                // The parsed argument is not used; the stored ext JSON drives both steps. If no
                // raw response with an "ext" object reached onResponse first, nothing is forwarded
                // and user info stays as it was.
                if (ext != null) {
                    if (callback != null) {
                        callback.onExtResponse(ext);
                    }
                    UserInfoProvider userInfoProvider = ServiceManager.getUserInfoProvider();
                    // The ext JSON is re-parsed into a UserInfoModel by QfqStringUtil.fromJson;
                    // with no provider registered the update is skipped.
                    if (userInfoProvider != null) {
                        // 用扩展数据更新用户信息
                        userInfoProvider.setUserInfo(QfqStringUtil.fromJson(ext.toString(), UserInfoModel.class));
                    }
                }
            }

            /**
             * 请求完成时的回调
             */
            @Override
            public void onFinish(boolean isCache) {
                if (callback != null) {
                    callback.onFinish(isCache);
                }
            }

        };
    }

    @Override
    public <T> void getRequest(String url, String action, JSONObject params, ResponseCallback<T> callback) {
        // With a null callback both keys are null and execute receives a null listener from
        // wrapCallback.
        ApiRequest.createGet(url, action)
                .setParams(params)
                .setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback == null ? null : callback.getTag())
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void postRequest(String url, String action, JSONObject params, ResponseCallback<T> callback) {
        // Same as getRequest, but as a POST request.
        ApiRequest.createPost(url, action)
                .setParams(params)
                .setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback == null ? null : callback.getTag())
                .execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return NetworkHelper.className(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
