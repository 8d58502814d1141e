/*
 * Wraps a QfqVideoCallback so that end events from the ad side reach AdLoaderImpl.notifyFinish
 * together with that callback.
 */
package callbacks;

import ads.ResponseListener;

import app.sdk.loader.impl.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Reports the end of a plain video ad to the SDK's video callback (AdLoaderImpl.loadVideo).
 */
public class AdLoader implements ResponseListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public AdLoader(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isShowSkip, String rit) {
        AdLoaderImpl.notifyFinish(callback, isShowSkip, rit);
    }

    /**
     * Skip events are ignored; only the end reported through onResponse is forwarded.
     */
    @Override
    public void onVideoSkip() {
    }
}
