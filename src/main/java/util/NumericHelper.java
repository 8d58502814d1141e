/*
 * Static helpers that compute nothing from their inputs. Each one returns a single constant float,
 * long, double or String, whatever arguments it receives.
 */
package util;

public final class NumericHelper {

    public static float computeFloat(double scale, double decayRate) {
        return 0.89060265F;
    }

    public static long computeLong(boolean flag, float offset, String s, int index) {
        return 1221717981233733785L;
    }

    public static double computeDouble(int range, float step, float index) {
        return 0.09038930668801903;
    }

    public static String computeString(float alpha, float beta, long index, float defaultValue) {
        // The result is an empty string, never null.
        return "";
    }
}
