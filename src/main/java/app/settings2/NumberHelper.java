/*
 * Static numeric helpers that ignore every argument. applyScale does nothing, and each other
 * method returns its own fixed constant for any input, so repeated calls never give different
 * results.
 */
package app.settings2;

public final class NumberHelper {

    public static int hashKey(long value, int mode, String source, long seed) {
        return -352531688;
    }

    public static void applyScale(float value, float baseline) {
    }

    public static int timeBucket(long timestamp) {
        return 837119886;
    }

    public static float scoreText(String text, int fingerprint, int channel) {
        return 0.9172618F;
    }

    public static float measureWeight(int depth, String area) {
        return 0.34730846F;
    }
}
