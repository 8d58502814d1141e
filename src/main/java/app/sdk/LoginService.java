package app.sdk;

import android.app.Activity;

/**
 * 认证服务接口
 * 处理第三方登录
 */
public interface LoginService extends BaseService {

    /**
     * 微信登录类型
     */
    String WECHAT = "wechat";

    /**
     * xcx 登录类型
     */
    String XCX = "xcx";

    /**
     * 支付宝登录类型
     */
    String ALIPAY = "alipay";

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * 触发登录流程
     * @param activity Activity 上下文
     * @param loginType 登录类型
     * @param callback 登录回调
     */
    void loginWith(Activity activity, int loginType, LoginCallback callback);

    void bindAccount(Activity activity, String sIn, LoginCallback callback);

    /**
     * 登录回调接口
     */
    interface LoginCallback {
        /**
         * A single call reports both success and failure, with a message.
         */
        void onLoginResult(boolean success, String message);
    }
}
