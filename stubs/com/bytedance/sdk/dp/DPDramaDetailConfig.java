// Stand-in for the Pangle content (DP) SDK: settings of the drama detail page.
package com.bytedance.sdk.dp;

import android.view.View;

/** The stand-in shows no drama pages, so the settings are accepted and dropped. */
public class DPDramaDetailConfig {
    private DPDramaDetailConfig() {
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig freeSet(int count) {
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener closeListener) {
        return this;
    }
}
