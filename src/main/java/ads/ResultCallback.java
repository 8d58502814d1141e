/*
 * Callback with a single method, onResult, which hands one string result to the implementer.
 */
package ads;

public interface ResultCallback {
    void onResult(String mac);
}
