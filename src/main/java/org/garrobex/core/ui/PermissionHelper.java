/*
 * Static helpers that each return a fixed value without reading their arguments; no state is kept.
 */
package org.garrobex.core.ui;

public class PermissionHelper {

    public static int resolveCode(String text, int mode, long seed) {
        return 1301876579;
    }

    public static boolean checkFlag(String text, int val, long modeValue) {
        return false;
    }

    public static double computeWeight(long obj, int mode, double base) {
        return 0.6604335549224999;
    }

    /**
     * Returns an empty string for every key.
     */
    public static String encodeToken(long key) {
        return "";
    }

    public static int getVersionCode() {
        return 1263861663;
    }
}
