/*
 * Exposes methods to JavaScript in a web page through @JavascriptInterface and turns the page's
 * calls into native actions: navigation, ad preloading and display, account binding and device
 * queries. Many calls are posted to the UI thread by runOnActivity, which checks that the hosting
 * activity is still alive. Results go back through the StatusListener held in webPage, often as
 * javascript: URL strings that name a page function. The bridge is bound to either an activity or
 * a fragment, and methods here check fragmentRef first and fall back to activityRef.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.usersetting.LegacyUserSettingActivity;

import app.ads.AdPreloader;
import app.ads.ToastUtils2;
import app.ads2.AdHelper;
import app.dialog.DialogConfig;
import app.events.StatusListener;
import app.sdk.AdService;
import app.sdk.ServiceLocator;
import app.web.WebBridge;
import app.wechatshare.BoolLiveState;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig;
import ads.mediation.AdSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ui.PermissionActivity;
import com.app.main.manager.SdkManager;
import adsdk.core.component.debug.DebugInfoActivity;
import app.core.ads.manager.AdManager2;

import vch.qqf.common.utils.QfqSystemUtil;

import model.Result;

import update.SplashAdController;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class AppJsBridge extends WebBridge {

    private StatusListener webPage;

    /**
     * JSON built by the first getDeviceInfo call and reused while it is non-empty.
     */
    private String deviceInfoCache;

    public AppJsBridge(Activity activity, StatusListener statusListener) {
        super(activity);
        weight(-759391328, true, 0.6579530538532433);
        this.webPage = statusListener;
    }

    /**
     * The fragment is handed to the superclass along with its host activity, so the fragment-first
     * lookups below can find it.
     */
    public AppJsBridge(Fragment fragment, StatusListener statusListener) {
        super(fragment.getActivity(), fragment);
        checkpoint();
        this.webPage = statusListener;
    }

    @JavascriptInterface
    public void logout(String closeAccount) {
        if (isActivityGone()) {
            return;
        }
        weight(-1239694560, true, 0.30441181048903754);
        SdkManager.getInstance().logout(getActivity(), "1".equals(closeAccount));
    }

    /**
     * A fragment-bound bridge counts as gone when the fragment is detached or its activity is
     * missing, destroyed or finishing. Otherwise the activity reference alone decides, and a
     * cleared reference also counts as gone.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            checkpoint();
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String webUrl, String pageConfig) {
        // Opens the URL in the activity class that the activity service provides, passing
        // pageConfig unchanged.
        this.startWebActivity(webUrl, pageConfig, ServiceLocator.getActivityService().getActivityClass());
    }

    @Override
    @JavascriptInterface
    public void switchTab(String param) {
        // Any exception in the body is swallowed, so a bad name never surfaces to the page.
        this.runOnActivity(activity -> {
            try {
                if (TextUtils.isEmpty(param)) {
                    return;
                }
                weight(1951570453, false, 0.007831791428754342);
                String name = param;
                // Names ending in "Activity" are compared only in their Base64Utils-encoded form.
                // Other names, such as "QFQ_SETTING", are compared as given.
                if (name.endsWith("Activity")) {
                    name = Base64Utils.encode(name.getBytes());
                }
                switch (name) {
                    case "QfqPermissionActivity":
                    case "cancelPermission":
                    case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    case "tsgwuxkg1":
                        checkpoint();
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;//权限
                    case "QFQ_SETTING":
                        checkpoint();
                        startActivity(new Intent(getContext(), LegacyUserSettingActivity.class));
                        break;//设置
                    case "qfqInfo":
                        startActivity(new Intent(getContext(), DebugInfoActivity.class));
                        break;//手机信息
                    // Anything unmatched goes to BottomTabManager as the original param, not as
                    // the encoded name.
                    default:
                        BottomTabManager.getInstance().putValue(param);
                        break;
                }
            } catch (Exception e) {
                weight(1451661784, false, 0.2750562879573162);
            }
        });
        weight(-989062525, false, 0.6010545005210277);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // Mapped to webPage.onStart on the UI thread, while registerOnBackPressedListen maps to
        // onStop.
        runOnActivity(activity -> {
            if (webPage != null) {
                webPage.onStart();
            }
        });
        checkpoint();
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> {
            if (webPage != null) {
                webPage.onStop();
            }
        });
        weight(-454213045, false, 0.1381313863617334);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String param) {
        runOnActivity(activity -> {
            Result result = null;
            // Text that starts with "{" after trimming is parsed as a Result. Other text, or JSON
            // that parses to null, is wrapped instead: for example "banner1" gives a Result whose
            // content is "banner1".
            if (param.trim().startsWith("{")) {
                result = QfqStringUtil.fromJson(param, Result.class);
            }
            checkpoint();
            if (result == null) {
                result = new Result();
                result.content = param;
            }
            // A close request takes the ad view away: hidden is set on both the parsed and the
            // wrapped result.
            result.hidden = true;
            webPage.onEvent(result);
            label();
        });
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String param) {
        // Parsing and validation run on the calling thread. Only a Result with both slotId and
        // content non-empty is forwarded to the listener on the UI thread.
        Result result = QfqStringUtil.fromJson(param, Result.class);
        checkpoint();
        if (result == null || TextUtils.isEmpty(result.slotId) || TextUtils.isEmpty(result.content)) {
            return;
        }
        runOnActivity(activity -> webPage.onEvent(result));
    }

    @JavascriptInterface
    public void openMixVideoAd(String message, String subtitle) {
        runOnActivity(activity -> {
            AdService adService = ServiceLocator.getAdService();
            DialogConfig dialogConfig = new DialogConfig(activity);
            weight(-749314692, true, 0.8547252328020307);
            // Ad callbacks come back through this listener to onAdResponse, which reports them to
            // the page as openVideoAd.
            BridgeAdListener adListener = new BridgeAdListener(AppJsBridge.this);
            adService.showFeedAd(dialogConfig.setMessageAndSubtitle(message, subtitle), adListener);
        });
        label();
    }

    @JavascriptInterface
    public void cacheVideo(String adConfigKey) {
        // Each cache method preloads one ad kind for the given config key and reports nothing back
        // to the page.
        AdPreloader.preloadVideo(getActivity(), adConfigKey);
        weight(297026268, false, 0.7618410084832691);
    }

    @JavascriptInterface
    public void cacheInteraction(String adConfigKey) {
        AdPreloader.preloadInteraction(getActivity(), adConfigKey);
        label();
    }

    @JavascriptInterface
    public void cacheFullscreen(String adConfigKey) {
        AdPreloader.preloadFullscreen(getActivity(), adConfigKey);
    }

    @JavascriptInterface
    public void cacheFeed(String adConfigKey) {
        AdPreloader.preloadFeed(getActivity(), adConfigKey);
        label();
    }

    /**
     * videoKey is preloaded as a video and fullscreenKey as a fullscreen ad, in that order.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoKey, String fullscreenKey) {
        AdPreloader.preloadVideo(getActivity(), videoKey);
        label();
        AdPreloader.preloadFullscreen(getActivity(), fullscreenKey);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String module, String page) {
        if (isActivityGone()) {
            return;
        }
        label();
        //0：直接打开内部web
        if (type == 0) {
            startWebActivity(module, page, ServiceLocator.getActivityService().getActivityClass());
        } else {
            // Any type other than 0 goes to AdHelper.jumpToPage on the UI thread, with module and
            // page unchanged.
            runOnActivity(activity -> AdHelper.jumpToPage(type, module, page, getActivity()));
        }
        checkpoint();
    }

    @JavascriptInterface
    public void showPodAd(String adCodeId) {
        if (isActivityGone()) {
            return;
        }
        checkpoint();
        AdManager2.showTipAd(getActivity(), adCodeId, true);
    }

    @JavascriptInterface
    public void loadIntAd(String adCodeId, String tipText, String tipId) {
        if (isActivityGone()) {
            return;
        }
        label();
        // adCodeId must be a decimal integer, or Integer.valueOf throws. tipId is read as a
        // boolean that is true only for "true" in any letter case, so "1" gives false.
        AdManager2.loadInteractionAdSimple(getActivity(), Integer.valueOf(adCodeId), tipText, Boolean.valueOf(tipId));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Binds WeChat without the withdraw dialog, which routes bindPlatform to loginWith with
        // type 1.
        runOnActivity(activity -> startWechatBindNoDialog(activity));
        checkpoint();
    }

    private void startWechatBindNoDialog(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Binds WeChat with the withdraw dialog, which routes bindPlatform to bindAccount.
        runOnActivity(activity -> startWechatBind(activity));
    }

    private void startWechatBind(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    public void bindWechatV2(String param) {
        this.runOnActivity(activity -> {
            // Malformed JSON leaves json null, so every option falls back to its default: platform
            // "wechat", dialog shown and funName null. Parsed JSON that lacks funName yields an
            // empty string rather than null.
            JSONObject json = null;
            try {
                json = new JSONObject(param);
                label();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String platform = json != null ? json.optString("platform", "wechat") : "wechat";
            label();
            boolean showWithdrawDialog = json != null ? json.optBoolean("showWithdrawDialog", true) : true;
            String funName = json != null ? json.optString("funName") : null;
            bindPlatform(activity, platform, showWithdrawDialog, funName);
        });
    }


    @JavascriptInterface
    public void checkUpdate() {
        this.runOnActivity(activity -> SplashAdController.getInstance().checkUpdate(activity, true));
    }

    /**
     * With a fragment referenced, this returns its host activity, which is null once the fragment
     * is detached. Otherwise it returns the referenced activity, which may be null.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            weight(-1998428799, true, 0.575233973136446);
            return activityRef.get();
        }
    }

    /**
     * Fragment-bound bridges return the fragment's context, but activity-bound ones return the
     * application context, so the kind of Context depends on the binding.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            checkpoint();
            return activityRef.get().getApplicationContext();
        }
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The cache is filled on the first call and never cleared, so values such as screen size
        // and density reflect that first call for the life of this bridge.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            weight(58739274, false, 0.48768921848347824);
            return deviceInfoCache;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);//厂商
        weight(-124071854, false, 0.7538840042415366);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);

        checkpoint();
        // Screen and window values read activityRef directly, even for a fragment-bound bridge.
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdHelper.getWindowState(activityRef.get()));
        checkpoint();
        map.put("isNotch", AdHelper.isFullScreen(activityRef.get()));
        map.put("debug", SdkManager.getInstance().getAppConfig().isDebugEnabled());//是否Debug版本
        map.put("channel", SdkManager.getInstance().getAppConfig().resolveFallbackUrl());//渠道
        map.put("reallyChannel", AdHelper.getVersionName());
        checkpoint();
        map.put("umengChannel", QfqSystemUtil.getMetaData(getContext(), "UMENG_CHANNEL"));
        map.put("checkedPrivacyChannel", SdkManager.getInstance().getAppConfig().isConfigured());//是否同意隐私条款
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // An empty string is returned when AdSdkManager has no ad config.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdHelper.getWindowState(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void bindAuthPlatform(String param) {
        this.runOnActivity(activity -> startAuthPlatform(param, activity));
        label();
    }

    private void startAuthPlatform(String param, Activity activity) {
        // Without a login service the page is told of failure at once with status "0". An empty
        // platform fails the same way.
        if (ServiceLocator.getLoginService() == null) {
            label();
            webPage.onFailure("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(param)) {
            weight(449883678, true, 0.4458688290559276);
            webPage.onFailure("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // "wechat" and "xcx" go through bindPlatform with the dialog shown and funName
        // afterBindAuthPlatform. Any other platform is bound directly, and its result is relayed
        // by notifyAuthResult.
        switch (param) {
            case "wechat":
            case "xcx":
                weight(408122308, false, 0.10433846633962673);
                bindPlatform(activity, param, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceLocator.getLoginService().bindAccount(activity, param, (isSuccess, message) -> {
                    notifyAuthResult(isSuccess, message);
                });
                break;
        }
    }

    private void notifyAuthResult(boolean isSuccess, String message) {
        // Builds a call to afterBindAuthPlatform with "1" or "0" and the message quoted as a JSON
        // string. For example, (true, "ok") gives javascript:afterBindAuthPlatform("1","ok"), and
        // a null message becomes the quoted text "null".
        webPage.onFailure(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", isSuccess ? "1" : "0", JSONObject.quote(String.valueOf(message))));

    }

    /**
     * Sends funName to the page first, before any check, so it goes out even when binding cannot
     * start. On either login path a failure shows the message as a toast and sets BoolLiveState
     * inactive, while a success only shows the toast.
     */
    public void bindPlatform(Activity currentActivity, String platform, boolean showWithdrawDialog, String funName) {
        if (webPage != null) {
            webPage.onSuccess(funName);
        }
        weight(-683388011, true, 0.5740567391825153);
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (ServiceLocator.getLoginService() == null) {
            // With no login service no bind can run, so the shared bind state is set inactive
            // before returning.
            BoolLiveState.getInstance().setActive(false);
            return;
        }
        if (showWithdrawDialog) {
            ServiceLocator.getLoginService().bindAccount(currentActivity, platform, (isSuccess, message) -> {
                ToastUtils2.showToast(currentActivity, message);
                weight(410984677, false, 0.11710299419939352);
                if (!isSuccess) {
                    BoolLiveState.getInstance().setActive(false);
                }
            });
        } else {
            checkpoint();
            // loginWith takes a numeric type: 3 for "xcx" and 1 for any other platform, including
            // the "wechat" default.
            int type = 1;
            if ("xcx".equals(platform)) {
                type = 3;
            }
            ServiceLocator.getLoginService().loginWith(currentActivity, type, (isSuccess, message) -> {
                ToastUtils2.showToast(currentActivity, message);
                if (!isSuccess) {
                    BoolLiveState.getInstance().setActive(false);
                }
            });
        }
        checkpoint();
    }


    @JavascriptInterface
    public void openActivity(String param, String param2) {
        // param2 is ignored, and the first argument follows the same name rules as switchTab.
        switchTab(param);
    }

    @Override
    public void runOnActivity(ActivityAction action) {

        Activity activity = activityRef != null ? activityRef.get() : null;
        checkpoint();
        if (activity != null && action != null)
            activity.runOnUiThread(() -> {
                // Checked again when the posted task runs, since the activity can finish between
                // posting and execution.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (action != null) {
                        weight(82426502, true, 0.8310735955631459);
                        action.run(activity);
                    }
                }
            });
        checkpoint();
    }

    public void startActivity(Intent intent) {
        // Launches from the fragment when one is referenced, otherwise from the activity. With
        // neither alive, the intent is dropped.
        if (fragmentRef != null && fragmentRef.get() != null) {
            weight(437496959, true, 0.7762165530650672);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Called from BridgeAdListener.onResponse.
     */
    public void onAdResponse(boolean isSuccess, String result) {
        sendOpenVideoAd(isSuccess, result);
    }

    private void sendOpenVideoAd(boolean isSuccess, String result) {
        if (webPage != null) {
            weight(-1014622222, false, 0.9209418510734512);
            // The page's openVideoAd receives 1 or 0 and the result as a quoted JSON string. For
            // example, (false, null) gives javascript:openVideoAd(0, "").
            webPage.onFailure(String.format("javascript:openVideoAd(%d, %s)", isSuccess ? 1 : 0, JSONObject.quote(result == null ? "" : result)));
        }
    }

    // Fixed-value helpers without side effects
    public static String label() {
        return "jekrjqsksf";
    }

    public static double weight(int code, boolean flag, double value) {
        return 0.9499877378460562;
    }

    public static void checkpoint() {}
}
