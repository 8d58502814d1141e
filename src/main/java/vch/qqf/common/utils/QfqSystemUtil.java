/*
 * Reads facts about the running process and the installed package. The process name comes through
 * three fallbacks, and the main-process check is built on it. The class also reads manifest
 * meta-data and the version name and code. Every public method accepts a null context and answers
 * with an empty, null or 0 default instead of throwing.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Process, package and manifest meta-data helpers.
 */
public final class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    /**
     * The name of the current process, e.g. "com.example" or "com.example:channel"; the empty
     * string when it cannot be read.
     */
    public static String getProcessName(Context context) {
        String name = null;
        // From API 28 the name comes straight from Application.getProcessName, without asking the
        // ActivityManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        // Before API 28, or when that gave nothing, the running-process list is searched for this
        // pid. The service and its list may both be null, and both are checked.
        if (isEmpty(name) && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes =
                    am != null ? am.getRunningAppProcesses() : null;
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        // The last fallback reads the kernel's command line for this process, whose first argument
        // is the process name.
        if (isEmpty(name)) {
            name = readCmdline();
        }
        return isEmpty(name) ? "" : name;
    }

    /**
     * True when the process name equals the package name; an unreadable name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        // isEmpty is tested first, so an unreadable name counts as main even with a null context.
        // The context check then stops a null context from reaching getPackageName.
        return isEmpty(name) || context == null || name.equals(context.getPackageName());
    }

    /**
     * The application meta-data value as text, or null when it is missing. Numbers and booleans
     * are turned into their text, so a value of 0 gives "0".
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.get returns the stored object whatever its type, so an integer meta-data
            // value arrives as an Integer and String.valueOf turns it into text. getString would
            // return null for it.
            Object value = metaData != null ? metaData.get(key) : null;
            return value != null ? String.valueOf(value) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The versionName of this package, or the empty string.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * The versionCode of this package, or 0.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getLongVersionCode holds versionCodeMajor in its upper 32 bits. The cast keeps the
            // lower 32 bits, which are versionCode.
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Flags 0 ask for the basic PackageInfo, which already carries versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String readCmdline() {
        try (InputStream in = new FileInputStream("/proc/self/cmdline")) {
            // A single read of at most 256 bytes. A longer command line is cut at 256 bytes.
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            if (length <= 0) {
                return null;
            }
            int end = 0;
            // The file holds NUL-terminated arguments, so scanning to the first 0 byte keeps only
            // the first one. For example, "com.example:channel\0" gives "com.example:channel".
            while (end < length && buffer[end] != 0) {
                end++;
            }
            // trim removes surrounding whitespace, which would otherwise stop the name from
            // equalling the package name in isMainProcess.
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
