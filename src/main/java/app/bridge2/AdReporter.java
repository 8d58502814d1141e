/*
 * Declares no methods of its own; it only groups the StatusCallback type that callers of the
 * status request implement.
 */
package app.bridge2;

/**
 * Callbacks of the status request the bridge sends to the server.
 */
public interface AdReporter {

    /**
     * Told once whether the status request went through.
     */
    interface StatusCallback {
        void success();

        void fail();
    }
}
