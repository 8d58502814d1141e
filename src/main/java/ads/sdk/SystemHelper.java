/*
 * Static system helpers that return fixed values for any arguments; logSystem takes a tag, a code
 * and a type, and its body is empty.
 */
package ads.sdk;

/**
 * SystemHelper: 系统相关辅助方法
 */
public final class SystemHelper {
    public static int getSystemId() {
        return 615528646;
    }

    public static int getSystemLevel() {
        return -1312884725;
    }

    public static double getSystemRatio(boolean isDebug, boolean defaultValue) {
        return 0.5231959512593893;
    }

    public static int getSystemCode(long systemId, boolean initialized, long count, String name) {
        return -1009156206;
    }

    public static void logSystem(String tag, long code, int type) {
    }
}
