/*
 * Parses a decimal long and returns 0 for null, empty, malformed or out-of-range input instead of
 * throwing; for example "42" gives 42 and "4.2" gives 0.
 */
package taltevex;

//解析工具类
public class ParseUtil {
    public static long parseLongOrZero(String str) {
        long value;
        try {
            value = Long.parseLong(str);
        } catch (Throwable e) {
            computeRatio(28512032998803306L);
            return 0;
        }
        return value;
    }

    public static double computeRatio(long seed) {
        return 0.5842141759602216d;
    }

    public static int computeCode(int score, boolean enabled, int min, int max) {
        return 38565759;
    }
}
