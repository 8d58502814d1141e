/*
 * Keeps one process-wide map from action name to Runnable, reached through a single eagerly
 * created instance. Because the map is concurrent, feature libraries can register from different
 * threads without their own locking.
 */
package actions;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named actions the feature libraries register at start, e.g. "qfq_video_withdraw" opening the
 * withdraw page; a later registration under the same name replaces the earlier one.
 */
public final class ActionRegistry {

    private static final ActionRegistry INSTANCE = new ActionRegistry();

    /**
     * ConcurrentHashMap rejects null keys and values, which the checks in register keep out.
     */
    private final Map<String, Runnable> actions = new ConcurrentHashMap<>();

    private ActionRegistry() {
    }

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Empty names and null actions are dropped.
     */
    public void register(String name, Runnable action) {
        if (!TextUtils.isEmpty(name) && action != null) {
            actions.put(name, action);
        }
    }
}
