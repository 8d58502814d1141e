/*
 * Supplies empty static bodies for the provider-enabled, status-changed and provider-disabled
 * callbacks of LocationListenerCompat; each takes the listener instance first and ignores every
 * argument.
 */
package app.compat.location;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

/**
 * No-op default implementations of the optional {@link LocationListenerCompat} callbacks.
 */
public final class LocationListenerDefaults {

    public static void onProviderEnabled( LocationListenerCompat instance, String provider){ }

    public static void onStatusChanged( LocationListenerCompat instance, String provider, int status, Bundle extras){ }

    public static void onProviderDisabled( LocationListenerCompat instance, String provider){ }

}
