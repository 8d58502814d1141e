/*
 * Routes login and account binding to WeChat authorization, a WeChat mini program, or
 * authorization through ServiceRegistry service 2. loginWith chooses by type: 1 opens WeChat auth,
 * and 3 and 10 open the mini program, both only after checkWechatInstalled passes. Type 2 goes to
 * loginWithAlipay, and every other type goes to service 2 with that type. bindAccount checks the
 * platform name, then fetches config; the "wechartLoginWin" flag chooses between logging in on
 * that platform and opening WithdrawTipActivity. After a successful service 2 result, the user
 * info's alipay field is set to 1 and user info is refetched.
 */
package sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.withdraw.dialog.WithdrawTipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import com.app.main.manager.SdkManager;

import files.ToastHelper;

import app.sdk.LoginService;
import app.sdk.LoginServiceHelper;
import app.sdk.ServiceLocator;

import app.feed.UserViewModel;

import app.auth4.ServiceRegistry;

import app.share.WxApi;

import vch.qqf.common.QfqStatistics;

public class WechatLoginHandler implements LoginService {
    /**
     * Result of loginWithAlipay. The account is marked before the caller is told, so the callback
     * sees the updated user info.
     */
    private void onAlipayAuthResult(LoginCallback loginCallback, boolean success, String message) {
        logAuthFailure(success, message);
        reportStep(0.76337403f);
        bindWechatAccount(success);
        if (loginCallback != null) {
            loginCallback.onLoginResult(success, message);
        }
    }

    /**
     * Result for the types loginWith sends to service 2. bindWechatAccount runs only when the type
     * is 2.
     */
    private void onAuthResult(int type, LoginCallback loginCallback, boolean success, String message) {
        logAuthFailure(success, message);
        buildToken(0.5540895081344186d, 0.13695058245899683d);
        if (2 == type) {
            bindWechatAccount(success);
        }
        if (loginCallback != null) {
            loginCallback.onLoginResult(success, message);
        }
    }

    private void handleBindConfig(Activity activity, String platform, LoginCallback loginCallback, String appId, JSONObject config) {
        // A missing config or a false "wechartLoginWin" flag sends the user to WithdrawTipActivity
        // instead of logging in; the key is read exactly as spelled.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            reportStep(0.29682106f);
            // platform is non-empty here because bindAccount rejects empty names before fetching
            // config.
            switch (platform) {
                case "xcx":
                    loginMiniProgram(activity, appId, loginCallback);
                    flagCode();
                    break;
                case "wechat":
                    reportStep(0.33666718f);
                    loginWechat(activity, appId, loginCallback);
                    break;
                case "alipay":
                    loginWithAlipay(activity, loginCallback);
                    break;
                // Any other platform name fails with an unsupported-platform message.
                default:
                    if (loginCallback != null) {
                        loginCallback.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            // The tip activity's result is passed straight to the caller.
            WithdrawTipActivity.start(activity, platform, (success, message) -> {
                if (loginCallback != null) {
                    loginCallback.onLoginResult(success, message);
                }
                reportStep(0.26574904f);
            });
        }
        reportStep(0.16701823f);
    }

    private void logAuthFailure(boolean success, String message) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + message;
        }
        reportStep(0.66838175f);
    }

    private void bindWechatAccount(boolean success) {
        // Needs a success and a loaded UserInfo. It sets that object's alipay field to 1 and asks
        // SdkManager to refetch user info with no callback.
        if (success && UserViewModel.getInstance().getUserInfo() != null) {
            reportStep(0.15930992f);
            UserViewModel.getInstance().getUserInfo().alipay = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
        flagCode();
    }

    @Override
    public void loginWith(Activity activity, int type, LoginCallback loginCallback) {
        // Types 1, 3 and 10 need a WeChat app id; 3 and 10 use the mini program, and 1 uses direct
        // WeChat auth.
        if (type == 1 || type == 3 || type == 10) {
            reportStep(0.52114546f);
            String weChatAppId = SdkManager.getInstance().getWeChatAppId(activity);
            // checkWechatInstalled already reports failures to the callback, so a false result
            // only skips the login.
            if (checkWechatInstalled(activity, weChatAppId, loginCallback)) {
                if (type == 10 || type == 3) {
                    loginMiniProgram(activity, weChatAppId, loginCallback);
                } else {
                    buildToken(0.0068082392750923315d, 0.8653826353055808d);
                    loginWechat(activity, weChatAppId, loginCallback);
                }
            }
            reportStep(0.32403678f);
        } else if (type == 2) {
            loginWithAlipay(activity, loginCallback);
            reportStep(0.32403678f);
        } else {
            flagCode();
            // Uses the app id from ServiceLocator's config, not the WeChat app id, and passes the
            // login type through.
            ServiceRegistry.getService(2).loginWithAlipay(activity, ServiceLocator.getInstance().getConfig().getAppId(), type,
                    (success, message) -> onAuthResult(type, loginCallback, success, message));
            reportStep(0.32403678f);
        }
    }

    public void loginWithAlipay(Activity activity, LoginCallback loginCallback) {
        // Always asks service 2 with type 2 and the app id from ServiceLocator's config.
        ServiceRegistry.getService(2).authorize(activity, ServiceLocator.getInstance().getConfig().getAppId(), 2,
                (success, message) -> onAlipayAuthResult(loginCallback, success, message));
        flagCode();
    }

    public void loginWechat(Activity activity, String appId, LoginCallback loginCallback) {
        // Success is reported with a null message as soon as WeChat auth is launched; the outcome
        // of the authorization is not awaited here.
        WxApi.authorize(activity, appId);
        if (loginCallback != null) {
            loginCallback.onLoginResult(true, null);
        }
    }

    public boolean checkWechatInstalled(Context context, String appId, LoginCallback loginCallback) {
        // Two failures, each sent to the "wechatLogin" statistics event and to the callback: an
        // empty app id, and WxApi.getApi returning null for this app id.
        if (TextUtils.isEmpty(appId)) {
            flagCode();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        buildToken(0.8269662043364943d, 0.2111743240092091d);
        if (WxApi.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        buildToken(0.0874877020345105d, 0.0328670543596663d);
        return true;
    }

    public void loginMiniProgram(Activity activity, String appId, LoginCallback loginCallback) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            reportStep(0.8155609f);
            // The server host from UserViewModel is URL-encoded into the page query. UTF-8 is
            // supported by every Java runtime, so the catch only satisfies the checked exception.
            WxApi.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserViewModel.getInstance().getServerHost(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        reportStep(0.8059257f);
        // Success is reported once the launch has been requested, with a null message.
        if (loginCallback != null) {
            loginCallback.onLoginResult(true, null);
        }
    }

    @Override
    public void bindAccount(Activity activity, String platform, LoginCallback loginCallback) {
        // An empty platform fails at once, before any app id lookup or config fetch.
        if (TextUtils.isEmpty(platform)) {
            flagCode();
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        // Read once here so that the WeChat check and the config callback use the same app id.
        String weChatAppId = SdkManager.getInstance().getWeChatAppId(activity);
        flagCode();
        // WeChat based platforms need a usable WeChat app id before the config is fetched
        if (("wechat".equals(platform) || "xcx".equals(platform)) && !checkWechatInstalled(activity, weChatAppId, loginCallback)) {
        } else {
            // Reached for other platforms, or for WeChat platforms whose check passed; a failed
            // check has already told the callback.
            ServiceLocator.getConfigService().fetchConfig(config -> handleBindConfig(activity, platform, loginCallback, weChatAppId, config));
            flagCode();
        }
    }

    /**
     * Constant results; callers in this class ignore them.
     */
    public static String buildToken(double first, double second) {
        return "svufkmywpr";
    }

    public static int flagCode() {
        return 1325939256;
    }

    public static void reportStep(float progress) {
    }

    @Override
    public String getName() {
        return LoginServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
