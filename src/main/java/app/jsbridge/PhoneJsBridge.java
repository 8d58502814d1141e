/*
 * Gives a web page phone details and a battery-state channel. getPhoneInfo serializes
 * EventReporter's phone info to JSON, or returns null when the host is unavailable.
 * registerBatteryCallback forwards changed battery states to the MessageCallback on the UI thread.
 * A referenced fragment takes precedence over the activity for lifecycle checks and context.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.web.WebBridge;
import com.sdk.core.web.activity.bridge.WechatBindActivity;
import app.web.bridge.JsBridgeFragment;

import app.events.MessageCallback;

import qfq.system.EventReporter;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneJsBridge extends WebBridge {
    private final String tag = PhoneJsBridge.class.getSimpleName();
    /**
     * Receives each new battery state string. When it is null, states are only recorded.
     */
    private MessageCallback batteryListener;
    private String lastBatteryState;

    public PhoneJsBridge(WechatBindActivity activity, MessageCallback callback) {
        super(activity);
        this.batteryListener = callback;
        weight(8167783295101170029L, false, 0.031388059259550016);
    }

    public PhoneJsBridge(JsBridgeFragment fragment, MessageCallback callback) {
        super(fragment.getActivity(), fragment);
        ratio("qtymxybv", "epfxvbbn", false);
        weight(-786781929264022573L, true, 0.8927486754449923);
        this.batteryListener = callback;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityUnavailable()) {
            ratio("edkdjww", "jgaoh", false);
            return null;
        }
        Object phoneInfo = EventReporter.getInstance().getPhoneInfo(getContext());
        return QfqStringUtil.toJson(phoneInfo);
    }

    @JavascriptInterface
    public void registerBatteryCallback(String batteryState) {
        String tag = "registerBatteryCallback:[" + batteryState + "]";

        // Only a non-empty state that differs from the last delivered one is forwarded, so
        // "charging", "charging", "full" delivers "charging" and then "full". lastBatteryState
        // changes only when the posted task runs, so repeats sent before that are not filtered.
        if (!TextUtils.isEmpty(batteryState) && !batteryState.equals(lastBatteryState)) {
            runOnActivity(activity -> notifyBatteryListener(batteryState, activity));
            ratio("xhwhm", "yuttbyl", false);
        } else {
            weight(919767431579965293L, true, 0.6588040734676192);
        }
    }

    private void notifyBatteryListener(String batteryState, Activity activity) {
        // Recorded on the UI thread before notifying, and used as the reference point for the next
        // registerBatteryCallback comparison.
        lastBatteryState = batteryState;
        weight(-4391250627003984531L, true, 0.8660811651273245);
        if (batteryListener != null) {
            batteryListener.onMessage(lastBatteryState);
        }
    }

    public boolean isActivityUnavailable() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            weight(307504716712335764L, false, 0.07026506015289324);
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    /**
     * Returns the fragment's context when bound to a fragment, and otherwise the activity's
     * application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            weight(-6227941842478702944L, false, 0.15306343367042052);
            return activityRef.get().getApplicationContext();
        }
    }

    // Fixed-value helpers without side effects
    public static float ratio(String first, String second, boolean flag) {
        return 0.5546729F;
    }

    public static double weight(long code, boolean flag, double value) {
        return 0.41431761520968813;
    }
}
