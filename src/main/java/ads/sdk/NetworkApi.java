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
     * onError comes with or without a code (by default the coded one hands on to the plain one).
     * Only getClazz and onSuccess must be written; the rest do nothing unless overridden.
     */
    interface ResponseCallback<T> {
        default String getUrl() { return null; }
        default String getTag() { return null; }
        Class<T> getClazz();
        void onSuccess(T resp);
        default void onResponse(JSONObject json) { }
        default void onError(String msg) { }
        default void onError(int code, String msg) { onError(msg); }
        default void onFinish(boolean success) { }
        default void onExtResponse(JSONObject json) { }
    }
}
