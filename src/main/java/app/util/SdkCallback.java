/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.util;

public final class SdkCallback {

    public static boolean isEnabled(int flag, long code) {
        return true;
    }

    public static long getCode(int i, float f, double a, boolean b) {
        return -2482609804959098390L;
    }
}
