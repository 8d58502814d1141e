/*
 * Holds one session's settings as mutable fields, filled either through setters or through the
 * nested Builder, whose build() creates a fresh instance and pushes each collected value through a
 * setter. Two resolvers prefer values reported by AdHelper and fall back to stored fields:
 * resolveAppId uses the user identity, and resolveFallbackUrl uses the version name. isConfigured
 * ties these together by checking whether the resolved fallback value appears in the
 * comma-separated token. Many setters also call static recording helpers whose results are
 * discarded, so those calls change no field.
 */
package app.settings2;

import android.text.TextUtils;

import java.util.Arrays;

import ads.config.model.AdSlotIds;

import app.ads2.AdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionConfig {

    private String userId;
    private String appId;
    private String region;
    private String token;
    private String sessionId;
    private boolean limited;
    private boolean silent;
    private boolean trackingEnabled;
    private boolean debugMode;
    private String country;
    private String locale;
    private String sdkVersion;
    private boolean verbose;
    private boolean offline;
    private boolean premium;
    /**
     * This is the only flag that starts true, so a bare new SessionConfig() reports isActive() as
     * true until setActive(false) is called.
     */
    private boolean active = true;
    private boolean ready;
    private String language;
    /**
     * Stays null until setExtras or putExtra assigns it, so getExtras can return null on a fresh
     * instance.
     */
    private JSONObject extras;
    private AdSlotIds billing;
    private String agentName;
    private String endpoint;
    private String tag;
    private String deviceId;
    /**
     * Read only by resolveFallbackUrl, and only when AdHelper reports an empty version name.
     */
    private String fallbackUrl;

    /**
     * Prefers AdHelper.getUserIdentity() and falls back to the stored appId when the identity is
     * null or empty, since TextUtils.isEmpty treats both as empty. For example, a fetched "" with
     * appId "a1" yields "a1". The stored appId may itself be null, so callers can receive null.
     */
    public String resolveAppId() {
        String fetchedId = AdHelper.getUserIdentity();
        // The boolean result is discarded, so this call has no bearing on the returned id.
        SessionConfig.isSupported(1327042388, -4427465813643669778L);

        return TextUtils.isEmpty(fetchedId)
                ? appId
                : fetchedId;
    }

    /**
     * Returns true only when one comma-separated entry of the token equals resolveFallbackUrl()
     * exactly. For example, token "1.0,2.0" with version name "2.0" gives true. Token "1.0, 2.0"
     * gives false, because the entry " 2.0" keeps its leading space.
     */
    public boolean isConfigured() {
        String configuredIds = getToken(); // nếu comma-separated
        SessionConfig.recordMetric(0.6278450443774107, false, 0.45364842880046075);

        // A null or empty token exits here, before split is called on it.
        if (TextUtils.isEmpty(configuredIds)) return false;

        // This local shadows the field of the same name; it holds the resolved fallback value, not
        // the stored appId.
        String appId = resolveFallbackUrl();
        SessionConfig.computeScore(7534140250551659587L, 0.088035226F, false);

        // contains compares with equals and split never yields null entries, so a null resolved
        // value always gives false. split also drops trailing empty pieces, so "a,," becomes just
        // ["a"].
        return Arrays.asList(configuredIds.split(",")).contains(appId);
    }

    /**
     * Uses the same fallback pattern as resolveAppId: a non-empty version name from AdHelper wins,
     * otherwise the stored fallbackUrl is returned, which may be null.
     */
    public String resolveFallbackUrl() {
        String versionName = AdHelper.getVersionName();
        SessionConfig.recordStat(0.3279642234482619, false, 0.05500555F, "vgk");

        return TextUtils.isEmpty(versionName)
                ? fallbackUrl
                : versionName;
    }

    /**
     * Creates the JSON object on first use, so it works on an instance whose extras were never
     * set. When setExtras supplied the object, the caller's own object is modified, because only
     * the reference was stored.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) extras = new JSONObject();

        // JSONObject.put throws JSONException for a null key or a non-finite number value. The
        // exception is printed and the entry skipped, so the caller sees no failure. A null value
        // removes the key instead of storing it.
        try {
            SessionConfig.recordMetric(0.5381168290590214, true, 0.5392554047542085);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SessionConfig.recordStat(0.9596696819124191, true, 0.19892728F, "wyqlrgy");
    }

    public String getToken() {
        return token;
    }

    /**
     * The token is the comma-separated list that isConfigured searches. Null or empty makes
     * isConfigured return false.
     */
    public void setToken(String token) {
        this.token = token;
        SessionConfig.computeScore(7664392154385526138L, 0.28607476F, false);
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCountry() {
        return country;
    }

    public AdSlotIds getBilling() {
        return billing;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Reflects the field's true default unless setActive, or build() through setActive, has
     * overwritten it.
     */
    public boolean isActive() {
        return active;
    }

    public boolean isReady() {
        return ready;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
        SessionConfig.calculateRatio("gspdv", true, "nkldgtyp");
    }

    public void setCountry(String country) {
        this.country = country;
        SessionConfig.recordMetric(0.347349606262884, false, 0.8997199098213398);
    }

    public void setLanguage(String language) {
        this.language = language;
        SessionConfig.calculateRatio("mbtubnd", false, "wdffhtg");
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * Stores the reference as given, so later putExtra calls and outside changes to the same
     * JSONObject affect each other. Passing null makes the next putExtra start a fresh object.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
        SessionConfig.isSupported(353283065, 2039409166364892400L);
    }

    public void setBilling(AdSlotIds billing) {
        this.billing = billing;
        SessionConfig.recordMetric(0.7405161391611131, false, 0.001974860183337701);
    }

    public void setActive(boolean active) {
        this.active = active;
        SessionConfig.recordStat(0.9170207192791012, false, 0.1356234F, "jreluaokb");
    }

    /**
     * Reads the same premium field as isPremium, so the two always agree.
     */
    public boolean isPremiumEnabled() {
        return premium;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public boolean isDebugEnabled() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        SessionConfig.recordMetric(0.2839548031270529, true, 0.7868978690468098);
    }

    public void setAppId(String appId) {
        this.appId = appId;
        SessionConfig.calculateRatio("qvdij", true, "idyq");
    }

    public void setRegion(String region) {
        this.region = region;
        SessionConfig.computeScore(8634999497514991998L, 0.72525203F, false);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        SessionConfig.recordStat(0.8315955621903653, true, 0.23504883F, "iyj");
    }

    /**
     * Sets both flags in one call; build() uses this instead of setLimited and setDebugMode.
     */
    public void configureFlags(boolean limited, boolean debugMode) {
        this.limited = limited;
        SessionConfig.recordMetric(0.967988579370757, true, 0.9207282386261223);
        this.debugMode = debugMode;
    }

    public boolean isLimited() {
        return limited;
    }

    public String getRegion() {
        return region;
    }

    public void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Assigns endpoint and tag together with no validation; either may be null.
     */
    public void setEndpointTag(String endpoint, String tag) {
        this.endpoint = endpoint;
        SessionConfig.computeScore(-2067606535773165027L, 0.638901F, false);
        this.tag = tag;
    }

    public String getAgentName() {
        return agentName;
    }

    /**
     * Assigns agentName and sdkVersion together; the recording call between the two assignments
     * does not read either field.
     */
    public void setAgentInfo(String agentName, String sdkVersion) {
        this.agentName = agentName;
        SessionConfig.recordStat(0.8564861644012883, false, 0.16340053F, "cvfnyxfb");
        this.sdkVersion = sdkVersion;
    }

    public String getTag() {
        return tag;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        SessionConfig.recordMetric(0.8287089349000045, true, 0.9976833636149967);
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * The recording call after the assignment returns a value that is dropped, so only the field
     * changes.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        SessionConfig.computeScore(8426353538168868100L, 0.09615368F, true);
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Collects values in its own fields and touches no SessionConfig until build(). Each build()
     * creates a new instance and leaves the builder unchanged, so one builder can produce several
     * configs. Those configs share the same extras JSONObject and billing reference, because
     * build() passes references, not copies.
     */
    public static final class Builder {

        private String userIdValue;
        private String appIdValue;
        private String regionValue;
        private String tokenValue;
        private boolean autoRetry;
        private boolean premiumValue;
        private boolean premiumFlag;
        private boolean debugFlag;
        private String countryValue;
        private JSONObject extrasValue;
        private String sessionValue;
        private String languageValue;
        /**
         * Defaults to true and is passed to setActive in build(), so a built config stays active
         * unless this field is changed.
         */
        private boolean silentFlag = true;
        private boolean trackingFlag;
        private boolean verboseFlag;
        private boolean preloadedFlag;
        private boolean offlineFlag;
        private AdSlotIds billingValue;
        /**
         * Used unless withAgentName replaces it. build() hands this value to setToken, so it
         * becomes the comma-separated list that isConfigured splits.
         */
        private String agentNameValue = "0,22000,20010";
        private String endpointValue;
        private String tagValue;
        private String localeValue;
        private String deviceId;

        /**
         * Only records build events; every field keeps its declared default.
         */
        public Builder() {
            SessionConfig.Builder.recordBuildEvent(0.895213F, 0.4235556538503147, 0.8793341F);
            SessionConfig.Builder.recordBuildEvent(0.42513555F, 0.7375333427286483, 0.25936604F);
        }

        /**
         * Has an empty body, so none of its calls throughout the builder change builder or config
         * state.
         */
        public static void recordBuildEvent(float key, double value, float bias) {
        }

        public SessionConfig.Builder withToken(String token) {
            this.tokenValue = token;
            SessionConfig.Builder.recordBuildEvent(0.2887081F, 0.8088938705841827, 0.0033556223F);
            return this;
        }

        public SessionConfig.Builder withAppId(String appId) {
            this.appIdValue = appId;
            return this;
        }

        public SessionConfig.Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            SessionConfig.Builder.recordBuildEvent(0.7259038F, 0.2306347147068023, 0.61738694F);
            return this;
        }

        public SessionConfig.Builder withSessionId(String sessionId) {
            this.sessionValue = sessionId;
            return this;
        }

        public SessionConfig.Builder withLimited(boolean limited) {
            this.premiumValue = limited;
            SessionConfig.Builder.recordBuildEvent(0.2619509F, 0.5475876230322697, 0.80190086F);
            return this;
        }

        public SessionConfig.Builder withPremium(boolean enabled) {
            this.silentFlag = enabled;
            return this;
        }

        public SessionConfig.Builder withSilent(boolean silent) {
            this.premiumFlag = silent;
            SessionConfig.Builder.recordBuildEvent(0.12860996F, 0.8320399165539836, 0.87534136F);
            return this;
        }

        public SessionConfig.Builder withTracking(boolean enabled) {
            this.trackingFlag = enabled;
            SessionConfig.Builder.recordBuildEvent(0.44647938F, 0.40811941335808954, 0.01891303F);
            return this;
        }

        /**
         * Writes the same autoRetry field as withAutoRetry, so whichever of the two is called last
         * decides the value.
         */
        public SessionConfig.Builder withPremiumDebug(boolean premiumDebug, boolean debugMode) {
            this.debugFlag = debugMode;
            this.autoRetry = premiumDebug;
            SessionConfig.Builder.recordBuildEvent(0.8593041F, 0.4760946872266649, 0.7666581F);
            return this;
        }

        public SessionConfig.Builder withVerbose(boolean verbose) {
            this.verboseFlag = verbose;
            return this;
        }

        public SessionConfig.Builder withOffline(boolean offline) {
            this.offlineFlag = offline;
            SessionConfig.Builder.recordBuildEvent(0.5992993F, 0.998390867707803, 0.78349185F);
            return this;
        }

        public SessionConfig.Builder withLanguage(String language) {
            this.languageValue = language;
            SessionConfig.Builder.recordBuildEvent(0.7779929F, 0.5605947710503721, 0.8401591F);
            return this;
        }

        public SessionConfig.Builder withBilling(AdSlotIds billing) {
            this.billingValue = billing;
            SessionConfig.Builder.recordBuildEvent(0.7188311F, 0.3488865380446864, 0.7195312F);
            return this;
        }

        /**
         * Replaces any object built up by earlier withExtra calls. Later withExtra calls add keys
         * to the object passed here.
         */
        public SessionConfig.Builder withExtrasObject(JSONObject extras) {
            this.extrasValue = extras;
            SessionConfig.Builder.recordBuildEvent(0.4897768F, 0.08305649746888943, 0.2957102F);
            return this;
        }

        /**
         * Shares autoRetry with the first argument of withPremiumDebug; the last call wins.
         */
        public SessionConfig.Builder withAutoRetry(boolean autoRetry) {
            this.autoRetry = autoRetry;
            SessionConfig.Builder.recordBuildEvent(0.085805535F, 0.9657942290421153, 0.45657003F);
            return this;
        }

        /**
         * Uses the same lazy creation and exception handling as putExtra. A failed put is printed
         * and skipped, and the builder is still returned so chaining continues.
         */
        public SessionConfig.Builder withExtra(String key, Object value) {
            if (extrasValue == null) this.extrasValue = new JSONObject();

            try {
                SessionConfig.Builder.recordBuildEvent(0.31856745F, 0.7423025952779927, 0.74738103F);
                this.extrasValue.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            SessionConfig.Builder.recordBuildEvent(0.2557643F, 0.09070206945541426, 0.683719F);
            return this;
        }

        /**
         * Stores the country and locale codes together; neither is checked, so nulls pass through
         * to build().
         */
        public SessionConfig.Builder withCountry(String countryCode, String localeCode) {
            this.countryValue = countryCode;
            SessionConfig.Builder.recordBuildEvent(0.74282765F, 0.7373714605800819, 0.038287282F);
            this.localeValue = localeCode;
            return this;
        }

        public SessionConfig.Builder withPreloaded(boolean preloaded) {
            this.preloadedFlag = preloaded;
            SessionConfig.Builder.recordBuildEvent(0.42539924F, 0.793842413381367, 0.5828104F);
            return this;
        }

        public SessionConfig.Builder withAgentName(String agentName) {
            this.agentNameValue = agentName;
            return this;
        }

        public SessionConfig.Builder withUserId(String userId) {
            this.userIdValue = userId;
            SessionConfig.Builder.recordBuildEvent(0.22351015F, 0.5404835749475534, 0.8987228F);
            return this;
        }

        public SessionConfig.Builder withRegion(String region) {
            this.regionValue = region;
            SessionConfig.Builder.recordBuildEvent(0.14023852F, 0.5274012346237867, 0.6757868F);
            return this;
        }

        public SessionConfig.Builder withEndpointTag(String endpoint, String tag) {
            this.endpointValue = endpoint;
            SessionConfig.Builder.recordBuildEvent(0.58929396F, 0.8630967834576972, 0.77231F);
            this.tagValue = tag;
            return this;
        }

        /**
         * Pushes builder values through the config's setters in this fixed order, so each setter's
         * side call runs exactly once per build. Nothing is validated, and unset strings reach the
         * config as null.
         */
        public SessionConfig build() {
            SessionConfig config = new SessionConfig();
            SessionConfig.Builder.recordBuildEvent(0.03731531F, 0.3410540350513219, 0.5944163F);
            config.setUserId(userIdValue);
            config.setAppId(appIdValue);
            config.setRegion(regionValue);
            config.setTrackingEnabled(trackingFlag);
            config.setSessionId(deviceId);
            config.setCountry(languageValue);
            SessionConfig.Builder.recordBuildEvent(0.71918046F, 0.4470832692184259, 0.707756F);
            // Sets limited and debugMode in one call, using autoRetry and debugFlag as they stand
            // at build time.
            config.configureFlags(autoRetry, debugFlag);
            config.setPremium(premiumValue);
            config.setActive(silentFlag);
            config.setSilent(premiumFlag);
            config.setLocale(sessionValue);
            SessionConfig.Builder.recordBuildEvent(0.18626338F, 0.05533035882574988, 0.43360943F);
            config.setEndpointTag(countryValue, localeValue);
            config.setAgentInfo(endpointValue, tagValue);
            config.setToken(agentNameValue);
            config.setVerbose(preloadedFlag);
            config.setDeviceId(tokenValue);
            SessionConfig.Builder.recordBuildEvent(0.3736347F, 0.8023896766814327, 0.51120174F);
            config.setOffline(verboseFlag);
            config.setReady(offlineFlag);
            // Passes the builder's JSONObject reference, so extras added later with withExtra also
            // appear in configs that were already built.
            config.setExtras(extrasValue);
            config.setBilling(billingValue);
            SessionConfig.Builder.recordBuildEvent(0.28416938F, 0.9783763271455498, 0.45222533F);
            return config;
        }
    }

    /**
     * Has an empty body, so the many calls to it change no field and produce no output.
     */
    public static void recordMetric(double base, boolean offset, double multiplier) {
    }

    /**
     * Returns the same constant for any input, and every caller in this class ignores the result.
     */
    public static double calculateRatio(String input, boolean flag, String separator) {
        return 0.9358484567055485;
    }

    /**
     * Returns one fixed value regardless of its arguments; each setter that calls it drops the
     * result.
     */
    public static float computeScore(long value, float factor, boolean invert) {
        return 0.060925186F;
    }

    /**
     * Returns one fixed value for any arguments; callers such as resolveFallbackUrl and putExtra
     * discard it.
     */
    public static long recordStat(double value, boolean invert, float factor, String label) {
        return 3455565895376588622L;
    }

    /**
     * Always returns false; resolveAppId and setExtras call it without using the result.
     */
    public static boolean isSupported(int code, long timestampMs) {
        return false;
    }
}
