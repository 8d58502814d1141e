/*
 * Two static methods that return fixed values and ignore their seed, offset and flag arguments.
 */
package app.web;

public final class ScalarStubG {

    public static boolean stubCheck(long seed, long offset, boolean enabled) {
        return false;
    }

    public static long stubValue(long seed, long offset) {
        return 5626294293198864745L;
    }
}
