package app.request;

import app.net.error.RequestError;

/**
 * Callbacks of one request sent through {@link AdCallback}: the parsed response, or the error
 * that ended it.
 */
public class JsonRequests {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
