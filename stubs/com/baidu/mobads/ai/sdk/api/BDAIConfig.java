// Stand-in for the Baidu AI-creation SDK (com.baidu.mobads.ai): the init settings; init always succeeds.
package com.baidu.mobads.ai.sdk.api;

import android.content.Context;

public class BDAIConfig {
    private static volatile BDAIConfig current;

    public final String appSid;
    public final String userAccountId;
    public final String interstitialApId;

    private BDAIConfig(Builder builder) {
        appSid = builder.appSid;
        userAccountId = builder.userAccountId;
        interstitialApId = builder.interstitialApId;
    }

    /** Makes this the SDK's configuration. */
    public void init(Context context) {
        current = this;
    }

    public static class Builder {
        private String appSid;
        private String userAccountId;
        private String interstitialApId;

        public Builder setAppSid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        public Builder setUserAccountId(String userAccountId) {
            this.userAccountId = userAccountId;
            return this;
        }

        public Builder setInterstitialApId(String interstitialApId) {
            this.interstitialApId = interstitialApId;
            return this;
        }

        public BDAIConfig build() {
            return new BDAIConfig(this);
        }
    }
}
