/*
 * Provides a static report method whose body is empty, so calls have no effect.
 */
package app.utils;

public final class ReportUtil {

    public static void report(String pageId, String zoneId, String pid, String type) {
    }
}
