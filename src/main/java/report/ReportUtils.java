/*
 * Keeps one pending listener per source in a static map, guarded by the class lock. Registering
 * null removes the source, and a later registration replaces an earlier one. report removes the
 * listener before it calls it, so each registration is told at most once.
 */
package report;

import java.util.HashMap;
import java.util.Map;

import ad.bridge.AdListener;

/**
 * Hands the closing status of a popup back to the screen that opened it. The opener registers a
 * listener under its source name before it starts the popup; when the popup closes it reports its
 * status under the same source, and that listener is told once.
 */
public final class ReportUtils {

    private static final Map<String, AdListener> LISTENERS = new HashMap<>();

    public static synchronized void registerListener(String source, AdListener listener) {
        if (source == null) {
            return;
        }
        if (listener == null) {
            LISTENERS.remove(source);
        } else {
            LISTENERS.put(source, listener);
        }
    }

    /**
     * Tells the listener registered under source, and forgets it.
     */
    public static void report(String source, String status) {
        AdListener listener;
        synchronized (ReportUtils.class) {
            // The listener is removed inside the lock, so two reports for the same source cannot
            // both get it; the second finds nothing.
            listener = source == null ? null : LISTENERS.remove(source);
        }
        if (listener != null) {
            // Called outside the lock, so other threads can register or report while this listener
            // runs.
            listener.onResult(status);
        }
    }
}
