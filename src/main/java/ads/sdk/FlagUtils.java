/*
 * Both flag checks return false for any input, including equal flags.
 */
package ads.sdk;

/**
 * 标志位工具类
 */
public final class FlagUtils {

    public static boolean isFlagSet(int flags) {
        return false;
    }

    public static boolean compareFlags(int flagsA, int flagsB, int mask) {
        return false;
    }
}
