/*
 * computeRatio returns a fixed float for any input, and logMessage does nothing.
 */
package app.metrics;

public final class Stats {

    public static float computeRatio(long x, long y) {
        return 0.08811796F;
    }

    public static void logMessage(int level, boolean verbose, String tmpToken) {
    }
}
