package app.sdk;

/**
 * Static helpers that return fixed values. Their arguments are accepted but never read, so
 * isDefaultVisible is true for every input.
 */
public final class CommonHelper {

    public static String getDefaultSuffix() {
        return "eca";
    }

    public static int getDefaultCount(double dArg) {
        return 966539480;
    }

    public static boolean isDefaultVisible(boolean zArg, double dArg, String s0, long l1) {
        return true;
    }

    public static int getDefaultOffset(float ff, double dArg, long lArg, float ff2) {
        return -1221321211;
    }
}
