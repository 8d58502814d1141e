/*
 * Hands string requests from any thread to a single registered observer on the main thread,
 * buffering one value while none is registered. State is guarded by the instance lock, but
 * observer code always runs outside it.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Passes tab and action requests (a tab name or path) to the one observer the main screen
 * registers. A value put while no observer is registered waits for the next one and is handed
 * over once.
 */
public final class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Observer<String> observer;
    /**
     * Only the latest undelivered value is kept; a second put before an observer arrives replaces
     * the first.
     */
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the observer, replacing any earlier one; a waiting value is delivered to it.
     */
    public void observer(Observer<String> tabObserver) {
        String waiting;
        synchronized (this) {
            observer = tabObserver;
            waiting = tabObserver != null ? pendingValue : null;
            if (waiting != null) {
                pendingValue = null;
            }
        }
        // Delivery happens after the lock is released, so observer code never runs while the lock
        // is held.
        if (waiting != null) {
            deliver(waiting);
        }
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    /**
     * Hands the value to the observer on the main thread.
     */
    public void putValue(String value) {
        synchronized (this) {
            if (observer == null) {
                pendingValue = value;
                return;
            }
        }
        deliver(value);
    }

    private void deliver(String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyObserver(value);
        } else {
            // Off the main thread the value is posted, and the observer is read again when the
            // post runs.
            mainHandler.post(() -> notifyObserver(value));
        }
    }

    private void notifyObserver(String value) {
        Observer<String> current;
        synchronized (this) {
            current = observer;
            // If the observer was removed before a posted value ran (e.g. putValue from a worker,
            // then removeObserver), the value goes back to pending for the next observer.
            if (current == null) {
                pendingValue = value;
                return;
            }
        }
        current.onChanged(value);
    }
}
