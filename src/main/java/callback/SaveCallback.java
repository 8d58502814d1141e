/*
 * A single-method listener, so a lambda can implement it.
 */
package callback;

/**
 * Told when a background save has ended, with whatever the save produced (may be null).
 */
public interface SaveCallback {

    void onComplete(Object result);
}
