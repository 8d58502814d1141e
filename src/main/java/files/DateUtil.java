/*
 * Formats dates with a caller-given pattern and play lengths as clock text; both methods are
 * stateless and depend on nothing else here.
 */
package files;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts for the file lists.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Formats the date with the given pattern, for example "yyyy-MM-dd" gives "2024-05-01".
     */
    public static String formatDate(Date date, String pattern) {
        // A new formatter is made for each call, since SimpleDateFormat keeps state while
        // formatting and is not fit for sharing between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats a duration in seconds as "mm:ss", or "h:mm:ss" from one hour on; 125 gives "02:05".
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // 3725 seconds splits into 1 hour, 2 minutes and 5 seconds, giving "1:02:05"; Locale.US
        // keeps the digits ASCII in any device language.
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
