/*
 * A pair of callbacks for an asynchronous identifier request: one receives the resulting string,
 * the other the exception on failure.
 */
package device.oaid;

public interface OaidListener {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
