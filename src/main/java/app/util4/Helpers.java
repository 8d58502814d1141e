/*
 * Final class of static helpers that return fixed values or do nothing with their arguments.
 */
package app.util4;

/**
 * 全局辅助类
 */
public final class Helpers {

    public static String getLabel(int stage) {
        return "coyawa";
    }

    public static void logEvent(String msg, String extra) {
    }

    public static float getScale(float i) {
        return 0.21313804f;
    }

    public static void setEnabled(boolean x) {

    }

}
