// Stand-in for the Pangle content (DP) SDK's video settings (obfuscated name): the settings client.
package com.bytedance.sdk.dp.proguard.cp;

import android.content.Context;

import java.util.Map;

/** No settings host can be reached: requests and switches are accepted and dropped. */
public class a_2 {
    /** Key of the request parameters in the request body. */
    public static String b = "params";

    private a_2() {
    }

    public static a_2 a(Context context) {
        return new a_2();
    }

    public static void a(String settingsHost) {
    }

    public void a(Map<String, Object> requestBody) {
    }

    public void a(boolean enable) {
    }

    public void b(boolean debug) {
    }
}
