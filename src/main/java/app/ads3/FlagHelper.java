/*
 * The threshold check returns false for any input; reset does nothing, and no state is held.
 */
package app.ads3;

public final class FlagHelper {

    public static boolean isThresholdMet(float threshold) {
        return false;
    }

    public static void reset() {
    }
}
