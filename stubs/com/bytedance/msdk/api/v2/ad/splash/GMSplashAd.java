// Stand-in for the GroMore mediation SDK: a splash ad.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** Showing puts a plain labelled view into the container and calls: shown, dismissed. */
public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        // The slot and fallback are ignored, and onAdLoadTimeout is never called here, unlike in
        // the real SDK.
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        boolean ready = isReady();
        if (ready && container != null) {
            container.removeAllViews();
            container.addView(adView(container.getContext(), adUnitId),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (l == null) {
            return;
        }
        show(() -> {
            l.onAdShow();
            l.onAdDismiss();
        }, l::onAdShowFail);
    }
}
