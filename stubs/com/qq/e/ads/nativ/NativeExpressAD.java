// Stand-in for the Tencent GDT ad SDK (com.qq.e): loads plain express (SDK-rendered) ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.GdtMain;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Always succeeds with {@code count} plain views (at least one), on the main looper. */
    public void loadAD(int count) {
        // This stub never calls onNoAD, while the GDT SDK requests the ads over the network and
        // can answer onNoAD.
        GdtMain.HANDLER.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(context, listener));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onNoAD(AdError error);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }
}
