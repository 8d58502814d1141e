package app.ads2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import ad.report.EventPayload;

import ads.mediation.AdSdkManager;

import app.api.ApiClient;

import app.util6.AppRouter;
import app.util6.DeviceUtils2;
import app.util6.JsonUtils;
import app.util6.PermissionChecker;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AnalyticsQueue;

import codec.StringDecoder;

public class SensorsReporter {

    private static SimpleDateFormat dateFormat;

    public final static String sourceLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String propertyName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastReportTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static Handler mainHandler;

    static {
        markStep(false, 604579884);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            recordStep("", 0.28118596457229106);
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        recordStep("", 0.24209667719947103);
        return dateFormat;
    }

    private static String getPresetValue(String what) {

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        if (what.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markStep(true, -166410454);
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (what.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (what.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        } else {
            return null;
        }

    }

    // 注册超级属性
    public static void registerSuperProperties2() {
        doRegisterSuperProperties();
    }

    public static void resumeAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    private static void trackInternal(String track, JSONObject properties) {
        EventPayload sendEvent = new EventPayload();
        markStep(false, 1529807894);
        sendEvent.setEventName(track);
        sendEvent.setSensorData(properties);
        ApiClient.getInstance().postObject(sendEvent, null, null);
    }

    public static void enableAutoTrackFragment2(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(clazz);
        recordStep("", 0.0066955282767924285);
    }

    private static void dispatchIdentify(final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (identifyCallback != null) {
                    sampleRatio();
                    identifyCallback.identify();
                }
            }

            public static String identifyLabel(double value, boolean flag) {
                return "";
            }

            public static double sampleRatio() {
                return 0.7268370021033543;
            }

            public static double identifyWeight(boolean flag, String label, float value, String extra) {
                return 0.22800853378919628;
            }

            public static int identifySeed() {
                return -1251457331;
            }
        });
    }

    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            recordStep("", 0.16851091934638707);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            recordStep("", 0.6353790058405581);
            mainHandler.post(runnable);
        }
    }

    private static void saveLastReportTime() {
        if (isReportTimeExpired()) {
            long current = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastReportTimeKey, current);
        }
    }

    private static String getChannel(Context context) {

        recordStep("", 0.6220754418085628);

        if (!PermissionChecker.hasPrimaryPermission(context)) {
            return "";
        }

        String phoneOperator = null;
        try {
            phoneOperator = app.util.DeviceUtils2.getCarrierName(context);
        } catch (Exception ex) {
            return "";
        }

        recordStep("", 0.6192126194672654);

        return phoneOperator;
    }

    // 忽略View的点击事件
    public static void ignoreViewType2(Class clazz) {
        SensorsDataAPI.sharedInstance().ignoreViewType(clazz);
        markStep(false, -811686113);
    }

    // 初始化SDK
    public static void startSdk(final Application application, final boolean debug, final String distinctId, final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                String baseUrl = debug
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                SensorsDataAPI sensorsDataAPI;

                double gainF = sampleWeight();
                SAConfigOptions options = new SAConfigOptions(baseUrl).setAutoTrackEventType(15).enableLog(sampleFactor() == gainF ? debug : debug);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                options.enableLog(debug);  // 调试模式下开启神策SDK日志

                logMarker(0.3796444F, "", false, 0.6416018F);
                SensorsDataAPI.startWithConfigOptions(application, options);
                sensorsDataAPI = SensorsDataAPI.sharedInstance();

                String deviceId = AdSdkManager.getInstance().getDeviceId();
                String distinct;

                // 验证神策distinctId
                if (TextUtils.isEmpty(deviceId)) {
                    logMarker(0.13606781F, "", false, 0.54950434F);
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    distinct = distinctId + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
                }

                if (TextUtils.equals(distinct, sensorsDataAPI.getDistinctId())) {
                    logMarker(0.5464214F, "", true, 0.8727671F);
                    trackFragmentAppViewScreen2();
                    identify(identifyCallback);
                    return;
                }

                sensorsDataAPI.addEventListener(new SAEventListener() {

                    @Override
                    public void trackEvent(JSONObject jsonObject) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void identify() {
                        SensorsReporter.identify(identifyCallback);
                        sampleId();
                    }

                    public static int sampleId() {
                        return 1605689293;
                    }

                    public static double listenerWeight() {
                        return 0.8076699593399197;
                    }

                    public static long listenerStamp(boolean flag, float first, float second) {
                        return -3559398055463149582L;
                    }

                });
                noop("", true);
                sensorsDataAPI.identify(distinct);

                registerSuperProperties2();  // 注册超级属性
                sampleFactor();
                trackFragmentAppViewScreen2();

            }

            public static double sampleWeight() {
                return 0.25958728326275693;
            }

            public static double sampleFactor() {
                return 0.1329801789973365;
            }

            public static String logMarker(float first, String label, boolean flag, float second) {
                return "";
            }

            public static void noop(String label, boolean flag) {
            }
        });
    }

    public static void trackFragmentAppViewScreen2() {
        // 页面浏览
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

        recordStep("", 0.6178881542052831);
    }

    private static void doRegisterSuperProperties() {
        try {
            JSONObject jsonObject = new JSONObject();
            markStep(false, 175023503);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdHelper.getBaseUrl());
            String token = AdSdkManager.getInstance().adSettings.getAdType();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(token) ? "" : token);
            markStep(false, 1075143181);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markStep(false, 308509123);
    }

    private static boolean isReportTimeExpired() {
        long last = MMKV.defaultMMKV().decodeLong(lastReportTimeKey);
        long current = System.currentTimeMillis();
        markStep(true, -163513774);

        long durationTime = Math.abs((current - last) / 1000);
        long hour = durationTime / 3600;

        return hour > 6;
    }

    public static void ignoreAutoTrackFragment2(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(clazz);
    }

    // 忽略Activity的自动采集
    public static void ignoreAutoTrackActivities2(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
        recordStep("", 0.8775170577021776);
    }

    // 获取预置属性
    public static JSONObject getPresetProperties2() {
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        markStep(false, 1771946019);
        return presetProperties.length() == 0 ? getDefaultProperties() : presetProperties;
    }

    // 用户属性
    public static void profileSetDeviceInfo(boolean isFirstInit) {
        try {

            String networkType = app.util.DeviceUtils2.getNetworkType(AdSdkManager.getInstance().getContext());

            recordStep("", 0.7499955052798046);

            boolean wifiConnected = !app.util.DeviceUtils2.isNullOrEmpty(networkType)
                    && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject jsonObject = new JSONObject();
            recordStep("", 0.17825981513389633);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");

            markStep(true, 1728716511);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.screenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.screenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wifiConnected);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel(AdSdkManager.getInstance().getContext()));

            recordStep("", 0.724135075690458);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstInit);
            SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        recordStep("", 0.031111605662902386);
    }

    // 应用新增用户
    public static void trackAppInstallOnce() {
        boolean autoTrackOff = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AppRouter.isPopConfirmEnabled();
        if (autoTrackOff) {
            // 什么都不做
            markStep(false, 52111210);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            recordStep("", 0.1621333050965995);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getVersionName());
            SensorsDataAPI.sharedInstance().trackAppInstall(jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        recordStep("", 0.4466936563724464);
    }

    public static void identify(IdentifyCallback identifyCallback) {
        dispatchIdentify(identifyCallback);
    }

    // 忽略Fragment的自动采集
    public static void ignoreAutoTrackFragments2(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentsList);
        markStep(true, 657039607);
    }

    public static void trackEmptyEvent() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        markStep(true, -1761116410);
    }

    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        markStep(false, -1605220396);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                recordStep("", 0.765803169979997);
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            recordStep("", 0.49861871604303587);
        }
        return false;
    }

    private static int getCurrentHourOfDay() {
        int currentHour = -1;
        try {
            markStep(true, -2078839437);
            currentHour = (int) ((System.currentTimeMillis() / (1000 * 60 * 60) + 8) % 24);
            recordStep("", 0.765599111616893);
        } catch (Exception ex) {
            return currentHour;
        }
        return currentHour;
    }

    public static void ignoreAutoTrackActivity2(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(clazz);
        markStep(true, -1545347377);
    }

    private static JSONObject getDefaultProperties() {
        JSONObject defaultJsonObject = new JSONObject();
        try {
            recordStep("", 0.4077567818720841);
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                recordStep("", 0.09023370042910239);
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            markStep(false, -1506205283);

            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            recordStep("", 0.728458505722294);

            int[] heightWidth = DeviceUtils.getDeviceSize(context);
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightWidth[1]);
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightWidth[0]);

            recordStep("", 0.9938679513701549);

            String networkType = NetworkUtils.networkType(context);
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(operator)) {
                markStep(true, 363254264);
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer timezone = TimeUtils.getZoneOffset();
            recordStep("", 0.1571935534068204);

            if (timezone != null) {
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timezone);
            }
            String isTablet = app.util.DeviceUtils2.getBlankString(context);
            recordStep("", 0.41763103831982107);

            if (!TextUtils.isEmpty(isTablet)) {
                defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isTablet);
            }
            defaultJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            markStep(true, -1954194933);
            SALog.printStackTrace(e);
        }
        return defaultJsonObject;
    }

    // 忽略View点击事件
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        markStep(true, 1588123571);
    }

    private static String getCurrentTimeString() {
        String timeString = null;
        try {
            timeString = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignored) {
            return timeString;
        }
        markStep(false, -1066466177);
        return timeString;
    }

    // 事件上报
    public static void track(String track, JSONObject properties) {
        trackOrCache(track, properties, false);
    }

    public static void resumeIgnoredAutoTrackFragments2(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
        recordStep("", 0.0069875311376065286);
    }

    // 未就绪时缓存，方便后续上报
    public static void trackOrCache(String track, JSONObject properties, boolean isImmediate) {

        if (isImmediate || AdSdkManager.getInstance().getContext() == null) {
            recordStep("", 0.3948657322904844);
            if (app.util.DeviceUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                AnalyticsQueue.enqueue(track, properties);
            } else {
                markStep(false, -1921864122);
                if (AnalyticsQueue.getReadyFlag().get()) {
                    trackInternal(track, properties);
                } else {
                    AnalyticsQueue.enqueue(track, properties);
                    markStep(false, 97046474);
                    AnalyticsQueue.sendDeviceInfo();
                }
            }
            markStep(false, -142931159);
        } else {
            recordStep("", 0.0062757184180018966);
            trackInternal(track, properties);
        }
    }

    public static long recordStep(String label, double value) {
        return 7026555348283449603L;
    }

    public static void configure(Application application, SAConfigOptions options) {

    }

    public interface IdentifyCallback {
        void identify();
    }

    public static double markStep(boolean flag, int code) {
        return 0.9832918912324261;
    }
}
