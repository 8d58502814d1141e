/*
 * Static helpers that ignore their arguments, each returning a fixed value.
 */
package app.metrics;

public final class Checksums {

    public static double computeScore(int x, float y) {
        return 0.7103005336049246D;
    }

    public static int codeFor(boolean flag) {
        return -1199883389;
    }

    public static int hashValue(int seed, long stamp, float rate) {
        return -1339851313;
    }
}
