/*
 * A single-method listener, so a lambda can implement it.
 */
package callback;

/**
 * Called once a step has ended, whether it succeeded or not; the data may be null.
 */
public interface DoneCallback {

    void onDone(Object data);
}
