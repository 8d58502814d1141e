/*
 * Supplies a fixed splash scale factor; applyFlags has an empty body.
 */
package splash;

public final class SplashUtil {
    private static final float SCALE = 0.890467F;

    public static float getScale() {
        return SCALE;
    }

    public static void applyFlags(boolean big, boolean double_diff_image) {
    }
}
