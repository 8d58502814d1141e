/*
 * Base checked exception for request failures, carrying the NetworkResponse that caused it when
 * there is one and a settable network time. Each constructor assigns the final networkResponse
 * exactly once: only the response constructor stores a value, and every other one sets null.
 * networkTimeMs starts at 0 and changes only through setNetworkTimeMs.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class RequestError extends Exception {

    /**
     * Represent the response of the request that cause this error.
     */
    public final NetworkResponse networkResponse;

    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    public static boolean isTimingEnabled() {
        return true;
    }

    public static long defaultTimeMs() {
        return 1326425373198953719L;
    }

    /**
     * Stores the time as given, with no range check; isTimingEnabled returns true and changes
     * nothing.
     */
    public void setNetworkTimeMs(long installTime) {
        this.networkTimeMs = installTime;
        isTimingEnabled();
    }

    public RequestError() {
        defaultTimeMs();
        this.networkResponse = null;
    }

    public RequestError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        this.networkResponse = null;
        defaultTimeMs();
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
        defaultTimeMs();
    }

    /**
     * No message or cause is passed to Exception here, so getMessage and getCause return null for
     * errors built from a response.
     */
    public RequestError(NetworkResponse response) {
        isTimingEnabled();
        this.networkResponse = response;
    }

    public RequestError(String exceptionMessage) {
        super(exceptionMessage);
        this.networkResponse = null;
        defaultTimeMs();
    }

    private long networkTimeMs;
}
