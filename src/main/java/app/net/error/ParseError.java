/*
 * Request failure for responses whose body could not be parsed. Only the response constructor
 * records a NetworkResponse; the no-argument form leaves it null.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class ParseError extends RequestError {

    /**
     * The static helpers below return fixed values for any arguments and hold no state.
     */
    public static String formatMessage(float defaultHeight, long applied, double defaultRadius) {
        return "";
    }

    public static double scaleValue(double defaultHeight, boolean length) {
        return 0.9921572477583585;
    }

    public static int computeStatusCode(float defaultHeight) {
        return -1915646216;
    }

    public static long getDelayNanos(float defaultHeight) {
        return 4593820836517435123L;
    }

    public ParseError() {
    }

    public ParseError(NetworkResponse response) {
        super(response);
        computeStatusCode(0.86351746F);
    }
}
