/*
 * Supplies one fixed double constant through a static accessor and keeps no state.
 */
package app.math;

public final class RatioHolder {
    public static double ratio() {
        return 0.7903234425250815;
    }
}
