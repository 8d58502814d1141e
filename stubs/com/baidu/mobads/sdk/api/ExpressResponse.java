// Stand-in for the Baidu ad SDK (com.baidu.mobads): a plain express (SDK-rendered) ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Its view is an empty view. {@link #render()} reports render success; once attached the view
 * reports an exposure, and a tap reports a click.
 */
public class ExpressResponse {
    private final View adView;
    private ExpressInteractionListener interactionListener;

    ExpressResponse(Context context) {
        adView = new FrameLayout(context);
        adView.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        });
        BaiduMain.onShown(adView, () -> {
            if (interactionListener != null) {
                interactionListener.onAdExposed();
            }
        });
    }

    public String getECPMLevel() {
        return BaiduMain.ECPM_LEVEL;
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public View getExpressAdView() {
        return adView;
    }

    /** The plain ad offers no dislike window, so this listener is never called. */
    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void render() {
        // Reports success with the view's current size, which is 0 by 0 until the view is laid
        // out; the real SDK renders ad content and can fail.
        BaiduMain.HANDLER.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(adView, adView.getWidth(), adView.getHeight());
            }
        });
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
