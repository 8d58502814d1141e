// Stand-in for the OAID helper library (outside code, not served): OAID comes from the phone
// makers' system services, which a generic Android device (and the test runtime) does not have.
package oaid;

import android.content.Context;

/**
 * Reads the OAID through the phone maker's identifier service. No such service is known here,
 * so the device counts as unsupported and a request ends in the listener's error callback.
 */
public final class OaidSupport {

    private OaidSupport() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }
}
