/*
 * Coordinates start-up in the main process. init stores a SessionConfig and builds an
 * AdLoadListener. startInit or initSdk hands that listener to AdSdk, and its outcome starts a
 * login through the banner provider's LoginHolder. A successful login stores the user in
 * UserViewModel, may bind stored WeChat profile data, rebuilds and persists a QfqSdkInfo, and then
 * reports success to the queued ValueListeners. The singleton's initResult, loginStage and
 * retryCount are shared across these steps, and init must run first because later calls read
 * appConfig and initCallback.
 */
package com.app.main.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.config.model.AdConfig2;

import org.json.JSONException;
import org.json.JSONObject;

import app.rewards.sdk.model.ApiResponse;
import app.sdk.loader.impl.AppDataLoader;
import app.sdk.loader.impl.ConfigInterfaceLoader;
import app.sdk.loader.impl.StatisticsLoader;
import app.sdk.loader.impl.ReportEventLoader;
import app.sdk.loader.impl.AdLoaderImpl;
import app.sdk.loader.impl.QfqDataLoader2;
import com.app.main.R;
import app.sdk.core.ui.PrivacyActivity;
import app.sdk.core.ui.SplashManager;
import app.core.data.network.ApiRequest;

import app.settings2.Callback;
import app.settings2.CheckInState;
import app.settings2.SessionConfig;
import app.settings2.ValueListener;

import app.ads.NetworkHelper;
import app.ads.ToastUtils2;

import ads.sdk.AdRequest;
import ads.sdk.AdSdk;
import ads.sdk.LoginHolder;
import ads.sdk.AdLoadListener;

import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.feed.UserInfo;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;
import app.ads2.SensorsReporter;

import app.util.SdkCallback;

import app.tabs.BottomNavManager;

import splash.SplashConfigManager;

import app.wechatshare.BoolLiveState;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkManager {

    /**
     * Exposed only through getTag.
     */
    private static final String tag = "fwyhvpdou2";

    /**
     * Runs after each successful login. If the service already holds an info object, that object's
     * changing fields are refreshed in place. A complete replacement is then built from appConfig
     * and AdHelper, announced, and persisted.
     */
    private void initQfqSdk() {
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(appConfig.resolveFallbackUrl());
            qfqSdkInfo.setTurn(AdHelper.getTurn2());
            qfqSdkInfo.setAdTurn(AdHelper.getAdTurns());
            qfqSdkInfo.setAppOpen(BridgeRegistry.getBridge().isOpen());
            qfqSdkInfo.setMemberId(AdHelper.getDeviceToken());
            qfqSdkInfo.setCsjId(AdHelper.getSdkVersion());
            qfqSdkInfo.setAdPopConfirm(AdHelper.isDebug());
        }
        // The replacement carries all four loader implementations. Only this object, not the older
        // one updated above, gets them.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(appConfig.isTrackingEnabled());
        sdkInfo.setAppId(appConfig.resolveAppId());
        sdkInfo.setAppName(appConfig.getUserId());
        sdkInfo.setAppChannel(appConfig.resolveFallbackUrl());
        sdkInfo.setTurn(AdHelper.getTurn2());
        sdkInfo.setAdTurn(AdHelper.getAdTurns());
        sdkInfo.setAppOpen(BridgeRegistry.getBridge().isOpen());
        sdkInfo.setMemberId(AdHelper.getDeviceToken());
        sdkInfo.setCsjId(AdHelper.getSdkVersion());
        sdkInfo.setLogEnabled(appConfig.isReady());
        // These two entries are written into appConfig's own extras before the extras are copied
        // into sdkInfo, so they stay in the session config afterwards.
        appConfig.putExtra("teenagerMode", appConfig.isVerbose());
        appConfig.putExtra("deviceId", AdHelper.getAppId());
        sdkInfo.setCustomConfig(appConfig.getExtras());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new AppDataLoader());
        sdkInfo.setQfqNetworkLoader(new QfqDataLoader2());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoader());
        sdkInfo.setAdPopConfirm(AdHelper.isDebug());
        // Announce first, then save the same object as JSON under the MMKV key "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * Returns null when the meta-data lookup throws, for example when the bundle is absent. A
     * present bundle without the key gives the text "null" through String.valueOf.
     */
    private static String readUmengChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception exception) {
            channel = null;
            String log = "获取友盟渠道失败:" + exception.getMessage();
        }
        return channel;
    }

    /**
     * Only the value "0" triggers the HumeSDK lookup. If meta-data holds "0" and HumeSDK returns
     * an empty string, "0" is kept. If HumeSDK returns "abc", "abc" is used.
     */
    private static String resolveChannel(Context context) {
        String configChannel = readUmengChannel(context);
        if ("0".equals(configChannel)) {
            String channelResult = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channelResult)) {
                configChannel = channelResult;
            }
        }
        return configChannel;
    }

    /**
     * Created eagerly when the class loads. The constructor is private, so getInstance is the only
     * access.
     */
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * Static, so every caller shares one value. The lifecycle observer registered in init writes
     * it when the process starts or stops.
     */
    private final static MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * Registers a launcher only when an app id resolves. Each launch builds a fresh IWXAPI and
     * opens the named mini program path in its release flavour.
     */
    private static void initWeChat(Context context) {
        LoginHolder loginHolder = AdSdk.getBannerProvider();
        // getWeChatAppId reads appConfig, so this needs init(Application, SessionConfig) to have
        // stored a config first.
        String wechatAppId = getInstance().getWeChatAppId(context);
        String log = "initWeChat:" + wechatAppId;
        if (!TextUtils.isEmpty(wechatAppId)) {
            loginHolder.setListener((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }

    /**
     * Called from the load listener once the SDK reports onLoaded.
     */
    public static void init(Context context) {
        initWeChat(context);
    }

    /**
     * Set only by init in the main process. Most methods below dereference it without a null
     * check.
     */
    private SessionConfig appConfig;
    /**
     * Built in init and handed to AdSdk by startInit or initSdk. Both throw if it is still null.
     */
    private AdLoadListener initCallback;

    /**
     * Raw type, so callers can post any value into the shared state.
     */
    public static MutableLiveData getMutableLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Reads false before any value has been posted, because the LiveData starts out empty.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        return value != null && value;
    }

    private Callback userListener;

    public void setUserListener(Callback listener) {
        this.userListener = listener;
    }

    /**
     * Null means no result for the current attempt yet, true means success, and false means the
     * last attempt failed.
     */
    private Boolean initResult = null;
    /**
     * Set to 4 when a login starts, 1 when no stored openId exists, 3 by failLogin, and 0 on init
     * failure, reset or logout. isLoginInProgress counts 1, 2 and 3.
     */
    private byte loginStage = 0;
    private int retryCount = 0;
    /**
     * Listeners waiting for the next result. They are dropped only after a success, so a failure
     * leaves them registered for the next attempt.
     */
    private final List<ValueListener> callbacks = new ArrayList<>();

    private SdkCallback sdkCallback;

    /**
     * Mirrors whether the privacy screen has been shown. startInit also sets it to stop a second
     * start.
     */
    private boolean permissionGranted;

    private boolean inited = false;

    /**
     * Only ever grows. reset does not clear it, so keys added before init survive.
     */
    private Set<String> matchKeys = new HashSet<>();

    private SdkManager() {
    }

    public SessionConfig getAppConfig() {
        return appConfig;
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void addMatchKeys(Set<String> keys) {
        this.matchKeys.addAll(keys);
    }

    /**
     * Throws IllegalArgumentException on a null config, but only in the main process.
     */
    public void init(Application application, SessionConfig config) {
        // These two run before the process check, so every process gets its statistics and report
        // loaders.
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoader());
        // Outside the main process nothing below runs, so the config and callback stay unset and
        // later startInit or initSdk calls will throw.
        if (!NetworkHelper.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Clears per-attempt state from any earlier init before the new config is stored.
        // matchKeys is kept.
        reset();
        registerLifecycle();
        appConfig = config;

        // Falls back to the app_name string when the config has no user id.
        if (TextUtils.isEmpty(appConfig.getUserId())) {
            appConfig.setUserId(application.getString(R.string.app_name));
        }
        //设置渠道号
        appConfig.setFallbackUrl(resolveChannel(application));
        //设置ID
        String appId = NetworkHelper.getMetaDataString(application, "QFQ_APP_ID");
        // Meta-data values override the config only when present and non-empty.
        if (!TextUtils.isEmpty(appId)) {
            appConfig.setAppId(appId);
        }
        String adIdKey = NetworkHelper.getMetaDataString(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(adIdKey)) {
            appConfig.setRegion(adIdKey);
        }

        // onLoaded chooses one of three login routes and then wires the WeChat launcher. onFailed
        // resets the stage and reports failure to the listeners.
        initCallback = new AdLoadListener() {
            @Override
            public void onLoaded() {
                // A registered user listener takes over completely, and no login is started here.
                if (getUserListener(SdkManager.this) != null) {
                    getUserListener(SdkManager.this).run();
                } else {
                    // Auto-login needs the debug flag plus either an open bridge or an unlimited
                    // config. For example, debug on, bridge closed and limited true falls through
                    // to login(application, null).
                    if (getConfig(SdkManager.this).isDebugEnabled()
                            && (BridgeRegistry.getBridge().isOpen()
                            || !getConfig(SdkManager.this).isLimited())) {
                        runAutoLogin(SdkManager.this, application);
                    } else {
                        login(application, null);
                    }
                }
                SdkManager.init(application);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Stage 0 means that isLoginInProgress reports false after the failure.
                setLoginStageFor(SdkManager.this, (byte) 0);
                String log = "onQfqInitFailed:" + "[errorMsg=" + errorMsg + "]";
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // Recorded here so that startInit returns early when privacy was already shown at init
        // time.
        permissionGranted = checkPermission(application);
        String log = "init:" + "[permissionFlag=" + permissionGranted + "]";
    }

    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Leaves appConfig, initCallback and matchKeys untouched. Callers overwrite or keep those
     * themselves.
     */
    private void reset() {
        callbacks.clear();
        initResult = null;
        loginStage = 0;
        retryCount = 0;
        permissionGranted = false;
        sdkCallback = null;
        userListener = null;
    }

    /**
     * Ties the shared LiveData to process visibility: true on ON_START, false on ON_STOP.
     */
    private void registerLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(false);
            }
        });
    }

    public void setSdkCallback(SdkCallback sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    public SdkCallback getSdkCallback() {
        return this.sdkCallback;
    }

    /**
     * Every queued listener gets the message and then the flag, in that order.
     */
    public void notifyInitResult(boolean success, String message) {
        initResult = success;
        String log = "notifySdkInitResult:[success=" + success + "]-[message=" + message + "]-" + Thread.currentThread().getName();

        for (ValueListener callback : callbacks) {
            callback.onText(message);
            callback.onFlag(success);
        }

        // Success empties the queue. After a failure the same listeners hear the next attempt too.
        if (success) {
            String string = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * Outside the main process this does nothing.
     */
    public void startInit(Context context) {
        if (!NetworkHelper.isMainProcess(context)) {
            return;
        }
        // After the first successful pass this returns immediately, because permissionGranted has
        // been set below.
        if (permissionGranted) {
            return;
        }
        // Reaching this point without init in the main process throws.
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        // A blocked bridge returns without setting the flag, so a later call can still start.
        if (BridgeRegistry.getBridge().isBlocked()) {
            return;
        }
        // Set before the SDK callback is installed so that re-entrant calls stop at the check
        // above. initResult is cleared so addCallback queues until the new outcome.
        permissionGranted = true;
        initResult = null;
        //开始SDK初始化
        AdSdk.setCallback(initCallback);
    }

    /**
     * Re-reads the privacy state each time and starts the SDK only once it has been shown. A
     * success from an earlier attempt makes the call a no-op.
     */
    public void initSdk(Application application) {
        if (!NetworkHelper.isMainProcess(application)) {
            return;
        }
        if (isInitSuccess()) {
            return;
        }
        permissionGranted = checkPermission(application);
        String log = "initSdk permissionFlag:";
        log += permissionGranted ? "开始sdk初始化" : "隐私协议";

        if (permissionGranted) {
            // Needs a completed init. Otherwise this throws.
            if (appConfig == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            Map<String, Object> pa;
            // The extras map {"pa": 1} is sent only when the clickedPrivacyPolicy preference is
            // true. Otherwise the extras are null.
            if (QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy")) {
                pa = new HashMap<>();
                pa.put("pa", 1);
            } else {
                pa = null;
            }
            // Each builder value is taken straight from appConfig or the package. The literals are
            // passed through unchanged.
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
                    .setAdType(appConfig.resolveAppId())
                    .setTitle(appConfig.getUserId())
                    .setScene(appConfig.resolveFallbackUrl())
                    .setClickUrl("5.7.0")
                    .setUnitId(application.getPackageName())
                    .setPackageName(appConfig.getRegion())
                    .setMuted(appConfig.isTrackingEnabled())
                    .setSkipEnabled(appConfig.isSilent())
                    .setAdConfig(appConfig.getBilling())
                    .setExtras(pa)
                    .setKeywords(new HashSet<String>() {{
                        add("20002");
                    }});

            AdRequest adRequest = adRequestBuilder.build();

            // Cleared so that listeners added during this attempt are queued instead of being
            // answered with a stale result.
            initResult = null;

            //开始SDK初始化
            AdSdk.init(application, adRequest, initCallback);
        }
    }

    /**
     * With a known result the listener gets the flag at once. A success returns without
     * registering it, while a failure both answers it and queues it. For example, after a failed
     * attempt the listener hears false now and the outcome of the next attempt later.
     */
    public void addCallback(ValueListener valueListener) {
        if (initResult != null) {
            valueListener.onFlag(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // Duplicates, by equals, are not added twice.
        if (!callbacks.contains(valueListener)) {
            String log = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(valueListener);
        }
    }

    /**
     * Clears the stored splash config and immediately preloads it again.
     */
    public static void resetSession(boolean trackingEnabled) {
        SplashConfigManager.clearConfig();
        SplashConfigManager.preload();
    }

    /**
     * A null openId is passed straight through, as onLoaded and checkAutoLogin do.
     */
    public void login(Context context, String openId) {
        // Stage 4 is outside the range counted by isLoginInProgress.
        loginStage = 4;
        JSONObject jsonObject = new JSONObject();
        // 执行登录
        AdSdk.getBannerProvider().loginWithExtra(openId, jsonObject, new LoginHolder.LoginCallback() {
            @Override
            public void onError(String errorMsg) {
                String log = "loginFailed:" + "[errorMsg=" + errorMsg + "]";
                // The stage stays at 4 after an error.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }

            @Override
            public void onSuccess(ads.config.model.UserInfo loginResult, String userInfoStr) {
                SensorsReporter.profileSetDeviceInfo(false);
                // The raw user string is parsed again as ApiResponse<UserInfo>. A null response or
                // model is handled below.
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());
                // Binding is attempted only when the debug flag is set. A model that is already
                // bound marks the shared state active without a request.
                if (response == null || response.model == null || !response.model.isWechatBound()) {
                    if (getConfig(SdkManager.this).isDebugEnabled()) {
                        bindWechatInfo(context);
                    }
                } else {
                    BoolLiveState.getInstance().setActive(true);
                }
                // The platform flag is synced before the user model is stored. Success is reported
                // last, after the session info has been rebuilt, so listeners see the finished
                // state.
                syncPlatformFlagFor(SdkManager.this);
                String log = "登录成功 loggingIn:" + "[userInfoStr=" + userInfoStr + "]";
                if (response != null &&
                        response.model != null) {
                    //保存用户信息
                    UserViewModel.getInstance().setUserInfo(response.model);
                }
                // The user info is fetched again from the server even when a model was parsed
                // above. A later non-null reply replaces it.
                fetchUserInfo(context);
                initSdkInfoFor(SdkManager.this);
                notifyInitResult(true, null);
            }
        });
    }

    /**
     * Runs only for a new member with no share code while premium is enabled. The code is read
     * from the clipboard, and nothing is sent when it is empty.
     */
    public void bindShareCode(Context context) {
        //绑定推荐码
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (appConfig.isPremiumEnabled()
                && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = NetworkHelper.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                ApiRequest.createPost(ApiUrls.getNbBaseUrl(), "v1/bindsharecode")
                        .putParam("shareCode", shareCode)
                        .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                //绑定成功
                                UserViewModel.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    /**
     * A null reply leaves the stored user unchanged.
     */
    public void fetchUserInfo(Context context) {
        ApiRequest.createGet(ApiUrls.getNbBaseUrl(), "v1/getuser")
                .execute(new ApiRequest.JsonResponseListener<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        super.onSuccess(data);
                        //获取用户信息
                        if (data != null) {
                            //保存用户信息
                            UserViewModel.getInstance().setUserInfo(data);
                        }
                    }
                });
    }

    /**
     * Uses the openId saved under login_wx_openid. An empty value, including the blank written by
     * logout, fails immediately with stage 1.
     */
    public void wxAutoLogin(Context context) {
        String wxOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            loginStage = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, wxOpenId);
        }
    }

    /**
     * If any stored key equals the app version name, login runs without an openId. For example,
     * keys {"a", "b"} with version "b" give login(context, null). With no keys or no match, the
     * stored WeChat openId is tried.
     */
    private void checkAutoLogin(Context context) {
        boolean autoLoginFlag = false;
        if (matchKeys.size() != 0) {
            for (String matchKey : matchKeys) {
                if (matchKey.equals(AdHelper.getVersionName())) {
                    autoLoginFlag = true;
                    break;
                }
            }
        }
        if (autoLoginFlag) {
            login(context, null);
        } else {
            wxAutoLogin(context);
        }
    }

    /**
     * The config's language field serves as the cache. When it is empty, the id is taken from the
     * bottom-nav config and written back, so later calls skip the lookup. With no bottom-nav
     * config, the empty value is returned.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppId = appConfig.getLanguage();
        if (TextUtils.isEmpty(weChatAppId)) {
            AdConfig2 bottomNavConfig = BottomNavManager.getInstance().getBottomNavConfig();
            if (bottomNavConfig != null) {
                weChatAppId = bottomNavConfig.getWeChatAppID();
                appConfig.setLanguage(weChatAppId);
            }
        }
        return weChatAppId;
    }

    /**
     * Returns the stage it set.
     */
    public static byte setLoginStageFor(SdkManager sdkManager, byte stage) {
        sdkManager.loginStage = stage;
        return stage;
    }

    public void setStage(byte stage) {
        this.loginStage = stage;
    }

    public byte getLoginStage() {
        return loginStage;
    }

    public boolean isInitSuccess() {
        return initResult != null && initResult;
    }

    public boolean isLoginInProgress() {
        return loginStage == 1
                || loginStage == 2
                || loginStage == 3;
    }

    /**
     * Stage 3 is counted by isLoginInProgress, and the failure goes to every queued listener.
     */
    public void failLogin(String message) {
        loginStage = 3;
        notifyInitResult(false, message);
    }

    /**
     * Stops early in three cases: bound both locally and on the user model (active), no stored
     * profile (inactive), or a profile that is not valid JSON (inactive). Otherwise the profile
     * fields are posted to the server.
     */
    public void bindWechatInfo(Context context) {
        String wxInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (bindSuccess && !TextUtils.isEmpty(wxInfo) && userInfo != null &&
                userInfo.isWechatBound()) {
            BoolLiveState.getInstance().setActive(true);
            return;
        }
        if (TextUtils.isEmpty(wxInfo)) {
            BoolLiveState.getInstance().setActive(false);
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wxInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            BoolLiveState.getInstance().setActive(false);
            return;
        }
        // Captured before the request so both callbacks can save them into the user model.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");
        ApiRequest.createPost(ApiUrls.getNbBaseUrl(), "share/bindwechat")
                .putParam("wechatId", getWeChatAppId(context))
                .putParam("openId", jsonObject.optString("openid"))
                .putParam("unionId", jsonObject.optString("unionid"))
                .putParam("nickname", jsonObject.optString("nickname"))
                .putParam("sex", jsonObject.optInt("sex"))
                .putParam("province", jsonObject.optString("province"))
                .putParam("city", jsonObject.optString("city"))
                .putParam("headImgUrl", jsonObject.optString("headimgurl"))
                .putParam("country", jsonObject.optString("country"))
                .putParam("language", jsonObject.optString("language"))
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // The local bind flag is set before the user is saved and refetched, so
                        // the early return above can apply next time.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveUserInfoFor(SdkManager.this, headImgUrl, nickname);
                        //获取用户信息
                        fetchUserInfo(context);
                        BoolLiveState.getInstance().setActive(true);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // The server's already-bound message is treated like a success. Any other
                        // error is retried at most once.
                        if (!"该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            // retryCount 0 becomes 1 and the bind runs again. A second error then
                            // shows a toast and marks the state inactive. reset and logout set the
                            // counter back to 0.
                            if (getRetryCount(SdkManager.this) == 0) {
                                nextRetryCount(SdkManager.this);
                                bindWechatInfo(context);
                            } else {
                                ToastUtils2.showToast(context, errorMsg);
                                BoolLiveState.getInstance().setActive(false);
                            }
                        } else {
                            saveUserInfoFor(SdkManager.this, headImgUrl, nickname);
                            BoolLiveState.getInstance().setActive(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        // Sent for every error, including the one that triggers the retry.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdHelper.getDeviceToken() + " error:" + errorMsg)
                                .send();
                        String log = "bindWechatInfoError" + " memberId:" + AdHelper.getDeviceToken() + " error:" + errorMsg;
                    }
                });
    }

    /**
     * Post-increment: returns the old count, so the first call returns 0 and leaves 1.
     */
    public static int nextRetryCount(SdkManager sdkManager) {
        return (sdkManager.retryCount)++;
    }

    public static int getRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount;
    }

    /**
     * Runs only when the config extras hold needPlatformFlag true. Nothing is requested once the
     * MMKV key for "platform=<channel>" has been marked true.
     */
    private void syncPlatformFlag() {
        JSONObject extras = appConfig.getExtras();
        if (extras != null && extras.optBoolean("needPlatformFlag")) {
            String platformStr = QfqStringUtil.format("platform=%s", AdHelper.getAppChannel());
            boolean memberUpdated = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platformStr, false);
            if (!memberUpdated) {
                UserViewModel.getInstance().checkMemberFlag(100, platformStr, CheckInState.instance);
            }
        }
    }

    /**
     * These static helpers give the anonymous callbacks access to private members of a given
     * instance.
     */
    public static void initSdkInfoFor(SdkManager sdkManager) {
        sdkManager.initQfqSdk();
    }

    public static void saveUserInfoFor(SdkManager sdkManager, String headImgUrl, String nickname) {
        sdkManager.saveUserInfo(headImgUrl, nickname);
    }

    public static Callback getUserListener(SdkManager sdkManager) {
        return sdkManager.userListener;
    }

    public static SessionConfig getConfig(SdkManager sdkManager) {
        return sdkManager.appConfig;
    }

    public static void runAutoLogin(SdkManager sdkManager, Context context) {
        sdkManager.checkAutoLogin(context);
    }

    public static void syncPlatformFlagFor(SdkManager sdkManager) {
        sdkManager.syncPlatformFlag();
    }

    /**
     * Without a stored user this does nothing. Otherwise the user is marked as bound to WeChat and
     * the icon and nickname are updated.
     */
    private void saveUserInfo(String icon, String nickname) {
        if (UserViewModel.getInstance().getUserInfo() != null) {
            UserViewModel.getInstance().getUserInfo().wechat = 1;
            UserViewModel.getInstance().getUserInfo().icon = icon;
            UserViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Removes all three stored WeChat login entries, including the bind flag.
     */
    public void clearWxCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Writes a blank openId rather than removing it, so the next wxAutoLogin fails with stage 1.
     * Queued listeners and the user listener are kept, and the splash screen is started again.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginStage = 0;
        retryCount = 0;
        SplashManager.startSplash(context);
    }
}
