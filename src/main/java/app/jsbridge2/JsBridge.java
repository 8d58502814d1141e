/*
 * Lets JavaScript in a WebView drive the app through the methods marked @JavascriptInterface. Page
 * script can open screens and other apps, show reward video ads, read and write a key-value cache,
 * encrypt or sign strings, push coin and cash values into the ad model, and copy text to the
 * clipboard. Every Android call goes through getActivity, which reads the host from a weak
 * reference, casts it to ActivityHost and returns its Activity. openOuterUrl and openApp first
 * pass their JSON argument to reportEvent, which sends an EventReport before the launch. Reward
 * ads start in showRewardVideo, which posts requestRewardAd to the UI thread.
 */
package app.jsbridge2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import ads.sdk.AdCallbackHost;
import ads.sdk.AdSdk;
import ads2.DelayedCallbackManager;
import codec.StringDecoder;
import ad.popup.WebViewActivity;
import com.adsdk.core.ad.popup.AdPopupActivity;
import ad.popup.WebBrowserActivity;
import ads.config.model.EventReport;
import ads.config.model.AdSlotConfig;
import ad.model.AdConfig2;
import ads.mediation.AdSdkManager;
import app.ads.api.ActivityHost;
import callback.AdBridgeCallbacks;
import app.util6.AdPlatformSelector;
import app.util6.AesCrypto;
import app.util6.AppRouter;
import app.util6.SignedInfoBuilder;
import app.ads.ToastUtils2;
import app.util.DeviceUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * @Description: js接口
 * </pre>
 */
public class JsBridge {

    /**
     * Holds the host weakly, so the bridge does not keep the screen alive. The constructor's bound
     * guarantees the host also implements ActivityHost, and getActivity's cast depends on that.
     * get() can return null once the host has been collected.
     */
    private WeakReference<AdBridgeCallbacks> activityRef;

    /**
     * 当前分享标题
     */
    public String shareTitle;
    /**
     * 当前分享的描述
     */
    public String shareDesc;
    /**
     * 当前分享的类型
     */
    public String shareType;

    /**
     * The intersection bound makes the compiler reject any host that cannot hand back an Activity,
     * so the cast in getActivity cannot fail on a host passed in here.
     */
    public <T extends AdBridgeCallbacks & ActivityHost> JsBridge(T activityCallback) {
        activityRef = new WeakReference<>(activityCallback);
    }

    @JavascriptInterface
    public void share(final String type, final String text, String title, String desc) {
        // The three values are stored in public fields before any branching, so they stay readable
        // by other code even when the type matches neither branch.
        shareTitle = title;
        shareDesc = desc;
        shareType = type;
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getAdId();
        // Only two decoded type constants trigger work. Each branch loads a class by name, builds
        // an instance and invokes a (Context, int, String) method with the text. The two branches
        // differ only in the int passed, 100 or 200. Any other type does nothing beyond storing
        // the fields.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                Class<?> clazz = Class.forName(className);
                Constructor[] constructors = clazz.getDeclaredConstructors();
                // Making the whole array accessible at once means isAccessible is true for each
                // constructor afterwards, so the loop tries every declared constructor. A
                // constructor that needs arguments throws from the no-argument newInstance, and
                // the exception ends the loop in the catch.
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object instance = constructor.newInstance();
                        // The lookup uses exact parameter types: int.class must match a primitive
                        // int parameter, and a method declared with Integer would not be found.
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, int.class, String.class});
                        method.invoke(instance, getActivity(), 100, text);
                    }
                }
            } catch (Exception e) {
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                Class<?> clazz = Class.forName(className);
                Constructor[] constructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object instance = constructor.newInstance();
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, int.class, String.class});
                        // Same reflective call as the first branch, but with code 200 instead of
                        // 100.
                        method.invoke(instance, getActivity(), 200, text);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 请求并展示激励视频广告
     *
     * @param pageId   广告位代码
     * @param dataInfo JSON数据，解析出actionId和taskId
     */
    private void requestRewardAd(String pageId, String dataInfo) {
        // Blank defaults mean a missing or unparseable dataInfo still produces a request, with
        // empty action and task ids.
        String taskId = "";
        String actionId = "";
        if (!(DeviceUtils2.isNullOrEmpty(dataInfo))) {
            try {
                // optString returns an empty string for an absent key, so a JSON object without
                // the ids leaves them blank. Only malformed JSON reaches the catch, and then the
                // defaults remain.
                JSONObject jsonObject = new JSONObject(dataInfo);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request asks for a fixed 1080x1920 portrait size and uses the ad manager's ad id as
        // the user id.
        AdSlotConfig rewardAdRequest = new AdSlotConfig.Builder()
                .adCode(pageId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // When hasAdTurn is false, no ad is loaded and reportEmpty fires at once. onRewardVerify
        // fires the same callback after a watched ad, so the host sees one kind of signal on both
        // paths.
        if (!DeviceUtils2.hasAdTurn()) {
            if (activityRef != null) {
                activityRef.get().reportEmpty();
            }
        } else {
            // 显示激励视频广告
            AdCallbackHost rewardCallbackHost = AdSdk.getRewardProvider().createNativeLoader(rewardAdRequest, getActivity());
            // A null loader returns without calling the host, so in that case the page gets no
            // signal at all.
            if (rewardCallbackHost == null) {
                return;
            }
            // Of these callbacks only onRewardVerify acts. Close, error, skip, click, download and
            // install events are ignored by the bridge.
            rewardCallbackHost.show(new AdCallbackHost.AdCallbackHandle() {


                @Override
                public void onAdClose(String message) {

                }

                @Override
                public void onError(int code, String message, String info, String extra) {

                }

                @Override
                public void onDownloadFailed(int code, String message) {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onRewardVerify() {
                    if (activityRef != null) {
                        activityRef.get().reportEmpty();
                    }
                }

                @Override
                public void onAdShow(String fileUrl) {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            });
        }
    }


    /**
     * Returns null when the reference was never set. Otherwise it casts the held object to
     * ActivityHost, which the constructor's bound guarantees.
     */
    private Activity getActivity() {
        if (activityRef != null) {
            AdBridgeCallbacks activityCallback = activityRef.get();
            return ((ActivityHost) activityCallback).getHostActivity();
        }
        return null;
    }

    @JavascriptInterface
    public void openInnerUrl(String innerUrl, String goods_id, String id) {
        // Same arguments as openX5InnerUrl, but routed to AppRouter.openWebActivity instead of
        // openSecondaryPage.
        AppRouter.openWebActivity(getActivity(), innerUrl, goods_id, id);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String innerUrl, String goods_id, String id) {
        AppRouter.openSecondaryPage(getActivity(), innerUrl, goods_id, id);
    }

    @JavascriptInterface
    public void openOuterUrl(String outerUrl, String dataInfo) {
        // The report is sent first with state -1, so its return value is empty, and it goes out
        // even if the launch below fails. The Intent carries the URL as data and a decoded action
        // string.
        reportEvent(dataInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), outerUrl, -1);
        Intent outerIntent = new Intent();
        outerIntent.setData(Uri.parse(outerUrl));
        outerIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(outerIntent);
    }

    /**
     * 同步奖励现金
     */
    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // The model and its ext are both checked on every call. If either is missing, the value is
        // dropped without notice. synchronizeCoin follows the same rule.
        if (AdSdkManager.getInstance().getAdModel() != null
                && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            AdSdkManager.getInstance().getAdModel().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdSdkManager.getInstance().getAdModel() != null
                && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            AdSdkManager.getInstance().getAdModel().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void showRewardVideo(final String pageId, final String dataInfo) {
        // WebView calls JavascriptInterface methods on a background thread, so the ad request is
        // posted to the UI thread.
        getActivity().runOnUiThread(() -> requestRewardAd(pageId, dataInfo));
    }

    /**
     * <ul>加解密相关<ul/>
     */
    @JavascriptInterface
    public String resolveParams(String msg) {
        //接口加密使用
        return AesCrypto.decryptDefault(msg);
    }

    /**
     * The counterpart of resolveParams: it encrypts with AesCrypto's default settings and returns
     * the result to page script.
     */
    @JavascriptInterface
    public String formatParams(String msg) {
        //接口加密使用
        return AesCrypto.encryptDefault(msg);
    }

    @JavascriptInterface
    public String sign(String msg) {
        return AppRouter.encodeParam(msg);
    }

    /**
     * <ul>获取账号信息相关<ul/>
     */
    @JavascriptInterface
    public String getMemberId() {
        return AppRouter.getModelId();
    }

    @JavascriptInterface
    public String getToken() {
        return AppRouter.getChannelId();
    }

    /**
     * 检测app是否有安装
     */
    @JavascriptInterface
    public boolean hasInstall(String packageName, String extra) {
        return AppRouter.isAppInstalled(getActivity(), packageName, extra);
    }

    /**
     * 打开目标地址action
     */
    @JavascriptInterface
    public void launchPluginType(String action) {
        AppRouter.handleRequest(getActivity(), action);
    }

    /**
     * 打开其他app
     *
     * @param packageName 包名或跳转地址
     */
    @JavascriptInterface
    public void openApp(String packageName, String pageInfoGson) {
        // If the argument contains a decoded marker, it is treated as a URI and launched with a
        // decoded action and NEW_TASK|RESET_TASK_IF_NEEDED. Otherwise it is treated as a package
        // name and started through its launch intent.
        reportEvent(pageInfoGson, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);
        if (packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, and then nothing is started.
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public String readData(String key) {
        // readData, writeData and removeData all use the same DeviceUtils2 cache, keyed by the
        // page's string.
        return DeviceUtils2.getCacheValue(key);
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            // labelRes is 0 when the label is a literal string rather than a resource.
            // getString(0) then throws, and like any other failure this logs and returns null.
            int resId =
                    packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public int getVideoCountWithType(int adType) {
        return AdPlatformSelector.getShowCount(adType);
    }

    @JavascriptInterface
    public void downloadApp(String pkgname, String downloadUrl, String appName, String json) {
        AppRouter.openFallbackPage(getActivity(), pkgname, downloadUrl, appName, json);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // The four arguments are bundled into one AdConfig2. It reaches the host only when the
        // activity is a WebBrowserActivity, through setExitCallback; for any other activity the
        // config is discarded.
        AdConfig2 appConfig = new AdConfig2();
        appConfig.pkgName = pkgName;
        appConfig.timestamp = timestamp;
        appConfig.opt = opt;
        appConfig.callback = callback;
        if (getActivity() instanceof WebBrowserActivity) {
            WebBrowserActivity webBrowserActivity = (WebBrowserActivity) getActivity();
            webBrowserActivity.setExitCallback(appConfig);
        } else if (getActivity() instanceof WebViewActivity) {
        }
    }

    /**
     * <ul>上报事件<ul/>
     *
     * @param data      含上报字段的JSON数据
     * @param eventName 事件名
     * @param other     参数值
     * @param state     小于0时不带返回值
     */
    public void reportEvent(final String data, final String eventName, final String other, final int state) {
        // data must be a JSON object string. A null or malformed value is caught and logged, and
        // no report is sent. The state maps as follows: negative gives an empty return value, zero
        // gives one decoded constant, positive gives another. For example, openApp passes -1, so
        // its report carries an empty string.
        try {
            JSONObject jsonObject = new JSONObject(data);
            EventReport.create()
                    .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(eventName)
                    .paramValue(other)
                    .returnValue(state >= 0 ? (state > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void popAdWindowFinish(String popAdUrl) {
        // Unlike the other openers, this passes only the URL and no Activity to AppRouter.
        AppRouter.openLink(popAdUrl);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String data) {
        // The key is a decoded prefix joined to the hex digest of data, so the same data always
        // updates the same entry.
        DelayedCallbackManager.getInstance().updateValue(StringDecoder.decode(new byte[]{}, new byte[]{}) + SignedInfoBuilder.digestHex(data), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @JavascriptInterface
    public void openPopAdWindow(String adUrl) {
        AppRouter.openDetailPage(getActivity(), adUrl);
    }

    @JavascriptInterface
    public void removeData(String key) {
        DeviceUtils2.removeCacheValue(key);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        DeviceUtils2.putCacheValue(key, value);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String userName, String path) {
        // When no banner provider is registered, the call is skipped silently.
        if (AdSdk.getBannerProvider() != null) {
            AdSdk.getBannerProvider().notifyListener(userName, path);
        }
    }

    @JavascriptInterface
    public void exit() {
        // Guards against the host having been collected, so exit does nothing rather than failing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // A null host returns false before any lookup is made.
        Context context = getActivity();
        if (context == null) return false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The op is checked for this app's own uid and package. Only MODE_ALLOWED yields true;
            // MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all yield false.
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid,
                    applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException for the app's own package is treated as granted.
            return true;
        }
    }

    @JavascriptInterface
    public void copyText(String text) {
        // From HONEYCOMB on, the text is copied as plain-text ClipData with a null label. Older
        // versions use setText. Both paths then show a decoded toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
        ToastUtils2.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void openPageAd(String data) {
        try {
            // The id is read from a single decoded key and passed to AdPopupActivity as an extra.
            // Malformed JSON is logged and nothing is started.
            JSONObject jsonObject = new JSONObject(data);
            String id = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            intent.setClass(getActivity(), AdPopupActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
