// Stand-in for the Sigmob ad SDK (com.sigmob.windad): a plain reward video ad whose reward is always verified.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindMain;

import java.util.Map;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /** Always succeeds, on the main looper. */
    public void loadAd() {
        WindMain.HANDLER.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardAdLoadSuccess(request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return WindMain.ECPM;
    }

    /** Reports play start, play end, reward and closed, in that order; the ad is then used up. */
    public void show(Map<String, String> options) {
        if (!ready) {
            return;
        }
        ready = false;
        WindMain.HANDLER.post(() -> {
            WindRewardVideoAdListener l = listener;
            if (l == null) {
                return;
            }
            String id = request.placementId;
            l.onRewardAdPlayStart(id);
            l.onRewardAdPlayEnd(id);
            l.onRewardAdRewarded(new WindRewardInfo(true), id);
            l.onRewardAdClosed(id);
        });
    }

    /**
     * Empty in this stub, as is the loss notification below, where the Sigmob SDK reports the
     * bidding outcome for the ad.
     */
    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
