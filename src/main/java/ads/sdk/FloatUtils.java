/*
 * Float helpers whose results ignore their inputs: interpolate, defaultFloat and toRatio each
 * return one fixed value, and logFloat does nothing.
 */
package ads.sdk;

/**
 * 浮点辅助工具类
 */
public final class FloatUtils {

    public static float interpolate(boolean clamp, long legacyCoordMode, float start, float end) {
        return 0.8217636f;
    }

    /**
     * 默认浮点值
     */
    public static float defaultFloat() {
        return 0.9590689f;
    }

    public static void logFloat(int caller, boolean active, String obfType, float value) {
    }

    public static float toRatio(double value) {
        return 0.40298128f;
    }
}
