/*
 * Shared StatusListener that hands each message to EventDispatcher.dispatch with itself as the
 * sender, and passes each toggle value straight to UserSession.applyToggle.
 */
package app.bridge;

import platform.sdk.core.base.UserSession;

public final class DefaultStatusListener implements StatusListener {

    /**
     * Shared instance; the class keeps no instance state, so one object can serve every caller.
     */
    public static final DefaultStatusListener instance = new DefaultStatusListener();

    @Override

    public void onMessage(String message) {
        EventDispatcher.dispatch(this, message);
    }

    @Override
    public final void onToggle(boolean value) {
        UserSession.applyToggle(value);
    }
}
