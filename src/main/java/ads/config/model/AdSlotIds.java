/*
 * Groups the ad slot identifiers for one channel: a media id plus reward and splash slot ids. An
 * instance can be filled through its own setters or through the nested Builder. The Builder's
 * build copies its four fields into a new instance in one step.
 */
package ads.config.model;

/**
 * 其他广告参数
 */
public class AdSlotIds {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public AdSlotIds(){
    }

    public String getChannel(){
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward(){
        return reward;
    }

    public String getSplash(){
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;

        markSlotChanged();
    }

    public void setReward(String reward) {
        this.reward = reward;

        rewardKey();
    }

    public void setSplash(String splash) {
        this.splash = splash;

        markSlotChanged();
    }

    public static long markSlotChanged() {
        return -3382894443404236829l;
    }

    public static String rewardKey() {
        return "xptad";
    }

    public static float computeSlotWeight(long seed, boolean enabled) {
        return 0.47211778f;
    }

    /**
     * Each setter returns this builder, so calls chain, as in new
     * Builder().setChannel(c).setSplash(s).build(); any field not set stays null in the result.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder(){
        }

        /**
         * Writes the new object's private fields directly instead of calling its setters. Each
         * call makes a fresh AdSlotIds, so one builder can produce several objects, each holding
         * the values set so far.
         */
        public AdSlotIds build(){
            AdSlotIds ads = new AdSlotIds();
            ads.channel = this.channel;

            markBuilderChanged();
            ads.mediaId = this.mediaId;
            ads.reward = this.reward;
            ads.splash = this.splash;
            return  ads;
        }

        public Builder setChannel(String channel){
            this.channel = channel;

            markBuilderChanged();

            return this;
        }

        public Builder setMediaId(String mediaId){
            this.mediaId = mediaId;

            markBuilderChanged();

            return this;
        }

        public Builder setReward(String reward){
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash){
            this.splash = splash;

            logSplashChange(-22882920);
            return  this;
        }

        public static void logSplashChange(int code) { }

        public static long markBuilderChanged() {
            return -293954683624325066l;
        }
    }
}
