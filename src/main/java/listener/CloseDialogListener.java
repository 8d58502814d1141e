/*
 * Bridges an ad banner callback to the newcomer reward popup's close path.
 */
package listener;

import app.newcomer.NewcomerRewardDialog;

import ad.bridge.AdCallbacks;

/**
 * Listens to the interaction ad shown when the newcomer gift popup's close button is tapped; when
 * the ad is done the popup closes through {@link NewcomerRewardDialog#onCloseConfirmed}.
 */
public final class CloseDialogListener implements AdCallbacks.BannerCallback {

    public final NewcomerRewardDialog delegate;

    public CloseDialogListener(NewcomerRewardDialog delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(boolean loaded) {
        // The loaded flag is passed on as is, so onCloseConfirmed runs whether or not the ad
        // showed.
        delegate.onCloseConfirmed(loaded);
    }
}
