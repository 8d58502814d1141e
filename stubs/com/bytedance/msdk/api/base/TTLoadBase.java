// Stand-in for the GroMore mediation SDK: common state of one ad object (load, price, show).
package com.bytedance.msdk.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * A load succeeds with one plain ad whenever an ad unit id is given; callbacks are posted to the
 * main thread, as the SDK's are.
 */
public abstract class TTLoadBase {
    protected final Context context;
    protected final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ecpmInfo == null ? Collections.emptyList() : Collections.singletonList(ecpmInfo);
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }

    /** Loads the plain ad, then runs onLoaded; an empty ad unit id fails with onFail. */
    protected void load(Runnable onLoaded, Consumer<AdError> onFail) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFail.accept(new AdError(-1, "empty ad unit id"));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(adUnitId, UUID.randomUUID().toString());
            ready = true;
            onLoaded.run();
        });
    }

    /** Shows the loaded ad once: runs onShow, or onFail if nothing is loaded. */
    protected void show(Runnable onShow, Consumer<AdError> onFail) {
        boolean wasReady = ready;
        ready = false;
        post(() -> {
            if (wasReady) {
                onShow.run();
            } else {
                onFail.accept(new AdError(-2, "no ad loaded"));
            }
        });
    }

    /** The plain view that stands for the ad's creative. */
    protected static TextView adView(Context context, String adUnitId) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText("Ad " + adUnitId);
        return view;
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
