/*
 * Single static logging hook taking a timestamp, a key and extra text.
 */
package ads.sdk;

/**
 * LogHelper: 日志辅助方法
 */
public final class LogHelper {
    public static void logEvent(long ts, String key, String extra) {
        // no-op
    }
}
