/*
 * Static methods that return constants or do nothing; none reads its arguments or holds state, so
 * every call gives the same value.
 */
package app.stub;

public final class ScalarStubC {

    public static long stubLong(float ratio, boolean enabled) {
        return -5163691044468160454L;
    }

    public static double stubDouble(int index, float ratio) {
        return 0.30915729662389735;
    }

    public static int stubInt() {
        return 227745224;
    }

    public static void stubAction() {
    }

    public static double stubRatio() {
        return 0.40409350808416356;
    }
}
