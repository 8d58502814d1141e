// Stand-in for the Baidu ad SDK (com.baidu.mobads): a plain splash ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Always succeeds: loaded and cached are reported on the main looper. */
    public void load() {
        BaiduMain.HANDLER.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() {
        return BaiduMain.ECPM_LEVEL;
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    /**
     * Puts a plain view into {@code container}; once it is attached the ad reports presented and
     * dismissed, in that order.
     */
    public void show(ViewGroup container) {
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BaiduMain.onShown(view, () -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
    }
}
