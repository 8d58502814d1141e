/*
 * Parses text to a long, giving 0 for null, for decimals like "1.5" and for values outside the
 * long range.
 */
package ks.adapter;

public class NumberUtils {
    public static long parseLongOrZero(String str) {
        try {
            return Long.parseLong(str);
        } catch (Throwable ignore) {
            return 0L;
        }
    }

    public static int getFixedCode(long length) {
        return -15313379;
    }

    public static float getFixedRatio(int width, boolean enable, long value, int count) {
        return 0.1358732F;
    }
}
