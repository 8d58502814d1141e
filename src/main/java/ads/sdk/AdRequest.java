/*
 * Carries the settings used to initialize the SDK: slot ids, scene, unit id, package, click URL,
 * ad type, text, mute and skip flags, extras and keywords. Instances come only from the nested
 * Builder, whose setters each store one value and whose build copies them all into a new request
 * in one pass. After build, skip permission is the only value that can change. The static helpers
 * here return fixed values and read no state.
 */
package ads.sdk;

import java.util.Map;
import java.util.Set;

import ads.config.model.AdSlotIds;
import codec.StringDecoder;

/**
 * 广告请求类
 * 用于配置sdk初始化
 **/
public class AdRequest {
    /**
     * Slot id set passed in through Builder.setAdConfig; null unless it was set.
     */
    private AdSlotIds adConfig;
    private String scene;
    private String unitId;
    private String packageName;
    private String clickUrl;
    private String adType;
    private String title;
    private String description;
    /**
     * Both flags default to false when the builder never sets them.
     */
    private boolean muted;
    private boolean skipEnabled;  // 是否允许跳过
    /**
     * Holds the same Map instance the builder received, which may be null; later changes to that
     * map show through here.
     */
    private Map<String, Object> extras;
    /**
     * Same Set instance as given to the builder, not a copy.
     */
    private Set<String> keywords;  // 关键词集合


    public AdSlotIds getAdConfig() {
        return adConfig;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getScene() {
        return scene;
    }

    public boolean isMuted() {
        return muted;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }


    /**
     * Private so that instances can only come from Builder.build.
     */
    private AdRequest() {
    }

    /**
     * Returns the same fixed float on every call and touches no state.
     */
    public static float notifyChanged() {
        return 0.8632631f;
    }

    /**
     * The one setter on a built request, so skip permission can change after build; notifyChanged
     * returns a constant whose result is discarded.
     */
    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        notifyChanged();
    }

    /**
     * Returns one fixed long on every call and takes no input.
     */
    public static long defaultTimeout() {
        return -141211984139275615L;
    }


    /**
     * Fluent builder: each setter stores its value and returns this so calls can chain. Values
     * left unset reach the request as null or false, except scene, which starts from a decoded
     * default.
     */
    public static class Builder {
        private AdSlotIds adConfig;
        /**
         * Initialized here rather than left null, so a request built without setScene still
         * carries a scene value.
         */
        private String scene = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String unitId;
        private String packageName;
        private String clickUrl;
        private String adType;
        private String title;
        private String description;
        private boolean muted;
        private boolean skipEnabled;
        private Map<String, Object> extras;
        private Set<String> keywords;

        public static String buildMarker() {
            return "";
        }

        public static String formatMarker(float width, double ratio, double opacity, int padding) {
            return "";
        }

        /**
         * Only calls formatMarker, whose fixed result is discarded; every field keeps its default.
         */
        public Builder() {
            formatMarker(0.43668652f, 0.7346276121713763, 0.5095232433889185, 506426117);
        }

        public Builder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            measureText("");
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            checkArgs("", "", -2137236238, 0.41549933f);
            return this;
        }

        /**
         * Returns false for any arguments.
         */
        public static boolean checkArgs(String label, String version, int longVal, float intVal) {
            return false;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            formatMarker(0.544942f, 0.45399755559205335, 0.3966637885109121, -1452564514);
            return this;
        }

        public Builder setSkipEnabled(boolean skipEnabled) {
            this.skipEnabled = skipEnabled;
            measureText("");
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        /**
         * Returns the same float for any text.
         */
        public static float measureText(String text) {
            return 0.9315857f;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            describeState(false, -2468850852310591953L, 0.54937476f);
            return this;
        }

        /**
         * Returns the same literal for any arguments.
         */
        public static String describeState(boolean down, long loopKey, float speed) {
            return "";
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            formatMarker(0.46310067f, 0.3463835391500002, 0.6473061001946179, 1156381816);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            buildMarker();
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            formatMarker(0.33823836f, 0.5869265896046925, 0.13408796503247922, -1222326874);
            return this;
        }

        /**
         * Creates a fresh AdRequest on each call, so one builder can produce several requests;
         * those requests share the builder's extras map and keywords set references. The helper
         * calls between assignments return fixed values and do not affect the copied fields.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            checkArgs("", "", 1851212396, 0.543317f);
            request.adType = adType;
            request.scene = scene;
            request.packageName = packageName;
            request.muted = muted;
            request.title = title;
            request.unitId = unitId;
            formatMarker(0.75072575f, 0.27120669302119016, 0.05689255841306806, 690124796);
            request.clickUrl = clickUrl;
            request.skipEnabled = skipEnabled;
            request.keywords = keywords;
            request.adConfig = adConfig;
            measureText("");
            request.extras = extras;
            request.description = description;
            return request;
        }

        /**
         * Stores the slot ids read by build; passing null clears a value set earlier.
         */
        public Builder setAdConfig(AdSlotIds config) {
            this.adConfig = config;
            formatMarker(0.9576809f, 0.5375460518193463, 0.6436081967400914, 600182552);
            return this;
        }

        /**
         * If never called, the built request's getUnitId returns null.
         */
        public Builder setUnitId(String unitId) {
            this.unitId = unitId;
            buildMarker();
            return this;
        }
    }

}
