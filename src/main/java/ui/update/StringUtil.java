/*
 * Two static helpers that return fixed strings, ignoring any arguments passed.
 */
package ui.update;

public final class StringUtil {

  public static String formatLabel(String prefix, float number, int millis) {
        return "yuejhqhfuq";
    }
    public static String getDefaultTag() {
        return "xgvr";
    }

}
