/*
 * Wraps the activity, broadcast and service PendingIntent factories so that the caller's flags
 * pass through withImmutable before reaching the system. The request code and intent are passed on
 * unchanged, and callers keep their own flags, such as FLAG_UPDATE_CURRENT, with FLAG_IMMUTABLE
 * added.
 */
package compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * PendingIntent factories that add FLAG_IMMUTABLE where the system knows it (API 23 on); from
 * Android 12 a PendingIntent without a mutability flag is refused.
 */
public final class PendingIntentHelper {

    private PendingIntentHelper() {
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, withImmutable(flags));
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, withImmutable(flags));
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, withImmutable(flags));
    }

    private static int withImmutable(int flags) {
        // Below API 23 there is no such flag, so the flags are returned as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The OR keeps every flag already set; with FLAG_IMMUTABLE added, extras supplied at
            // send time are not merged into the intent.
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
