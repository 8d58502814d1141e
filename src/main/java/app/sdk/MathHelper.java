/*
 * Static helpers returning fixed numeric and boolean values. None reads its parameters, so
 * getDefaultDuration and getDefaultFactor give the same result for any input.
 */
package app.sdk;

public final class MathHelper {

    public static long getDefaultSeed() {
        return 1863619125199619492L;
    }

    public static int getDefaultMaxSize() {
        return -1523744650;
    }

    public static long getDefaultDuration(boolean zArg, double dArg, double dArg2, String sArg) {
        return 7426324842161649350L;
    }

    public static double getDefaultFactor(float ff, int iArg, String sArg) {
        return 0.005040610403202916;
    }

    public static boolean isDefaultFlag() {
        return false;
    }
}
