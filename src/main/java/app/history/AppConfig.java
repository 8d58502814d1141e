/*
 * Lazy-holder singleton that keeps one config string: Holder creates the instance on the first
 * getInstance call, with class initialisation making that thread-safe, and isEnabled reports
 * whether a code was set.
 */
package app.history;

import android.text.TextUtils;

/**
 * The identify A/B test ("ABTEST_4_IDENTIFY") of this install: the application sets the config
 * code that its meta-data names at start. The identify screens show their extra tip and ad steps
 * only for installs in the experiment, that is when a code was set.
 */
public class AppConfig {

    private String config;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return Holder.INSTANCE;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }

    /**
     * True when this install takes part in the identify experiment.
     */
    public boolean isEnabled() {
        // Null and "" both count as not set; any other string, even a single space, enables it.
        return !TextUtils.isEmpty(config);
    }

    private static class Holder {
        private static final AppConfig INSTANCE = new AppConfig();
    }
}
