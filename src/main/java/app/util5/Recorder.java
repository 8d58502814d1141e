/*
 * isEnabled always returns true, and record ignores its arguments.
 */
package app.util5;

public final class Recorder {
    public static boolean isEnabled(boolean b) {
        return true;
    }

    public static void record(long l1, long l2, long l3, double d) {
    }
}
