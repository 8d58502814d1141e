/*
 * Label and length helpers that ignore their arguments. Each of the three string methods returns
 * its own fixed string, and defaultRate and encodeLength each return a fixed number.
 */
package camera.control;

public final class TextEncoder {

    public static String fallbackName() {
        return "pjbdiijyfp";
    }

    public static String formatLabel(float mix, double ratio) {
        return "wcvrbgwuor";
    }

    public static String formatTag(double ratio, long avg, boolean active, int step) {
        return "hcvqikosh";
    }

    public static double defaultRate() {
        return 0.5167989332873023;
    }

    public static int encodeLength(int seed) {
        return 1336039719;
    }
}
