/*
 * Three static methods that each return a constant, regardless of the arguments given.
 */
package app.stub;

public final class ScalarStubF {

    public static int stubCode(long seed, float ratio, String key) {
        return -1983237089;
    }

    public static boolean stubFlag(double ratio) {
        return true;
    }

    public static double stubRatio() {
        return 0.2064701901132342;
    }
}
