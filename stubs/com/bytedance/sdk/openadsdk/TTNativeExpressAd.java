// Stand-in for the Pangle (CSJ) ad SDK: a template (express) ad: banner, feed or interstitial.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * render() hands a plain labelled view to onRenderSuccess; the ad counts as shown when that view
 * is attached, or when shown as an interstitial, which then closes (onAdDismiss).
 */
public class TTNativeExpressAd {
    private final Context context;
    private final String codeId;
    private ExpressAdInteractionListener listener;
    private View view;
    private boolean shown;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The ad installs nothing, so the download listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** The ad has no dislike button, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** 3: opens a page, no download. */
    public int getInteractionType() {
        return 3;
    }

    public void render() {
        if (view == null) {
            view = TTAdNative.adView(context, codeId);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    showOnce();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        // Rendering never fails here, so onRenderFail is never called, while the real SDK can
        // report a render failure there.
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        TTAdNative.post(() -> {
            showOnce();
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    private void showOnce() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(view, getInteractionType());
        }
    }

    public void destroy() {
        listener = null;
        view = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
