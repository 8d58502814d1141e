/*
 * Declares the login module contract for the Alipay, mini-program and WeChat channels named by the
 * constants. Results come back through one of two nested callbacks.
 */
package ads.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * AuthApi: 认证接口（微信 / 小程序 / 支付宝）
 */
public interface AuthApi extends SdkModule {
    String ALIPAY = "alipay";
    String XCX = "xcx";
    String WECHAT = "wechat";

    @Override
    String getName();

    void authLogin(Activity activity, String channel, AuthResultCallback callback);

    void authWithParams(Activity activity, String type, JSONObject wechatRes, Map<String, String> options, AuthCallback callback);

    void authByType(Activity activity, int type, AuthResultCallback callback);

    void authBind(Activity activity, String itemInfo, String remark, AuthResultCallback callback);

    /**
     * Carries a login token alongside success and message; AuthResultCallback below reports only
     * success and a message.
     */
    interface AuthCallback {
        void onAuthResult(boolean success, String loginToken, String msg);
    }

    interface AuthResultCallback {
        void onAuthDone(boolean success, String msg);
    }
}
