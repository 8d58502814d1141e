/*
 * Bridges the SDK's config requests to three app managers. A/B test data, function config and
 * withdraw config are each fetched through their manager's callback, and the result is handed on
 * to the caller's listener.
 */
package app.sdk.loader.impl;

import app.config2.AppConfigManager;
import config.WithdrawConfigManager;
import config.AbTestManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {
    /**
     * Static and shared by all instances, so every A/B fetch goes through this one manager.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        // The type is passed through unchanged. A null listener still triggers the fetch; only the
        // result is dropped.
        abTestManager.fetchAbTest(type, o -> {
            if (listener != null) {
                listener.onResponse(o);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AppConfigManager.getInstance().fetchConfig(o -> {
            if (listener != null) {
                listener.onResponse(o);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().fetchConfig(o -> {
            if (listener != null) {
                listener.onResponse(o);
            }
        });
    }

    /**
     * Both logging hooks have empty bodies and record nothing.
     */
    public static void logResponse(String name, int code, double elapsed, String tag) {}

    public static void logRequest(boolean cached, float weight, String tag) {}
}
