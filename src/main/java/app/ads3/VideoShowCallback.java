/*
 * Extends the skip callback with an onVideoShow event for when video playback is displayed.
 */
package app.ads3;

public interface VideoShowCallback extends VideoSkipCallback {
    void onVideoShow();
}
