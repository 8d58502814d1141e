/*
 * Callback pair: a response with success flag and message, plus a skip event.
 */
package app.ads3;

public interface VideoSkipCallback {
    void onResponse(boolean success, String message);
    void onVideoSkip();
}
