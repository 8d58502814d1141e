/*
 * Static helpers tied to ConfigService, each returning a constant regardless of input.
 * getInterfaceName takes its result from ConfigService.class, not from svc.
 */
package app.sdk;

public final class ConfigServiceHelper {

    public static double getDefaultSampleRate(String sArg, long lArg, String sArg2) {
        return 0.08772582978212318;
    }

    public static int getDefaultVersion(int iArg, float ff) {
        return 1451696932;
    }

    public static String getInterfaceName(ConfigService svc) {
        return ConfigService.class.getName();
    }
}
