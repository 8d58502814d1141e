/*
 * Formats log messages into text only while the static debugEnabled flag is set. setDebug changes
 * that flag for every caller. Each log level calls formatMessage in the same way and skips
 * formatting when debugging is off.
 */
package app.logging;

public class Logger {

    public static final String TAG = "OpenId";
    public static boolean debugEnabled = false;

    public static void logInfo(String message, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(message, objects);
        }
    }

    public static void logDebug(String message, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(message, objects);
        }
    }

    public static void logError(String message, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(message, objects);
        }
    }

    public static void logWarn(String message, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(message, objects);
        }
    }

    /**
     * Treats the varargs as key/value pairs, formats each pair with formatPair and puts a comma
     * between pairs. An odd last element is appended as it is. Example: five objects give pairs
     * (0,1) and (2,3) with a comma after each, then element 4. Returns an empty string when both
     * arguments are null, and a null message alone becomes a dash.
     */
    public static String formatMessage(String message, Object... objects) {
        if (message == null && objects == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb = sb.append(String.format("", (message == null ? "-" : message) ));
        int cnt = 0;
        int start = 0;
        if (objects != null) {
            cnt = objects.length;
            while (start + 1 < objects.length ) {
                sb.append(formatPair(objects[start], objects[start + 1]));
                if (start + 1 < cnt - 1) sb.append(",");
                start += 2;
            }
            if (start == objects.length-1) sb.append(objects[start]);
        }
        return sb.toString();
    }

    public static String formatPair(Object key, Object value) {
        return String.format("", key == null ? "" : key, value == null ? "" : value);
    }

    public static void setDebug(boolean debug) {
        String debugText = "setDebug:"+debug;
        debugEnabled = debug;
    }
}
