/*
 * Bridges the ad SDK's auth calls to the app. Channel names are turned into numeric login types
 * for the login service. Payment data is flattened into one string map for the payment manager.
 * Each result comes back through the caller's callback, and a null callback is allowed everywhere.
 * Login and bind both need a login service from the service locator. Without one, they report
 * failure at once and start nothing.
 */
package sdk.impl;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import ads.sdk.AuthApi;
import ads.sdk.ServiceManager;
import app.pay.PayManager;
import app.sdk.LoginService;
import app.sdk.ServiceLocator;

/**
 * The auth service of the ad SDK's registry ({@link ServiceManager}), as the reward, withdraw and VIP screens call it:
 * logins and account binds go to the app's login service ({@link ServiceLocator#getLoginService()}), payments to
 * {@link PayManager}. Login types are the login service's: 1 WeChat, 2 Alipay, 10 the WeChat mini program.
 */
public class AuthApiImpl implements AuthApi {

    /**
     * Gives the interface's fully qualified class name, not this implementation's, so the name
     * stays the same whatever class implements it.
     */
    @Override
    public String getName() {
        return AuthApi.class.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void authLogin(Activity activity, String channel, AuthResultCallback callback) {
        // A channel that matches none of the three constants becomes type 0, and authByType is
        // still called with it.
        int type = WECHAT.equals(channel) ? 1 : ALIPAY.equals(channel) ? 2 : XCX.equals(channel) ? 10 : 0;
        authByType(activity, type, callback);
    }

    /**
     * Pays with the platform of {@code type}: the order's payment data (the server's pay record) and the options go
     * to the payment manager as its parameters.
     */
    @Override
    public void authWithParams(Activity activity, String type, JSONObject wechatRes, Map<String, String> options,
                               AuthCallback callback) {
        // Every value becomes a string, because optString turns numbers and booleans in the JSON
        // into their text.
        Map<String, String> params = new HashMap<>();
        if (wechatRes != null) {
            for (Iterator<String> keys = wechatRes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, wechatRes.optString(key));
            }
        }
        // Options are added after the JSON keys, so they win on a clash: with wechatRes
        // {"sign":"a"} and options {"sign":"b"}, the payment manager gets sign=b.
        if (options != null) {
            params.putAll(options);
        }
        // The payment result is passed through unchanged: success flag, code and message.
        PayManager.getInstance().startPay(activity, type, params, (success, code, message) -> {
            if (callback != null) {
                callback.onAuthResult(success, code, message);
            }
        });
    }

    @Override
    public void authByType(Activity activity, int type, AuthResultCallback callback) {
        LoginService login = ServiceLocator.getLoginService();
        // When there is no login service, the callback gets false and a fixed message, and no
        // login is started.
        if (login == null) {
            if (callback != null) {
                callback.onAuthDone(false, "没有配置认证服务,请联系开发人员");
            }
            return;
        }
        // The result of the login service is forwarded as it is; this class adds no state of its
        // own.
        login.loginWith(activity, type, (success, message) -> {
            if (callback != null) {
                callback.onAuthDone(success, message);
            }
        });
    }

    /**
     * Binds the account of the platform named by {@code remark} ({@link #WECHAT}, {@link #ALIPAY} or {@link #XCX});
     * {@code itemInfo} is the caller's server address, which the login service does not need.
     */
    @Override
    public void authBind(Activity activity, String itemInfo, String remark, AuthResultCallback callback) {
        // Same guard as authByType: no login service means an immediate failure through the
        // callback.
        LoginService login = ServiceLocator.getLoginService();
        if (login == null) {
            if (callback != null) {
                callback.onAuthDone(false, "没有配置认证服务,请联系开发人员");
            }
            return;
        }
        // remark is passed through unchecked, so its value decides which account the login service
        // binds.
        login.bindAccount(activity, remark, (success, message) -> {
            if (callback != null) {
                callback.onAuthDone(success, message);
            }
        });
    }
}
