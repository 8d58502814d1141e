// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): common base of the loaded ads.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class BaseKSAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The request carries no price, so the plain ad is worth 0. */
    public int getECPM() {
        return 0;
    }

    /** Runs {@code action} once, after {@code view} is attached to a window. */
    static void onShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            MAIN.post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MAIN.post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
