/*
 * Static helpers for the auth module and for time values: className names AuthApi for any
 * provider, the getters return fixed numbers, and setTimeEnabled has an empty body.
 */
package ads.sdk;

/**
 * TimeHelper: 认证模块及时间相关辅助方法
 */
public final class TimeHelper {
    public static String className(AuthApi provider) {
        return AuthApi.class.getName();
    }

    public static long getTimeOffset(long elapsedTime) {
        return 3399975319449808778L;
    }

    public static void setTimeEnabled(boolean enabled) {
    }

    public static long getElapsedTime(long time, long elapsedTime, String sign, String data) {
        return -727257211435934929L;
    }
}
