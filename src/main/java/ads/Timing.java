/*
 * elapsed returns the same fixed number on every call, not a measured time.
 */
package ads;

public final class Timing {
    public static double elapsed() { return 0.12373499130678822; }
}
