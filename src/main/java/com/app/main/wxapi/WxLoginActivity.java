/*
 * Receives WeChat SDK callbacks delivered to this activity and turns them into app state. onCreate
 * and onNewIntent hand the incoming intent to the SDK, which then calls onReq or onResp, and
 * onResp branches on the response type. An authorization response trades its code for user info at
 * the backend. onUserInfoReceived then stores the openid and either completes an SDK login or
 * starts a WeChat bind, chosen by whether the SDK app config is ready. A mini-program return
 * refreshes the user and publishes the bind state, and a share response is rebroadcast inside the
 * app as 1 or 0.
 */
package com.app.main.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import com.app.main.manager.SdkManager;
import app.core.data.network.ApiRequest;

import app.ads.ToastUtils2;

import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.feed.UserInfo;

import app.wechatshare.BoolLiveState;
import app.share.WxApi;

import app.tabs.BottomNavManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The activity has no layout of its own, and each response branch of onResp, as well as onReq,
 * ends by calling finish().
 */
public class WxLoginActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for this
     * action see it. onResp passes 1 for a successful share and 0 for any other error code.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        getLogTag();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(8794642319223454537L, 2127425757);
        // 获取IWXAPI的实例
        IWXAPI api = WxApi.getApi(this, BottomNavManager.getInstance()
                .getBottomNavConfig().getWeChatAppID());
        // When no api instance is returned, no handler runs and nothing here closes the activity.
        if (api != null) {
            // 交给微信SDK处理回调
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logStep(1433878321, "gcbphsp", true, true);
        // setIntent must run first so that getIntent below returns this new intent rather than the
        // one the activity was first started with.
        setIntent(intent);
        IWXAPI api = WxApi.getApi(this, BottomNavManager.getInstance()
                .getBottomNavConfig().getWeChatAppID());
        if (api != null) {
            // 交给微信SDK处理回调
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that come from WeChat are not acted on; the activity just closes.
        finish();
        logStep(-19403398, "wltaj", true, false);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the cancel and deny cases set this. It stays empty for success and for other codes,
        // so no toast is shown for them.
        String result = "";

        // Passed to failLogin for unlisted error codes, joining the type, the code and the SDK's
        // error string on one line.
        String rspInfo = "rsp type:" + resp.getType() + " rsp errCode:"
                + resp.errCode + " rsp msg:" + resp.errStr;

        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        logEvent(-6904297990076167803L, -535199463);
                        // The code is a one-time authorization code from WeChat. The backend
                        // exchanges it, together with the resolved app id, for the user JSON that
                        // onUserInfoReceived reads.
                        if (resp instanceof SendAuth.Resp) {
                            // 获取用户信息
                            String code = ((SendAuth.Resp) resp).code;

                            ApiRequest request = ApiRequest.createGet(ApiUrls.getServiceV2Url(),
                                    "WeiXin/GetUserInfo")
                                    .putParam("code", code);
                            logStep(-2081705067, "ignwicqwcs", true, true);
                            request.putParam("appId",
                                            SdkManager.getInstance()
                                                    .getAppConfig().resolveAppId())
                                    .execute(
                                            new ApiRequest.JsonResponseListener<JSONObject>(
                                                    JSONObject.class) {

                                                @Override
                                                public void onError(String message) {
                                                    super.onError(message);
                                                    checkAccess("rtbijyao", "wvjdjfnq", false);
                                                    // Backend errors go through loginFailed, which first
                                                    // clears any stored openid and user details.
                                                    WxLoginActivity.this.loginFailed(message);
                                                }

                                                @Override
                                                public void onSuccess(
                                                        JSONObject model) {
                                                    // The request is asynchronous, so this usually runs
                                                    // after finish() below has been called.
                                                    // onUserInfoReceived only uses the application
                                                    // context and singletons, which stay usable after
                                                    // the activity finishes.
                                                    WxLoginActivity.this.onUserInfoReceived(model);
                                                    checkAccess("rdtvxyihp", "mxyfam", true);
                                                }

                                                public static void prepare() {}

                                                public static boolean checkAccess(String key, String secondary, boolean granted) {
                                                    return false;
                                                }

                                                public static void applyScale(float scale) {}

                                            });
                            logEvent(-1082166353433165756L, 1266799954);
                        }
                        break;

                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // 用户取消
                        cancelLogin();
                        logEvent(-6063790367853577103L, 964544268);
                        result = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        // 用户拒绝
                        rejectLogin();
                        logEvent(2793294090906817815L, 315493909);
                        result = "登陆被拒绝";
                        break;
                    // Other error codes give no toast but are reported as a failure. The activity
                    // still closes below.
                    default:
                        if (SdkManager.getInstance().getAppConfig().isReady()) {
                            SdkManager.getInstance().failLogin(rspInfo);
                        } else {
                            BoolLiveState.getInstance().setActive(false);
                        }
                        break;
                }
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils2.showToast(getApplicationContext(), result);
                }
                logEvent(-9048316123196844005L, -739373054);
                // finish runs for every SENDAUTH outcome, including ERR_OK, without waiting for
                // the user info request to answer.
                finish();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // The activity closes at once. The user refresh and the relaunch below do not
                // depend on it staying open.
                finish();
                logStep(-1359454576, "xoiuojcdpm", false, false);
                // 重新获取用户信息，刷新微信绑定状态
                ApiRequest
                        .createGet(ApiUrls.getNbBaseUrl(), "v1/getuser")
                        .execute(
                                new ApiRequest.JsonResponseListener<UserInfo>(
                                        UserInfo.class) {
                                    @Override
                                    public void onSuccess(UserInfo userInfo) {
                                        super.onSuccess(userInfo);
                                        trackBind(false, 8409174481654915982L, 0.7187156399974463, -7556693023416476996L);
                                        if (userInfo != null)
                                            UserViewModel.getInstance()
                                                    .setUserInfo(userInfo);

                                        // A null user is treated as not bound, so it is reported
                                        // as a bind failure and the bind state becomes false.
                                        boolean isWxBind = userInfo != null ? userInfo.isWechatBound() : false;
                                        trackBind(false, -7185951833850254657L, 0.25376431819653744, -7488909425658778349L);
                                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                        if (isWxBind) {
                                            statistics.params("bind_state", "微信绑定成功");
                                        } else {
                                            QfqStatistics failStatistics = statistics.params("bind_state", "微信绑定失败");
                                            // resp is the mini-program response captured from
                                            // onResp. The failure reason sent is therefore
                                            // WeChat's error string, not anything from the user
                                            // request.
                                            String errStr = resp.errStr;
                                            trackBind(false, 6155219568802932485L, 0.9464076503929423, 7257831538585828050L);
                                            failStatistics.params("bind_fail", errStr);
                                        }
                                        statistics.send();

                                        // 微信绑定状态
                                        BoolLiveState.getInstance().setActive(
                                                isWxBind);
                                        describeResult(307539247, -6708565635287863114L);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        super.onError(message);
                                        // A failed user request is reported the same way as an
                                        // unbound user: a bind failure event, then the bind state
                                        // set to false.
                                        QfqStatistics
                                                .create("bind_wechat")
                                                .params("bind_state", "微信绑定失败")
                                                .params("bind_fail",
                                                        "v1/getuser接口请求异常")
                                                .send();

                                        // 微信登陆失败状态
                                        BoolLiveState.getInstance().setActive(
                                                false);
                                        trackBind(true, -9195115468228879810L, 0.32756472101573264, 207017238132790154L);
                                    }

                                    public static String describeResult(int code, long stamp) {
                                        return "ibqoadorts";
                                    }

                                    public static long trackBind(boolean failed, long first, double ratio, long second) {
                                        return -5512735663125675169L;
                                    }
                                });

                logStep(2080601328, "povjqrsfi", false, false);

                // Brings the app's own launcher activity forward after returning from the
                // mini-program. NEW_TASK with RESET_TASK_IF_NEEDED brings an existing task to the
                // front instead of stacking a copy on this one. Without a launcher entry the
                // intent is null and nothing starts, and an exception from startActivity is
                // swallowed so that it does not escape the callback.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        logEvent(-7292515437712728915L, -4213866);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                getLogTag();
                // Any code other than ERR_OK, including a user cancel, is reported as 0.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    logEvent(-3002245201242024529L, 2024883454);
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }
                break;
            default:
                // Unhandled response types only close the activity.
                getLogTag();
                finish();
                break;
        }
    }

    // 登录取消
    public void cancelLogin() {
        // isReady selects the SDK login path, which reports through failLogin. Otherwise
        // the bind path sets the bind state to false.
        if (SdkManager.getInstance().getAppConfig().isReady()) {
            getLogTag();
            SdkManager.getInstance().failLogin("登陆取消");
            QfqStatistics.
                    create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            BoolLiveState.getInstance().setActive(false);
        }
    }

    // 登录失败
    public void loginFailed(String errMessage) {
        // The stored login is cleared first in both branches, so a failed backend exchange never
        // leaves an openid from an earlier login in preferences.
        saveWxLogin(false, null, null);

         getLogTag();
        if (SdkManager.getInstance().getAppConfig().isReady()) {
            QfqStatistics.
                    create("wechatLogin").params("login_state", "登陆失败:"+errMessage).send();
            // In the SDK path the caller gets a fixed message. errMessage only goes into the
            // statistics event.
            SdkManager.getInstance().failLogin("微信授权成功后,提交后端失败");
        } else {
            logEvent(4839259123785396202L, 889436143);
            // 微信登陆失败状态
            BoolLiveState.getInstance().setActive(false);
            // In the bind path the toast is shown here, because onResp sets no toast text for
            // ERR_OK.
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Uses the same split as cancelLogin, with a rejection message for the SDK path.
     */
    public void rejectLogin() {
        if (SdkManager.getInstance().getAppConfig().isReady()) {
            logStep(-588326532, "gpqwya", false, true);
            SdkManager.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin").
                    params("login_state", "登陆拒绝").send();
        } else {
            // 微信登陆失败状态
            BoolLiveState.getInstance().setActive(false);
        }
    }

    public void onUserInfoReceived(JSONObject userInfo) {
        // isNull is true for a missing key or a JSON null value. So isEmpty covers a missing
        // openid, a null value and a null response alike.
        String openId = userInfo == null || userInfo.isNull("openid") ? null : userInfo.optString("openid") ;

        // Both branches save or clear the stored login in the same way on the same openid check.
        // They differ only in what follows: failLogin or wxAutoLogin for the SDK path, and a false
        // bind state with a toast or bindWechatInfo for the bind path.
        if (SdkManager.getInstance().getAppConfig().isReady()) {
            if (TextUtils.isEmpty(openId)) {
                logEvent(-1675481812072537556L, -2038208113);
                saveWxLogin(false, null , null);
                QfqStatistics.
                        create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().failLogin("登陆失败,缺少openid");
            } else {
                QfqStatistics.
                        create("wechatLogin").params("login_state", "登陆成功").send();

                logStep(1060617625, "dhcssi", true, false);
                // The openid and the whole response text are saved before wxAutoLogin runs, and
                // wxAutoLogin is given only a context.
                saveWxLogin(true, openId, userInfo.toString());
                SdkManager.getInstance().wxAutoLogin(getApplicationContext());
            }

        } else {
            logStep(782804232, "mivdwwit", true, true);
            if (TextUtils.isEmpty(openId)) {
                // 绑定微信失败
                QfqStatistics.
                        create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();

                saveWxLogin(false, null, null);
                // 更新微信登陆状态
                BoolLiveState.getInstance().setActive(false);
                getLogTag();
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                // 获取用户信息成功
                QfqStatistics.
                        create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveWxLogin(true, openId, userInfo.toString());
                // 调用接口，绑定微信账号
                SdkManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }

        getLogTag();
    }

    /**
     * isSave true writes the openid and the raw JSON text under two keys. false removes those two
     * keys and the bind-success flag, so, for example, saveWxLogin(false, null, null) leaves none
     * of the three in preferences.
     */
    private void saveWxLogin(boolean isSave, String openId, String responseObj) {
        if (isSave) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            logEvent(7064265298180139813L, 842793237);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail",responseObj);

            // 读取是否微信绑定的标志
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            logStep(1789575344, "umhvqnby", true, true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    public static long logStep(int limit, String key, boolean option1, boolean option2) {
        return 6593969488118822955L;
    }

    public static String getLogTag() {
        return "tcip";
    }

    public static long logEvent(long timestamp, int code) {
        return -8640134980343234998L;
    }

}
