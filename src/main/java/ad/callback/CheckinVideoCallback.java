/*
 * Forwards video-ad events for the check-in result screen: the final response goes to that
 * activity's finishWithStatus together with the source given at construction. Bar clicks, shows
 * and skips go to AdLoader with this callback.
 */
package ad.callback;

import app.checkin.result.popup.CheckinResultActivity;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

public final class CheckinVideoCallback implements AdCallbacks.VideoCallback {

    public final CheckinResultActivity checkinActivity;
    /**
     * Passed unchanged to finishWithStatus so the activity can tell which entry point the video
     * came from.
     */
    public final String source;

    public CheckinVideoCallback(CheckinResultActivity checkinActivity, String source) {
        this.checkinActivity = checkinActivity;
        this.source = source;
    }

    @Override
    public void onAdVideoBarClick() {
        AdLoader.stop(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        checkinActivity.finishWithStatus(source, success, msg);
    }

    @Override
    public void onVideoShow(String adSource) {
        AdLoader.attach(this, adSource);
    }

    @Override
    public void onVideoSkip() {
        AdLoader.start(this);
    }
}
