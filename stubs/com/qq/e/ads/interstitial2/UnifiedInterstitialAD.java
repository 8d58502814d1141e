// Stand-in for the Tencent GDT ad SDK (com.qq.e): a plain interstitial (normal or full-screen) ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.GdtMain;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public class UnifiedInterstitialAD implements IBidding {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    /** Always succeeds: received, rendered and cached are reported on the main looper. */
    private void load() {
        // Loading in this stub makes no request, so onNoAD is never called, whereas the GDT SDK
        // fetches the ad over the network and reports onNoAD when none is filled.
        GdtMain.HANDLER.post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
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

    public void show(Activity activity) {
        showPlain();
    }

    public void showFullScreenAD(Activity activity) {
        showPlain();
    }

    /** Reports exposed, played (to a media listener, if set) and closed, in that order. */
    private void showPlain() {
        GdtMain.HANDLER.post(() -> {
            listener.onADExposure();
            UnifiedInterstitialMediaListener media = mediaListener;
            if (media != null) {
                media.onVideoStart();
                media.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void destroy() {
        loaded = false;
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
    }
}
