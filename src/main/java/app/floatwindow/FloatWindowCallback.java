package app.floatwindow;

import app.settings2.ListenerDispatcher;
import app.settings2.ValueListener;

/**
 * Bridges a ValueListener flag into FloatWindowManager.onLoad, keeping the listener given at
 * registration.
 */
public final class FloatWindowCallback implements ValueListener {
    public final FloatWindowManager manager;
    public final FloatListener listener;
    public FloatWindowCallback(FloatWindowManager manager, FloatListener listener) { this.manager = manager;
        this.listener = listener; }

    /** Hands the flag to the manager together with the stored listener. */
    @Override
    public final void onFlag(boolean flag) { manager.onLoad(listener, flag); }

    /** Uses the default handling of ValueListener. */
    @Override
    public void onText(String text) { ListenerDispatcher.dispatch(this, text); }
}
