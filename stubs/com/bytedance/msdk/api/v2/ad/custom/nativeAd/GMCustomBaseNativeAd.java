// Stand-in for the GroMore mediation SDK: data of one native ad a custom network loaded.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;

import java.util.List;

/**
 * The stand-in mediation shows no custom native ads, so only the image mode, which the adapters
 * read back, is kept; the other details are dropped.
 */
public abstract class GMCustomBaseNativeAd {
    private int adImageMode;

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setBiddingPrice(double biddingPrice) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setActionText(String actionText) {
    }

    public void setIconUrl(String iconUrl) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setSource(String source) {
    }

    public void setImageList(List<String> imageList) {
    }

    public void setImageWidth(int imageWidth) {
    }

    public void setImageHeight(int imageHeight) {
    }

    public void setInteractionType(int interactionType) {
    }

    public void setStarRating(double starRating) {
    }

    public void setNativeAdAppInfo(GMNativeAdAppInfo appInfo) {
    }
}
