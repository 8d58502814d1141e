/*
 * A singleton facade over LoginState: every call is forwarded to the LoginState instance. Setting
 * the bind state here therefore also changes the login state seen elsewhere, and the reverse.
 */
package app.wechatshare;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.share.LoginState;

/**
 * 微信绑定状态：是否已绑定微信，可按页面生命周期观察其变化。
 * 与 {@link LoginState} 是同一个状态（页面的待办队列按它等待登录）
 */
public class BoolLiveState {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final BoolLiveState INSTANCE = new BoolLiveState();

    private final LoginState state = LoginState.getInstance();

    private BoolLiveState() {
    }

    public static BoolLiveState getInstance() {
        return INSTANCE;
    }

    /**
     * 更新绑定状态；非主线程调用时投递到主线程
     */
    public void setActive(boolean active) {
        // Forwards to setLoggedIn; thread handling is whatever LoginState does.
        state.setLoggedIn(active);
    }

    /**
     * 是否已绑定，尚未设置时为 false
     */
    public boolean isActive() {
        return state.isLoggedIn();
    }

    /**
     * 观察绑定状态；已有状态时会立即回调一次当前值
     */
    public void observe(LifecycleOwner owner, BoolObserver observer) {
        state.observe(owner, observer);
    }

    /**
     * 移除该页面的全部观察者
     */
    public void unobserve(LifecycleOwner owner) {
        state.removeObserver(owner);
    }

    /**
     * 绑定状态的观察者
     */
    public interface BoolObserver extends Observer<Boolean> {
    }
}
