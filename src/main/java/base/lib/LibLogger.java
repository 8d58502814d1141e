/*
 * Routes log calls to report.AdReporter, prefixing each tag with a shared prefix and gating each
 * level on a public static flag. The persist flag comes from a system property read when the class
 * loads, and BaseLib.enableLogging can later switch it on. The other flags start true.
 * BaseLib.init sets the prefix through setTagPrefix.
 */
package base.lib;

import android.text.TextUtils;

public class LibLogger {
    public static final String DEFAULT_TAG = "LIB-";
    /**
     * Stays DEFAULT_TAG until setTagPrefix receives a non-empty value; for example, tag "Net" is
     * logged as "LIB-Net".
     */
    public static String tagPrefix = DEFAULT_TAG;
    public static boolean infoEnabled = true;
    public static boolean debugEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean persistEnabled = false;

    // 静态代码块解析系统persist属性判断是否开启日志
    static {
        // The "no" fallback combined with a case-sensitive equals("yes") means only the exact
        // value yes turns persist logging on.
        String debugOpen = EventReporter.getSystemProperty("persist.sys.log.ctrl", "no");
        persistEnabled = debugOpen.equals("yes");
    }


    /**
     * The error, warn, persist, debug, info and trace methods follow one pattern: check the
     * level's flag, then forward the prefixed tag.
     */
    public static void logError(String tag, String msg, Throwable tr) {
        if (errorEnabled) {
            report.AdReporter.error(tagPrefix + tag, msg, tr);
        }
    }

    public static void logError(String tag, String msg) {
        if (errorEnabled) {
            report.AdReporter.error(tagPrefix + tag, msg);
        }
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        if (warnEnabled) {
            report.AdReporter.warn(tagPrefix + tag, msg, tr);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (warnEnabled) {
            report.AdReporter.warn(tagPrefix + tag, msg);
        }
    }

    public static void logPersist(String tag, String msg, Throwable tr) {
        if (persistEnabled) {
            report.AdReporter.persist(tagPrefix + tag, msg, tr);
        }
    }


    public static void logPersist(String tag, String msg) {
        if (persistEnabled) {
            report.AdReporter.persist(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            report.AdReporter.debug(tagPrefix + tag, msg, tr);
        }
    }

    /**
     * This method is gated by debugEnabled rather than infoEnabled, so clearing infoEnabled does
     * not silence it.
     */
    public static void logInfo(String tag, String msg) {
        if (debugEnabled) {
            report.AdReporter.info(tagPrefix + tag, msg);
        }
    }

    /**
     * Trace output is controlled by infoEnabled.
     */
    public static void logTrace(String tag, String msg) {
        if (infoEnabled) {
            report.AdReporter.trace(tagPrefix + tag, msg);
        }

    }

    public static void logTrace(String tag, String msg, Throwable tr) {
        if (infoEnabled) {
            report.AdReporter.trace(tagPrefix + tag, msg, tr);
        }
    }

    /**
     * A null or empty prefix is ignored and the current prefix is kept.
     */
    public static void setTagPrefix(String tagPrefix) {
        if (!TextUtils.isEmpty(tagPrefix)) {
            LibLogger.tagPrefix = tagPrefix;
        }
    }


}
