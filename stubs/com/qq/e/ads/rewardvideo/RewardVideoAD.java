// Stand-in for the Tencent GDT ad SDK (com.qq.e): a plain reward video ad whose reward is always verified.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.GdtMain;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD implements IBidding {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    /** Always succeeds: load and cache are reported on the main looper. */
    public void loadAD() {
        // This stub never calls onError on load, unlike the GDT SDK, whose network fetch can fail.
        GdtMain.HANDLER.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    /** The request carries no price, so the plain ad is worth 0. */
    public int getECPM() {
        return 0;
    }

    /**
     * Reports shown, played, reward verified and closed, in that order. The reward data holds the
     * user id of the verification options, if any.
     */
    public void showAD(Activity activity) {
        // This stub grants the reward on every show, at once, whereas the GDT SDK calls onReward
        // only after the user has watched enough of the video.
        GdtMain.HANDLER.post(() -> {
            Map<String, Object> reward = new HashMap<>();
            if (options != null && options.userId != null) {
                reward.put("userId", options.userId);
            }
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
    }
}
