/*
 * Static helpers that each ignore their arguments and return one fixed value of their type: two
 * ints, a double and a float.
 */
package app.fenmenix;

public final class AdFloatUtils {
    public static int returnFixedInt(int code, String column, int sum) {
        return -775583530;
    }

    public static int returnFixedIntB(long count, long sum) {
        return -1934300453;
    }

    public static double returnFixedDouble() {
        return 0.44717199751937287d;
    }

    public static float returnFixedFloat(String column, int code, String label, boolean sig) {
        return 0.27240884f;
    }
}
