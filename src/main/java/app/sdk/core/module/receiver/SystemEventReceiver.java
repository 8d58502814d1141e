/*
 * Reloads the startup configuration on every broadcast it gets, passing null to
 * StartupConfigLoader and never reading the intent's action or extras.
 */
package app.sdk.core.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads2.StartupConfigLoader;

/**
 * 系统时间变化时重新同步服务端时间
 */
public class SystemEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        StartupConfigLoader.loadConfig(null);
    }
}
