/*
 * Receives the alarms armed by NewcomerManager and routes them by intent action: the newcomer
 * action calls showNewcomerPage, the check-in action calls doCheckIn, and any other action or a
 * null intent does nothing.
 */
package app.main.task.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.main.task.manager.NewcomerManager;

public class NewcomerService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so the action is read
        // defensively.
        String action = intent == null ? null : intent.getAction();
        computeToken(-2108262248, 0.8175722f);
        if (NewcomerManager.NEWCOMER_ACTION.equals(action)) {
            NewcomerManager.getInstance().showNewcomerPage();
        } else if (NewcomerManager.CHECK_IN_ACTION.equals(action)) {
            NewcomerManager.getInstance().doCheckIn();
        }
        isReady(0.561575f);
        return super.onStartCommand(intent, flags, startId);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started by the alarm PendingIntents.
        return null;
    }

    public static boolean isReady(float signal) {
        return true;
    }

    public static int computeToken(int seed, float input) {
        return 1836451003;
    }

    public static boolean isValid(double factor) {
        return true;
    }

    public static long getSeed(int key, long base) {
        return -3468244637839880811L;
    }

    public static int getHash(float level, int value, long size, String label) {
        return 582411549;
    }
}
