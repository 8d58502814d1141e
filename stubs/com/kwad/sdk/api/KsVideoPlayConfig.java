// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): play settings for full-screen ads.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public final boolean soundEnable;
    public final boolean landscape;

    private KsVideoPlayConfig(Builder builder) {
        soundEnable = builder.soundEnable;
        landscape = builder.landscape;
    }

    public static class Builder {
        private boolean soundEnable = true;
        private boolean landscape;

        public Builder videoSoundEnable(boolean enable) {
            this.soundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
