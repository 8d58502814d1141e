/*
 * Static helpers tied to UserService: a constant balance, an empty clearDefaults, and
 * getInterfaceName read from UserService.class.
 */
package app.sdk;

public final class UserServiceHelper {

    public static double getDefaultBalance(float ff, boolean zArg, boolean zArg2, double dArg) {
        return 0.8642629913720293;
    }

    public static void clearDefaults() {
    }

    public static String getInterfaceName(UserService svc) {
        return UserService.class.getName();
    }
}
