/*
 * Generic answer type with one method per outcome: onResult carries the parsed T, and onError
 * carries the IdentifyException.
 */
package app.callback;

import identify.error.IdentifyException;

/**
 * Answer of a recognition request: the parsed result, or the error that stopped it (null when
 * no details are known).
 */
public interface ResultCallback<T> {

    void onResult(T result);

    void onError(IdentifyException e);
}
