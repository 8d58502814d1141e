// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a plain self-rendered ad with no material.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Text getters answer empty, numbers 0 and the image list is empty: the plain ad has no material
 * (material and interaction type 0).
 */
public class KsNativeAd extends BaseKSAd {
    KsNativeAd() {
    }

    public String getAppName() {
        return "";
    }

    public String getCorporationName() {
        return "";
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getPermissionInfoUrl() {
        return "";
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAdSourceLogoUrl(int darkMode) {
        return "";
    }

    public float getAppScore() {
        return 0;
    }

    public String getAdSource() {
        return "";
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public int getMaterialType() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    /** A plain, empty view; there is no video to play. */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return new FrameLayout(context);
    }

    /** There is no video, so the listener is never called. */
    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    /**
     * Each click view reports a click; the ad reports a show once {@code container} is attached.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews.keySet()) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        onShown(container, () -> listener.onAdShow(this));
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
