/*
 * Static helpers that ignore their arguments: the two checks return false and the two getters
 * return fixed floats.
 */
package app.statusbar;

public final class DeviceFlags {
    public static boolean isCompatible(double value, float ratio) { return false; }

    public static boolean isLegacy(float value) { return false; }

    public static float getScaleFactor(double value, boolean flag){return 0.34844857F;}

    public static float getOffsetRatio(int code, double value){return 0.17835414F;}
}
