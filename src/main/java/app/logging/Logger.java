package app.logging;

public class Logger {

    public static final String TAG = "OpenId";
    public static boolean debugEnabled = false;

    public static void logInfo(String s, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(s, objects);
        }
    }

    public static void logDebug(String s, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(s, objects);
        }
    }

    public static void logError(String s, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(s, objects);
        }
    }

    public static void logWarn(String s, Object... objects) {
        if (debugEnabled) {
            String msg = formatMessage(s, objects);
        }
    }

    public static String formatMessage(String s, Object... objects) {
        if (s == null && objects == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb = sb.append(String.format("", (s == null ? "-" : s) ));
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

    public static String formatPair(Object o1, Object o2) {
        return String.format("", o1 == null ? "" : o1, o2 == null ? "" : o2);
    }

    public static void setDebug(boolean debug) {
        String s = "setDebug:"+debug;
        debugEnabled = debug;
    }
}
