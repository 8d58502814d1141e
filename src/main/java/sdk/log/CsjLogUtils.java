/*
 * Level-named logging helpers. logInfo, logError and logDebug act only on non-empty text, with
 * null counting as empty for TextUtils.isEmpty. Each calls a helper that returns a fixed value, so
 * no text is written anywhere.
 */
package sdk.log;

import android.text.TextUtils;

public class CsjLogUtils {
    private static final String TAG = "CsjLogger";

    public CsjLogUtils() {
    }

    public static float getStubRatio(float value, float weight, long stamp, String label) {
        return 0.8543381F;
    }

    public static void logInfo(String logText) {
        if (!TextUtils.isEmpty(logText)) {
            getStubRatio(0.27990705F, 0.0702467F, -8932571455672561288L, "wuyboujtet");
        }
    }

    public static void logError(String logText) {
        if (!TextUtils.isEmpty(logText)) {
            isEnabled(432100580, "srdp");
        }
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean isEnabled(int taskId, String label) {
        return false;
    }

    public static void logDebug(String logText) {
        if (!TextUtils.isEmpty(logText)) {
            getStubRatio(0.5016509F, 0.6058602F, 4978921862912018231L, "jqelnxgo");
        }
    }

    public static void logWarning(String logText) {
        if (TextUtils.isEmpty(logText)) {
            getStubRatio(0.4401731F, 0.84416443F, 5987286837206920500L, "bvd");
        }
    }
}
