/*
 * Static wrappers over DeviceInfoProvider; getImei prints any exception's stack trace and returns
 * a fixed fallback string instead.
 */
package app.device;

import android.content.Context;

import deviceinfo.DeviceInfoProvider;

public class DeviceIdHelper {

    public static String getDeviceInfo(Context context) {
        return DeviceInfoProvider.getDeviceInfo();
    }

    public static String getImei(Context context) {
        try {
            return DeviceInfoProvider.getImei(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "123456789012345";
    }
}
