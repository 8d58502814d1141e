// Stand-in for the Alipay SDK: there is no Alipay here, so every payment ends unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status Alipay gives when the user leaves the payment: nothing was paid. */
    static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns at once with the cancelled status and no result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo is ignored; the real call blocks while Alipay handles the payment.
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
