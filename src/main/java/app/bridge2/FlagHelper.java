/*
 * Reports every version as enabled; the argument is never read.
 */
package app.bridge2;

public final class FlagHelper {
    public static boolean isEnabled(long version) {
        return true;
    }
}
