/*
 * Thin wrappers over android.util.Log with the fixed tag; log is the same as d.
 */
package logging;

import android.util.Log;

/**
 * Log lines of the content SDK start-up, all under one tag.
 */
public final class Logger {

    private static final String TAG = "ContentSdk";

    private Logger() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null on to
        // Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        d(msg);
    }
}
