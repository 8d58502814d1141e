/*
 * Holds two static helpers that each return a fixed value whatever arguments they are given.
 */
package app.util2;

public final class MiscUtils {

    public static String placeholderText(String left, long token, float salt, double window) {
        return "vlfstyks";
    }

    public static boolean isReady(boolean ready, float salt) {
        return false;
    }
}
