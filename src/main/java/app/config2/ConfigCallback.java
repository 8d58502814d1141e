/*
 * Receives the app config JSON from AppConfigManager, which can pass null.
 */
package app.config2;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigReceived(JSONObject json);
}
