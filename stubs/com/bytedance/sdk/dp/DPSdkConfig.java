// Stand-in for the Pangle content (DP) SDK: the init settings.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private final InitListener initListener;

    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    /** The stand-in shows no content, so there is nothing to restrict. */
    public void setPrivacyController(IDPPrivacyController privacyController) {
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    /** Settings the stand-in does not use are accepted and dropped. */
    public static class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }

    public static class LiveConfig {
        public LiveConfig setGeneralAppId(String appId) {
            return this;
        }
    }
}
