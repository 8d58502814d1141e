// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): loads plain native ads.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMain;

import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Extras are dropped here; the real SDK sends them with the request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    /** Always succeeds, on the main looper. */
    public void makeAdRequest() {
        ATMain.HANDLER.post(() -> {
            loaded = new NativeAd(new ATAdInfo(placementId));
            listener.onNativeAdLoaded();
        });
    }

    /** The ad of the last successful request; null before that. */
    public NativeAd getNativeAd() {
        return loaded;
    }
}
