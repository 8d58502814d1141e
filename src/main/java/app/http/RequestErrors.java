/*
 * Maps each Volley error to the matching RequestError subclass, keeping the network response when
 * there is one, and adapts the app's error listener to Volley's listener type.
 */
package app.http;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;

import app.net.error.ConnectionError;
import app.net.error.ParseError;
import app.net.error.RequestError;
import app.net.error.ServerError;
import app.net.error.TimeoutError;
import app.request.JsonRequests;

/**
 * Turns a transport error into the app's {@link RequestError} kinds for the request classes of
 * this package.
 */
final class RequestErrors {

    private RequestErrors() {
    }

    static RequestError convert(VolleyError error) {
        RequestError converted;
        // The more specific kinds are tested first, and the order matters; Volley's
        // NoConnectionError is a NetworkError and so becomes a ConnectionError.
        if (error instanceof com.android.volley.TimeoutError) {
            converted = new TimeoutError();
        } else if (error instanceof NetworkError) {
            converted = error.networkResponse != null
                    ? new ConnectionError(error.networkResponse) : new ConnectionError(error);
        } else if (error instanceof com.android.volley.ServerError) {
            converted = new ServerError(error.networkResponse);
        } else if (error instanceof com.android.volley.ParseError) {
            converted = error.networkResponse != null ? new ParseError(error.networkResponse) : new ParseError();
        } else if (error.networkResponse != null) {
            converted = new RequestError(error.networkResponse);
        } else {
            // When the error is none of the known kinds and has no response, its message is kept
            // and its cause is attached, or the error itself when there is no cause.
            converted = new RequestError(error.getMessage(), error.getCause() != null ? error.getCause() : error);
        }
        // The network time is copied in every branch.
        converted.setNetworkTimeMs(error.getNetworkTimeMs());
        return converted;
    }

    static com.android.volley.Response.ErrorListener wrap(final JsonRequests.ErrorListener listener) {
        if (listener == null) {
            // A null listener stays null on the Volley side, so no conversion is done for it.
            return null;
        }
        return new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(convert(error));
            }
        };
    }
}
