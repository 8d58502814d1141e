package ads.sdk;

import org.json.JSONObject;

/**
 * 内部网络请求接口
 */
public interface NetworkApi extends SdkModule {
    @Override
    String getName();

    <T> void postRequest(String url, String tag, JSONObject body, ResponseCallback<T> callback);

    <T> void getRequest(String url, String tag, JSONObject params, ResponseCallback<T> callback);

    /**
     * Shared by postRequest and getRequest; onSuccess receives the type given by getClazz, and
     * onError comes with or without a code.
     */
    interface ResponseCallback<T> {
        String getUrl();
        String getTag();
        Class<T> getClazz();
        void onSuccess(T resp);
        void onResponse(JSONObject json);
        void onError(String msg);
        void onError(int code, String msg);
        void onFinish(boolean success);
        void onExtResponse(JSONObject json);
    }
}
