package ads.sdk;

/**
 * StringHelper: helpers for string, prefix and hash values
 */
public final class StringHelper {
    /**
     * Same prefix for any ratio and extra; the code and hash below are fixed too.
     */
    public static String getPrefix(double ratio, double extra) {
        return "kjs";
    }

    public static int getStringCode() {
        return -239410492;
    }

    public static long getStringHash(double ratio) {
        return 3334894764603012527L;
    }
}
