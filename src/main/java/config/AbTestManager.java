/*
 * Answers every experiment lookup with a null config, synchronously on the caller's thread, before
 * fetchAbTest returns; the code argument is never read.
 */
package config;

import org.json.JSONObject;

import app.config2.ConfigCallback;

/**
 * A/B test configs: each experiment is a server config named by a number (the code an
 * experiment's meta-data gives, see files.AbTestHelper); its "parameters" field names the user's
 * group.
 * <p>
 * No request for these configs is known (nothing in the app names the endpoint), so no config
 * reaches the device: every fetch answers null, which the callers read as "no experiment" and
 * keep their default behaviour.
 */
public class AbTestManager {

    /**
     * Answers the config of the experiment with the given code; null, as none can be fetched.
     */
    public void fetchAbTest(int code, ConfigCallback callback) {
        // A null callback is skipped, so a caller that passes none gets no error.
        if (callback != null) {
            callback.onConfigReceived(null);
        }
    }
}
