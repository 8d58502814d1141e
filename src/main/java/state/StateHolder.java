/*
 * A singleton that fans the background service's events out to the registered CheckInState
 * listeners. Each notify call invokes every listener on the caller's thread, in the order of
 * registration. Listeners stay registered until removeListener is called.
 */
package state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 后台服务（mg）状态的分发中心：服务状态变化时通知已登记的监听
 */
public class StateHolder {

    private static final StateHolder INSTANCE = new StateHolder();

    /**
     * Copy-on-write, so a listener can add or remove listeners during a notify loop without a
     * ConcurrentModificationException; the loop goes over a snapshot.
     */
    private final List<CheckInState> listeners = new CopyOnWriteArrayList<>();

    private StateHolder() {
    }

    public static StateHolder getInstance() {
        return INSTANCE;
    }

    /**
     * 登记监听；同一个监听只登记一次
     */
    public void addListener(CheckInState listener) {
        // Null is ignored, and duplicates are found with equals, so a second add of the same
        // listener does nothing.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CheckInState listener) {
        // Removing a listener that is not registered does nothing.
        listeners.remove(listener);
    }

    /**
     * 服务已创建
     */
    public void notifyCreate(long currentTimeMillis) {
        for (CheckInState listener : listeners) {
            listener.onMgCreate(currentTimeMillis);
        }
    }

    /**
     * 服务已销毁
     */
    public void notifyDestroy(long currentTimeMillis) {
        for (CheckInState listener : listeners) {
            listener.onMgDestroy(currentTimeMillis);
        }
    }

    /**
     * 服务上报的信息
     */
    public void notifyInfo(String res) {
        for (CheckInState listener : listeners) {
            listener.onMgInfo(res);
        }
    }
}
