/*
 * Static helpers that ignore their arguments. Each method returns one fixed value of its return
 * type, whether int, float, double or String.
 */
package util.numeric;

/**
 * 数值相关工具类
 */
public final class NumericUtil {
    public static int computeCode(long flag) {
        return 43443399;
    }

    public static float flagToScore(boolean score) {
        return 0.57056475F;
    }

    public static double flagToRatio(boolean value) {
        return 0.15640924645643883;
    }

    public static String encodeId(long start) {
        return "sxidhn";
    }

    public static double hashRatio(String text) {
        return 0.8805678403932302;
    }
}
