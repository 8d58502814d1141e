package app.player;

/**
 * Listener for player events.
 */

public interface PlaybackListener {

    /**
     * Called when playback has completed.
     */
    void onCompletion();

    /**
     * Called when an error occurs.
     */
    void onError(int what, int rc);

    /**
     * Called when info is reported.
     */
    void onInfo(int what, int rc);

    /**
     * No method has a default body, so every implementation must define all of these callbacks.
     */
    void onBuffering();

    void onSeekComplete();

    /**
     * Called when prepared for playing media.
     */
    void onPrepared();

    void onPause();

    void onRelease();

    void onStart();

    void clearState();
}
