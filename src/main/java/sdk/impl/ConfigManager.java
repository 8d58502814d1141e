/*
 * Implements ConfigService over three sources. fetchConfig uses the app config manager,
 * refreshConfig uses the withdraw config manager, and lookups by key or id use a lazily created
 * AbTestManager; each result goes to the caller's listener when one is given. clearConfig chains
 * these: an id 0 lookup, then a refresh, then a fetch whose result fills the user label anchor.
 * The static step helpers have empty or constant bodies and callers discard their results, so they
 * do not change any outcome.
 */
package sdk.impl;

import org.json.JSONObject;

import app.sdk.ConfigService;
import app.sdk.ConfigServiceHelper;

import files.AbTestHelper;

import config.AbTestManager;
import app.config2.AppConfigManager;
import config.WithdrawConfigManager;

public class ConfigManager implements ConfigService {
    /**
     * Set only by parseUserLabel from the config's "userLabelAnchor" field. It is null when the
     * config was null and empty when the field is absent, since optString returns "".
     */
    private String userLabelAnchor;
    private AbTestManager configClient;

    /**
     * Created on the first lookup and reused by every later one.
     */
    private AbTestManager getConfigClient() {
        if (this.configClient == null) {
            this.configClient = new AbTestManager();
        }
        return this.configClient;
    }

    private void parseUserLabel(JSONObject config) {
        this.userLabelAnchor = config != null ? config.optString("userLabelAnchor") : null;
    }

    @Override
    public void fetchConfig(ConfigService.ConfigListener configListener) {
        AppConfigManager.getInstance().fetchConfig(config -> {
            // The listener may be null; the request is still made and its result is then dropped.
            if (configListener != null) {
                configListener.onResponse(config);
            }
            isStepDone();
        });
        markStep(0.1227631f, 0.79068553f);
    }

    @Override
    public void refreshConfig(ConfigService.ConfigListener configListener) {
        WithdrawConfigManager.getInstance().fetchConfig(config -> {
            if (configListener != null) {
                configListener.onResponse(config);
            }
        });
        markStep(0.22533303f, 0.009434223f);
    }

    @Override
    public void clearConfig() {
        // Order: an id 0 lookup with no listener, a refresh with no listener, and last a fetch
        // whose config is kept as the label anchor.
        getConfigById(0, null);
        markStep(0.009696186f, 0.034430623f);
        refreshConfig(null);
        fetchConfig(config -> parseUserLabel(config));
    }

    @Override
    public void getConfigByKey(String key, ConfigService.ConfigResponse configResponse) {
        // The key is encoded by AbTestHelper before the lookup, so callers pass the plain key. A
        // null config answers "" rather than null; otherwise the answer is the "parameters" field,
        // which is also "" when absent.
        getConfigClient().fetchAbTest(AbTestHelper.encodeKey(key), config -> {
            if (configResponse != null) {
                configResponse.onResponse(config == null ? "" : config.optString("parameters"));
            }
        });
        checkStep(1259418888, 1285166920, "qseqppvtny", 0.4735244f);
    }

    @Override
    public void getConfigById(int id, ConfigService.ConfigResponse configResponse) {
        // Same answer rules as getConfigByKey, but the numeric id is used as is, with no encoding.
        getConfigClient().fetchAbTest(id, config -> {
            if (configResponse != null) {
                configResponse.onResponse(config == null ? "" : config.optString("parameters"));
            }
            stepRatio();
        });
        stepLabel(0.8296946843941017d, 0.49997747f, 1856583147);
    }

    /**
     * Empty body; the helpers below only return fixed values.
     */
    public static void markStep(float first, float second) {
    }

    public static String stepLabel(double value, float ratio, int code) {
        return "sxcgxpy";
    }

    public static boolean isStepDone() {
        return true;
    }

    public static boolean checkStep(int first, int second, String label, float ratio) {
        return true;
    }

    public static double stepRatio() {
        return 0.46032542424750267d;
    }

    @Override
    public String getName() {
        return ConfigServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
