/*
 * A shared singleton listener: text callbacks pass to ListenerDispatcher.dispatch along with this
 * instance, and flag callbacks reset the SdkManager session with the flag.
 */
package app.settings2;

import com.app.main.manager.SdkManager;

public final class CheckInState implements ValueListener {

    public static final CheckInState instance = new CheckInState();

    @Override
    public void onText(String token) {
        ListenerDispatcher.dispatch(this, token);
    }

    @Override
    public final void onFlag(boolean ready) {
        SdkManager.resetSession(ready);
    }
}
