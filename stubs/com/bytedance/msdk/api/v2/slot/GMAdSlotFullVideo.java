// Stand-in for the GroMore mediation SDK: settings of one FullVideo ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    private final int rewardAmount;
    private final String rewardName;

    private GMAdSlotFullVideo(Builder builder) {
        super(builder);
        this.rewardAmount = builder.rewardAmount;
        this.rewardName = builder.rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int rewardAmount;
        private String rewardName;

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo(this);
        }
    }
}
