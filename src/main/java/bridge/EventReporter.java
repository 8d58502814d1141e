package bridge;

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

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DisplayHelper;
import app.util.DeviceUtils2;
import app.util.PermissionUtils2;
import app.util6.AppRouter;
import app.util.StringUtils2;
import app.ads4.AdSdkManager;
import ads.factory.AnalyticsReporter;
import api.ApiClient;

import app.report.event.SensorEventJson;

public class EventReporter {

    /**
     * Public constant for other classes; nothing in this class reads it.
     */
    public static final String sampleTrackClassName = codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned in the static initializer, so runOnMainThread can post to it from the first static
     * call on.
     */
    private static Handler mainHandler;

    public static final String propertyKey = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key under which recordLastCheckTime writes and isTimeToReport reads the last check time
     * in epoch milliseconds.
     */
    private static final String lastCheckKey = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cache filled on the first getDateFormat call and reused afterwards.
     */
    private static SimpleDateFormat dateFormat;

    public static void applyConfigOptions(Application app, SAConfigOptions saConfigOptions) {

    }

    /**
     * Re-registers the channel id and app id super properties; initSensorsSdk calls this after
     * identify, so later events carry them.
     */
    public static void refreshSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Returns an empty string unless PermissionUtils2 reports the permission granted; any
     * exception from the lookup is swallowed and the empty string kept. The value returned is
     * DeviceUtils2.getCarrierName's result.
     */
    private static String getSafeDeviceId(Context ctx) {
        String deviceId = "";
        if (PermissionUtils2.isPermissionGranted(ctx)) {
            try {
                deviceId = DeviceUtils2.getCarrierName(ctx);
            } catch (Exception ignored) {
            }
        }
        return deviceId;
    }

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the fallback map for getPresetProperties2 from SDK utilities and the AdSdkManager
     * context. Each put depends on the ones before it in the try block, so an exception partway
     * returns the properties gathered so far instead of throwing.
     */
    private static JSONObject getDefaultProperties() {
        JSONObject properties = new JSONObject();
        try {
            final Context ctx = AdSdkManager.getInstance().getContext();

            // 获取 HarmonyOS 版本号
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects the first fixed OS label and that version;
            // otherwise a second fixed label is paired with DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(ctx));
            // The size array is written with index 1 first and index 0 second, under two separate
            // keys.
            int[] displayMetrics = DeviceUtils.getDeviceSize(ctx);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), displayMetrics[1]);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), displayMetrics[0]);

            String networkType = NetworkUtils.networkType(ctx);
            // Stores a boolean saying whether the network type equals one fixed string, and then
            // the raw type under its own key.
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));

            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            // Operator, zone offset and the settings value are each written only when present, so
            // their keys can be missing from the result.
            String operator = SensorsDataUtils.getOperator(ctx);
            if (!TextUtils.isEmpty(operator)) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }

            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(ctx));

            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String channels = DeviceUtils2.getSettingsValue(ctx);
            if (!TextUtils.isEmpty(channels)) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), channels);
            }

            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(ctx));
        } catch (Exception e) {
            // Errors go to the SDK logger only; the caller still gets a usable, possibly partial,
            // object.
            SALog.printStackTrace(e);
        }
        return properties;
    }

    /**
     * Sends device details through profileSetOnce, which in the Sensors SDK sets only the profile
     * properties that are not set yet. dateChange is stored as given. Only JSONException is
     * caught; other runtime exceptions reach the caller.
     */
    public static void profileSetDeviceInfo(boolean dateChange) {
        try {
            String networkType = DeviceUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            // True only when the network type is non-empty and equals one fixed string; a null or
            // empty type gives false.
            boolean isDefaultNetworkReport = !DeviceUtils2.isNullOrEmpty(networkType) && networkType.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject properties = new JSONObject();
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // SDK level and screen sizes are stored as strings, not numbers.
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), isDefaultNetworkReport);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeDeviceId(AdSdkManager.getInstance().getContext()));
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), dateChange);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The work runs inside runOnMainThread. The IllegalArgumentException for an empty device id is
     * thrown to the caller when this is called on the main thread; from another thread it is
     * thrown later inside the posted Runnable on the main looper.
     */
    public static void initSensorsSdk(final Application app, final boolean isDebugMode,
                                      final String tenantId, final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String uriPrefix = isDebugMode ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                SAConfigOptions configOptions = new SAConfigOptions(uriPrefix);
                // Log output is enabled only in debug mode, and debug mode also selects the first
                // of the two fixed server URI prefixes.
                configOptions.setAutoTrackEventType(15)
                        .enableLog(isDebugMode);

                configOptions.enableJavaScriptBridge(true);
                configOptions.enableTrackAppCrash();
                configOptions.enableLog(isDebugMode);
                SensorsDataAPI.startWithConfigOptions(app, configOptions);
                SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The distinct id is the tenant id, a fixed separator and the device id joined in
                // that order.
                String id = tenantId + codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
                // When the SDK already holds this id, identify and the listener are skipped and
                // the callback fires at once; refreshSuperProperties is not called on this path.
                if (TextUtils.equals(id, sensors.getDistinctId())) {
                    trackFragmentScreen();
                    notifyIdentify(identifyCallback);
                    return;
                }

                // Only identify() does anything: the callback waits for the SDK to report the
                // identify that sensors.identify(id) below triggers. The listener is added before
                // identify so that event is not missed.
                sensors.addEventListener(new SAEventListener() {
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
                        notifyIdentify(identifyCallback);
                    }
                });
                sensors.identify(id);
                refreshSuperProperties();
                trackFragmentScreen();
            }
        });
    }

    /**
     * Callers may pass null; the callback then does nothing.
     */
    public static void notifyIdentify(IdentifyCallback identifyCallback) {
        runIdentifyCallback(identifyCallback);
    }

    /**
     * Always runs the callback on the main thread, synchronously if already there, otherwise
     * through mainHandler.
     */
    private static void runIdentifyCallback(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    /**
     * Callback fired on the main thread once the SDK distinct id matches the one built in
     * initSensorsSdk.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * This method and the ignore and resume methods below each forward one argument to the
     * matching SDK auto-track call on the shared instance, and add no state of their own.
     */
    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentList);
    }

    public static void resumeIgnoredFragment(Class<?> fragmentIgnore) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragmentIgnore);
    }

    /**
     * Falls back to getDefaultProperties when the SDK returns an empty object, so callers always
     * get device fields when the SDK has none.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        return properties.length() == 0 ? getDefaultProperties() : properties;
    }

    public static void trackAppInstall2() {
        // The install event is skipped only when all three hold: the manufacturer matches one
        // fixed name ignoring case, the API level is 25 (N_MR1) or lower, and
        // AppRouter.isPopConfirmEnabled() is true.
        if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AppRouter.isPopConfirmEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // The install event carries the channel from ChannelProvider; exceptions are printed
            // and the event dropped.
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelProvider.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void enableFragmentTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    /**
     * Sends a fixed event name with no data through the non-fallback path of
     * trackEventWithFallback.
     */
    public static void trackAppOpen() {
        trackEvent2(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void ignoreViewType2(Class viewClazz) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewClazz);
    }

    /**
     * The stored time moves forward only after the window has passed, so repeated calls inside the
     * window leave it unchanged.
     */
    private static void recordLastCheckTime() {
        if (isTimeToReport()) {
            long currentMillis = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastCheckKey, currentMillis);
        }
    }

    // More than six hours since the stored check time
    private static boolean isTimeToReport() {

        // A missing key decodes as 0, so the first check after install counts as overdue.
        long lastTimeStamp = MMKV.defaultMMKV().decodeLong(lastCheckKey);
        // abs means a stored time in the future also counts once it is far enough away.
        long diffSeconds = Math.abs((System.currentTimeMillis() - lastTimeStamp) / 1000);
        // Integer division drops the remainder: 24,000 s gives 6 hours and false, 25,200 s gives 7
        // and true, so at least seven full hours must pass.
        long diffHours = diffSeconds / 3600;
        return diffHours > 6;
    }

    /**
     * Events sent here take the direct path whenever a context exists.
     */
    public static void trackEvent2(String eventName, JSONObject object) {
        trackEventWithFallback(eventName, object, false);
    }

    /**
     * With isFallback false and a context present, the event is sent at once. Otherwise it is
     * queued when the distinct id is empty or the context is null. If both exist but
     * AnalyticsReporter has not set its uploaded flag, the event is queued and a device info
     * report is started. The event is sent directly only once that flag is set.
     */
    public static void trackEventWithFallback(String eventName, JSONObject data, boolean isFallback) {
        if (isFallback || AdSdkManager.getInstance().getContext() == null) {
            if (DeviceUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) ||
                    AdSdkManager.getInstance().getContext() == null) {
                // The context is read a second time here, so the first branch also covers the case
                // where isFallback is true and there is no context.
                AnalyticsReporter.enqueue(eventName, data);
            } else if (!AnalyticsReporter.getUploadedFlag().get()) {
                AnalyticsReporter.enqueue(eventName, data);
                AnalyticsReporter.reportDeviceInfo();
            } else {
                sendEventDirectly(eventName, data);
            }
        } else {
            sendEventDirectly(eventName, data);
        }
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs right away, before this
     * method returns; from any other thread it is posted and runs later.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // Hour of the day in UTC+8
    private static int getTimeZoneHour() {
        try {
            long currentMillis = System.currentTimeMillis();
            // Adds eight hours and takes whole hours mod 24: at epoch 0, 28,800,000 ms gives 8,
            // and 8 % 24 is 8. The catch returns -1.
            long utcMillis = currentMillis + (8 * 60 * 60 * 1000);
            return (int) ((utcMillis / (60 * 60 * 1000)) % 24);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Built once with a fixed pattern and time zone, then returned from the static field on every
     * later call.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Returns null if getting or using the formatter throws.
     */
    private static String formatCurrentTime() {
        String formattedTime = null;
        try {
            SimpleDateFormat simpleDateFormat = getDateFormat();
            long currentTimeMillis = System.currentTimeMillis();
            formattedTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return formattedTime;
    }

    /**
     * Wraps the name and data in a SensorEventJson and passes it to ApiClient.send with null for
     * both other arguments; the data may be null, as with trackAppOpen.
     */
    private static void sendEventDirectly(String eventName, JSONObject data) {
        SensorEventJson sensorEventJson = new SensorEventJson();
        sensorEventJson.setEventName(eventName);
        sensorEventJson.setSensorData(data);
        ApiClient.getInstance().send(sensorEventJson, null, null);
    }

    /**
     * Super properties registered here are attached by the SDK to later events. An empty app id is
     * stored as an empty string so the key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject rootJson = new JSONObject();
            rootJson.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelProvider.getChannelId());
            String appId = AdSdkManager.getInstance().appConfig.getAppId();
            rootJson.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(appId) ? "" : appId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(rootJson);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds this process's pid among the running app processes and compares that process's name
     * with the package name; false when the pid is not listed.
     */
    private static boolean isMainProcess(final Application application) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        return false;
    }
    /**
     * Returns null when there is no config model or when the key matches none of the three fixed
     * keys; each match returns one field of the config model.
     */
    private static String getConfigValue(String key){
        if (AdSdkManager.getInstance().getConfigModel() == null) {
            return null;
        }
        if (key.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getConfigModel().getAid();
        }

        else if (key.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getConfigModel().getAb_test_groups();
        } else if (key.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getConfigModel().getPlatform_str();
        }

        return null;

    }
}
