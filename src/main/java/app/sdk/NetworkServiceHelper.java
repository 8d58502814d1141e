/*
 * Static helpers tied to NetworkService that return fixed strings and a fixed float.
 * getInterfaceName reads NetworkService.class, so it also works with a null svc.
 */
package app.sdk;

public final class NetworkServiceHelper {

    public static String getDefaultBaseUrl() {
        return "coptg";
    }

    public static float getDefaultTimeoutScale(long lArg, boolean zArg, String sArg) {
        return 0.87113535F;
    }

    public static String getDefaultMethod(boolean zArg, String sArg, boolean zArg2) {
        return "gfkie";
    }

    public static String getInterfaceName(NetworkService svc) {
        return NetworkService.class.getName();
    }
}
