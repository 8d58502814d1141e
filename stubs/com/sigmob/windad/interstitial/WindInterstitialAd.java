// Stand-in for the Sigmob ad SDK (com.sigmob.windad): a plain interstitial ad.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindMain;

import java.util.Map;

public class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Always succeeds, on the main looper. */
    public void loadAd() {
        // This stub never calls onInterstitialAdLoadError, unlike the Sigmob SDK, whose network
        // load can fail.
        WindMain.HANDLER.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoadSuccess(request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return WindMain.ECPM;
    }

    /** Reports play start, play end and closed, in that order; the ad is then used up. */
    public void show(Map<String, String> options) {
        if (!ready) {
            return;
        }
        ready = false;
        WindMain.HANDLER.post(() -> {
            WindInterstitialAdListener l = listener;
            if (l == null) {
                return;
            }
            String id = request.placementId;
            l.onInterstitialAdPlayStart(id);
            l.onInterstitialAdPlayEnd(id);
            l.onInterstitialAdClosed(id);
        });
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
