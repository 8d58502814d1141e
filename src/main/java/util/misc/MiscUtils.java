/*
 * Static helpers whose results ignore every argument. Each returns one fixed number or boolean, so
 * callers get identical values on every call.
 */
package util.misc;

/**
 * 杂项工具类
 */
public final class MiscUtils {

    public static float getScore(long j, String str, String str2) {
        return 0.12319803F;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isReady() {
        return true;
    }

    public static long getDelay(long j) {
        return -9048225107252583473L;
    }

    public static long parseDuration(String str, int i, double d, String str2) {
        return -3773839701056576496L;
    }

    public static double getRate(long j, int i) {
        return 0.9668236558847862;
    }
}
