/*
 * Relays ad video callbacks for one AppJsBridge. Show, skip and bar-click events go to AdLoader
 * with this listener, and the final response goes to the bridge's onAdResponse, which reports it
 * to the page.
 */
package app.jsbridge;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

public final class BridgeAdListener implements AdCallbacks.VideoCallback {
    public final AppJsBridge bridge;

    public BridgeAdListener(AppJsBridge watch) {
        this.bridge = watch;
    }

    @Override
    public void onVideoShow(String content) {
        AdLoader.attach(this, content);
    }

    @Override
    public void onVideoSkip() {
        AdLoader.start(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdLoader.stop(this);
    }

    @Override
    public final void onResponse(boolean isSuccess, String result) {
        bridge.onAdResponse(isSuccess, result);
    }
}
