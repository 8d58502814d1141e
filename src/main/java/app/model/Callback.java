/*
 * Single-method interface for signalling that some work has completed.
 */
package app.model;

public interface Callback {
    void onComplete();
}
