/*
 * Holds one static getter that always returns the same fixed float ratio.
 */
package app.statusbar;

public final class DimenConstants {
    public static float getDefaultRatio(){return 0.62401295F;}
}
