/*
 * Generic over the parsed result type T, with success and failure as separate methods.
 */
package callback;

import error.IdentifyException;

/**
 * Answer of a detection or recognition request sent to the cloud service: the parsed result, or
 * the error that stopped it (null when no details are known).
 */
public interface DetectionCallback<T> {

    void onResult(T result);

    void onError(IdentifyException e);
}
