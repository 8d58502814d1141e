/*
 * Delivers an AdError2 to one of several failure callbacks. Each method does nothing when either
 * the callback or the error is null. Load, render and close failures are invoked directly on the
 * caller's thread. The generic, click and show variants wrap the call in a UiTask and hand it to
 * the shared ThreadHub instance, so the listener runs from that task rather than before the method
 * returns.
 */
package app.callback2;

import app.callback.UiTask;
import app.click.ClickCallback;
import app.close.CloseCallback;
import app.error.AdError2;
import app.listener.FailureListener;
import app.load.LoadCallback;
import app.render.RenderCallback;
import app.listener.AdListener;
import app.thread.ThreadHub;

public class CallbackDispatcher {
    /**
     * Both parameters are final so the anonymous UiTask can capture them. The null check happens
     * here on the calling thread, not inside the task.
     */
    public static void postFailureToMain(final FailureListener listener, final AdError2 adError2) {
        if (listener != null && adError2 != null) {
            ThreadHub.getInstance().post(new UiTask() {
                @Override
                public void run() {
                    listener.onFailure(adError2);
                }
            });
        }
    }

    /**
     * Synchronous: closeCallback.onFailure runs before this method returns, on whatever thread
     * called it.
     */
    public static void notifyCloseFailure(CloseCallback closeCallback, AdError2 adError2) {
        if (closeCallback != null && adError2 != null) {
            closeCallback.onFailure(adError2);
        }
    }

    /**
     * Synchronous like the close variant. A null loadCallback or a null error silently drops the
     * failure.
     */
    public static void notifyLoadFailure(LoadCallback loadCallback, AdError2 adError2) {
        if (loadCallback != null && adError2 != null) {
            loadCallback.onFailure(adError2);
        }
    }

    public static void notifyRenderFailure(RenderCallback renderCallback, AdError2 adError2) {
        if (renderCallback != null && adError2 != null) {
            renderCallback.onFailure(adError2);
        }
    }

    /**
     * Posted rather than called directly, so clickCallback sees the error only when ThreadHub runs
     * the task.
     */
    public static void postClickFailure(final ClickCallback clickCallback, final AdError2 adError2) {
        if (clickCallback != null && adError2 != null) {
            ThreadHub.getInstance().post(new UiTask() {
                @Override
                public void run() {
                    clickCallback.onFailure(adError2);
                }
            });
        }
    }

    public static void postShowFailure(final AdListener adListener, final AdError2 adError2) {
        if (adListener != null && adError2 != null) {
            ThreadHub.getInstance().post(new UiTask() {
                @Override
                public void run() {
                    adListener.onAdLoaded(adError2);
                }
            });
        }
    }
}
