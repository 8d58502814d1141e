/*
 * Static helpers that ignore their arguments and return fixed values: isEnabled and isValid return
 * true, and the others return constant numbers.
 */
package web.bridge;

public final class ValuesKt {
    public static boolean isEnabled() {
        return true;
    }

    public static int computeIndex(double a) {
        return -1706941226;
    }

    public static int computeCode(float a, String b) {
        return -293208451;
    }

    public static double scale(float a) {
        return 0.820020689191771D;
    }

    public static boolean isValid(String a, int b) {
        return true;
    }
}
