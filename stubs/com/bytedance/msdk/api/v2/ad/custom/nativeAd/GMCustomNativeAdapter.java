// Stand-in for the GroMore mediation SDK: base of a custom network's native ad adapter.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    /** The stand-in asks for self-rendered ads only. */
    public boolean isNativeAd() {
        return true;
    }

    public boolean isExpressRender() {
        return false;
    }

    /**
     * Empty here, unlike the real SDK, which hands these ads on to the mediation.
     */
    public void callLoadSuccess(List<? extends GMCustomBaseNativeAd> ads) {
    }
}
