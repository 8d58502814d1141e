// Stand-in for the Baidu ad SDK (com.baidu.mobads): main-thread helpers shared by the plain ads.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

final class BaiduMain {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The request carries no price, so a plain ad's eCPM level is "0". */
    static final String ECPM_LEVEL = "0";

    private BaiduMain() {
    }

    /** Runs {@code action} once on the main looper, after {@code view} is attached to a window. */
    static void onShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            HANDLER.post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                HANDLER.post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
