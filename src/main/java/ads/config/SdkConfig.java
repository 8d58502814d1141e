/*
 * An immutable holder filled once by the constructor. The getters return exactly the references
 * that were passed in, and none of them is checked for null.
 */
package ads.config;

import org.json.JSONObject;

/**
 * SDK 配置
 * 应用ID、服务端地址和附加的 JSON 配置项
 */
public class SdkConfig {
    private final String appId;
    private final String baseUrl;
    private final JSONObject json;

    public SdkConfig(String appId, String baseUrl, JSONObject json) {
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.json = json;
    }

    public String getAppId() {
        return appId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 附加配置项，可能为 null
     */
    public JSONObject getJson() {
        return json;
    }
}
