package app.ads;

import app.checkin.ui.CheckInDialog;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

/**
 * Relays banner ad events: clicks, shows and errors go to ScoreHelper with this forwarder, and
 * each response closes the check-in dialog.
 */
public final class AdCallbackForwarder implements AdCallbacks.BannerAdListener {

    public final CheckInDialog callback;

    public AdCallbackForwarder(CheckInDialog callback){
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        ScoreHelper.reportClick(this);
    }

    @Override
    public final void onResponse(boolean success) {
        callback.closeCheckIn(success);
    }

    @Override
    public void onAdShow() {
        ScoreHelper.reportShow(this);
    }

    @Override
    public void onError(int content, String log) {
        ScoreHelper.reportError(this,content,log);
    }
}
