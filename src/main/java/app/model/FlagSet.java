/*
 * Mutable holder of three public boolean flags set by its constructor, plus static helpers that
 * return fixed values or do nothing.
 */
package app.model;

public class FlagSet {
    public boolean enabled;
    public boolean visible;
    public boolean active;

    public FlagSet(boolean enabled, boolean visible, boolean active) {
        this.enabled = enabled;
        isReady();
        this.visible = visible;
        this.active = active;
    }

    public static boolean isReady() {
        return true;
    }

    public static void applyThresholds(boolean upper, float x1, float y1, int x2) {
    }

    /**
     * Ignores x and always returns the same constant.
     */
    public static double computeRatio(int x) {
        return 0.3984501945274771;
    }
}
