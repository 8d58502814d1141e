// Stand-in for the GroMore mediation SDK: one loaded native (feed) ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;

/**
 * A plain ad: text only (no images, no dislike), title and description name the ad unit. Its
 * express view is a labelled view; render() reports it rendered. Registering a view reports the
 * ad shown and its click views report clicks.
 */
public class GMNativeAd {
    private final Context context;
    private final String adUnitId;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private View expressView;

    GMNativeAd(Context context, String adUnitId, GMAdEcpmInfo ecpmInfo) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.ecpmInfo = ecpmInfo;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    /**
     * Always false here; the real SDK reports whether the loaded ad is an express ad.
     */
    public boolean isExpressAd() {
        return false;
    }

    /** 3: one large image (here left empty). */
    public int getAdImageMode() {
        return 3;
    }

    /** 3: opens a page, no download. */
    public int getInteractionType() {
        return 3;
    }

    /**
     * Always this fixed text, unlike the real SDK, which returns the creative's own title.
     */
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad " + adUnitId;
    }

    public String getSource() {
        return null;
    }

    public String getActionText() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    /**
     * The binder and creative views are ignored here; the real SDK binds the ad's content into the
     * layout they name.
     */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                });
            }
        }
        post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public View getExpressView() {
        if (expressView == null) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText("Ad " + adUnitId);
            expressView = view;
        }
        return expressView;
    }

    public void render() {
        post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
