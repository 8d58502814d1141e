// Stand-in for the Tencent GDT ad SDK (com.qq.e): the user id sent along for reward checks.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public final String userId;

    private ServerSideVerificationOptions(Builder builder) {
        userId = builder.userId;
    }

    public static class Builder {
        private String userId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
