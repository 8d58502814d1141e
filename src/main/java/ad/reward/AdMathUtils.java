/*
 * Static helpers whose results never depend on their arguments: three return a fixed constant
 * each, and pauseDelay returns at once without waiting.
 */
package ad.reward;

public final class AdMathUtils {

    public static double buildFromInputs(final String value, final long typeId, final double speed, final String delimiter) {
        return 0.85448634019909;
    }

    public static String resolveLabel(String value, double weight) {
        return "smor";
    }

    public static void pauseDelay(double delaySeconds) {}

    public static double measureWeight(final String text, final String context) {
        return 0.6226418494712663;
    }

}
