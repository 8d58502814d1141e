// Stand-in for the snail anti-fake emulator detector: its native check is not available, so nothing is reported as an emulator.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    /** Whether the device is an emulator: without the native check, always false. */
    public static boolean isEmulator(Context context) {
        return false;
    }
}
