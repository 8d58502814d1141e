// Stand-in for the GroMore mediation SDK: GDT (Youlianghui) options of an ad request.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/** Nothing sets these options, so every ad request carries the defaults below. */
public class GMAdSlotGDTOption {
    private GMAdSlotGDTOption() {
    }

    /** No logo position: the network places its logo itself. */
    public FrameLayout.LayoutParams getNativeAdLogoParams() {
        return null;
    }

    /** 0: no limit on the video length. */
    public int getGDTMaxVideoDuration() {
        return 0;
    }

    public int getGDTMinVideoDuration() {
        return 0;
    }

    /** 0: the network's default autoplay policy. */
    public int getGDTAutoPlayPolicy() {
        return 0;
    }

    public boolean isGDTDetailPageMuted() {
        return false;
    }

    public boolean isGDTEnableDetailPage() {
        return true;
    }

    public boolean isGDTEnableUserControl() {
        return false;
    }

    /**
     * No setters here, unlike the real SDK's builder.
     */
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
