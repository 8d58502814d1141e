// Stand-in for the GroMore mediation SDK: settings of one Banner ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    private GMAdSlotBanner(Builder builder) {
        super(builder);
    }

    /** Settings the stand-in does not use are accepted and dropped. */
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setBannerSize(int value) {
            return this;
        }

        public Builder setRefreshTime(int value) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean value) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
