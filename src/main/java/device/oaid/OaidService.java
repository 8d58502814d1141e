/*
 * Contract for an identifier provider: callers can ask isSupported and request a result that
 * arrives through an OaidListener.
 */
package device.oaid;

public interface OaidService {

    boolean isSupported();

    void requestOaid(OaidListener callback);

}
