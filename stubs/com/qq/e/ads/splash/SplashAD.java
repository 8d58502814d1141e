// Stand-in for the Tencent GDT ad SDK (com.qq.e): a plain splash ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtMain;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public class SplashAD implements IBidding {
    /** How long a fetched plain ad stays valid: 30 minutes. */
    private static final long VALID_MS = 30 * 60 * 1000L;

    private final Context context;
    private final SplashADListener listener;
    private long expireTime;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    /** Always succeeds; the expiry passed on is in {@link SystemClock#elapsedRealtime()} time. */
    public void fetchAdOnly() {
        // This stub never calls onNoAD; the GDT SDK's fetch can fail with it.
        GdtMain.HANDLER.post(() -> {
            expireTime = SystemClock.elapsedRealtime() + VALID_MS;
            listener.onADLoaded(expireTime);
        });
    }

    public boolean isValid() {
        return expireTime > SystemClock.elapsedRealtime();
    }

    /** The request carries no price, so the plain ad is worth 0. */
    public int getECPM() {
        return 0;
    }

    /**
     * Puts a plain view into {@code container}; once it is attached the ad reports presented,
     * exposed and dismissed, in that order.
     */
    public void showAd(ViewGroup container) {
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This stub dismisses at once and never calls onADTick, whereas the GDT SDK counts the
        // splash down with onADTick before onADDismissed.
        GdtMain.onShown(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADDismissed();
        });
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
    }
}
