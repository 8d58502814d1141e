// Stand-in for the vivo ad SDK (imported as adparams): settings of one splash ad request.
package adparams;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashParams {
    private final String positionId;
    private final int timeout;

    private SplashParams(Builder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private final String positionId;
        private int timeout;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * These four setters discard their values here, while the real builder keeps them; only
         * position id and timeout reach SplashParams.
         */
        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public SplashParams build() {
            return new SplashParams(this);
        }
    }
}
