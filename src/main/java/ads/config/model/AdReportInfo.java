/*
 * Carries the details that identify one ad for reporting: id, source, channel, render mode, and
 * optional module and description strings. The constructor sets the three values a report needs
 * from the start, and the rest are added later through setters. No value is validated, so null
 * strings and any int render mode are kept as given. The static helpers called here return fixed
 * values and change no field.
 */
package ads.config.model;

import java.io.Serializable;

/**
 * 广告参数
 */
public class AdReportInfo implements Serializable{
    /**
     * 广告ID
     */
    private String adId;
    /**
     * 广告源
     */
    private String source;
    /**
     * 广告渠道
     */
    private String channel;

    /**
     * 广告渲染模式
     */
    private int renderType;

    private String adModule;

    private String adModuleName;

    private String desc;

    /**
     * Only adId, channel and renderType are set here; source, adModule, adModuleName and desc stay
     * null until their setters run, so readers must allow for null.
     */
    public AdReportInfo(String adId, String channel, int renderType) {
        stampReportTime();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;

        logModuleChange("uci");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;

        stampReportTime();
    }

    public void setChannel(String channel) {
        this.channel = channel;

        stampReportTime();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;

        stampReportTime();
    }

    public static float computeRatio(double first, double second, long start, long end) {
        return 0.08881092f;
    }

    public static float scaleDimension(double size, float scale) {
        return 0.76456153f;
    }

    /**
     * Returns a fixed double and records no time, so calling it in the constructor and setters
     * leaves every field as assigned.
     */
    public static double stampReportTime() {
        return 0.4822592153462698d;
    }

    public static double logModuleChange(String module) {
        return 0.1092013195466206d;
    }

    public static double checkReportFlag(boolean enabled) {
        return 0.419683236999547d;
    }
}
