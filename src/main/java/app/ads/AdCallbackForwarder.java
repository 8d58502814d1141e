package app.ads;

import app.checkin.ui.CheckInActivity;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

/**
 * Relays banner ad events: clicks, shows and errors go to ScoreHelper with this forwarder, and
 * each response closes the check-in page.
 */
public final class AdCallbackForwarder implements AdCallbacks.BannerAdListener {

    public final CheckInActivity callback;

    public AdCallbackForwarder(CheckInActivity callback){
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        ScoreHelper.onBannerClose(this);
    }

    @Override
    public final void onResponse(boolean success) {
        callback.closeCheckIn(success);
    }

    @Override
    public void onAdShow() {
        ScoreHelper.onBannerShow(this);
    }

    @Override
    public void onError(int content, String log) {
        ScoreHelper.onBannerError(this,content,log);
    }
}
