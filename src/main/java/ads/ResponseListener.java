/*
 * Callback receiving a response flag together with the rit string, plus a notice when the video is
 * skipped.
 */
package ads;

public interface ResponseListener {
    void onResponse(boolean isShowSkip, String rit);

    void onVideoSkip();
}
