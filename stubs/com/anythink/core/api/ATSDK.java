// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): init records the app id and always succeeds.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static volatile String appId;
    private static final Map<String, Object> customMap = new HashMap<>();

    public static void init(Context context, String id, String appKey) {
        // Context and appKey go unused here; the real init needs both to start.
        appId = id;
    }

    /** Keeps the extra key-value pairs the app attaches to every request. */
    public static void initCustomMap(Map<String, ?> map) {
        synchronized (customMap) {
            customMap.putAll(map);
        }
    }

    /** The stand-in has no network adapters to check. */
    public static void integrationChecking(Context context) {
    }
}
