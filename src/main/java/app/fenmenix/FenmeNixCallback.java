/*
 * Session status listener that FenmeNixManager.registerCallbacks adds to UserSession. A toggle
 * asks the manager to build the channel helper around the stored stub, and to register it when the
 * flag is true. Messages go to EventDispatcher with this listener.
 */
package app.fenmenix;

import app.bridge.EventDispatcher;
import app.bridge.StatusListener;

public final class FenmeNixCallback implements StatusListener {
    public final FenmeNixManager manager;
    public final FenmeNixStub callback;

    public FenmeNixCallback(FenmeNixManager manager, FenmeNixStub callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onToggle(boolean flag) {
        manager.setCallbacks(callback, flag);

    }

    @Override
    public void onMessage(String payload) {
        EventDispatcher.dispatch(this, payload);
    }
}
