package app.sdk;

import org.json.JSONObject;

/**
 * 配置服务接口
 * 管理 SDK 配置
 */
public interface ConfigService extends BaseService {

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * The result is delivered through the listener, not returned.
     */
    void fetchConfig(ConfigListener listener);

    /**
     * 刷新配置
     */
    void refreshConfig(ConfigListener listener);

    /**
     * 清除配置
     */
    void clearConfig();

    /**
     * 通过 String key 获取文本配置
     * @param key 配置键
     * @param callback 回调
     */
    void getConfigByKey(String key, ConfigResponse callback);

    /**
     * 通过 int 类型 id 获取文本配置
     * @param id 配置 ID
     * @param callback 回调
     */
    void getConfigById(int id, ConfigResponse callback);

    /**
     * 配置监听器
     */
    interface ConfigListener {
        /**
         * Receives the whole configuration as one JSON object.
         */
        void onResponse(JSONObject config);
    }

    /**
     * 文本配置回调
     */
    interface ConfigResponse {
        void onResponse(String value);
    }
}
