/*
 * Static helpers that ignore their arguments and return fixed values; noop does nothing.
 */
package app.util7;

public class StubHelper {
    public static void noop() { }

    public static double sampleRatio(long value, int count, boolean flag) {
        return 0.20063658049416122;
    }

    public static int fixedCode(float first, float second, long value) {
        return -399048306;
    }

    public static float defaultScale() {
        return 0.6393472F;
    }
}
