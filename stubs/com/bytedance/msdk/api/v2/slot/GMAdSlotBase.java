// Stand-in for the GroMore mediation SDK: settings common to every ad request.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

public abstract class GMAdSlotBase {
    private final Map<String, Object> params;
    private final GMAdSlotBaiduOption baiduOption;
    private final GMAdSlotGDTOption gdtOption;
    private final String userId;
    private final boolean muted;
    private final int orientation;
    private final int width;

    protected GMAdSlotBase(Builder<?> builder) {
        this.params = builder.params;
        this.baiduOption = builder.baiduOption;
        this.gdtOption = builder.gdtOption != null ? builder.gdtOption : new GMAdSlotGDTOption.Builder().build();
        this.userId = builder.userId;
        this.muted = builder.muted;
        this.orientation = builder.orientation;
        this.width = builder.width;
    }

    /** The extra objects set on the request. */
    public Map<String, Object> getParams() {
        return params;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    public String getUserID() {
        return userId;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    /** Settings the stand-in does not use are accepted and dropped. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private final Map<String, Object> params = new HashMap<>();
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private String userId;
        private boolean muted;
        private int orientation;
        private int width;

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            this.gdtOption = option;
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            params.put(key, value);
            return (B) this;
        }

        public B setUserID(String userId) {
            this.userId = userId;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            this.muted = muted;
            return (B) this;
        }

        public B setOrientation(int orientation) {
            this.orientation = orientation;
            return (B) this;
        }

        /**
         * The height is dropped here; the real SDK keeps both sizes.
         */
        public B setImageAdSize(int width, int height) {
            this.width = width;
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            return (B) this;
        }
    }
}
