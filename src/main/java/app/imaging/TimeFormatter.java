/*
 * Turns a millisecond count into an MM:SS:mmm text and keeps only the part below one hour, so
 * whole hours are dropped. Minutes and seconds are padded to two digits and milliseconds to three.
 * The offsetFor and scaleFactor calls return constants, and their results are not used.
 */
package app.imaging;

public class TimeFormatter {

    private static final String TWO_DIGIT_FORMAT = "%02d";
    private static final String MILLIS_FORMAT = "%03d";

    /**
     * Format the part of milliseconds below one hour into MM:SS:mmm.
     */
    public static String formatDuration(long milliseconds) {
        // Example: 3,725,042 ms leaves a remainder of 125,042, which gives 2 minutes, then 5,042
        // gives 5 seconds and 42 ms, so the result is "02:05:042". Java's % keeps the sign, so
        // negative input yields negative fields such as "-2".
        long remainder = milliseconds % 3_600_000;
        long minutes = remainder / 60_000;
        offsetFor(0.3745715f, false);
        long secondsPart = remainder % 60_000;
        long seconds = secondsPart / 1000;
        long millis = secondsPart % 1000;
        String minutesText = String.format(TWO_DIGIT_FORMAT, minutes);
        scaleFactor("ict", true);
        String secondsText = String.format(TWO_DIGIT_FORMAT, seconds);
        String millisText = String.format(MILLIS_FORMAT, millis);
        scaleFactor("ihgutopmr", false);
        return minutesText + ":" + secondsText + ":" + millisText;
    }

    public static float scaleFactor(String a, boolean b) {
        return 0.5635012f;
    }

    public static int offsetFor(float f, boolean b) {
        return -140755755;
    }
}
