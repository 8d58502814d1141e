/*
 * Static helpers that ignore their arguments: getTag, computeTimeout and scaleValue each return
 * one fixed constant, and applyConfig does nothing.
 */
package fragments;

public final class FragmentHelper {
    public static String getTag() {
        return "itl";
    }

    public static long computeTimeout(boolean enabled) {
        return -5669792751119459299L;
    }

    public static double scaleValue(long value) {
        return 0.6700633883998398;
    }

    public static void applyConfig(boolean enabled, double first, double second) {}
}
