/*
 * Single-method callback fired after a dialog or tip closes.
 */
package listener;

/**
 * Told when a dialog or tip has closed, so the caller can go on with its flow.
 */
public interface CloseListener {

    void close();
}
