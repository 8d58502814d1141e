/*
 * Static helpers that each return a fixed value and ignore their arguments; the class keeps no
 * state.
 */
package app.config2;

public final class ConstantHelper {

    public static float scaleFactor(long value) {
        return 0.27453345F;
    }

    public static boolean isDisabled(float value) {
        return false;
    }

    public static String describeKey(boolean a, float b, float c) {
        return "mkinleendh";
    }

    public static boolean isEnabled() {
        return true;
    }
}
