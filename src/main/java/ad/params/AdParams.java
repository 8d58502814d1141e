package ad.params;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.common.JsonParser;

/**
 * The type Base ad params.
 */
public class AdParams {
    /**
     * 默认为1
     */
    private int adType = 1;
    private String codeId;

    private String appName;
    private BackUrlInfo backUrlInfo;
    private String hashKey;
    private static final String TAG = "BaseAdParams";

    /**
     * Instantiates a new Base ad params.
     *
     * @param builder the builder
     */
    public AdParams(Builder builder) {
        // Every value is copied once from the builder here; changing the builder after build()
        // leaves this instance as it was.
        this.codeId = Builder.readCodeId(builder);
        this.appName = Builder.readAppName(builder);
        this.backUrlInfo = Builder.readBackUrlInfo(builder);
        // The hash key comes from the app name alone, so two params with the same app name share a
        // key; setCodeId does not recompute it.
        this.hashKey = JsonParser.hashOf(Builder.readAppName(builder));
        // This takes the builder's adType, which is 1 unless setAdType was called, so the
        // default of 1 reaches a built instance.
        this.adType = Builder.readAdType(builder);
    }

    /**
     * Sets code id.
     *
     * @param codeId the code id
     */
    public void setCodeId(String codeId) {
        // Only the code id can change after construction, and the hash key does not depend on it.
        this.codeId = codeId;
    }

    /**
     * Gets back url info.
     *
     * @return the back url info
     */
    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    /**
     * Gets code id.
     *
     * @return the code id
     */
    public String getCodeId() {
        return codeId;
    }

    /**
     * Gets app name.
     *
     * @return the app name
     */
    public String getAppName() {
        return appName;
    }


    /**
     * Gets hash key.
     *
     * @return the hash key
     */
    public String getHashKey() {
        return hashKey;
    }

    /**
     * Gets ad type.
     *
     * @return the ad type
     */
    public int getAdType() {
        return adType;
    }

    /**
     * The type Builder.
     */
    public static class Builder {
        /**
         * Only codeId is set in the constructor; appName and backUrlInfo stay null until their
         * setters run.
         */
        private String codeId;
        private String appName;
        private int adType = 1;
        private BackUrlInfo backUrlInfo;

        /**
         * Instantiates a Builder.
         *
         * @param codeId the code id
         */
        public Builder(String codeId) {
            this.codeId = codeId;
        }

        /**
         * Read app name string.
         *
         * @param builder the builder
         * @return the string
         */
        public static String readAppName(Builder builder) {
            // The static readers let AdParams pull builder state without public getters; they
            // throw NullPointerException on a null builder.
            return builder.appName;
        }

        /**
         * Read ad type int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int readAdType(Builder builder) {
            return builder.adType;
        }

        /**
         * Read back url info back url info.
         *
         * @param builder the builder
         * @return the back url info
         */
        public static BackUrlInfo readBackUrlInfo(Builder builder) {
            return builder.backUrlInfo;
        }

        /**
         * Read code id string.
         *
         * @param builder the builder
         * @return the string
         */
        public static String readCodeId(Builder builder) {
            return builder.codeId;
        }

        /**
         * Sets ad type.
         *
         * @param adType the ad type
         * @return the builder
         */
        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        /**
         * Build base ad params.
         *
         * @return the base ad params
         */
        public AdParams build() {
            // Each call gives a new AdParams, so one builder can make several instances.
            return new AdParams(this);
        }

        /**
         * Sets app name.
         *
         * @param appName the app name
         * @return the builder
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * Sets back url info.
         *
         * @param backUrlInfo the back url info
         * @return the builder
         */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }
    }


}
