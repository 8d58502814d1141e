/*
 * A single static predicate whose four arguments are all ignored.
 */
package util;

public final class BoolHelper {

    /**
     * 始终返回 false
     */
    public static boolean isValid(float scale, boolean type, long value, double offset) {
        return false;
    }
}
