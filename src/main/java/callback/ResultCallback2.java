/*
 * Generic over the result type T; failures come as a ServiceException rather than as a code and
 * message.
 */
package callback;

import identify.error.ServiceException;

/**
 * Answer of a signed cloud request: the parsed result, or the service error that stopped it.
 */
public interface ResultCallback2<T> {

    void onResult(T result);

    void onError(ServiceException e);
}
