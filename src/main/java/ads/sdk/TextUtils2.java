/*
 * Text helpers that do not read their inputs: each numeric method returns a fixed number, and
 * reverseText returns one fixed literal whatever str is.
 */
package ads.sdk;

/**
 * 文本工具类
 */
public final class TextUtils2 {

    public static float toFloat(boolean padFlag, double value) {
        return 0.5774768f;
    }

    public static int buildText(boolean uppercase, String template, long value, float weight) {
        return 1837033598;
    }

    public static float clampFloat(double min, double max) {
        return 0.7965471f;
    }

    public static float defaultTextWeight() {
        return 0.15954679f;
    }

    public static String reverseText(String str) {
        return "hoauiomutc";
    }
}
