/*
 * A no-argument callback that signals some work has finished.
 */
package util.fallback;

public interface CompletionCallback {
    void onComplete();
}
