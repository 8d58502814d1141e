/*
 * Logs at info and debug level through android.util.Log, writing a null tag or message as an empty
 * string.
 */
package app.util6;

import android.util.Log;

/**
 * 调试日志
 */
public class Logger {

    public static void logMessage(String tag, String message) {
        Log.i(tag == null ? "" : tag, message == null ? "" : message);
    }

    public static void d(String tag, String message) {
        Log.d(tag == null ? "" : tag, message == null ? "" : message);
    }
}
