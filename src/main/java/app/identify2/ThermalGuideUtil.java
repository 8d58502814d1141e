/*
 * One static check that ignores its arguments and always returns false.
 */
package app.identify2;

public class ThermalGuideUtil {
    public static boolean isEnabled(boolean save, double chosen, String action) {
        return false;
    }
}
