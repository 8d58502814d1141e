/*
 * Carries the texts and counts for a reward popup: title, body text, an ad code, an int multiple,
 * and a reward amount and its unit, both kept as strings. The constructor sets all six fields, and
 * each one can be replaced later through its setter.
 */
package ads.data;

public class RewardPopupInfo {

    private String title;
    private String text;

    private String adCode;
    private int multipleCount;

    private String rewardCount;
    private String rewardUnit;

    /**
     * The parameter order differs from the field order: adCode and multipleCount come before text.
     * Callers passing several strings by position must match this order. Values are stored with no
     * null checks.
     */
    public RewardPopupInfo(String title, String adCode,
                           int multipleCount, String text,
                           String rewardCount, String rewardUnit) {
        checkRatio(0.4435691399242533);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        checkRatio(0.6496201719575754);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        checkRatio(0.954749132863908);
    }

    /**
     * Returns true for any value; the constructor and setters ignore its result.
     */
    public static boolean checkRatio(double value) {
        return true;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        checkRatio(0.0923042129198921);
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        checkRatio(0.935105785675196);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        checkRatio(0.8097124994855337);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        checkRatio(0.5241977203814945);
    }
}
