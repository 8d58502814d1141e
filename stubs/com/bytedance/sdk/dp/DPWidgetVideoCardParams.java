// Stand-in for the Pangle content (DP) SDK: settings of a video card.
package com.bytedance.sdk.dp;

import android.app.Activity;

/** The stand-in's cards show an empty placeholder, so the settings are accepted and dropped. */
public class DPWidgetVideoCardParams {
    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        return this;
    }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener listener) {
        return this;
    }

    public interface IDislikeListener {
        void onSelected(String msg);
    }
}
