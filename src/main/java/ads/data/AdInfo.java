/*
 * Holds one ad's identity and display data as a serializable bean. The constructor fixes the id,
 * channel and render type, and the other fields stay null until they are set. Most setters store
 * the value and then call a static helper that returns a constant and changes no field.
 */
package ads.data;

import java.io.Serializable;

// 广告信息
public class AdInfo implements Serializable {

    private String adId;
    /**
     * 广告的渠道号
     */
    private String channel;

    private int renderType;
    private String source;

    private String desc;

    private String adModuleName;
    private String adModule;


    /**
     * Only the three arguments are stored, with no null or range check. source, desc, adModuleName
     * and adModule remain null here.
     */
    public AdInfo(String adId, String channel, int renderType) {
        trackChange(-1346948754);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        trackChange(-1884653260);
    }

    /**
     * Returns the same constant for every argument and reads no state, so the setters that call it
     * act as plain assignments.
     */
    public static long trackChange(int value) {
        return 7400495435178066255L;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackChange(1070045771);
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        trackChange(553610716);
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        trackChange(-1061752804);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        trackChange(412367459);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty();
    }

    public static long markDirty() {
        return 1730555473913563299L;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    /**
     * Returns a fixed literal. Nothing in this class assigns it to the source field, which stays
     * null until setSource is called.
     */
    public static String defaultSource() {
        return "bwgo";
    }

    public static void dispatchEvent(int value, String entryLabel, int offset, float score) {
    }

    public static int maxRetry() {
        return -320838301;
    }
}
