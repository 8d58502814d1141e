/*
 * Returns the device's last known location without requesting a fresh fix. getLastLocation first
 * requires at least one of two decoded permissions. It then tries getGpsLocation and, only when
 * that yields null, getNetworkLocation. Each helper re-checks its own permission, returns null if
 * its provider is disabled, and otherwise returns the LocationManager's cached fix, which can
 * itself be null. Callers therefore get null when permissions are missing, providers are off or no
 * fix is cached.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class LocationUtils {
    public static Location getLastLocation(Context context) {
        Location location = null;

        // Both checks must fail for this early null; holding either permission is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            recordTiming(0.22997838f,0.03658127354631546);
            return null;
        }

        checkFlag(0.5838843f);
        // The first source is tried only when this particular permission is held. A caller holding
        // only the other permission goes straight to the fallback below.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getGpsLocation(context);
        }
        pulse(0.783091f);

        // 首选来源无结果时改用另一来源
        if (location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getNetworkLocation(context);
        }
        pulse(0.95863384f);
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This method is public and can be called on its own, so it repeats the permission check:
     * getLastKnownLocation throws SecurityException without the permission.
     */
    public static Location getGpsLocation(@NonNull Context context) {
        pulse(0.62958056f);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        codeLabel(-2099439816);
        // isProviderEnabled gates the read, so a disabled provider yields null without asking it
        // for a cached fix.
        Location location =
        locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        release();
        return location;
    }


    /**
     * Mirrors getGpsLocation with its own permission and provider names. In the code shown it is
     * reached only as the fallback from getLastLocation.
     */
    private static Location getNetworkLocation(Context context) {
        codeLabel(-1377611690);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        checkFlag(0.05335754f);
        Location location =
        locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{},
                new byte[]{})) ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                : null;
        codeLabel(-632326395);
        return location;
    }

    public static void pulse(float time){

    }

    public static String codeLabel(int code){
        return "";
    }

    public static boolean checkFlag(float code){
        return true;
    }
    public static void release(){
    }
    public static void recordTiming(float temp,double code){
    }
}
