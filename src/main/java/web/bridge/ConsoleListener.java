/*
 * Receives console text forwarded from the page by JsBridge.receiveConsole, one string per call.
 */
package web.bridge;

public interface ConsoleListener {
    void onMessage(String logString);
}
