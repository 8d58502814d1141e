package app.bridge;

import org.json.JSONObject;

import app.core.AppConfig;

/**
 * Client bridge: lifecycle callbacks, sending events and listening to incoming events.
 */
public interface ClientBridge {
    /**
     * Returns the {@link AppConfig} instance.
     *
     * @return the current config for this client.
     */
    AppConfig getConfig();

    /**
     * Sends an event.
     *
     * @param eventName event key.
     * @param data      event params.
     */
    void sendEvent(String eventName, JSONObject data);

    /**
     * Registers an event listener for incoming events.
     *
     * @param callback event listener {@link app.bridge.MapCallback}
     */
    void setEventListener(MapCallback callback);

    /**
     * Kept only for compatibility; callers should not rely on this lifecycle hook.
     */
    @Deprecated
    void onPause();

    /**
     * Kept only for compatibility, paired with onPause.
     */
    @Deprecated
    void onResume();

    /**
     * Returns the device id.
     *
     * @return device identifier.
     */
    String getDeviceID();

    /**
     * Returns the app id.
     *
     * @return AppID
     */
    String getAppId();
}
