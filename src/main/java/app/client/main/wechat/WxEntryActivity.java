/*
 * Receives WeChat SDK callbacks for login, sharing and mini-program returns and turns them into
 * app state. onCreate and onNewIntent both pass the current intent through handleWxIntent, which
 * hands it to the IWXAPI so that onReq or onResp is called back. A login response posts its auth
 * code to the server, and the JSON reply goes to handleUserInfo. That method branches on feed
 * readiness, updates either UserSession or LoginState, and stores or clears the WeChat identity in
 * preferences. Share results go out as a local broadcast, and a mini-program return fetches the
 * user again to record whether WeChat is bound.
 */
package app.client.main.wechat;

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

import app.client.main.core.UserSession;
import app.client.main.net.HttpRequest;

import org.json.JSONObject;

import app.home2.ServerUrls;
import app.home2.UserInfo;
import app.home2.UserViewModel;

import app.util2.ToastUtils2;

import app.share.LoginState;
import app.share.WxApi;

import appinfo.AppInfoManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * No-op helpers; the long-returning one always gives the same constant, and callers drop it.
     */
    public static void stubLog(double paramDouble) {
    }

    public static void stubVoid() {
    }

    public static long stubLong(double paramDouble, float paramFloat, double paramDouble1, String paramString) {
        return -4536974924228085419L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.stubLog(0.5191742649648016);
        handleWxIntent();
    }

    /**
     * Without an app config there is no WeChat app id, so the activity closes without handling
     * anything. A null api produces no callback, and then nothing here calls finish.
     */
    private void handleWxIntent() {
        if (AppInfoManager.getInstance().getConfig() == null) {
            finish();
            this.stubVoid();
            return;
        }
        IWXAPI api = WxApi.getApi(this, AppInfoManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
        this.stubVoid();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.stubLog(0.34453135457399553);
        // setIntent runs first so that handleWxIntent, which reads getIntent(), sees the new
        // intent instead of the one that started the activity.
        setIntent(intent);
        handleWxIntent();
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not processed; the activity just closes.
        this.finish();
        this.stubLong(0.6957924525310405, 0.14888847F, 0.755483052255568, "hicmiy");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String errStr = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                this.stubLong(0.08965048713874113, 0.5435935F, 0.7725805097770296, "cvnxy");
                String errMsg = "";
                // Only three error codes are handled. Any other code leaves errMsg empty, so no
                // toast appears, but finish still runs below.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:// 登录取消
                        errMsg = "登陆取消";
                        onLoginCancelled();
                        this.stubLong(0.3726088991332298, 0.8745297F, 0.5503215445378212, "icgfbknhk");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:// 登录被拒绝
                        handleLoginDenied();
                        this.stubLog(0.03773989164490643);
                        errMsg = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_OK:// 用户同意
                        // On ERR_OK only a SendAuth.Resp carries a code. Any other response type
                        // is skipped and the activity simply finishes.
                        if (baseResp instanceof SendAuth.Resp) {
                            this.stubLog(0.5114111360666489);
                            SendAuth.Resp wxResp = (SendAuth.Resp) baseResp;
                            // The one-time auth code is posted to WeiXin/GetUserInfo, with the
                            // feed session's resolveAltUrl value sent as appId. handleUserInfo and
                            // onLoginFailed are reached only from this request's callback.
                            String code = wxResp.code;

                            // 上传code
                            HttpRequest.newPost(ServerUrls.getV2ServiceUrl(), "WeiXin/GetUserInfo")
                                    .putParam("code", code)
                                    .putParam("appId", UserSession.getSession().getFeedSession().resolveAltUrl())
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            handleUserInfo(jsonObject);
                                            stubToggle(0.09597796F, 1760751934, 0.69964844F);
                                        }

                                        @Override
                                        public void onError(String errorMessage) {
                                            super.onError(errorMessage);
                                            stubToggle(0.93701243F, 1322443822, 0.0039146543F);
                                            // A failed request clears any stored WeChat identity
                                            // and reports according to feed readiness, the same
                                            // branching the other handlers use.
                                            onLoginFailed(errorMessage);
                                        }

                                        public static boolean stubToggle(float paramFloat, int paramInt, float paramFloat1) {
                                            return false;
                                        }

                                        public static long stubTick(boolean paramBoolean, float paramFloat) {
                                            return 8887647200018091259L;
                                        }
                                    });
                            this.stubVoid();
                        }
                        break;
                }
                // A toast appears only for cancel and deny; success and unhandled codes stay
                // silent.
                if (!TextUtils.isEmpty(errMsg)) {
                    this.stubLong(0.2265338945917742, 0.5380476F, 0.10957770660433952, "lvabcmvl");
                    ToastUtils2.show(getApplicationContext(), errMsg);
                }
                // The activity finishes for every auth outcome, whatever errCode was.
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                this.stubVoid();
                // The share outcome is reduced to 1 for ERR_OK and 0 for anything else, including
                // a user cancel.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        finish();
                        break;
                    default:
                        this.stubLong(0.8627702193168002, 0.61527795F, 0.9933014203585231, "tpwhcbclds");
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // 从小程序返回：查询微信绑定结果，并拉起主启动Activity
                this.stubVoid();
                // The activity finishes first, then the user lookup starts and the app is
                // relaunched. The lookup callbacks only touch shared singletons and statistics,
                // not this activity's views.
                finish();
                HttpRequest.newPost(ServerUrls.getUserServiceUrl(), "v1/getuser")
                        .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onError(String errorMessage) {
                                super.onError(errorMessage);
                                stubMark(0.42588127F, false);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                // A failed lookup is treated as not bound.
                                LoginState.getInstance().setLoggedIn(false);
                            }

                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                boolean bound = false;
                                stubMark(0.2765569F, false);
                                if (userInfo != null) {
                                    UserViewModel.getInstance().setUserInfo(userInfo);
                                }
                                // bound is true only when a user came back and reports isWxBound.
                                // A null user is recorded as a failure, with the WeChat response's
                                // errStr as the reason.
                                if (userInfo != null && userInfo.isWxBound()) {
                                    bound = true;
                                }
                                stubCount();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (bound) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    stubStamp("xljmrht", "vqsnyeoqvh", 6178806208827159593L, 0.30311142772846256);
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", baseResp.errStr);
                                }
                                statistics.send();
                                // LoginState ends up matching the bind result, so a missing user
                                // and an unbound account both set it to false.
                                LoginState.getInstance().setLoggedIn(bound);
                                stubCount();
                            }

                            public static int stubCount() {
                                return 1158725186;
                            }

                            public static long stubStamp(String paramString1, String paramString2, long paramLong, double paramDouble) {
                                return 3801139445380128228L;
                            }

                            public static void stubMark(float paramFloat, boolean paramBoolean) {
                            }
                        });
                this.stubVoid();
                // These are the flags the home launcher uses, so an existing app task is brought
                // to the front instead of a second copy being started. A null launch intent skips
                // the relaunch.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        // A launch failure is swallowed. The break only leaves the switch, just as
                        // the normal path does.
                        break;
                    }
                    this.stubVoid();
                }
                break;
            default:
                this.stubLong(0.8121268518205368, 0.7849761F, 0.15072619664858233, "fqnqrbsmb");
                finish();
                break;
        }
    }

    /**
     * The local broadcast stays inside this process. A receiver for this action reads SHARE_RESULT
     * as 1 for success or 0 for failure.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        this.stubLog(0.8786135329067403);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 解析用户信息
     */
    public void handleUserInfo(JSONObject data) {
        String openId = null;
        // A missing openid or a JSON null value leaves openId null.
        if (data != null && !data.isNull("openid")) {
            openId = data.optString("openid");
        }
        this.stubVoid();
        // Feed readiness chooses where the result goes. When ready, it goes to the UserSession
        // login state and onWechatLogin; otherwise it goes to LoginState, with a toast on failure
        // and onWechatBind on success.
        boolean isFeedReady = UserSession.getSession().getFeedSession().isReady();
        // An empty openId is a failure in both branches and clears the stored identity before
        // reporting.
        if (isFeedReady) {
            // feed接口登录/绑定
            if (TextUtils.isEmpty(openId)) {
                // 缺少必要参数
                persistWxLogin(false, null, null);
                this.stubLog(0.8906886451579217);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                UserSession.getSession().setLoginState("登陆失败,缺少openid");
            } else {
                // 授权成功
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                this.stubVoid();
                // The whole reply JSON is stored as the info detail. data cannot be null here,
                // because openId can only have been set from it.
                persistWxLogin(true, openId, String.valueOf(data));
                // 通知
                UserSession.getSession().onWechatLogin(getApplicationContext());
            }
        } else {
            // 非Feed接口登录
            this.stubLog(0.9500655152311558);
            if (TextUtils.isEmpty(openId)) {
                // 缺少必要参数
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                persistWxLogin(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                ToastUtils2.show(getApplicationContext(), "微信绑定失败");
            } else {
                // 成功的流程【微信绑定授权成功】
                this.stubVoid();
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                persistWxLogin(true, openId, String.valueOf(data));
                UserSession.getSession().onWechatBind(getApplicationContext());
            }
        }
        this.stubLong(0.6416681922206642, 0.31303942F, 0.7897199366204009, "jejdmr");
    }

    /**
     * In feed mode the denial is recorded on UserSession and in statistics. Otherwise only
     * LoginState drops to logged out, and no statistics event is sent.
     */
    public void handleLoginDenied() {
        // 只处理授权拒绝的情况
        if (UserSession.getSession().getFeedSession().isReady()) {
            // 更新状态
            UserSession.getSession().setLoginState("登陆拒绝");
            this.stubLong(0.06711538135970696, 0.67487884F, 0.02016722997382292, "opqgvyhfen");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    public void onLoginFailed(String errorMessage) {
        // The stored identity is cleared before either branch, so a failure after an earlier
        // success leaves no old openid behind.
        persistWxLogin(false, null, null);

        if (UserSession.getSession().getFeedSession().isReady()) {
            // Feed登录模式
            this.stubVoid();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + errorMessage)
                    .send();
            UserSession.getSession().setLoginState("微信授权成功后,提交后端失败");
        } else {
            // 普通的微信登陆失败
            LoginState.getInstance().setLoggedIn(false);
            ToastUtils2.show(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Same branching as handleLoginDenied, recording a cancel state instead.
     */
    public void onLoginCancelled() {
        if (UserSession.getSession().getFeedSession().isReady()) {
            // 更新状态
            UserSession.getSession().setLoginState("登陆取消");
            this.stubLong(0.14077149296028257, 0.45650655F, 0.2740942056136014, "xqr");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * On success the openid and reply JSON are written under login_wx_openid and
     * login_wx_info_detail. On failure those two keys and login_wx_info_detail_bind_success are
     * removed, so a failed attempt wipes any earlier stored login.
     */
    private void persistWxLogin(boolean success, String openId, String wxNickname) {
        if (success) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            this.stubLong(0.7134514648115251, 0.4140244F, 0.8249899408396433, "mwhb");
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", wxNickname);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }
}
