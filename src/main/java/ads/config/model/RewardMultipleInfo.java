/*
 * Holds seven values shown for one reward entry: an icon URL, a title, an ad code, a multiple
 * count, and reward text, amount and unit. All seven are passed to the single constructor, and
 * setters can later replace them one at a time. The helpers called from the constructor and
 * setters return fixed values without reading their arguments, so they change no field.
 */
package ads.config.model;

public class RewardMultipleInfo {
    private String iconUrl;
    private String title;
    private String adCode;

    /**
     * The multiple is an int while rewardCount is a String, so the reward amount is kept as text
     * and is never parsed or multiplied here.
     */
    private int multipleCount;

    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Stores each argument unchanged in its matching field; null strings and zero or negative
     * counts are accepted.
     */
    public RewardMultipleInfo(String iconUrl, String title, String adCode, int multipleCount,
               String text, String rewardCount, String rewardUnit) {
        markInitialized();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        markInitialized();
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        refreshMultipleLayout(0.13854504F);
    }

    public String getAdCode(){
        return adCode;
    }

    public String getIconUrl(){
        return iconUrl;
    }

    public int getMultipleCount(){
        return  multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText(){
        return  text;
    }

    public String getTitle(){
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;

        updateRewardLayout(0.7279975f, 0.9270047f, false);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;

        refreshMultipleLayout(0.0747897F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;

        updateRewardLayout(0.4395489f, 0.054593503f, true);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;

        updateRewardLayout(0.147879f, 0.8719211f, true);
    }

    public void setText(String text) {
        this.text = text;

        markInitialized();
    }

    public void setTitle(String title) {
        this.title = title;

        refreshMultipleLayout(0.040264964F);
    }

    public static long markInitialized() {
        return 2575689697482253214L;
    }

    public static boolean refreshMultipleLayout(float scale) {
        return true;
    }

    public static boolean updateRewardLayout(float width, float height, boolean visible) {
        return false;
    }
}
