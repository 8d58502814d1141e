/*
 * Receives settings JSON from VideoSettingsManager, on registration and on each update.
 */
package video.settings;

import org.json.JSONObject;

public interface SettingsUpdateListener {

    void onUpdated(JSONObject json);
}
