// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): a plain splash ad.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMain;

import java.util.Map;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private ATAdInfo loaded;

    /** {@code defaultAdSourceConfig} may be null; the plain ad needs no fallback source. */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeoutMs,
                      String defaultAdSourceConfig) {
        // fetchTimeoutMs is ignored, so onAdLoadTimeout never fires; in the real SDK it bounds the
        // load.
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    /** Always succeeds in time, on the main looper. */
    public void loadAd() {
        ATMain.HANDLER.post(() -> {
            loaded = new ATAdInfo(placementId);
            listener.onAdLoaded(false);
        });
    }

    /**
     * Puts a plain view into {@code container}; once it is attached the ad reports shown and then
     * dismissed. The ad is then used up.
     */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = loaded;
        if (info == null || container == null) {
            return;
        }
        loaded = null;
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ATMain.onShown(view, () -> {
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
