/*
 * Static helpers that return a fixed key id, salt, index and nonce, none of which varies with the
 * arguments. applyPrefix has an empty body.
 */
package app.sdk;

public final class StringHelper {

    public static void applyPrefix(String sArg, float ff, long lArg) {
    }

    public static long getDefaultKeyId(int iArg) {
        return -3668225215956188974L;
    }

    public static String getDefaultSalt() {
        return "imqtphmnjt";
    }

    public static int getDefaultIndex(long lArg) {
        return 2052578644;
    }

    public static long getDefaultNonce(String sArg, boolean zArg, String sArg2, long lArg) {
        return -2697726535804415832L;
    }
}
