/*
 * A single-method callback that receives a message string, so a lambda can implement it.
 */
package ads.callback;

public interface MessageCallback {
    void onMessage(String message);
}
