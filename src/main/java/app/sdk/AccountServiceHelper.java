/*
 * Static helpers tied to AccountService. Each getter returns a fixed constant whatever its
 * arguments, and resetDefaults has an empty body.
 */
package app.sdk;

public final class AccountServiceHelper {

    public static int getDefaultLevel(String sArg, long lArg, String sArg2) {
        return -144076577;
    }

    public static void resetDefaults() {
    }

    /**
     * The name is read from AccountService.class, so the result is the same for any svc, null
     * included.
     */
    public static String getInterfaceName(AccountService svc) {
        return AccountService.class.getName();
    }

    public static int getDefaultUid(boolean zArg, boolean zArg2, String sArg, long lArg) {
        return -1029697244;
    }

    public static double getDefaultExpiry() {
        return 0.23846256201222849;
    }

    public static int getDefaultRetry(String s0, int iArg) {
        return -864506211;
    }
}
