/*
 * Resumes the identify camera's flow after a reward video. The ad SDK calls onResponse, and this
 * hands control back to the camera page's static recognizeAfterAd.
 */
package network;

import java.lang.ref.WeakReference;

import ad.bridge.AdCallbacks;
import app.identify.activity.IdentifyCameraActivity;

/**
 * The reward-video answer for the identify camera: once the video has answered, the captured
 * picture is sent for recognition. The page is held weakly, so a closed page is not kept alive.
 */
public class NetworkChecker implements AdCallbacks.VideoCallback {

    private final WeakReference<IdentifyCameraActivity> activityRef;

    public NetworkChecker(IdentifyCameraActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean loaded, String adSource) {
        IdentifyCameraActivity activity = activityRef.get();
        // The loaded flag and the ad source are not read: recognition starts whether or not the
        // video loaded. It is skipped only when the page has been collected or is finishing.
        if (activity != null && !activity.isFinishing()) {
            IdentifyCameraActivity.recognizeAfterAd(activity);
        }
    }
}
