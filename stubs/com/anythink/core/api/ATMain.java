// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): main-thread helpers shared by the plain ads.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ATMain {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ATMain() {
    }

    /** Runs {@code action} once on the main looper, after {@code view} is attached to a window. */
    public static void onShown(View view, Runnable action) {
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
