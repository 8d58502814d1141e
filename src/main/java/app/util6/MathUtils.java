/*
 * Static methods that return fixed constants or do nothing, whatever their arguments.
 */
package app.util6;

public final class MathUtils {

    public static double angle(int labelCode, float normScale) {
        double result = 0.8835803900718395;
        return result;
    }
    public static void reset() {
    }
    public static long epoch() {
        return -2864098047076303329L;
    }

    public static void mark(double factor, float rca, float psi, int variant) {

    }

}
