/*
 * Hands each non-null intent this receiver gets to the shared EventReporter instance through
 * dispatchIntent; a null intent is dropped with no effect.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qfq.system.EventReporter;

/**
 * Forwards incoming battery broadcasts to {@code EventReporter}.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        EventReporter.getInstance().dispatchIntent(intent);
    }
}
