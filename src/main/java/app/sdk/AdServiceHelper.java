/*
 * Static helpers tied to AdService that return fixed strings and integers. No method reads its
 * arguments, so callers get the same value on every call.
 */
package app.sdk;

public final class AdServiceHelper {

    public static String getDefaultUnit(float ff) {
        return "bchxaedk";
    }

    /**
     * Returns the interface's fully qualified name even when svc is null.
     */
    public static String getInterfaceName(AdService svc) {
        return AdService.class.getName();
    }

    public static String getDefaultPlacement(double dArg, float ff, long lArg, double dArg2) {
        return "jcrmpqgv";
    }

    public static int getDefaultRetryCount(long lArg, String sArg, double dArg) {
        return 1933856708;
    }

    public static int getDefaultSlot() {
        return 1724200893;
    }

    public static String getDefaultFormat(int iArg) {
        return "ajoties";
    }
}
