/*
 * Abstracts device queries: background state, Android ID and subscriber ID.
 */
package app.device;

public interface DeviceInfo {

    boolean isBackgroundRunning();
    String getAndroidId();
    String getSubscriberId();
}
