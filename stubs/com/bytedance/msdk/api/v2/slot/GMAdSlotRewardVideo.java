// Stand-in for the GroMore mediation SDK: settings of one reward video request.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    private final int rewardAmount;
    private final String rewardName;
    private final Map<String, String> customData;

    private GMAdSlotRewardVideo(Builder builder) {
        super(builder);
        this.rewardAmount = builder.rewardAmount;
        this.rewardName = builder.rewardName;
        this.customData = builder.customData;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int rewardAmount;
        private String rewardName;
        private Map<String, String> customData;

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        /**
         * Dropped here; the real SDK uses it to choose the view that plays the video.
         */
        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            this.customData = customData;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
