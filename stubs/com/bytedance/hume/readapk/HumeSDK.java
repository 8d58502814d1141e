// Stand-in for ByteDance's Hume channel reader: reads the sub-channel written into the installed APK; this build carries none.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    /**
     * The channel packed into the installed APK, or an empty string when the APK carries none
     * (as every build made here does).
     */
    public static String getChannel(Context context) {
        return "";
    }
}
