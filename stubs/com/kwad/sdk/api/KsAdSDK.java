// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): init always succeeds and hands out a plain load manager.
package com.kwad.sdk.api;

import android.content.Context;

/**
 * Entry point of the Kuaishou SDK. {@link #getLoadManager()} is null until {@link #init} has run.
 */
public class KsAdSDK {
    private static volatile KsLoadManager loadManager;
    private static volatile SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new KsLoadManager();
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    /** The stand-in has no SDK version of its own; "0" marks that. */
    public static String getSDKVersion() {
        return "0";
    }
}
