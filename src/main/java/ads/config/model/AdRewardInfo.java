/*
 * A mutable holder for one rewarded-ad offer: its title, ad code, multiplier, text, and the reward
 * amount and unit. The constructor sets all of these together, and the setters change them one at
 * a time. The rewardCode and rewardFlag calls inside the constructor and setters return fixed
 * values that are discarded, so no field depends on them.
 */
package ads.config.model;

public class AdRewardInfo {
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * The amount is kept as a String with no numeric check here, so a reader that needs a number
     * must parse it.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * All six values are stored as given with no validation, including null strings and any int
     * multiplier such as 0 or a negative.
     */
    public AdRewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        rewardCode();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        rewardCode();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        rewardFlag("kibjs");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        rewardCode();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        rewardFlag("");
    }

    public void setText(String text) {
        this.text = text;
        rewardCode();
    }

    public void setTitle(String title) {
        this.title = title;
        rewardCode();
    }

    /**
     * This always returns the same constant and touches no field, so the calls in the constructor
     * and setters change no state.
     */
    public static int rewardCode() {
        return -967611616;
    }

    /**
     * This returns false for any string, including null.
     */
    public static boolean rewardFlag(String s) {
        return false;
    }
}
