/*
 * Adds a video-shown notification, carrying a scene string, to the skip callback.
 */
package app.ads3;

public interface RewardVideoListener extends VideoSkipCallback {
    void onVideoShow(String scene);
}
