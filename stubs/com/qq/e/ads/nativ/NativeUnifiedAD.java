// Stand-in for the Tencent GDT ad SDK (com.qq.e): loads plain self-rendered ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.GdtMain;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    /** Always succeeds with {@code count} plain ads (at least one), on the main looper. */
    public void loadData(int count) {
        // This stub never calls onNoAD, unlike the GDT SDK's network request.
        GdtMain.HANDLER.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(ads);
        });
    }
}
