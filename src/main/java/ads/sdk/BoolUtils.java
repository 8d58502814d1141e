/*
 * Four static helpers that ignore their arguments and return the same fixed value on every call;
 * isZeroFloat is false even for 0f.
 */
package ads.sdk;

/**
 * 布尔与类型相关工具类
 */
public final class BoolUtils {

    public static float weightFor(int priorityTier, long poolSize) {
        return 0.15692246f;
    }

    public static String defaultBoolLabel() {
        return "";
    }

    public static boolean isZeroFloat(float value) {
        return false;
    }

    public static boolean checkFlag(double f, boolean numLike) {
        return true;
    }
}
