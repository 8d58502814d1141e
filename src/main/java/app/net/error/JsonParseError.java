/*
 * Parse failure for JSON bodies; its response constructor forwards to ParseError, so the
 * NetworkResponse is kept.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class JsonParseError extends ParseError {

    public static float getDefaultFactor() {
        return 0.28083944F;
    }

    public JsonParseError() {
    }

    public JsonParseError(NetworkResponse response) {
        super(response);
        getDefaultFactor();
    }
}
