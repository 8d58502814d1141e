package callbacks;

import ads.ResponseListener;

import app.sdk.loader.impl.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Reports the end of a video ad opened from the two-line text dialog to the SDK's video callback
 * (AdLoaderImpl.loadVideoWithDialog).
 */
public class AdCallback implements ResponseListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public AdCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isShowSkip, String rit) {
        AdLoaderImpl.deliverFinish(callback, isShowSkip, rit);
    }

    @Override
    public void onVideoSkip() {
    }
}
