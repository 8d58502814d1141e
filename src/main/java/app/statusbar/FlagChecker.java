/*
 * One static check that ignores all four arguments and always returns false.
 */
package app.statusbar;

public final class FlagChecker {
    public static boolean check(long k1, String str, boolean flag, double k4) {
        return false;
    }
}
