/*
 * Contract for a page's host: session and device IDs, the app config, JSON-parameter events, a
 * data callback, and deprecated resume and pause hooks.
 */
package app.ads2;

import org.json.JSONObject;

import ads.data.AppConfig;

public interface PageHost {
    String getSessionId();

    void setCallback(MapCallback callback);

    @Deprecated
    void onResume();

    String getDeviceID();

    void sendEvent(String eventName, JSONObject params);

    AppConfig getConfig();

    @Deprecated
    void onPause();
}
