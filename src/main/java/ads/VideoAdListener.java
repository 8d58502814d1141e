/*
 * Extends ResponseListener with a no-argument callback for the video being shown.
 */
package ads;

public interface VideoAdListener extends ResponseListener {

    void onVideoShow();
}
