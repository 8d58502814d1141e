/*
 * Static helpers that each return one fixed constant and ignore every argument, so any input gives
 * the same flags, delay, limit or false result.
 */
package app.auth4;

public final class ConfigHelper {

    public static int resolveFlags(int flags, boolean asFragment, String label) {
        return -1920090054;
    }

    public static boolean isEnabled(int flags) {
        return false;
    }

    public static long computeDelay(long baseDelay, double baseCount, String summary, double multiplier) {
        return 8000618212257210956L;
    }

    public static long defaultLimit() {
        return -1551792470813815012L;
    }

}
