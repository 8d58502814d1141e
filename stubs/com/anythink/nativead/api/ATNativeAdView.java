// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the container a native ad is shown in.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Empties the container (the method name is the SDK's). */
    public void destory() {
        removeAllViews();
    }
}
