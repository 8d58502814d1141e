/*
 * Callback interface with one method that receives a message string.
 */
package app.events;

public interface MessageCallback {

    void onMessage(String message);
}
