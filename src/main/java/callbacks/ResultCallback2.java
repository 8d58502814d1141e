/*
 * Generic over T; failures arrive as an int code and a text message, not as an exception.
 */
package callbacks;

/**
 * Answer of a request to an outside service: the result, or the service's error code and
 * message.
 */
public interface ResultCallback2<T> {

    void onResult(T data);

    void onError(int code, String msg);
}
