package app.net;

import org.json.JSONObject;

import files.AbTestHelper;

import config.ConfigClient;
import config.ConfigLoader;
import config.ConfigSource;

import ads.sdk.ConfigHelper;
import ads.sdk.ConfigProvider;

/**
 * 配置管理实现
 */
public class ConfigManager implements ConfigProvider {

    /**
     * Created lazily on the first fetch by getConfigClient.
     */
    private ConfigClient configClient;
    private String labelAnchor;

    @Override
    public void fetchConfig(String code, ConfigResponse listener) {
        // The string code is encoded by AbTestHelper before fetching; the int overload passes
        // libCode unchanged.
        getConfigClient().fetch(AbTestHelper.encodeKey(code), jsonObject -> {
            if (listener != null) {
                // A null response reaches the listener as "", the same as a missing "parameters"
                // field.
                listener.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
        });
    }

    @Override
    public void fetchConfig(int libCode, ConfigResponse listener) {
        getConfigClient().fetch(libCode, jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
        });

    }

    @Override
    public void fetchConfigJson(JsonCallback listener) {
        ConfigSource.getInstance().fetch(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void loadConfigJson(JsonCallback listener) {
        ConfigLoader.getInstance().fetch(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void clearConfig() {
        // The first two fetches have no listener; only the last one stores a result, the label
        // anchor.
        fetchConfig(0, null);
        fetchConfigJson(null);
        loadConfigJson(jsonObject -> setLabelAnchor(jsonObject));
    }

    private ConfigClient getConfigClient() {
        if (configClient == null) {
            configClient = new ConfigClient();
        }
        return configClient;
    }

    private void setLabelAnchor(JSONObject jsonObject) {
        // A response without the key gives "", while a null response gives null.
        labelAnchor = jsonObject == null ? null : jsonObject.optString("userLabelAnchor");
    }

    @Override
    public String getName() {
        return ConfigHelper.className(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
