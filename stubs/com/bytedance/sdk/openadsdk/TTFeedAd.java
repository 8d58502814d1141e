// Stand-in for the Pangle (CSJ) ad SDK: a self-rendered feed ad.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** A plain text ad: no images, no video; the title and description name the code id. */
public class TTFeedAd extends TTNativeAd {
    private final String codeId;

    TTFeedAd(String codeId) {
        this.codeId = codeId;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad " + codeId;
    }

    /** 3: one large image (here left empty). */
    public int getImageMode() {
        return 3;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    /** No video. */
    public View getAdView() {
        return null;
    }

    /** No video, so the listener is never called. */
    public void setVideoAdListener(VideoAdListener listener) {
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
