/*
 * Wraps the phone-number authentication helper behind a lazily created singleton. The helper is a
 * static field that the constructor assigns from PhoneNumberAuthHelper.getInstance. Each instance
 * method forwards one call to the helper and does nothing, or returns null, when the helper is
 * null. The token listener reaches the helper only when a manager is constructed.
 */
package app.auth2;

import android.content.Context;

import androidx.annotation.IntRange;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.annotations.AuthNumber;

/**
 * 管理手机号码认证功能的类
 * 提供一种统一的方式来管理认证流程，包括UI配置、令牌请求和页面管理
 */
public class PhoneAuthManager {
    // 应用程序上下文
    private Context context;

    // 单例实例
    private static volatile PhoneAuthManager instance;

    // 电话号码认证的帮助程序类
    private static volatile PhoneNumberAuthHelper authHelper;


    /**
     * {@link PhoneAuthManager}的公共构造函数
     * @param context 应用程序上下文
     * @param tokenResultListener 用于处理认证结果的监听器
     */
    public PhoneAuthManager(Context context, TokenResultListener tokenResultListener) {
        // The helper is static but assigned here, so any direct construction, even alongside the
        // singleton, replaces the helper that all instances use.
        this.context = context;
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
    }

    /**
     * 获取PhoneAuthManager的单例实例
     * @param context 应用程序上下文
     * @param tokenResultListener 用于处理认证结果的监听器
     * @return PhoneAuthManager实例
     */
    public static PhoneAuthManager getInstance(Context context, TokenResultListener tokenResultListener) {
        // A null context on the first call creates nothing and returns null. Once the instance
        // exists, later context and listener arguments are ignored.
        if (instance == null && context != null) {
            synchronized (PhoneAuthManager.class) {
                if (instance == null) {
                    instance = new PhoneAuthManager(context, tokenResultListener);
                }
            }
        }
        return instance;
    }

    /**
     * 设置授权页面的UI配置
     * @param authUIConfig 授权UI配置
     */
    public void setUIConfig(AuthUIConfig authUIConfig) {
        if (authHelper != null) {
            // Like every method here, this silently does nothing while the helper is null.
            authHelper.setAuthUIConfig(authUIConfig);
        }
    }

    /**
     * 删除XML配置
     */
    public void removeXmlConfig() {
        if (authHelper != null) {
            authHelper.removeAuthRegisterXmlConfig();
        }
    }

    /**
     * 删除视图配置
     */
    public void removeViewConfig() {
        if (authHelper != null) {
            authHelper.removeAuthRegisterViewConfig();
        }
    }

    /**
     * 请求登录令牌
     * @param context 应用程序上下文
     * @param timeout 请求超时时间
     */
    @AuthNumber
    public void requestLoginToken(Context context, int timeout) {
        if (authHelper != null) {
            // Uses the context passed here, not the one stored at construction, and hands the
            // timeout on unchanged.
            authHelper.getLoginToken(context, timeout);
        }
    }

    /**
     * 检查环境是否可用
     * @param type 要检查的环境类型
     */
    @AuthNumber
    public void checkEnvAvailable(@IntRange(from = 1L, to = 2L) int type) {
        // @IntRange only guides lint checks; values outside 1 to 2 are still passed through at
        // runtime.
        if (authHelper != null) {
            authHelper.checkEnvAvailable(type);
        }
    }

    /**
     * 添加XML配置
     * @param config 用于添加的XML配置
     */
    @AuthNumber
    public void addXmlConfig(AuthRegisterXmlConfig config) {
        if (authHelper != null) {
            // Paired with removeXmlConfig, which calls the helper's remove method with no
            // argument.
            authHelper.addAuthRegisterXmlConfig(config);
        }
    }

    /**
     * 隐藏登录加载界面
     */
    @AuthNumber
    public void hideLoginLoading() {
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
    }

    /**
     * 退出登录页面
     */
    @AuthNumber
    public void quitLoginPage() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }

    /**
     * 设置认证SDK的信息。
     * @param sdkInfo SDK信息字符串。
     */
    @AuthNumber
    public void setSdkInfo(String sdkInfo) {
        if (authHelper != null) {
            authHelper.setAuthSDKInfo(sdkInfo);
        }
    }

    /**
     * 获取报告器
     * @return 报告器，未初始化时为null
     */
    @AuthNumber
    public PnsReporter getReporter() {
        if (authHelper != null) {
            // Returns null when the helper is missing, so callers must check the result.
            return authHelper.getReporter();
        }
        return null;
    }

    /**
     * 添加一个新的视图配置
     * @param customViewId 自定义视图的ID
     * @param config 要添加的新视图配置（authRegisterViewConfig）
     */
    @AuthNumber
    public void addViewConfig(String customViewId, AuthRegisterViewConfig config) {
        if (authHelper != null) {
            // customViewId is passed alongside the view config, while removeViewConfig passes no
            // id to the helper.
            authHelper.addAuthRegistViewConfig(customViewId, config);
        }
    }

    /**
     * 设置认证页面控件的点击监听
     * @param controlClickListener 用于处理点击事件的监听器
     */
    @AuthNumber
    public void setUIClickListener(AuthUIControlClickListener controlClickListener) {
        if (authHelper != null) {
            authHelper.setUIClickListener(controlClickListener);
        }
    }
}
