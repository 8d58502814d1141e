package app.sdk;

import org.json.JSONObject;

/**
 * 网络服务接口
 */
public interface NetworkService extends BaseService {

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * 发起 POST 请求
     * @param path 请求路径
     * @param namespace 命名空间
     * @param params 请求参数
     * @param callback 回调
     */
    <T> void postRequest(String path, String namespace, JSONObject params, Callback<T> callback);

    /**
     * 发起 GET 请求
     * @param path 请求路径
     * @param namespace 命名空间
     * @param params 请求参数
     * @param callback 回调
     */
    <T> void getRequest(String path, String namespace, JSONObject params, Callback<T> callback);

    /**
     * 网络请求回调; only getClazz and onSuccess must be written, the rest do nothing unless overridden.
     */
    interface Callback<T> {
        /**
         * Supplies the target type so the implementation can build the value passed to onSuccess.
         */
        Class<T> getClazz();

        /**
         * Receives the raw response JSON, separate from the typed onSuccess value.
         */
        default void onResponse(JSONObject responseData) {
        }

        default void onError(String errorMessage) {
        }

        void onSuccess(T data);

        /**
         * The success flag lets one handler cover both outcomes.
         */
        default void onFinish(boolean success) {
        }

        /**
         * Receives an extended response object in addition to onResponse.
         */
        default void onExtResponse(JSONObject response) {
        }

        default String getRequestUrl() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }
    }
}
