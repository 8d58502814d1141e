/*
 * Holds the ids that identify one media source: a channel, a media id and the reward and splash
 * values, all kept as strings. A config can be filled through its own setters or through the
 * nested Builder. build() creates a new MediaConfig and copies the builder's four fields into it,
 * and any field never set stays null.
 */
package ads.data;

public class MediaConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public static int computeSlotWeight(float base, float factor, String tag) {
        return 1315986172;
    }

    public static long trackMediaEvent(long seed, long offset) {
        return -791474296306547760L;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    public static long nextChannelSeq() {
        return -6999105187702800719L;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        nextChannelSeq();
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        trackMediaEvent(2562257597276174590L, 4633108408458825689L);
    }

    public void setReward(String reward) {
        this.reward = reward;
        logSplashChange(0.58015287F);
    }

    public static int logSplashChange(float value) {
        return 1350340067;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logSplashChange(0.094888866F);
    }

    /**
     * Setters here are named setX and each returns this, so calls chain, e.g. new
     * Builder().setChannel(c).setMediaId(m).build(). build() does not clear the builder, so
     * reusing it carries the earlier values into the next config unless they are overwritten.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public static float logBuilderStep(String tag) {
            return 0.37384486F;
        }

        /**
         * Copies the fields directly into the new object's private fields, which nesting allows.
         * No field is required, so an empty builder yields a config whose getters all return null.
         */
        public MediaConfig build() {
            MediaConfig config = new MediaConfig();
            validateBuilderState();
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            logBuilderStep("blhnfuehja");
            return config;
        }

        public static void validateBuilderState() {
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            validateBuilderState();
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            validateBuilderState();
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            logBuilderStep("hcaiqp");
            return this;
        }
    }
}
