/*
 * Holds one eagerly created instance, reached through getInstance, whose fetchConfig answers
 * synchronously with null on the caller's thread.
 */
package config;

import app.config2.ConfigCallback;

/**
 * The withdraw config (for example "quarovan" with its "dwVideoType", the ad shown before a
 * withdrawal).
 * <p>
 * No request for this config is known (nothing in the app names the endpoint), so no config
 * reaches the device: every fetch answers null, which the callers read as a missing config and
 * use their defaults.
 */
public class WithdrawConfigManager {

    /**
     * Created when the class loads, so getInstance needs no lock and always returns the same
     * object.
     */
    private static final WithdrawConfigManager instance = new WithdrawConfigManager();

    private WithdrawConfigManager() {
    }

    public static WithdrawConfigManager getInstance() {
        return instance;
    }

    /**
     * Answers the withdraw config; null, as none can be fetched.
     */
    public void fetchConfig(ConfigCallback callback) {
        // A null callback is skipped instead of failing.
        if (callback != null) {
            callback.onConfigReceived(null);
        }
    }
}
