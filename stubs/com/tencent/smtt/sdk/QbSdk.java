// Stand-in for the Tencent X5 (TBS) web view SDK: there is no X5 core, pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5 is false: the system WebView is in use. */
        void onViewInitFinished(boolean isX5);
    }

    /**
     * The settings are only kept and nothing here reads them, where the X5 SDK applies them when
     * it sets up its core.
     */
    public static void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    /** Nothing to load, so both steps report finished at once, without the X5 core. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
