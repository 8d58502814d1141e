// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): a plain interstitial ad.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMain;

/** Events go to the listener set last, so a listener set after loading receives the show events. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /** Always succeeds, on the main looper. */
    public void load() {
        ATMain.HANDLER.post(() -> {
            loaded = new ATAdInfo(placementId);
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    /** Reports shown, video start, video end and closed, in that order; the ad is then used up. */
    public void show(Activity activity) {
        // The activity is ignored and nothing is drawn, unlike the real SDK, which shows the ad
        // full screen over it.
        ATAdInfo info = loaded;
        if (info == null) {
            return;
        }
        loaded = null;
        ATMain.HANDLER.post(() -> {
            ATInterstitialExListener l = listener;
            if (l == null) {
                return;
            }
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
