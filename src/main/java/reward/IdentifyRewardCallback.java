/*
 * Resumes the identify result page after a reward video by passing the video's outcome to the
 * page's onFinishRequested.
 */
package reward;

import java.lang.ref.WeakReference;

import ad.bridge.AdCallbacks;
import app.identify.activity.IdentifyResultActivity;

/**
 * The reward-video answer for the identify result page: once the video has answered, the page
 * goes back to the identify screen. The page is held weakly, so a closed page is not kept alive.
 */
public class IdentifyRewardCallback implements AdCallbacks.VideoCallback {

    private final WeakReference<IdentifyResultActivity> activityRef;

    public IdentifyRewardCallback(IdentifyResultActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean loaded, String adSource) {
        IdentifyResultActivity activity = activityRef.get();
        // Skipped when the page has been collected or is finishing. Otherwise loaded and adSource
        // are passed on unchanged.
        if (activity != null && !activity.isFinishing()) {
            activity.onFinishRequested(loaded, adSource);
        }
    }
}
