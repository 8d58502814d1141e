/*
 * Same shape as AdLoader, but forwards to AdLoaderImpl.dispatchFinish, the path used for videos
 * opened from the description dialog.
 */
package callbacks;

import ads.ResponseListener;

import app.sdk.loader.impl.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Reports the end of a video ad opened from the description dialog (number and unit) to the SDK's
 * video callback (AdLoaderImpl.loadVideoWithDialog).
 */
public class ImageCompressor implements ResponseListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public ImageCompressor(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isShowSkip, String rit) {
        AdLoaderImpl.dispatchFinish(callback, isShowSkip, rit);
    }

    /**
     * Skips are not forwarded; only the end reported through onResponse reaches the callback.
     */
    @Override
    public void onVideoSkip() {
    }
}
