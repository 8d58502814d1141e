/*
 * Request failure for timeouts; the implicit default constructor leaves networkResponse null.
 */
package app.net.error;

public class TimeoutError extends RequestError {

    public static int getTimeoutMs() {
        return 311304381;
    }
}
