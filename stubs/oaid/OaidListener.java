// Stand-in for the OAID helper library's result callback (outside code, not served).
package oaid;

/**
 * Receives the device's OAID, or the error that kept it from being read.
 */
public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
