/*
 * Two separate methods, neither taking arguments, so no failure detail travels with them.
 */
package callback;

/**
 * Outcome of a step that either succeeds or fails without carrying a value (for example
 * fetching an access token).
 */
public interface ErrorSuccessCallback {

    void error();

    void success();
}
