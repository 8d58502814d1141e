// Stand-in for the Baidu ad SDK (com.baidu.mobads): a plain express interstitial ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    /** Always succeeds: loaded and cached are reported on the main looper. */
    public void load() {
        BaiduMain.HANDLER.post(() -> {
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public String getECPMLevel() {
        return BaiduMain.ECPM_LEVEL;
    }

    /**
     * Does nothing here; in the real SDK it reports the bid outcome.
     */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    /** Reports exposed and closed, in that order. */
    public void show(Activity activity) {
        BaiduMain.HANDLER.post(() -> {
            if (listener != null) {
                listener.onADExposed();
                listener.onAdClose();
            }
        });
    }
}
