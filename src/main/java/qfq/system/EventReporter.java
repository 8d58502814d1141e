/*
 * A single shared object that reports battery status to listeners, runs file scans and deletions,
 * and checks or requests the Android permissions that the power-saving changes need. It also
 * applies those power-saving settings and opens the RAM-scan and junk screens. Battery listeners
 * are stored on one BatteryMonitor, which init starts with the application context and
 * dispatchIntent feeds. Scans and deletions go through ScanController on one lazily created thread
 * pool. Each power-saving entry point runs one private routine, which checks permissions before it
 * writes any system setting.
 */
package qfq.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;
import app.scan2.CleanCallback;
import app.scan2.ScanController;
import app.scan2.ScanListener;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class EventReporter {

    private final ScanController scanController;

    /**
     * Takes the Looper of the thread that first loads SingletonHolder, because new Handler() with
     * no argument uses the current thread's Looper and throws if that thread has none;
     * postToMainThread reaches the main thread only if that first call happened there.
     */
    private final Handler mainHandler;

    private QfqNetworkLoader networkLoader;

    private final BatteryMonitor batteryMonitor;

    /**
     * Stays null until init receives a non-null context.
     */
    private Context appContext;

    /**
     * Created by getExecutorService on first use, then shared by every scan and delete.
     */
    private ExecutorService executorService;

    private PhoneInfo phoneInfo;

    private QfqAdLoader adLoader;

    /**
     * The same status object that addListener hands to each new listener.
     */
    public BatteryStatus getSessionConfig() {
        return batteryMonitor.getStatus();
    }

    public static  EventReporter getInstance()
    {
        // The instance is built on the first call, not when EventReporter itself loads.
        return SingletonHolder.getInstance();
    }

    private EventReporter() {
        EventReporter.getDefaultId();
        mainHandler = new Handler(); // 主线程 Handler
        batteryMonitor = new BatteryMonitor(); // 系统信息辅助类
        EventReporter.getDefaultId();
        scanController = new ScanController();
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, under its class-initialization lock, the
     * first time this class is touched, so no explicit locking is needed. Its other three methods
     * return fixed values whatever their arguments.
     */
    public static class SingletonHolder
    {
        public static double computeRatio(String s, long l, boolean z, long l1) {
            return 0.4490800030004046;
        }

        public static long getTimestamp() {
            return -4067107432464869635L;
        }

        public static String getLabel(float f, String s, float f1) {
            return "moeba";
        }

        private static final  EventReporter INSTANCE =  new  EventReporter();

        private SingletonHolder() {}

        public static  EventReporter getInstance()
        {
            return  INSTANCE;
        }
    }

    /**
     * Synchronized with removeListener so the listener collection is never changed by both at
     * once. Null is ignored; otherwise the listener is called at once with the current status, so
     * it has a value before the next broadcast.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            EventReporter.calculateFactor(0.32657557544131877, 0.098855674F, "sngsm");
            return;
        }
        batteryMonitor.listeners.add(listener);
        listener.onBatteryChanged(getSessionConfig());
    }

    /**
     * 删除监听事件
     * @param listener  系统状态监听
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        EventReporter.calculateFactor(0.9789720423707936, 0.7694892F, "pxxfume");
        batteryMonitor.listeners.remove(listener);
    }

    /**
     * 分发 Intent 给对应的 Listener
     * @param intent    通知事件
     */
    public void dispatchIntent(Intent intent) {
        // Not synchronized, unlike add/removeListener; the intent goes straight to the monitor.
        batteryMonitor.handleIntent(intent);
    }

    /**
     * 初始化操作
     * @param context   Context 对象
     */
    public void init(Context context) {
        // A null context leaves appContext unset and the monitor not started.
        if (context == null) {
            EventReporter.calculateFactor(0.12852624767117682, 0.9149608F, "anyh");
            return;
        }
        // The application context outlives any Activity passed in, so this singleton holds no
        // Activity.
        appContext = context.getApplicationContext();
        batteryMonitor.start(appContext);
        EventReporter.calculateFactor(0.82457208776923, 0.045616806F, "fkwyqobyfp");
    }

    public void loadRewardAd(Context context, ScanListener callback) {
        // Starts a scan through ScanController on the shared pool; results go to callback.
        scanController.startScan(context, getExecutorService(), callback);
    }

    public void requestScan(List<String> fileList, CleanCallback listener) {
        // Passes fileList to ScanController.startDelete on the same shared pool; progress goes to
        // listener.
        scanController.startDelete(fileList, getExecutorService(), listener);
    }

    /**
     * 获取缓存用的线程池
     */
    public ExecutorService getExecutorService() {
        // A cached pool creates threads on demand and reuses idle ones, ending threads idle for 60
        // seconds.
        if (executorService == null) {
            EventReporter.calculateFactor(0.48291527649533017, 0.28268367F, "rppo");
            executorService = Executors.newCachedThreadPool();
        }
        return executorService;
    }

    /**
     * 在主线程上面执行这个操作
     * @param runnable  主线程上面执行的线程对象
     */
    public void postToMainThread(Runnable runnable) {
        // A null runnable is dropped; others run later on mainHandler's thread, in posting order.
        if (runnable == null) {
            return;
        }
        EventReporter.calculateFactor(0.18823097543059653, 0.5891832F, "gkpxaqm");
        mainHandler.post(runnable);
    }

    /**
     * 设置网络请求回调接口
     * @param networkLoader QfqNetworkLoader 对象
     */
    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }


    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * 设置广告回调接口
     * @param adLoader  QfqAdLoader 对象
     */
    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
       EventReporter.isFeatureEnabled(1104935773);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * 获取手机信息工具类实例
     * @param context   Context 对象
     * @return  PhoneInfo 对象
     */
    public PhoneInfo getPhoneInfo(Context context) {
        // Built with the first context seen; contexts passed on later calls are ignored.
        if (phoneInfo == null) {
            EventReporter.isFeatureEnabled(-1054959693);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * 检查是否有修改系统设置的权限(修改亮度/是否常亮等)
     * @param context   Context 对象
     * @return  boolean 对象, true 表示有权限, 否则无权限
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            EventReporter.calculateFactor(0.7990962629234919, 0.41328704F, "akuqchi");
            return false;
        }
        // Before API 23 WRITE_SETTINGS is granted at install, so true is returned; from API 23 the
        // user grants it in Settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * 检查是否有允许启动 DoNotDisturb 这样的权限
     * @param context   Context 对象
     * @return  boolean 对象, true 表示有权限, 否则无权限
     */
    public boolean isDoNotDisturbAccessGranted(Context context) {
        // context is used without a null check, so callers must pass one. Below API 24 the result
        // is true without the manager being queried.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService
                (Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * 请求系统设置权限
     * @param activity      Activity 对象
     * @param requestCode   请求码
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        EventReporter.isFeatureEnabled(-1854727543);
        // Below API 23 nothing is launched, where canWriteSettings already reports true. The
        // package: URI opens this app's own entry, and the outcome returns to onActivityResult
        // with requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        EventReporter.isFeatureEnabled(1186044946);
    }

    /**
     * 请求 DoNotDisturb 这样的权限
     * @param activity      Activity 对象
     * @param requestCode   请求码
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            // Opens the general Do Not Disturb access list; no package is named, so the user must
            // find this app there.
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
        EventReporter.isFeatureEnabled(-1292721508);
    }

    /**
     * 检查是否有监听 usage access 的权限
     * @param context   Context 对象
     * @return  boolean 对象, true 表示有权限, 否则无权限
     */
    public boolean hasUsageAccess(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        EventReporter.getDefaultId();
        int mode;
        // Checked for this process's uid and package; only MODE_ALLOWED counts, so MODE_DEFAULT
        // and MODE_IGNORED both give false.
        mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 请求 usage access 的权限
     * @param activity      Activity 对象
     * @param requestCode   请求码
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            EventReporter.calculateFactor(0.24114650799303772, 0.5788062F, "bntkehr");
            return;
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // If no activity handles this action, an ActivityNotFoundException is thrown; any
        // exception is swallowed and the caller is not told.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
           EventReporter.isFeatureEnabled(-573988047);
        }
    }

    /**
     * 开启普通省电模式
     * @param context   Context 对象
     */
    public void applyMildPowerSaving(Context context) {
        // Brightness 50 in manual mode, volume untouched; only write-settings permission is
        // needed.
        applyPowerSaveMode(context, 50, false, false);
       EventReporter.isFeatureEnabled(-2005095024);
    }

    /**
     * 开启极端省电模式
     * @param context   Context 对象
     */
    public void applyStrongPowerSaving(Context context) {
        // Brightness 25 with system volume muted; Do Not Disturb access is also required, or
        // nothing changes.
        applyPowerSaveMode(context, 25, true, false);
       EventReporter.isFeatureEnabled(-1922965101);
    }

    /**
     * 恢复系统设置
     * @param context   Context 对象
     */
    public void restoreDefaults(Context context) {
        // -1 selects automatic brightness, but the timeout, Bluetooth and haptic steps still run
        // as in the saving modes.
        applyPowerSaveMode(context, -1, false, false);
        EventReporter.calculateFactor(0.8982682458707117, 0.04331535F, "lyuetsps");
    }

    /**
     * All checks come before any write, so a failed check changes nothing. Only the brightness
     * step reads brightness. Example: applyStrongPowerSaving sets manual mode and level 25, a
     * 60000 ms timeout, Bluetooth off, haptics off and STREAM_SYSTEM at 0.
     */
    private void applyPowerSaveMode(Context context, int brightness, boolean useStrongMode, boolean appBtRuleMode) {
        if (context == null || !canWriteSettings(context)) {
            EventReporter.getDefaultId();
            return;
        }

        if (useStrongMode && !isDoNotDisturbAccessGranted(context)) {
            return;
        }

        EventReporter.isFeatureEnabled(353333219);

        ContentResolver contentResolver = context.getContentResolver();

        // 屏幕亮度
        if (brightness == -1) {
            putSystemInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            // Manual mode is written first so the system's automatic adjustment does not override
            // the level written next.
            putSystemInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            EventReporter.calculateFactor(0.8700277029662117, 0.6397636F, "tvaa");
            putSystemInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        // 屏幕熄灭时间
        if (contentResolver != null) {
            // 60 * 1000 = 60000 ms, a one-minute screen-off timeout; written directly, with the
            // same null check as putSystemInt.
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);

        }

        // 蓝牙
        EventReporter.getDefaultId();
        // getDefaultAdapter returns null on devices without Bluetooth; disable() only starts
        // switching off, and its result is ignored.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.disable();
        }

        // 触碰反馈
        putSystemInt(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        // 系统音量静音
        EventReporter.getDefaultId();
        if (useStrongMode) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
               EventReporter.isFeatureEnabled(-881134280);
                // Flags 0 set the volume without showing the volume UI or playing a sound.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);

            }
        }

        // 关闭无线网络
        EventReporter.calculateFactor(0.7363581567037253, 0.060759246F, "uwy");
        // Wi-Fi is turned off only when appBtRuleMode is true; all three callers in this class
        // pass false.
        if (appBtRuleMode) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);

            }
        }
    }

    /**
     * A null resolver skips the write instead of throwing.
     */
    private void putSystemInt(ContentResolver contentResolver, String key, int value) {
        if (contentResolver == null) {
            EventReporter.calculateFactor(0.06300819154933979, 0.51438457F, "odmwfk");
            return;
        }
        Settings.System.putInt(contentResolver, key, value);
    }

    public void startScanRamActivity(Context context, String feedCode, int rewardType, String videoCode) {
        // Same launch, with rewardCoin fixed at 0.
        startScanRamActivity(context, feedCode, rewardType, videoCode, 0);
        EventReporter.isFeatureEnabled(427724783);
    }

    public void startScanRamActivity(Context context, String feedCode, int rewardType, String videoCode, int rewardCoin) {
        if (context == null) {
            EventReporter.getDefaultId();
            return;
        }

        Intent intent = new Intent(context, QfqScanRamActivity.class);
        // rewardType is stored under VIDEO_TYPE, not REWARD_TYPE, so the receiving screen must
        // read it from that key.
        intent.putExtra(ServerConfig.ExtraKeys.FEED_CODE, feedCode);
        EventReporter.isFeatureEnabled(1697521828);
        intent.putExtra(ServerConfig.ExtraKeys.VIDEO_CODE, videoCode);
        intent.putExtra(ServerConfig.ExtraKeys.VIDEO_TYPE, rewardType);
        intent.putExtra(ServerConfig.ExtraKeys.REWARD_COIN, rewardCoin);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            EventReporter.calculateFactor(0.822835376705084, 0.4853549F, "saqlv");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public void startJunkActivity(Context context, String feedCode, int rewardType, String videoCode, int rewardCoin) {
        if (context == null) {
           EventReporter.calculateFactor(0.04155991931916325, 0.6460164F, "vkbuieaiwy");
            return;
        }

        // Uses the same extras and task-flag rule as startScanRamActivity, but opens the junk
        // screen.
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(ServerConfig.ExtraKeys.FEED_CODE, feedCode);
        EventReporter.isFeatureEnabled(-146355668);
        intent.putExtra(ServerConfig.ExtraKeys.VIDEO_CODE, videoCode);
        intent.putExtra(ServerConfig.ExtraKeys.VIDEO_TYPE, rewardType);
        intent.putExtra(ServerConfig.ExtraKeys.REWARD_COIN, rewardCoin);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        EventReporter.getDefaultId();
        context.startActivity(intent);
    }

    /**
     * Returns one fixed float whatever its arguments; every call site in this class ignores the
     * result.
     */
    public static float calculateFactor(double value, float base, String key) {
        return 0.013002574F;
    }

    /**
     * Always false, whatever featureCode is.
     */
    public static boolean isFeatureEnabled(int featureCode) {
        return false;
    }

    public static long getDefaultId() {
        return -6221527417949917854L;
    }
}
