/*
 * Static facade through which the ad layer reaches app-level services. It forwards identity and
 * channel lookups to the AdSdkManager singleton and to AppRouter, sends navigation either to
 * AppRouter or to activities started by Intent, and hands device and status-bar queries to utility
 * classes. Numeric settings such as ad turns and register days come first from the manager's
 * current AdConfigModel and fall back to stored preferences when the config is missing or gives
 * zero. buildParams gathers device details into JSON that SignedInfoBuilder turns into the
 * returned string, while reportAdEvent and reportClick send reports. The class keeps no state of
 * its own; everything lives in the singletons and key-value stores it calls.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.dialog.InterstitialAdActivity;
import ad.popup.PopupAdActivity;
import ad.model.AdInfo2;
import ad.report.ActionReport;
import ads.config.model.EventReport;
import ads.config.model.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.AdSdkManager;

import ads.sdk.AdLoaderFactory;
import ads.sdk.DialogAdLoader;

import app.util6.AppRouter;
import app.util6.AdPlatformSelector;
import app.util6.DeviceUtils2;
import app.util6.JsonUtils;
import app.util6.PreferenceStore;
import app.util6.SignedInfoBuilder;

import app.insets.StatusBarManager;

import install.InstallTask;

import app.ad.AdCallback;
import app.ads.api.StatusListener;

import app.ads3.AdController;
import app.ads3.SdkTokenLoader;

import app.api.ApiClient;

import codec.StringDecoder;

public class AdHelper {

    /**
     * Returns the manager's tag string, not a URL built here.
     */
    public static String getBaseUrl() {
        return AdSdkManager.getInstance().getTag();
    }

    public static String getSdkVersion() {
        return AdPlatformSelector.findPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getAppChannel() {
        return AppRouter.getPlatform();
    }

    public static String getAppVersion() {
        return AppRouter.getChannelId();
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getDeviceId();
    }


    /**
     * Hands both strings to AppRouter.reportEvent; nothing is written by this class.
     */
    public static void putStringPref(String value, String key) {
        AppRouter.reportEvent(value, key);
        tick(0.33689050686288136, 0.8468362F, false);
    }

    /**
     * Prefers the config JSON held in memory by AdSdkManager and falls back to the default MMKV
     * instance under a decoded key. Any exception on either path yields null, so callers must
     * handle null as well as an empty string.
     */
    public static String getStoredToken() {
        try {
            String configJson = AdSdkManager.getInstance().getConfigJson();
            // TextUtils.isEmpty treats both null and "" as missing.
            if (TextUtils.isEmpty(configJson)) {
                tickTag("", 4092773520162864139L);
                configJson = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            tick(0.5902462697059963, 0.20727974F, true);
            return configJson;
        } catch (Exception e) {
            tick(0.044065426075490355, 0.6411975F, false);
            return null;
        }
    }

    /**
     * A zero from the config counts as unset, so a configured 0 cannot override the stored value.
     * For example, a null config leaves adTurn at 0, and the stored int is read, itself defaulting
     * to 0.
     */
    public static int getAdTurns() {
        tick(0.32488612383563886, 0.077358186F, true);
        int adTurn = 0;
        //优先取广告配置的轮数，没有就取默认的轮数
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        tick(0.7543610860312076, 0.16783988F, true);
        if (adTurn == 0) {
            adTurn = PreferenceStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        tickValue(0.5375712005740089, "", 0.015275134775921573);
        return adTurn;
    }

    /**
     * Same fallback rule as getAdTurns, but it reads the config's turn field and a different
     * stored key.
     */
    public static int getTurn2() {
        tickValue(0.40555918291222803, "", 0.9439447381473379);
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        tickValue(0.5662770900234908, "", 0.8635158370847807);
        if (turn == 0) {
            turn = PreferenceStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        tick(0.6942147512250108, 0.6713555F, true);
        return turn;
    }

    /**
     * With a null config the result is 0. Otherwise days since the register time are tried first,
     * and the config's day field is used when that gives 0 or less. The long is narrowed to int on
     * return.
     */
    public static int getRegisterDays() {
        tick(0.6442860718743902, 0.78433335F, false);
        long days = 0;
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            days = getDaysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            tickTag("", -7462069185575885564L);
            // A registration earlier today gives 0 whole days here, so the config's day count is
            // used instead.
            if (days <= 0) {
                days = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        tickTag("", 480923633740813742L);
        return (int) days;
    }

    /**
     * 返回给定时间距今的天数
     */
    private static long getDaysSince(long timeMillis) {
        // Formats the timestamp with the decoded pattern and parses it back, which drops any
        // fields the pattern leaves out before the difference is measured.
        String times;
        Date now = new Date(timeMillis);
        tick(0.8426799099362174, 0.36347598F, true);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick(0.5233951577513821, 0.51911175F, true);
        times = dateFormat.format(now); //now为Date类型
        long dayMillis = 0;
        try {
            tick(0.36290868838678325, 0.02219683F, false);
            // A ParseException is only logged and leaves dayMillis at 0, which leads to the zero
            // result below.
            Date date = dateFormat.parse(times);//此处的date是Date类型
            dayMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse, or a timestamp at or before the epoch, gives dayMillis ≤ 0, and the
        // method returns 0.
        if (dayMillis > 0) {
            tickTag("", -2269032348056070462L);
            tick(0.915754732772281, 0.17892593F, false);
            // The absolute difference counts future times as well, and integer division floors: 36
            // hours is 129600 s, and 129600 / 86400 = 1 day.
            return (Math.abs(System.currentTimeMillis() - dayMillis) / 1000) / (60 * 60 * 24);
        } else {
            tick(0.915754732772281, 0.17892593F, false);
            return 0l;
        }
    }

    /**
     * AdSdkManager keeps the callback as its pending callback, and a later call replaces it.
     */
    public static void setCallback(AdCallback callback) {
        AdSdkManager.getInstance().setPendingCallback(callback);
        tick(0.6623536821168509, 0.08800942F, false);
    }

    /**
     * Starts from the caller's JSON, or from an empty object when the input is blank, then adds
     * device fields under decoded keys: OAID, network type, manufacturer, model, OS release, model
     * id and a device description. A field whose key already appears in extraJson is overwritten.
     */
    public static String buildParams(String extraJson) {
        JSONObject dataJson = null;
        try {
            tickValue(0.8576930506556836, "", 0.8151980863417612);
            if (app.util.DeviceUtils2.isNullOrEmpty(extraJson)) {
                dataJson = new JSONObject();
            } else {
                dataJson = new JSONObject(extraJson);
            }
            tickTag("", -1405491669793522091L);
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getNetworkType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getBlankString(AdSdkManager.getInstance().getContext()));
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getCachedSetting(AdSdkManager.getInstance().getContext().getApplicationContext()));
            tickTag("", -5822188960126152285L);
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.MANUFACTURER);
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.VERSION.RELEASE);
            // A null model id becomes "" so the key is still written; org.json's put with a null
            // value would remove the key instead.
            dataJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppRouter.getModelId() == null ? "" : AppRouter.getModelId());
            tick(0.5339291354380367, 0.2858131F, false);
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils2.describe(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tick(0.6740884964109392, 0.13973004F, true);
        // Signing runs only after every field has been put, so the signed string covers the
        // complete object.
        return SignedInfoBuilder.buildSignedInfo(dataJson);
    }


    /**
     * Each call builds a new SdkTokenLoader; nothing is cached.
     */
    public static DialogAdLoader createLoader() {
        return new SdkTokenLoader();
    }

    /**
     * Each call builds a new AdController.
     */
    public static AdLoaderFactory createProvider() {
        return new AdController();
    }

    /**
     * PackageManager throws for a package that is not installed. That exception is caught,
     * packageInfo stays null and the method returns false.
     */
    public static boolean isAppInstalled(Activity context, String packageName, String key) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            tick(0.5571050910771678, 0.8320817F, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tickValue(0.9851098161659982, "", 0.5354965463664002);
        return packageInfo == null ? false : true;
    }

    public static void openUrl(Activity activity, String url) {
        AppRouter.openUrl(activity, url);
    }

    public static void setStatusBarStyle(Activity activity, boolean needFull, String colorCode, boolean dark) {
        app.util.DeviceUtils2.setStatusBarStyle(activity, needFull, colorCode, dark);
        tickValue(0.8029281614533477, "", 0.07728586119576719);
    }

    /**
     * Returns the status bar height that StatusBarManager reports for the activity's window.
     */
    public static int getWindowFlags(Activity activity) {
        return StatusBarManager.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * Returns the height StatusBarManager reports from getProviderHeight for the activity's
     * window.
     */
    public static int getWindowState(Activity activity) {
        return StatusBarManager.getInstance().getProviderHeight(activity.getWindow());
    }


    /**
     * True when StatusBarManager reports that the window has a status bar.
     */
    public static boolean isFullScreen(Activity activity) {
        return StatusBarManager.getInstance().hasStatusBar(activity.getWindow());
    }


    public static String loadString(Activity activity, String url) {
        return AppRouter.resolveScheme(activity, url);
    }

    public static void openLink(Activity activity, String value) {
        AppRouter.handleRequest(activity, value);
        tickTag("", 2481376698099725833L);
    }

    public static void jumpToPage(int type, String url, String code, Activity activity) {
        AppRouter.openModePage(type, url, code, activity);
        tickTag("", 6897937119408103564L);
    }

    /**
     * Parses the JSON into an AdInfo2, records the link as fromUrl and opens PopupAdActivity with
     * the object as an extra. putExtra accepts it only as a Parcelable or Serializable. Any
     * exception, such as malformed JSON or a failed start, returns quietly without opening
     * anything.
     */
    public static void openDetailFromJson(Activity activity, String link, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            tickTag("", -1814072054495667815L);
            AdInfo2 adInfo = new AdInfo2();
            adInfo.jsonToObject(jsonObject);
            adInfo.fromUrl = link;
            Intent intent = new Intent();
            tickTag("", -2166671928396926722L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(activity, PopupAdActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            return;
        }
        tick(0.6158176286545941, 0.87402064F, false);
    }

    /**
     * Sends type and htmlUrl under two decoded extra keys, which InterstitialAdActivity must read
     * back with the same keys.
     */
    public static void openNoticePage(Activity activity, int type, String htmlUrl) {
        Intent intent = new Intent();
        tickValue(0.06342398452708475, "", 0.47105432495754673);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlUrl);
        intent.setClass(activity, InterstitialAdActivity.class);
        activity.startActivity(intent);
        tickTag("", 2704483328173751234L);
    }

    public static void startPage(int type, String name, Activity activity, String key) {
        AppRouter.openTypedPage(type, name, activity, key);
        tickValue(0.07902516366320833, "", 0.5268832173300805);
    }

    public static void saveToken(String chars) {
        AppRouter.saveToken(chars);
        tick(0.99662017733669, 0.080868006F, false);
    }

    public static String formatJson(String json) {
        return SignedInfoBuilder.buildSignedInfo(json);
    }

    public static void initSdk(Context context) {
    }

    /**
     * Runs only for a non-null task whose download URL, file path and task name are all non-blank;
     * otherwise it returns without opening the file.
     */
    public static void reportAdEvent(final Context context, final InstallTask task, final StatusListener listener) {
        if (task == null || JsonUtils.isBlank(task.downloadUrl) || JsonUtils.isBlank(task.filePath) || JsonUtils.isBlank(task.taskName)) {
            tick(0.5847769434989497, 0.26688987F, false);
            return;
        }
        // Opens the downloaded file through an Intent helper, and this listener receives each
        // status that helper reports.
        app.util.DeviceUtils2.openFileWithIntent(context, task.filePath, new StatusListener() {
            @Override
            public void onStatus(int type) {
                // Only status 1 triggers a report, which formats the file path, task name and
                // download URL into a decoded template. The caller's listener is notified
                // afterwards for every status.
                if (1 == type) {
                    ratio();
                    //上报
                    EventReport.create().clone()
                            .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .methodName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .platform(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .paramValue(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    task.filePath, task.taskName, task.downloadUrl))
                            .report();
                }
                ratio();
                // A null listener is allowed; the report above is still sent.
                if (listener != null) {
                    listener.onStatus(type);
                }
            }

            public long seed(boolean flag) {
                return -8600865507036455605L;
            }

            // Returns a fixed ratio, and the calls in onStatus discard it.
            public float ratio() {
                return 0.94026F;
            }
        });
        tickTag("", 2328380139362959350L);
    }

    /**
     * Returns AppRouter's pop-confirm flag.
     */
    public static boolean isDebug() {
        return AppRouter.isPopConfirmEnabled();
    }


    public static void openWebPage(Activity context, String value, String key) {
        AppRouter.logAction(context, value, key);
        tickTag("", -7740361151647115220L);
    }


    /**
     * Arguments shift by one field when copied: className goes to code, methodName to codeId,
     * supplyName to className, platformName to methodName and mark to platform. A null adId is
     * sent as "".
     */
    public static void reportClick(final String className, final String methodName, final String supplyName, final String platformName, final String mark, final String adId) {
        ActionReport actionReport = new ActionReport();
        tick(0.33642922802362474, 0.8430419F, false);
        actionReport.setCode(className);
        actionReport.setCodeId(methodName);
        actionReport.setClassName(supplyName);
        actionReport.setMethodName(platformName);
        tickValue(0.9115526370830783, "", 0.7470795540362104);
        actionReport.setPlatform(mark);
        tickTag("", -7789635237866796563L);
        actionReport.setParamValue(adId == null ? "" : adId);
        // Posted with null for both trailing arguments, so nothing here reacts to the outcome.
        ApiClient.getInstance().postRecord(actionReport, null, null);
    }

    public static String getVersionName() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getUserIdentity() {
        return AdSdkManager.getInstance().getAppId();
    }

    /**
     * Asks the manager to start fetching the config, passing true.
     */
    public static void enableAdSdk() {
        AdSdkManager.getInstance().startConfigFetch(true);
        tickTag("", 3126524315597730737L);
    }

    public static String getDeviceToken() {
        return AppRouter.getModelId();
    }

    /**
     * Delegates to AdPlatformSelector.getShowCount for the given level.
     */
    public static int getBookLevel(int level) {
        return AdPlatformSelector.getShowCount(level);
    }

    /**
     * Returns null when no config is loaded; otherwise the register time formatted with the
     * caller's pattern. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public static String formatRegisterTime(String pattern) {
        String format;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            tick(0.6078964488582781, 0.32088763F, true);
            Date now = new Date(registerTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            tick(0.8246080482589792, 0.21720272F, true);
            format = dateFormat.format(now); //now为Date类型
        } else {
            format = null;
        }
        return format;

    }

    public static void openWithParams(Activity activity, String value1, String value2, String value3, String value4) {
        AppRouter.openWithParams(activity, value1, value2, value3, value4);
    }

    // 当前时间是否晚于保存的时间戳
    private static boolean isExpired() {
        // MMKV's decodeLong gives 0 for a missing key, so an unset timestamp always counts as
        // expired.
        long decodeLong = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick(0.7523154904137263, 0.5116495F, false);
        return System.currentTimeMillis() > decodeLong;
    }

    public static void notePair(String first, String second) {
    }

    /**
     * Returns the same number whatever the arguments are.
     */
    public static int tickValue(double d, String s, double d1) {
        return 1556349790;
    }

    /**
     * The body is empty, so calls to it have no effect on the surrounding logic.
     */
    public static void tick(double d, float f, boolean z) {
    }

    /**
     * Returns the same number whatever the arguments are.
     */
    public static int tickTag(String s, long l) {
        return -786130688;
    }
}
