package app.wechatshare;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 微信绑定状态：是否已绑定微信，可按页面生命周期观察其变化
 */
public class BoolLiveState {

    private static final BoolLiveState INSTANCE = new BoolLiveState();

    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    private BoolLiveState() {
    }

    public static BoolLiveState getInstance() {
        return INSTANCE;
    }

    /**
     * 更新绑定状态；非主线程调用时投递到主线程
     */
    public void setActive(boolean active) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(active);
        } else {
            state.postValue(active);
        }
    }

    /**
     * 是否已绑定，尚未设置时为 false
     */
    public boolean isActive() {
        Boolean value = state.getValue();
        return value != null && value;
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
        state.removeObservers(owner);
    }

    /**
     * 绑定状态的观察者
     */
    public interface BoolObserver extends Observer<Boolean> {
    }
}
