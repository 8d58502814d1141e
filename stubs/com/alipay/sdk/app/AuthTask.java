// Stand-in for the Alipay SDK: there is no Alipay here, so authorization ends unauthorized (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Returns at once with the cancelled status and no auth code. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled();
    }
}
