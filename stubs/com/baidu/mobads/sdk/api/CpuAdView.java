// Stand-in for the Baidu ad SDK (com.baidu.mobads): a content-feed view that shows an empty placeholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * The stand-in has no content to list, so the view stays empty. After {@link #requestData()} it
 * reports one ad impression once attached.
 */
public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        BaiduMain.onShown(this, () -> listener.onAdImpression("1"));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String reason);

        void onAdImpression(String impressionCount);

        void onAdClick();

        void onContentImpression(String impressionCount);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }
}
