/*
 * Callback contract for text messages and boolean toggles; DefaultStatusListener is the shared
 * implementation shown.
 */
package app.bridge;

public interface StatusListener {
    void onMessage(String message);

    void onToggle(boolean value);
}
