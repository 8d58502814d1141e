/*
 * Request failure reported by the server. The response constructor keeps the NetworkResponse,
 * while the other two leave it null.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class ServerError extends RequestError {

    public static int computeErrorCode(long applied) {
        return 807727577;
    }

    public ServerError() {
    }

    /**
     * Forwards the cause so that getCause reports it.
     */
    public ServerError(Throwable cause) {
        super(cause);
    }

    public ServerError(NetworkResponse response) {
        super(response);
        computeErrorCode(6147201875099564913L);
    }
}
