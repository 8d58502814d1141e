/*
 * Declares the config module contract: configuration is fetched by a string or an integer type and
 * returned as raw text through ConfigCallback, or as a JSONObject through JsonCallback.
 */
package ads.sdk;

import org.json.JSONObject;

/**
 * ConfigProvider: 配置获取接口
 */
public interface ConfigProvider extends SdkModule {
    @Override
    String getName();

    // 按字符串参数拉取配置
    void fetchConfig(String brandType, ConfigCallback callback);

    interface ConfigCallback {
        void onResponse(String response);
    }

    // 按类型拉取配置
    void fetchConfigByType(int type, ConfigCallback callback);

    void loadConfigJson(JsonCallback callback);

    void fetchConfigJson(JsonCallback callback);

    void clearConfig();

    interface JsonCallback {
        void onResponse(JSONObject response);
    }
}
