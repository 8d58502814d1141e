/*
 * Status listener tied to a splash activity and to a flag fixed at construction. Each toggle
 * passes both the stored flag and the toggled value to notifyPermissionResult. Messages go to
 * EventDispatcher together with this adapter.
 */
package app.velmetro;

import app.bridge.EventDispatcher;
import app.bridge.StatusListener;
import app.home.splash.SplashMainActivity;

public final class BoolCallbackAdapter implements StatusListener {

    public final SplashMainActivity owner;
    public final boolean enabled;

    public BoolCallbackAdapter(SplashMainActivity owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }


    @Override
    public final void onToggle(boolean flag) {
        owner.notifyPermissionResult(enabled, flag);
    }

    @Override
    public void onMessage(String payload) {
        EventDispatcher.dispatch(this, payload);
    }
}
