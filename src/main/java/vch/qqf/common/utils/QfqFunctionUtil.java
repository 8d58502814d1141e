/*
 * Drops repeated triggers in two ways. Per-view click debouncing keeps the last accepted time
 * inside each listener. Keyed throttling uses one static map that all callers share and that is
 * guarded by its own lock. Both measure time with elapsedRealtime, so a change of the wall clock
 * neither shortens nor stretches a window.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Click and call helpers that drop repeated triggers within a short window.
 */
public final class QfqFunctionUtil {

    /**
     * Taps on one view closer together than this are treated as one tap.
     */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * Throttle key to the time before which the key stays blocked.
     */
    private static final Map<Object, Long> BLOCKED_UNTIL = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * Runs the action when the view is clicked, ignoring a click that follows the last accepted
     * one within 500 ms. A null view is ignored.
     */
    public static void setClickEvent(View view, final Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // -1 means no click has been accepted yet, so the first click always runs. The state
            // lives in this listener, so each view debounces on its own.
            private long lastClick = -1L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // A dropped click does not move lastClick, so the window counts from the last
                // accepted click: with clicks at 0, 300 and 600 ms, the 300 ms click is dropped
                // and the 600 ms one runs.
                if (lastClick >= 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Runs the action now unless the same key ran within the last interval milliseconds; a
     * blocked call is dropped, not deferred. Keys are compared with equals, so a String, a view id
     * or the view itself can serve as the key.
     */
    public static void throttle(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        synchronized (BLOCKED_UNTIL) {
            // Expired entries are purged on every call, so the map holds only keys that are still
            // blocked. An entry whose time equals now counts as expired.
            Iterator<Map.Entry<Object, Long>> it = BLOCKED_UNTIL.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue() <= now) {
                    it.remove();
                }
            }
            if (BLOCKED_UNTIL.containsKey(key)) {
                return;
            }
            // A negative interval is clamped to 0. That entry expires at now and is purged on the
            // next call.
            BLOCKED_UNTIL.put(key, now + Math.max(0L, interval));
        }
        // The action runs outside the lock, so a slow action does not hold up other keys and may
        // itself call throttle.
        if (action != null) {
            action.run();
        }
    }
}
