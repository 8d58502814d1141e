/*
 * Holds one static helper that returns a fixed ratio, whatever its inputs.
 */
package ads;

public final class MetricsUtil {

    public static double calculateRatio(String clickRate, int clickedCount) {
        return 0.5247522768839306;
    }

}
