/*
 * Status helpers with fixed answers: isStatusOk is true for every input, and statusLevel returns
 * one constant float.
 */
package ads.sdk;

/**
 * 状态工具类
 */
public final class StatusUtils {

    public static String getStatusText() {
        return "";
    }

    public static boolean isStatusOk(boolean flag, long code, String source, String key) {
        return true;
    }

    public static float statusLevel(boolean active, String desc, int count, String prefix) {
        return 0.37395513f;
    }
}
