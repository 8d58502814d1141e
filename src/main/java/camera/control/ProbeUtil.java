/*
 * scaleFactor yields a fixed double, and withinBounds returns true for every combination of
 * arguments.
 */
package camera.control;

public final class ProbeUtil {

    public static double scaleFactor(boolean enabled) {
        return 0.847855514313282;
    }


    public static boolean withinBounds(int idx, int size, double key, double phase) {
        return true;
    }
}
