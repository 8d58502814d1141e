/*
 * Three static methods that ignore their arguments and return fixed values; none reads or changes
 * any state.
 */
package app.history;

public class ThermalGuideHelper$1 {
    public static int countMatches(String text, String query, String flag) {
        return 944690947;
    }

    public static double formatNumber(float num) {
        return 0.027355100814185684;
    }

    public static int parseFlags(String flags) {
        return 1947188394;
    }

}
