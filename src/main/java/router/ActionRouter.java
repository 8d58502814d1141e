/*
 * Maps each action path to one handler in a single shared, thread-safe map. handle looks up the
 * exact path string; there is no prefix or pattern matching.
 */
package router;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 动作路由：把底部 Tab、推送或网页发来的动作路径交给登记过的处理者
 */
public class ActionRouter {

    private static final ActionRouter INSTANCE = new ActionRouter();

    /**
     * A ConcurrentHashMap lets paths be registered and handled from different threads without
     * extra locking.
     */
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    private ActionRouter() {
    }

    public static ActionRouter getInstance() {
        return INSTANCE;
    }

    /**
     * 登记某个动作路径的处理者，后登记的替换先登记的
     */
    public void register(String path, Handler handler) {
        // A null or empty path, or a null handler, is ignored silently, and any existing entry is
        // kept.
        if (!TextUtils.isEmpty(path) && handler != null) {
            handlers.put(path, handler);
        }
    }

    public void unregister(String path) {
        if (!TextUtils.isEmpty(path)) {
            handlers.remove(path);
        }
    }

    /**
     * 处理动作路径
     *
     * @return 有处理者并已处理时返回 true
     */
    public boolean handle(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Handler handler = handlers.get(path);
        // A handler that returns false gives false, the same as a path with no handler, so callers
        // cannot tell the two cases apart.
        return handler != null && handler.handle(path);
    }

    /**
     * 动作处理者
     */
    public interface Handler {
        boolean handle(String path);
    }
}
