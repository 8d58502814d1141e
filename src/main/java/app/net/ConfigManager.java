/*
 * Serves SDK configuration requests from three sources: A/B test parameters through a lazily
 * created AbTestManager, withdraw config through WithdrawConfigManager, and app config through
 * AppConfigManager. Results reach listeners through callbacks. A/B lookups are reduced to their
 * "parameters" string, while the two JSON sources pass the whole object through.
 */
package app.net;

import org.json.JSONObject;

import files.AbTestHelper;

import app.config2.AppConfigManager;

import config.AbTestManager;
import config.WithdrawConfigManager;

import ads.sdk.ConfigHelper;
import ads.sdk.ConfigProvider;

/**
 * 配置管理实现
 */
public class ConfigManager implements ConfigProvider {

    private AbTestManager configClient;
    private String labelAnchor;

    @Override
    public void fetchConfig(String code, ConfigCallback listener) {
        // The string code is encoded by AbTestHelper before lookup, while fetchConfigByType passes
        // its int straight through. A null result becomes "", and optString also gives "" when
        // "parameters" is missing.
        getConfigClient().fetchAbTest(AbTestHelper.encodeKey(code), jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
        });
    }

    @Override
    public void fetchConfigByType(int libCode, ConfigCallback listener) {
        getConfigClient().fetchAbTest(libCode, jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
        });

    }

    @Override
    public void fetchConfigJson(JsonCallback listener) {
        WithdrawConfigManager.getInstance().fetchConfig(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void loadConfigJson(JsonCallback listener) {
        AppConfigManager.getInstance().fetchConfig(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void clearConfig() {
        // The first two calls pass no listener, so their results are dropped. Only the app config
        // result is kept, by storing its "userLabelAnchor" value in labelAnchor.
        fetchConfigByType(0, null);
        fetchConfigJson(null);
        loadConfigJson(jsonObject -> setLabelAnchor(jsonObject));
    }

    private AbTestManager getConfigClient() {
        // Created on first use and reused for every later lookup.
        if (configClient == null) {
            configClient = new AbTestManager();
        }
        return configClient;
    }

    private void setLabelAnchor(JSONObject jsonObject) {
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
