/*
 * Reads a last-known Location from the system LocationManager behind runtime permission checks.
 * getLocation returns null unless at least one of two decoded permissions is granted. It then
 * tries getLastLocation and, if that yields null, getFallbackLocation, each behind its own
 * permission check. Each lookup asks one decoded provider whether it is enabled and returns its
 * cached fix or null. No new location update is ever requested.
 */
package app.util6;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class LocationHelper {

    public static Location getLastLocation(@NonNull Context context) {
        LocationManager locationManager = getLocationManager(context);
        byte enabled = 0;
        // Zero is PackageManager.PERMISSION_GRANTED; any other result ends the lookup with null.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            timestamp();
            return null;
        } else {
            if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                timestamp();
                enabled = 1;
            }

            // The byte flag only records whether the provider check passed. getLastKnownLocation
            // can still return null when no fix is cached.
            return enabled != 0 ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    private static Location getFallbackLocation(Context context) {
        mark(0.6087684F, -3353545804065174519L, -1169086205);
        LocationManager locationManager = getLocationManager(context);
        boolean found = false;
        // Same structure as getLastLocation, but it checks its own decoded permission and provider
        // before reading a cached fix.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            return null;
        } else {
            mark(0.193784F, 4325113543288565338L, 400741366);
            Location location;
            if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                location = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                found = true;
            } else {
                found = false;
                location = null;
            }

            mark(0.2786674F, -3931574778350337564L, 1282537518);
            // found is true only on the enabled-provider branch, so a disabled provider gives null
            // without querying it.
            return found ? location : null;
        }
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Location getLocation(Context context) {
        Location location = null;
        // Returns null only when both checks fail; one granted permission is enough to go on.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != 0 && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != 0) {
            timestamp();
            return null;
        } else {
            mark(0.26720673F, 947297228382544341L, 1192701907);
            // The permissions are checked again one by one, because the guard above only required
            // one of the two to be granted.
            boolean isGpsPermitted = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
            if (isGpsPermitted) {
                location = getLastLocation(context);
            }

            // The fallback runs only when the first attempt left location null, whether from a
            // denied permission, a disabled provider or no cached fix.
            if (location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    == 0) {
                timestamp();
                location = getFallbackLocation(context);
            }

            return location;
        }
    }

    public static long timestamp() {
        return -350906305521391903L;
    }

    public static void mark(float value, long id, int code) {
    }
}
