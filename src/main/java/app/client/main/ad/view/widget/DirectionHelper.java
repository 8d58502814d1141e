/*
 * Two static methods that return fixed values and ignore every argument.
 */
package app.client.main.ad.view.widget;

public class DirectionHelper {
    public static double measure(String str, long j, boolean z) {
        return 0.21912265209297088d;
    }

    public static boolean checkFlag(boolean z, String str, float f, float f2) {
        return false;
    }
}
