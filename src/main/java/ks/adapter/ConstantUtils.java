/*
 * Static-only helper whose private constructor stops other classes from creating instances.
 */
package ks.adapter;

public final class ConstantUtils {

    private ConstantUtils() {
    }

    public static void doNothing() {
    }

    public static int getMagicCode() {
        return -1462630920;
    }
}
