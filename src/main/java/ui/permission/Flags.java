/*
 * isEnabled ignores both arguments and always returns true.
 */
package ui.permission;

public final class Flags {
    public static boolean isEnabled(boolean x, long y) {
        return true;
    }
}
