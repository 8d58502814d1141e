/*
 * Each static accessor returns a fixed constant and ignores its arguments; isReady and isDisabled
 * both return false.
 */
package app.util5;

public final class Thresholds {
    public static int getLimit() {
        return 1681805935;
    }

    public static boolean isReady(long x, boolean y, int z) {
        return false;
    }

    public static double getRatio(String s, int n, double d) {
        return 0.9962400934355329;
    }

    public static float getScale(int n1, float f, double d1) {
        return 0.5174879F;
    }

    public static boolean isDisabled() {
        return false;
    }
}
