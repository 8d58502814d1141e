// Stand-in for the GroMore mediation SDK: init and the "config loaded" signal.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no remote config: startUp marks the config as loaded and tells every registered
 * callback on the main thread. A callback registered later is told at once (posted).
 */
public final class GMMediationAdSdk {
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    /** The stand-in needs none of the settings. */
    public static void init(Context context, GMAdConfig adConfig) {
    }

    public static void startUp() {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) {
                callback.configLoad();
            }
        });
    }

    public static void initialize(Context context, GMAdConfig adConfig) {
        init(context, adConfig);
        startUp();
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
        if (configLoaded) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callbacks.contains(callback)) {
                    callback.configLoad();
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    /** The stand-in has no traffic segments. */
    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
