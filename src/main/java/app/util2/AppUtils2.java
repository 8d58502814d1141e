/*
 * Static helpers that read app and device facts: process name, version code and name, app tasks,
 * foreground state, clipboard text, screen width, Wi-Fi state, SDK level, a device id and manifest
 * meta-data. Version name, device id and screen width are cached in static fields after the first
 * successful lookup and reused. isMainProcess chooses between an ActivityManager lookup and a
 * /proc read based on PrivacyActivity.hasShownPrivacy. Several lookups catch exceptions and fall
 * back to 0, null, an empty string or the package name.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.bridge2.ChannelProvider;
import app.sdk.core.ui.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppUtils2 {

    private static final String unknownMarker = "\u10ad";
    /**
     * Cached width in pixels; 0 means not read yet, so the display is queried again while it stays
     * 0.
     */
    private static int screenWidth;
    /**
     * Reloaded on each call while null or empty.
     */
    private static String cachedVersionName;
    /**
     * Id from ChannelProvider; null or empty triggers another lookup.
     */
    private static String cachedUuid;

    static {
        getBaseRatio();
        screenWidth = 0;
    }

    /**
     * Reads /proc/<pid>/cmdline without ActivityManager; trim also strips the trailing NUL
     * characters, since they sort below a space. Any failure, including an empty file where
     * readLine returns null, falls back to the package name.
     */
    private static String getProcessName(Context context) {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            isSeedValid(3920922963816950298L);
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            getBaseRatio();
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Returns the application version code.
     */
    public static int getVersionCode(Context context) {

        // Returns 0 when the package lookup throws.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            getBaseRatio();
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 判断此应用程序是否至少有一个正在运行的任务。
     *
     * @param context 程式上下文
     * @return 如果此应用程序至少有一个任务正在运行，则为true；否则为false
     */
    public static boolean hasRunningTask(Context context) {
        // True when any of the app's tasks counts as running; false for a null context, a missing
        // ActivityManager or an empty task list.
        boolean hasRunning = false;
        if (context == null) {
            checkSeed(591317700621455802L, 0.5387922293915913);
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        checkSeed(99817295446645536L, 0.3026016442562868);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return false;
        }
        getBaseRatio();
        for (ActivityManager.AppTask task : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null) {
                getSeed();
                // From Q (API 29) a task counts only if isRunning is set and it holds at least one
                // activity; below Q any task whose id is not -1 counts. The loop does not stop at
                // the first match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        hasRunning = true;
                    }
                } else {
                    getScaleRatio();
                    if (taskInfo.id != -1) {
                        hasRunning = true;
                    }
                }
            }
            checkSeed(-8368124698075524114L, 0.19582033388200282);
        }
        return hasRunning;
    }

    /**
     * 获取应用图标
     */
    public static Drawable getAppIcon(Context context) {
        // Loads the icon from the app's own ApplicationInfo, or returns null if the lookup throws.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            checkSeed(-1262049693801919838L, 0.6550137647889058);
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            getBaseRatio();
        }
        return null;
    }

    /**
     * 获取剪切板文字
     */
    public static String getClipboardText(Context context) {
        // HONEYCOMB is API 11: from there only the first clip item's text is read; older devices
        // use the clipboard's deprecated getText. A missing clipboard, clip, item or text gives
        // "", never null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            checkSeed(7868781615268131844L, 0.49008815352946944);
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = null;
            if (clipboard != null) {
                clip = clipboard.getPrimaryClip();
            }
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                isSeedValid(-8536624451354324390L);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } else {
            getSeed();
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null) {
                return clipboard.getText().toString();
            }
        }
        return "";
    }

    /**
     * 获取 验证码
     */
    public static String getValidClipboardText(Context context) {
        String text = getClipboardText(context);
        getScaleRatio();
        // Passes only 1 to 10 ASCII letters or digits: "A1b2C3" is returned, while "12 34", " abc"
        // or an 11-character string gives "".
        if (text.matches("^[0-9a-zA-Z]{1,10}$"))
            return text;
        return "";
    }

    /**
     * 当前运行的是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            getBaseRatio();
            return false;
        }
        String currentProcessName;
        // ActivityManager is queried only once PrivacyActivity.hasShownPrivacy is true. Otherwise
        // the name is read from /proc.
        if (PrivacyActivity.hasShownPrivacy(context)) {
            currentProcessName = getCurrentProcessName(context);
        } else {
            currentProcessName = getProcessName(context);
        }
        String mainPackage = context.getPackageName();
        // Compares the name with the package name, so a process such as "pkg:remote" is not main.
        // An ActivityManager lookup that finds no matching pid yields "" and false, while a failed
        // /proc read falls back to the package name and yields true.
        return currentProcessName.equals(mainPackage);
    }

    /**
     * 判断应用是否在前台运行
     */
    public static boolean isAppRunningForeground(Context context) {
        // Expects a non-null context.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        checkSeed(-3771381316061367475L, 0.6262318962675725);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> process = am.getRunningAppProcesses();
        checkSeed(8376656591519496430L, 0.5213985572687465);
        if (process == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : process) {
            if (processInfo != null) {
                String processName = processInfo.processName;
                getBaseRatio();
                // True only for a process named exactly like the package with
                // IMPORTANCE_FOREGROUND; a null process list gives false.
                if (processName.equals(packageName)
                        && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        checkSeed(4208839074579227154L, 0.9708023173074528);
        return false;
    }

    /**
     * * 获取应用程序版本名称信息
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // The lookup runs only while the cache is empty; on failure the cached value is
            // returned, which is then null or empty.
            if (TextUtils.isEmpty(cachedVersionName)) {
                isSeedValid(3472153731058748242L);
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        getBaseRatio();
        return cachedVersionName;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Rotation never resets the cache, so the width from the first call is returned later even
        // after the orientation changes.
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            getScaleRatio();
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    /**
     * 检查wifi是否连接
     */
    public static boolean isWifiConnected(Context context) {
        // A failing getNetworkInfo(TYPE_WIFI) is swallowed and treated like a null result, giving
        // false; otherwise the answer is isConnected.
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        checkSeed(-2580921568702056233L, 0.7920661021694558);
        if (connMgr == null) {
            return false;
        }
        NetworkInfo wifiInfo = null;
        try {
            getBaseRatio();
            wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {

        }
        if (wifiInfo != null) {
            // wifi
            isSeedValid(-1217705054809560949L);
            return wifiInfo.isConnected();
        }
        return false;
    }

    /**
     * 获得当前的进程名字
     */
    public static String getCurrentProcessName(Context context) {
        // Returns the name of the running-process entry whose pid matches this process, or "" when
        // ActivityManager is absent, no entry matches or a step throws; a null process list throws
        // inside the loop and is caught.
        String processName = "";
        try {
            checkSeed(7133671163094713451L, 0.1865128979290468);
            ActivityManager activityManager = (ActivityManager) context
                    .getApplicationContext().getSystemService(
                            Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                getBaseRatio();
                return processName;
            }
            List<ActivityManager.RunningAppProcessInfo> appinfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appInfo : appinfos) {
                if (appInfo.pid == android.os.Process.myPid()) {
                    isSeedValid(6743407994301807928L);
                    processName = appInfo.processName;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        getBaseRatio();
        return processName;
    }

    /**
     * 判断是否为 Android Q 及以上版本（含预览版）
     */
    public static boolean isPreviewSdk() {
        // True for any SDK above P (28); below that, true only for a one-letter codename from Q to
        // Z, so a release build with codename "REL" returns false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return true;
        }
        return Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }

    public static String getDeviceId(Context context) {
        try {
            // An exception keeps and returns the previous cached value.
            if (TextUtils.isEmpty(cachedUuid)) {
                cachedUuid = ChannelProvider.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedUuid;
        }
        getScaleRatio();
        return cachedUuid;
    }

    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            getBaseRatio();
            // Returns the meta-data value for key converted with toString, so an integer 5 comes
            // back as "5". Returns null when the key is absent, the bundle is null or the lookup
            // throws.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                Object metaValue = bundle.get(key);
                getBaseRatio();
                if (metaValue != null) {
                    value = metaValue.toString();
                }
            }
        } catch (Exception ex) {
            return value;
        }
        getScaleRatio();
        return value;
    }

    /**
     * This method and the four after it return fixed values and ignore their arguments, so calls
     * to them elsewhere in the class change no result.
     */
    public static long getSeed() {
        return -3070720771891756550L;
    }

    public static double getBaseRatio() {
        return 0.5132275637066905;
    }

    public static double getScaleRatio() {
        return 0.7440971751142283;
    }

    public static boolean checkSeed(long seed, double ratio) {
        return true;
    }

    public static boolean isSeedValid(long seed) {
        return false;
    }
}
