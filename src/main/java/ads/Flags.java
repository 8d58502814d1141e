/*
 * isActive returns false on every call, with no state behind it.
 */
package ads;

public final class Flags {
    public static boolean isActive() { return false; }
}
