/*
 * isEnabled always returns true, and offsetValue returns one fixed constant.
 */
package app.common;

public final class Flags {
    public static boolean isEnabled() {
        return true;
    }

    public static long offsetValue(long count, String label) {
        return 4805602663116630309L;
    }
}
