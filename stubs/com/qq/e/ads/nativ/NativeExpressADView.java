// Stand-in for the Tencent GDT ad SDK (com.qq.e): a plain express ad view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtMain;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/**
 * An empty view standing for the ad. {@link #render()} reports render success; once attached the
 * view reports an exposure, and a tap reports a click. It has no video (pattern type 0).
 */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData(0, "", "");
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
        GdtMain.onShown(this, () -> listener.onADExposure(this));
    }

    public AdData getBoundData() {
        return boundData;
    }

    /** The request carries no price, so the plain ad is worth 0. */
    public int getECPM() {
        return 0;
    }

    /** There is no video to preload. */
    public void preloadVideo() {
    }

    /** There is no video, so the media listener is never called. */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void render() {
        // In this stub rendering never fails; the GDT SDK can report onRenderFail instead.
        GdtMain.HANDLER.post(() -> listener.onRenderSuccess(this));
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
    }
}
