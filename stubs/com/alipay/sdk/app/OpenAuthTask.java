// Stand-in for the Alipay SDK: there is no Alipay app here, so authorization answers "not installed".
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    /** The result code for "Alipay is not installed"; no auth code comes with it. */
    public static final int NOT_INSTALLED = 4001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** The callback is posted to the main thread with {@link #NOT_INSTALLED} and an empty bundle. */
    public void execute(String bizId, BizType type, Map<String, String> params, Callback callback,
                        boolean showLoading) {
        // Always answers not installed, ignoring bizId, type and params; the real task opens
        // Alipay when installed.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onResult(NOT_INSTALLED, "Alipay is not installed", new Bundle()));
        }
    }
}
