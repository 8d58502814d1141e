// Stand-in for the Baidu ad SDK (com.baidu.mobads): a plain self-rendered ad with no material.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Text getters answer empty, numbers 0 and the picture list is empty: the plain ad is a normal
 * (non-video) ad of action type 0. Once registered and attached it reports an exposure; its
 * clickable views report clicks.
 */
public class NativeResponse {
    public enum MaterialType {
        NORMAL, VIDEO
    }

    NativeResponse() {
    }

    public String getECPMLevel() {
        return BaiduMain.ECPM_LEVEL;
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getBrandName() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getActButtonString() {
        return "";
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public int getAdActionType() {
        return 0;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        bindClicks(clickViews, listener);
        bindClicks(creativeViews, listener);
        BaiduMain.onShown(container, listener::onADExposed);
    }

    private static void bindClicks(List<View> views, AdInteractionListener listener) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
