/*
 * Final holder of static helpers. The two value methods return fixed results whatever they are
 * passed, and registerListener keeps no reference to the listener.
 */
package ads;

public final class AdUtil {

    public static double parseRatio(String s, double d) {
        return 0.7982412624978031;
    }

    public static long buildId(String bufsize, double fraction, double distance, String matrix) {
        return -6210398582454962717L;
    }

    public static void registerListener(AdResponseListener listener) {

    }
}
