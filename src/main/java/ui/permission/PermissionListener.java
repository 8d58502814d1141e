/*
 * Bridges status events to the splash manager. A toggle passes the stored application and the new
 * status to the manager's initLifecycle, and a text message goes to the event dispatcher together
 * with this listener. Both targets are fixed at construction.
 */
package ui.permission;

import android.app.Application;

import app.bridge.EventDispatcher;
import app.bridge.StatusListener;

import ixbetia.mngveehp2.naxdbsstr1.splash.SplashManager;

public final class PermissionListener implements StatusListener {
    public final SplashManager manager;
    public final Application application;

    public PermissionListener(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
        EventDispatcher.dispatch(this, message);
    }

    @Override
    public final void onToggle(boolean status) {
        manager.initLifecycle(application,status);
    }
}
