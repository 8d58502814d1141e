/*
 * Binds a SplashManager and an Application at construction, so a later boolean result can be
 * delivered to setupLifecycleObserver.
 */
package callback;

import android.app.Application;

import app.settings2.ValueListener;

import app.sdk.core.ui.SplashManager;

/**
 * SDK 初始化结果回调：把初始化结果交给开屏管理，决定是否注册回到前台时的开屏
 */
public final class SplashInitCallback implements ValueListener {
    /**
     * Both fields are set once in the constructor and read on every onFlag call.
     */
    public final SplashManager manager;
    public final Application application;

    public SplashInitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    /**
     * Passes the result and the stored application straight on to the splash manager.
     */
    @Override
    public void onFlag(boolean ready) {
        manager.setupLifecycleObserver(application, ready);
    }
}
