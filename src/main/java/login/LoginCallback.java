/*
 * Forwards the reward video's answer to the word result page, if that page still exists.
 */
package login;

import java.lang.ref.WeakReference;

import ad.bridge.AdCallbacks;
import app.identify.activity.WordResultActivity;

/**
 * The reward-video answer for the word result page: once the video has answered, the page goes
 * back to the identify screen. The page is held weakly, so a closed page is not kept alive.
 */
public class LoginCallback implements AdCallbacks.VideoCallback {

    private final WeakReference<WordResultActivity> activityRef;

    public LoginCallback(WordResultActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean loaded, String adSource) {
        WordResultActivity activity = activityRef.get();
        // The page may have been collected or be closing by the time the ad answers; then the
        // answer is dropped.
        if (activity != null && !activity.isFinishing()) {
            activity.onIdentifyFinish(loaded, adSource);
        }
    }
}
