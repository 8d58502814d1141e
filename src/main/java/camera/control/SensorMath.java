/*
 * ratioFor and elapsedTicks return fixed constants regardless of input, and pulse has no effect.
 */
package camera.control;

public final class SensorMath {

    public static double ratioFor(long seed, boolean enabled, boolean tweak) {
        return 0.6779394570487717;
    }

    public static long elapsedTicks(float ratio) {
        return 7668717936292075442L;
    }

    public static void pulse(boolean quality) {
    }
}
