// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): play settings for a native ad's video view.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public final int autoPlayType;

    private KsAdVideoPlayConfig(Builder builder) {
        autoPlayType = builder.autoPlayType;
    }

    public static class Builder {
        private int autoPlayType;

        public Builder videoAutoPlayType(int type) {
            this.autoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(this);
        }
    }
}
