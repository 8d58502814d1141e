/*
 * Holds ad SDK settings. The nested Builder collects them, build copies them into a new AdConfig2
 * through the static setters, and they are then read through getters. The static setters write
 * fields whose names differ from their own, but build pairs each setter with the matching builder
 * field, so every builder value ends up in the same-named config field. Several methods call
 * helpers that return fixed numbers, and those results are discarded.
 */
package ads;

import java.util.Map;
import java.util.Set;

import ads.data.AdCallback;
import codec.StringDecoder;

/**
 * 广告SDK初始化配置。
 */
public class AdConfig2 {
    /**
     * 广告位ID
     */
    private String adUnitId;
    /**
     * 测试模式
     */
    private boolean testMode;
    /**
     * 广告回调
     */
    private AdCallback callback;

    private String title;

    private String subtitle;

    /**
     * Read by isEnabled; written by the static setTestModeFlag, not by the static setEnabled.
     */
    private boolean enabled;

    private String adTag;

    /**
     * Holds the builder's Set reference itself, so later changes to that Set show up here.
     */
    private Set<String> keywords;

    private String appKey;

    private String mediationKey;

    /**
     * Read by both getPlacementId and getLabel; written by the static setLabel.
     */
    private String placementId;

    private Map<String, Object> extras;

    /**
     * Delegates to the private constructor without reading the helper, so the null that build
     * passes is accepted.
     */
    public AdConfig2(AdConfigHelper helper) {
        this();
    }

    /**
     * Writes adUnitId, not placementId, and build passes the builder's adUnitId. Like each static
     * setter, it returns the value it stored.
     */
    public static String setPlacementId(AdConfig2 config, String value) {
        config.adUnitId = value;
        return value;
    }

    public static String setMediationKey(AdConfig2 config, String value) {
        config.mediationKey = value;
        return value;
    }

    public static String setAppKey(AdConfig2 config, String value) {
        config.appKey = value;
        return value;
    }

    public static String setAdTag(AdConfig2 config, String value) {
        config.adTag = value;
        return value;
    }

    public static Map setExtras(AdConfig2 config, Map map) {
        config.extras = map;
        return map;
    }

    public static String setTitle(AdConfig2 config, String value) {
        config.title = value;
        return value;
    }

    public static Set setKeywords(AdConfig2 config, Set set) {
        config.keywords = set;
        return set;
    }

    /**
     * Writes testMode despite its name; build passes the builder's testMode, which isTestMode then
     * returns.
     */
    public static boolean setEnabled(AdConfig2 config, boolean value) {
        config.testMode = value;
        return value;
    }

    public static AdCallback setCallback(AdConfig2 config, AdCallback value) {
        config.callback = value;
        return value;
    }

    public static String setSubtitle(AdConfig2 config, String value) {
        config.subtitle = value;
        return value;
    }

    /**
     * Writes placementId; build passes the builder's placementId.
     */
    public static String setLabel(AdConfig2 config, String value) {
        config.placementId = value;
        return value;
    }

    /**
     * Writes enabled; build passes the builder's enabled, which isEnabled then returns.
     */
    public static boolean setTestModeFlag(AdConfig2 config, boolean value) {
        config.enabled = value;
        return value;
    }


    public AdCallback getCallback() {
        return callback;
    }

    /**
     * 设置测试模式
     */
    public void setTestMode(boolean testMode) {
        // Writes the same field that the static setEnabled writes and isTestMode reads; the
        // mixValue result is discarded.
        this.testMode = testMode;
        mixValue(-173134109, 0.5236727F);
    }

    /**
     * 获取广告位ID
     */
    public String getPlacementId() {
        return placementId;
    }

    /**
     * 获取中介平台密钥
     */
    public String getMediationKey() {
        return this.mediationKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public String getAppKey() {
        return this.appKey;
    }

    /**
     * 是否为测试模式
     */
    public boolean isTestMode() {
        return testMode;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getAdTag(){
        return this.adTag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same field as getPlacementId.
     */
    public String getLabel() {
        return this.placementId;
    }

    public Set<String> getKeywords() {
        return this.keywords;
    }

    private AdConfig2() {
        mixValue(967227336, 0.7930963F);
    }

    /**
     * scaleRatio, mixValue and weighValue each return a fixed number whatever their arguments.
     */
    public static double scaleRatio(boolean flag,long first,long second,boolean other){return 0.04591867594185983;}

    public static int mixValue(int value,float factor){return 882231762;}

    public static double weighValue(double value,int count,double factor){return 0.7570171167063977;}


    /**
     * Collects settings through setters that return this for chaining. No value is checked, so an
     * unset field reaches the config as null or false, except title, which the constructor fills.
     */
    public static class Builder {
        private String adUnitId;

        private AdCallback callback;

        private Map<String, Object> extras;

        private String title;

        private String subtitle;

        private boolean testMode;

        private boolean enabled;

        private String adTag;

        private String appKey;

        private String mediationKey;

        private String placementId;

        private Set<String> keywords;

        public Builder() {
            tickValue(-481498924, 0.7985836809859922);
            // Gives title a default from StringDecoder.decode; setTitle replaces it, and build
            // copies whatever value is current.
            this.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            tickValue(359755623, 0.9709241240910435);
        }

        /**
         * Returns a fixed number whatever its arguments; callers here ignore it.
         */
        public static long tickValue(int value,double factor){return -1341071711759822485L;}
        /**
         * 构建AdConfig2
         */
        public AdConfig2 build() {

            // Each call creates a new config, so one builder can build several. Later setter calls
            // leave configs already built unchanged, but the extras Map and keywords Set are
            // shared by reference.
            AdConfig2 config = new AdConfig2(null);

            AdConfig2.setAppKey(config, this.appKey);

            seedFromText(0.908932277046608, "");
            AdConfig2.setTitle(config, this.title);

            // setPlacementId writes the config's adUnitId, so this copies the builder's adUnitId
            // to the config's adUnitId.
            AdConfig2.setPlacementId(config, this.adUnitId);

            // setTestModeFlag writes enabled, so the builder's enabled reaches isEnabled.
            AdConfig2.setTestModeFlag(config,this.enabled);

            AdConfig2.setSubtitle(config, this.subtitle);

            scoreBlend(0.6398502621913791,2046453225836467723L,-1541496478229669085L,702322900);
            // setLabel writes placementId, the field that getPlacementId and getLabel read.
            AdConfig2.setLabel(config, this.placementId);

            AdConfig2.setMediationKey(config,this.mediationKey);

            // setEnabled writes testMode, so the builder's testMode reaches isTestMode.
            AdConfig2.setEnabled(config, this.testMode);

            AdConfig2.setKeywords(config,this.keywords);

            tickValue(-1238818329, 0.6640206891369786);
            AdConfig2.setCallback(config,this.callback);
            AdConfig2.setExtras(config,this.extras);

            AdConfig2.setAdTag(config, this.adTag);

            return config;
        }

        /**
         * 设置应用APP KEY
         */
        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            scoreBlend(0.8436572152699141,1051763899567829349L,-6160262027195240190L,-119763361);
            return this;
        }

        /**
         * 设置广告位ID
         */
        public Builder setPlacementId(String placementId) {
            // Sets the value that getPlacementId and getLabel later return; it is kept apart from
            // the field setAdUnitId fills.
            this.placementId = placementId;
            seedFromText(0.5497920910359578, "");
            return this;
        }

        /**
         * 设置副标题
         */
        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            tickValue(-855042032, 0.5904534461781301);
            return this;
        }

        /**
         * 设置启用状态
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            seedFromText(0.09016599308494577, "");
            return this;
        }

        /**
         * 设置广告标签
         */
        public Builder setAdTag(String adTag) {
            this.adTag = adTag;
            seedFromText(0.47139493435255486, "");
            return this;
        }

        /**
         * 设置广告位ID
         */
        public Builder setAdUnitId(String adUnitId) {
            // Fills adUnitId, a separate field from placementId; getPlacementId does not return
            // this value.
            this.adUnitId = adUnitId;
            scoreBlend(0.5737989683678942,1354211356978837268L,-2775190158642221725L,-921332368);
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            scoreBlend(0.7278159495776922,-1400257458846827729L,-7431168979784180652L,-82703092);
            return this;
        }

        /**
         * 设置广告回调接口
         */
        public Builder setCallback(AdCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 设置中介平台密钥
         */
        public Builder setMediationKey(String mediationKey) {
            this.mediationKey = mediationKey;
            scoreBlend(0.7907419016932643,-6447040862824966584L,-6368770019791789647L,638002961);
            return this;
        }

        /**
         * 设置扩展参数
         */
        public Builder setExtras(Map<String, Object> extras) {
            // Stores the Map itself, so the built config shares it with any other holder.
            this.extras = extras;
            return this;
        }

        /**
         * 设置测试模式状态
         */
        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            tickValue(-157334918, 0.20790064237527428);
            return this;
        }

        /**
         * 设置关键词
         */
        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            scoreBlend(0.3454104194744906,-3186327280034819143L,5701698558977150494L,963785491);
            return this;
        }

        /**
         * seedFromText and scoreBlend return fixed numbers whatever their arguments; setters call
         * them and discard the result.
         */
        public static long seedFromText(double value,String text){return -691535509396730084L;}
        public static float scoreBlend(double value,long first,long second,int count){return 0.58920956F;}

    }


}
