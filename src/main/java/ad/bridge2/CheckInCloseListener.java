/*
 * Adapts banner ad callbacks for the check-in screen. Click, show and error events go to
 * AdFormatter along with this listener, and the response result goes to the activity's exit method
 * unchanged.
 */
package ad.bridge2;

import app.checkin.popup.CheckInActivity;

import ad.bridge.AdCallbacks;
import ad.bridge.AdFormatter;

public final class CheckInCloseListener implements AdCallbacks.BannerCallback {

    public final CheckInActivity delegate;

    public CheckInCloseListener(CheckInActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        AdFormatter.onPause(this);
    }

    @Override
    public final void onResponse(boolean result) {
        delegate.exit(result);
    }

    @Override
    public void onAdShow() {
        AdFormatter.onStart(this);
    }

    @Override
    public void onError(int code, String message) {
        AdFormatter.onEnd(this, code, message);
    }
}
