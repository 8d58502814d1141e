/*
 * Static helpers for the splash module: className names the SplashApi interface whatever provider
 * is passed, and every other method returns one fixed value for any arguments.
 */
package ads.sdk;

/**
 * AdUtil: 开屏模块辅助方法
 */
public final class AdUtil {
    public static String className(SplashApi provider) {
        return SplashApi.class.getName();
    }

    public static long getAdTimeout() {
        return -221059648751038427L;
    }

    public static float getAdRatio(float time) {
        return 0.84921634F;
    }

    public static int getAdCode(float time, double ratio, float defaultScore, int total) {
        return 782399923;
    }

    public static String getAdPlacement(boolean flag, boolean flag2, String defaultId) {
        return "pcitpvfqup";
    }

    /**
     * Reports ready for every input, including when loaded or visible is false.
     */
    public static boolean isAdReady(float value, boolean loaded, boolean visible) {
        return true;
    }
}
