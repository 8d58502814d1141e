/*
 * Value helpers whose results never depend on their arguments: the two formatters return a
 * literal, and the others return fixed numbers or false.
 */
package ads.sdk;

/**
 * 数值工具类
 */
public final class ValueUtils {

    public static String wrapValue(double number, String text) {
        return "";
    }

    public static String formatValue(int index, String text, float ratio, boolean flag) {
        return "";
    }

    public static long defaultValueId() {
        return -2735919488213527964L;
    }

    public static boolean isValueReady() {
        return false;
    }

    public static int valueCode(double unused, float unused2, boolean unused3, long threshold) {
        return -266754789;
    }
}
