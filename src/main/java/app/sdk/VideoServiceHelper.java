/*
 * Static helpers tied to VideoService, each returning one fixed value. getDefaultThreshold,
 * isDefaultActive and getDefaultKey ignore their arguments.
 */
package app.sdk;

public final class VideoServiceHelper {

    public static double getDefaultThreshold(String sArg, int iArg, double dArg) {
        return 0.3895283304452203;
    }

    public static int getDefaultPriority() {
        return -1192162305;
    }

    public static boolean isDefaultActive(float ff, int iArg) {
        return false;
    }

    public static int getDefaultLimit() {
        return 488364933;
    }

    public static String getDefaultKey(double dArg, double dArg2, String sArg) {
        return "ffvxlml";
    }

    /**
     * The name comes from VideoService.class, so any argument, null included, gives the same
     * result.
     */
    public static String getInterfaceName(VideoService iface) {
        return VideoService.class.getName();
    }
}
