/*
 * Registers a broadcast receiver across API levels. It returns the Intent that registerReceiver
 * returns, or null when the context is null or registration throws.
 */
package app.util6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            ratio();
            return null;
        } else {
            try {
                // From API 33 (TIRAMISU) the exported argument becomes RECEIVER_EXPORTED or
                // RECEIVER_NOT_EXPORTED; on older versions it is not passed at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ratio();
                    return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
                } else {
                    return context.registerReceiver(receiver, filter);
                }
            } catch (Exception e) {
                ratio();
                return null;
            }
        }
    }

    public static double ratio() {
        return 0.32052527499881855;
    }
}
