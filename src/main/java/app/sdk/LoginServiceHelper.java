/*
 * Static helpers tied to LoginService. getDefaultProvider and getInterfaceName return fixed
 * values, while applyLoginDefaults and resetLogin have empty bodies and change no state.
 */
package app.sdk;

public final class LoginServiceHelper {

    public static String getDefaultProvider(long lArg) {
        return "rjmma";
    }

    public static String getInterfaceName(LoginService svc) {
        return LoginService.class.getName();
    }

    public static void applyLoginDefaults(int iArg, double dArg, double dArg2) {
    }

    public static void resetLogin(double dArg, double dArg2) {
    }
}
