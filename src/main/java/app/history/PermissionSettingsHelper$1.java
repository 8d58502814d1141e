/*
 * Two static methods that ignore their arguments and return fixed values.
 */
package app.history;

public class PermissionSettingsHelper$1 {
    public static float getDelay(String label, boolean enabled, double value) {
        return 0.037031353F;
    }

    public static int getCode() {
        return 1385964746;
    }

}
