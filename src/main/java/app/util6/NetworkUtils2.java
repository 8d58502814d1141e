/*
 * Two static network helpers: one asks ConnectivityManager for the active network, the other
 * defers to DeviceUtils2 for a name.
 */
package app.util6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.DeviceUtils2;

/**
 * Network state for the SDK's web views and request parameters.
 */
public class NetworkUtils2 {

    /**
     * Whether the device has a connected network; false when the state can't be read.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Having no connectivity service or no active network both end as false rather than
            // throwing.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Name of the connected network (wifi, or the mobile generation), as DeviceUtils2 gives it.
     */
    public static String getNetworkName(Context context) {
        return DeviceUtils2.getNetworkType(context);
    }
}
