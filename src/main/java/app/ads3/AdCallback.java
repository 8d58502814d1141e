/*
 * Callback with two events: a response carrying a success flag, and an ad-show notification.
 */
package app.ads3;

public interface AdCallback {
    void onResponse(boolean success);
    void onAdShow();
}
