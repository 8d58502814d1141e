/*
 * Ad slot settings assembled through the nested Builder, whose build copies each builder field
 * into a fresh AdSlotConfig. Most fields have only getters, so only errChannel, param and the
 * other-splash flag can change after building, through their setters. Builder methods return the
 * builder itself so calls can be chained. Calling build more than once gives a separate object
 * each time, holding the values set so far.
 */
package ads.config.model;

public class AdSlotConfig {
    /**
     * Neither orientation value is final, so any code can reassign them; this one starts at the
     * int default 0.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * The Builder never sets this, so it stays null on a built config until setErrChannel is
     * called.
     */
    private String errChannel;
    private int interactionType;
    private int orientation;
    private String userId;
    private boolean isOtherSplash;
    private int rewardAmount;
    private String rewardName;
    private String taskId;
    /**
     * Also outside the Builder, so it reads 0 after build until setParam is called.
     */
    private int param;

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    /**
     * The parameter is named channel, but only errChannel is written; the channel value copied in
     * by the Builder is left unchanged.
     */
    public void setErrChannel(String channel) {
        this.errChannel = channel;
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        touch(0.7392968F, 0.05385213232342789);
    }

    public void setParam(int param) {
        this.param = param;
    }

    static
    {
        touch(0.6242316F, 0.7369733883713736);
    }

    public static void touch(float f, double d) {}

    public static boolean check(long l, float f) {
        return true;
    }

    public static String label(boolean z, boolean z1, boolean z2, int i) {
        return "";
    }

    public static String tag(int i, float f) {
        return "";
    }

    /**
     * Unset values keep Java defaults (null strings, 0 ints, false flag), and build copies them as
     * they are without checks.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private int orientation;
        private String userId;
        private boolean isOtherSplash;
        private int rewardAmount;
        private String rewardName;
        private String taskId;

        public Builder() {
            ratio(-7233636915212986856L, 306790759, -285130636, 0.6932411649181045);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            stamp();
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            ratio(-3969708072956377995L, 136342146, 453865130, 0.004215112545982391);
            return this;
        }

        /**
         * Arguments come in width-then-height order; for example adViewAcceptedSize(640, 100)
         * gives getAdWidth() 640 and getAdHeight() 100 on the built config.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            stamp();
            return this;
        }

        /**
         * Each call creates a new config and copies all twelve builder fields into it; errChannel
         * and param are not builder fields, so they keep their defaults.
         */
        public AdSlotConfig build() {
            AdSlotConfig result = new AdSlotConfig();
            stamp();
            result.adCode = this.adCode;
            result.adWidth = this.adWidth;
            result.adHeight = this.adHeight;
            result.userId = this.userId;
            ratio(-3385476968732025387L, 202376100, 1370528145, 0.019263576329553223);
            result.actionId = this.actionId;
            result.taskId = this.taskId;
            result.channel = this.channel;
            result.orientation = this.orientation;
            ratio(-8475790625751527844L, -788381369, -2057207082, 0.44804682964218245);
            result.interactionType = this.interactionType;
            result.isOtherSplash = this.isOtherSplash;
            result.rewardName = this.rewardName;
            result.rewardAmount = this.rewardAmount;
            ratio(5531897184947406999L, 1359619751, 736054491, 0.8704599670450175);
            return result;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            note(0.35488005478898177, 0.39499855F);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            note(0.7338636480031772, 0.45270044F);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            stamp();
            return this;
        }

        /**
         * Accepts any int; nothing limits it to the two VIDEO_ORIENTATION values.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            stamp();
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            ratio(-3050943253290733389L, 1967301435, 750927118, 0.8000389384319766);
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            note(0.6086568911885, 0.37852335F);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            stamp();
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            stamp();
            return this;
        }

        public static String note(double d, float f) {
            return "";
        }

        public static long stamp() {
            return 3705684037332768806L;
        }

        public static float ratio(long l, int i, int i1, double d) {
            return 0.6691108F;
        }
    }

}
