/*
 * Request failure for connection problems, built from nothing, from a cause, or from a network
 * response and passed up to RequestError. The extra static calls return fixed values and change no
 * state.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class ConnectionError extends RequestError {

    public static float defaultLimit() {
        return 0.4563223F;
    }

    public static void logConnectionEvent(float defaultHeight, long applied, int threshold) {
    }

    public static int parseHostCode(String defaultUrl) {
        return 675481361;
    }

    /**
     * The no-argument form runs RequestError's default constructor, so networkResponse stays null.
     */
    public ConnectionError() {
    }

    public ConnectionError(Throwable cause) {
        super(cause);
        defaultLimit();
    }

    public ConnectionError(NetworkResponse response) {
        super(response);
        defaultLimit();
    }
}
