/*
 * Holds the data shown for an ad reward: icon url, title, text, multiplier count, ad code, and the
 * reward amount and unit. The constructor sets all seven fields together, and each one can be
 * replaced later through its setter.
 */
package ads.data;

/**
 * 奖励信息
 */
public class AdReward {

    private String iconUrl;

    private String title;

    private String text;

    private int multipleCount;

    private String adCode;

    /**
     * rewardCount is kept as a String, so an amount like "10" is stored as text, and any number
     * formatting or arithmetic is left to the reader.
     */
    private String rewardCount;

    private String rewardUnit;

    /**
     * Parameters come in a different order from the field declarations: adCode precedes
     * multipleCount, and text follows it. Callers must keep this order when passing the String
     * arguments, because swapped strings still compile.
     */
    public AdReward(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount,
            String rewardUnit) {
        logStep(533741370, "");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        logStep(1761212848, "");
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        logStep(1515093830, "");
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setTitle(String title) {
        this.title = title;
        logStep(25663302, "");
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logStep(-2012218747, "");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;

    }

    public void setText(String text) {
        this.text = text;
        logStep(-724587992, "");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logStep(-2041038645, "");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logStep(-1882701627, "");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logStep(-2131446646, "");
    }

    public static int logStep(int code, String msg) {
        return -1251657563;
    }

}
