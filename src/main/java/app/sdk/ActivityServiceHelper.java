/*
 * Static helpers tied to ActivityService. Every method returns one fixed value that does not
 * depend on its arguments.
 */
package app.sdk;

public final class ActivityServiceHelper {

    public static boolean isDefaultEnabled(double dArg, int iArg, float ff0, float ff1) {
        return false;
    }

    public static float getDefaultScale(int iArg) {
        return 0.95136094F;
    }

    public static long getDefaultDelay(String sArg, boolean zArg, String sArg2) {
        return -1307590055805712058L;
    }

    /**
     * The svc argument is not read; the name comes from ActivityService.class.
     */
    public static String getInterfaceName(ActivityService svc) {
        return ActivityService.class.getName();
    }
}
