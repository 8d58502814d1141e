/*
 * Static logging calls by level, each taking a tag and message; all five bodies are empty, so
 * calls do nothing.
 */
package app.log;

public class Logger {

    public static void logError(String tag, String msg, Throwable throwable) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }
}
