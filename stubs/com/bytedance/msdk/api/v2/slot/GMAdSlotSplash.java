// Stand-in for the GroMore mediation SDK: settings of one Splash ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    private GMAdSlotSplash(Builder builder) {
        super(builder);
    }

    /** Settings the stand-in does not use are accepted and dropped. */
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setTimeOut(int value) {
            return this;
        }

        public Builder setSplashButtonType(int value) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
