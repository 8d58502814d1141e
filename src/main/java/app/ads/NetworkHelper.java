/*
 * Gathers facts about the app and device for callers: manifest metadata, version name and code,
 * app icon, clipboard text, process name, task and foreground state, Wi-Fi state, SDK level and
 * screen width. Version name, channel and screen width are kept in static fields after the first
 * successful read and returned from there, so later changes are not seen. isMainProcess finds the
 * process name one of two ways: through the ActivityManager process list once PrivacyActivity
 * reports the privacy screen as shown, and from the /proc cmdline file before that. Several
 * methods catch exceptions and fall back to null, an empty string, zero or false.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.sdk.core.ui.PrivacyActivity;

import app.ads2.AdHelper;

public class NetworkHelper {
    /**
     * The cached channel and version name start as null, and an empty cached value counts as
     * unset, so it is fetched again. A screen width of 0 means not yet measured.
     */
    private static String cachedChannel = null;
    private static String cachedVersionName = null;
    private static int screenWidth = 0;
    private static final String DEFAULT_VALUE = "\u3e76";

    /**
     * Returns the manifest meta-data value for key through toString, so integer or boolean entries
     * come back as text. Returns null when the key is absent or the lookup fails.
     */
    public static String getMetaDataString(Context context, String key) {
        String result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                Object value = metaData.get(key);
                if (value != null) {
                    result = value.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Repeats the lookup on each call while the cache is null or empty. On failure it returns
     * whatever is cached, which may be null.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Returns true when at least one of this app's tasks counts as alive. On API 29 and later a
     * task must be running and hold at least one activity; on older levels any task whose id is
     * not -1 counts. A null context, a missing service or an empty task list gives false.
     */
    public static boolean hasRunningTask(Context context) {
        boolean running = false;
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks != null && !appTasks.isEmpty()) {
            for (ActivityManager.AppTask appTask : appTasks) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (taskInfo != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            running = true;
                        }
                    } else if (taskInfo.id != -1) {
                        running = true;
                    }
                }
            }
        }
        return running;
    }

    /**
     * Returns the text of the first clipboard item, or an empty string. Clips whose first item has
     * no text, such as URI-only clips, also give an empty string. On Android 10 and later the
     * system hands out no clip unless the app has input focus, which also gives an empty string.
     */
    public static String getClipboardText(Context context) {
        String text = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                android.content.ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    text = item.getText().toString();
                }
            }
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null) {
                text = clipboard.getText().toString();
            }
        }
        return text;
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Accepts only 1 to 10 ASCII letters or digits with nothing else. For example, "AB12cd" is
     * returned, while "AB-12" or an 11-character string gives "". The text is not trimmed, so "
     * AB12" also fails.
     */
    public static String getClipboardCode(Context context) {
        String result = getClipboardText(context);
        return result.matches("^[0-9a-zA-Z]{1,10}$") ? result : "";
    }

    /**
     * Takes the channel from AdHelper.getAppId and keeps the first non-empty result.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = AdHelper.getAppId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedChannel;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, which holds the process name followed by NUL
     * bytes; trim strips those because they rank below a space. Any error, including an empty file
     * where readLine returns null, falls back to the package name.
     */
    private static String readProcessName(Context context) {
        try {
            int pid = Process.myPid();
            File procFile = new File("/proc/" + pid + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(procFile));
            String name = reader.readLine();
            reader.close();
            return name.trim();
        } catch (Exception e) {
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * The main process carries exactly the package name, while other processes of the app add a
     * suffix such as ":remote". Before the privacy screen has been shown, only the /proc file is
     * read, so no ActivityManager process query is made. An empty name from getCurrentProcessName
     * yields false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String processName;
        boolean privacyAgreed = PrivacyActivity.hasShownPrivacy(context);
        if (privacyAgreed) {
            processName = getCurrentProcessName(context);
        } else {
            processName = readProcessName(context);
        }
        String packageName = context.getPackageName();
        return processName.equals(packageName);
    }

    /**
     * Scans the running app processes for this pid. Returns "" when none matches or the call
     * fails; a null list throws inside the loop, and that is caught.
     */
    public static String getCurrentProcessName(Context context) {
        String result = "";
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                int pid = Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo appInfo : appList) {
                    if (appInfo.pid == pid) {
                        result = appInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Checks only the Wi-Fi network entry. An exception from the lookup is ignored and read as not
     * connected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        try {
            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    // true on API 29+, or on older API levels with a single-letter preview codename Q..Z
    public static boolean isPreReleaseSdk() {
        boolean isPreReleaseRange = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return true;
        }
        String codeName = Build.VERSION.CODENAME;
        // A one-letter codename marks a preview build. Release builds report "REL", which fails
        // the length test.
        if (codeName.length() == 1) {
            char codeChar = codeName.charAt(0);
            if (codeChar >= 'Q' && codeChar <= 'Z') {
                isPreReleaseRange = true;
            }
        }
        return isPreReleaseRange;
    }

    /**
     * Looks for a process named exactly after the package with IMPORTANCE_FOREGROUND, so processes
     * whose names carry a suffix are not considered. A null process list gives false.
     */
    public static boolean isAppProcessForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process != null && process.processName.equals(packageName)) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Measures once through the default display and caches the pixel width in a static field. A
     * later rotation or window resize is therefore not reflected for the rest of the process's
     * life.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }
}
