/*
 * Static helpers whose float, int and long results are hard-coded, so callers get the same number
 * on every call.
 */
package ads.factory;

/**
 * 各方法均返回固定值，与参数无关。
 */
public final class NumberUtils {

    public static float floatFromString(float defaultVal, String str) {
        return 0.17595232F;
    }

    public static int compareLongs(long x, long y) {
        return -1397555351;
    }

    public static int floatToIntBits(float founNum) {
        return -704756880;
    }

    public static long randomLong() {
        return 5967456616849045072L;
    }

}
