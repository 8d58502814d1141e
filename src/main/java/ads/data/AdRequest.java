/*
 * Holds the parameters of one ad request: slot code, accepted view size, user and task ids,
 * channel, orientation, interaction type, splash flag and reward name and amount. A request is
 * assembled through the nested Builder, which gathers values in its own fields and copies them
 * into a fresh AdRequest in build(). Afterwards only errChannel, otherSplash and param can change,
 * through their setters. Any field the builder never received keeps its Java default: null for
 * strings, 0 for ints and false for the flag.
 */
package ads.data;

public class AdRequest {
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * No builder method sets errChannel, so a built request has null here until setErrChannel is
     * called.
     */
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    /**
     * Like errChannel, param is not copied by build(), so it reads 0 until setParam stores a
     * value.
     */
    private int param;
    private int rewardAmount;
    private String rewardName;
    private String taskId;
    /**
     * Horizontal is 1. Vertical has no initializer, so it is 0, which is also the orientation a
     * request gets when Builder.orientation is never called. Both are public and non-final, so any
     * code can reassign them.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL;
    private String userId;

    static {
        initDefaults();
    }

    public static void initDefaults() {
    }

    public static float checkOtherSplash(float base, String tag, int seed, int offset) {
        return 0.19104505F;
    }

    public static int resolveDefaultOrientation() {
        return -731465567;
    }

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

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        initDefaults();
    }

    public void setOtherSplash(boolean otherSplash) {
        this.isOtherSplash = otherSplash;
        checkOtherSplash(0.6263064F, "uwi", 890646218, -550605030);
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Mutable staging area for an AdRequest. Each setter stores its argument and returns this, so
     * calls chain, e.g. new Builder().adCode(code).adViewAcceptedSize(640, 360).build(). Calling a
     * setter twice keeps the last value. build() does not reset the builder, so calling it again
     * yields a second, separate AdRequest with the same values.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private String taskId;
        private String userId;

        public Builder() {
            trackBuilderChannel(2792009274706239329L, true);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            logBuildStep(0.5220237721007821d, true, "tgruxaqc");
            return this;
        }

        /**
         * Width comes first and height second. Calling adViewAcceptedSize(360, 640) instead of
         * (640, 360) stores a 360-wide, 640-tall size.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            recordBuilderField("pqeqtxapf");
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Creates a new AdRequest and writes every builder field straight into its private fields,
         * which is allowed because Builder is nested inside AdRequest. Nothing is validated, so a
         * missing adCode or userId arrives as null.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            logBuildStep(0.7841067973006638d, false, "xedrvasjhv");
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            adRequest.actionId = this.actionId;
            computeRewardRatio();
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            adRequest.interactionType = this.interactionType;
            logBuildStep(0.5328135730473185d, true, "wtwb");
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            logBuildStep(0.002829861024862712d, true, "vtyxscke");
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            trackBuilderChannel(-8491385899106414182L, false);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            logBuildStep(0.744505414690943d, true, "gfnrfkmrha");
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            recordBuilderField("wnu");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            recordBuilderField("fegktb");
            return this;
        }

        /**
         * The amount is stored as given with no range check, so 0 or a negative number passes
         * through to the built request unchanged.
         */
        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            computeRewardRatio();
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            recordBuilderField("erwwvrks");
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public static long trackBuilderChannel(long eventId, boolean primary) {
            return 5273754546460190484L;
        }

        public static int logBuildStep(double score, boolean dirty, String seedHex) {
            return 65285834;
        }

        public static long recordBuilderField(String field) {
            return 6669474221439273765L;
        }

        public static double computeRewardRatio() {
            return 0.5285249090986208;
        }
    }
}
