/*
 * Forwards each AuthListener call to the listener that provider.ProviderRegistry returns for the
 * given type, and does nothing when none is registered. It is a lazily created singleton.
 */
package app.alipayauth;

import android.app.Activity;

import auth.AuthListener;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Auth Router.<br>
 *
 */
public class AuthRouter implements AuthListener {

    private static AuthRouter instance;

    private AuthRouter() {
    }

    /**
     * <p>getInstance.</p>
     */
    public static AuthRouter getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (AuthRouter.class) {
                if (instance == null) {
                    instance = new AuthRouter();
                }
            }
        }
        return instance;
    }

    @Override
    public void login(Activity activity, String appId, int type, ResultCallback resultCallback) {
        // The appId argument reaches the provider in its bizId position.
        AuthListener listener = provider.ProviderRegistry.get(type);
        if (listener != null) {
            listener.login(activity, appId, type, resultCallback);
        }
    }

    @Override
    public void prepareAuth(Activity activity, String appId, int type) {
        AuthListener listener = provider.ProviderRegistry.get(type);
        if (listener != null) {
            listener.prepareAuth(activity, appId, type);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String bizId, int authType, ResultCallback callback) {
        AuthListener listener = provider.ProviderRegistry.get(authType);
        if (listener != null) {
            listener.fetchAppId(activity, bizId, authType, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Unlike the other methods, this routes only to the listener registered under type 2, not
        // by a caller-supplied type.
        AuthListener listener = provider.ProviderRegistry.get(2);
        if (listener != null) {
            listener.setSdkInfo(sdkInfo);
        }
    }

    @Override
    public void startAuth(Activity activity, String bizId, int authType, ResultCallback callback) {
        AuthListener listener = provider.ProviderRegistry.get(authType);
        if (listener != null) {
            listener.startAuth(activity, bizId, authType, callback);
        }
    }
}
