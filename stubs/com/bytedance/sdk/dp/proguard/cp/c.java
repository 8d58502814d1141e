// Stand-in for the Pangle content (DP) SDK's video settings (obfuscated name): the settings store.
package com.bytedance.sdk.dp.proguard.cp;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** No settings are ever fetched, so {@link #a} stays null and no listener is told. */
public class c {
    public JSONObject a;

    private c() {
    }

    public static c a(Context context) throws JSONException {
        return new c();
    }

    public void a(boolean debug) {
    }

    public void a(b settingsListener) {
    }
}
