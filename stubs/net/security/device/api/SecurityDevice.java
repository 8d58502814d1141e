// Stand-in for the Aliyun device-security SDK: no device check is available, so no token is given.
package net.security.device.api;

import android.content.Context;

public class SecurityDevice {
    /** The code that reports initialization as not available (any code but success, 10000). */
    public static final int CODE_UNAVAILABLE = -1;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /** Ends at once with {@link #CODE_UNAVAILABLE}. */
    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(CODE_UNAVAILABLE);
        }
    }

    /** There is no token: always null. */
    public SecurityToken getDeviceToken() {
        return null;
    }
}
