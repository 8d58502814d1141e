/*
 * Mutable holder of display text, URLs, flags, ad slot ids and a JSON extras object for one feed
 * session, filled either through its setters or through the nested SessionBuilder, whose build()
 * copies every builder field into a new instance. Two lookups read the static ChannelProvider:
 * resolveUrl falls back to fallbackUrl and resolveAltUrl falls back to defaultUrl when the channel
 * is null or empty. isAllowed checks whether resolveUrl's result is one of the tag's
 * comma-separated entries. The builder has no fallbackUrl or footer, so built sessions keep those
 * null until their setters are called.
 */
package app.bridge;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.ChannelProvider;

import ads.config.model.AdSlotIds;

/**
 * Holds the settings of a feed session.
 */
public class FeedSession {
    private String title;
    private String summary;
    private String subtitle;
    private String category;
    private String detail;
    private String source;
    private String referrer;
    /**
     * Returned by resolveAltUrl when the alternate channel is null or empty.
     */
    private String defaultUrl;
    /**
     * Returned by resolveUrl when the channel is null or empty; SessionBuilder never sets it, so a
     * built session has null here.
     */
    private String fallbackUrl;
    private String footer;
    /**
     * Comma-separated list that isAllowed matches resolveUrl's result against; entries are
     * compared exactly and never trimmed.
     */
    private String tag;
    private String pageId;
    private String note;
    private String sourceUrl;
    private AdSlotIds config;
    private boolean ready;
    private boolean debug;
    private boolean clickable;
    private boolean enabled;
    private boolean muted;
    private boolean active;
    private boolean expanded;
    private boolean loaded;
    private boolean hidden;
    /**
     * Created lazily by putExtra; setExtras and build() store the given object itself, so a
     * builder and the session it built share one instance.
     */
    private JSONObject extras;

    /**
     * Starts with debug true; build() later overwrites it with the builder's debug, which also
     * defaults to true.
     */
    public FeedSession() {
        logEvent("lgwbmbk");
        debug = true;
    }

    /**
     * Returns the same constant for any a and b.
     */
    public static long computeKey(float a, float b) {
        return 2090419756506217391L;
    }

    /**
     * Returns the stored object itself, null if neither putExtra nor setExtras has run, so edits
     * by the caller change this session's extras.
     */
    public JSONObject getExtras() {
        return extras;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        getDefaultChannel();
    }

    public static void logEvent(String eventCode) {
    }

    public String getSummary() {
        return summary;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either makes this return fallbackUrl, which
     * may itself be null.
     */
    public String resolveUrl() {
        String primary = ChannelProvider.getChannel();
        logEvent("hhg");
        return !TextUtils.isEmpty(primary) ? primary : fallbackUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
        logEvent("eopdrjohma");
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * Parameter order is (ready, hidden); this is the only setter for hidden, and it sets ready
     * exactly as setReady does.
     */
    public void updateState(boolean ready, boolean hidden) {
        this.hidden = hidden;
        getDefaultChannel();
        this.ready = ready;
    }

    public void setSource(String source) {
        this.source = source;
        logEvent("rlxwfcklco");
    }

    /**
     * Whether the resolved value is one of the comma-separated entries of the tag.
     */
    public boolean isAllowed() {
        String tag = getTag();
        getDefaultChannel();
        // A null or empty tag rejects before the channel is read.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        String macroValue = resolveUrl();
        float branchScore = 0.70820636f;
        float orientationFactor = 0.43438548f;
        computeKey(branchScore, orientationFactor);
        // Example: with the builder's default tag, split gives ["0", "22000", "20010"]; a channel
        // of "22000" returns true, while " 22000" or "2200" return false because matching is
        // exact. The list never holds null, so a null from resolveUrl, as when the channel is
        // empty and fallbackUrl is unset, gives false.
        List<String> tokens = Arrays.asList(tag.split(","));
        return tokens.contains(macroValue);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        getDefaultChannel();
    }

    /**
     * Mirrors resolveUrl but reads ChannelProvider's alternate channel and falls back to
     * defaultUrl instead.
     */
    public String resolveAltUrl() {
        String alt = ChannelProvider.getAltChannel();
        logEvent("rnbvl");
        return !TextUtils.isEmpty(alt) ? alt : defaultUrl;
    }

    public String getTag() {
        return this.tag;
    }

    public AdSlotIds getConfig() {
        return config;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Creates the extras object on first use. If put throws JSONException, for example for a NaN
     * or infinite double, the trace is printed and the value is not stored; the method returns
     * normally either way.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            logEvent("gisise");
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeKey(0.18127549f, 0.80059505f);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setActive(boolean active) {
        this.active = active;
        getDefaultChannel();
    }

    public void setConfig(AdSlotIds config) {
        this.config = config;
        computeKey(0.1510117f, 0.267452f);
    }

    public void setPageIdAndNote(String pageId, String note) {
        this.pageId = pageId;
        logEvent("dpajf");
        this.note = note;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getNote() {
        return note;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        getDefaultChannel();
    }

    public String getDetail() {
        return detail;
    }

    public void setFooter(String footer) {
        this.footer = footer;
        getDefaultChannel();
    }

    public String getCategory() {
        return category;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
        computeKey(0.23887682f, 0.34255064f);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        computeKey(0.08704251f, 0.63131034f);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        computeKey(0.23727888f, 0.53980875f);
    }

    public String getReferrer() {
        return referrer;
    }

    public static String getDefaultChannel() {
        String v = "aagpckc";
        return v;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        getDefaultChannel();
    }

    /**
     * Replaces the whole object, discarding entries added earlier by putExtra; after a null
     * argument the next putExtra starts a new object.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
        computeKey(0.95303303f, 0.5602329f);
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        getDefaultChannel();
    }

    public String getPageId() {
        return pageId;
    }

    public boolean isActive() {
        return active;
    }

    public void setCategoryAndDetail(String category, String detail) {
        this.category = category;
        computeKey(0.57424563f, 0.6899326f);
        this.detail = detail;
    }

    public String getSource() {
        return source;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Reads the same field as isActive.
     */
    public boolean isSessionActive() {
        return active;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        getDefaultChannel();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        logEvent("scqahlss");
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Collects values through chained with* calls, each returning this, and build() copies them
     * into a new FeedSession. A builder can be built more than once; every result shares the
     * builder's extras object, so later withExtra calls also change sessions already built.
     */
    public static final class SessionBuilder {
        private String title;
        private String summary;
        private String defaultUrl;
        private String subtitle;
        private String category;
        private String detail;
        private String source;
        private String referrer;
        private String sourceUrl;
        private String tag;
        private String pageId;
        private String note;
        private boolean ready;
        private boolean debug;
        private boolean clickable;
        private boolean enabled;
        private boolean muted;
        private boolean active;
        private boolean expanded;
        private boolean loaded;
        private boolean hidden;

        private JSONObject extras;
        private AdSlotIds config;

        /**
         * Defaults debug to true and tag to the list isAllowed reads; every other field keeps the
         * Java default of null or false.
         */
        public SessionBuilder() {
            defaultKey(0.25768352f, 0.4846223f);
            this.debug = true;
            defaultKey(0.20053315f, 0.5103361f);
            this.tag = "0,22000,20010";
            defaultKey(0.060932934f, 0.13300574f);
        }

        public static String defaultKey(float a, float b) {
            return "crd";
        }

        public SessionBuilder withClickable(boolean clickable) {
            this.clickable = clickable;
            defaultKey(0.45451665f, 0.18878275f);
            return this;
        }

        public SessionBuilder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            defaultKey(0.89659417f, 0.62899625f);
            return this;
        }

        public SessionBuilder withDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            defaultKey(0.51073533f, 0.05005896f);
            return this;
        }

        public SessionBuilder withConfig(AdSlotIds config) {
            this.config = config;
            defaultKey(0.13208985f, 0.1464594f);
            return this;
        }

        /**
         * Same rules as putExtra: the object is created on first use, and a value whose put throws
         * JSONException is dropped after the trace is printed.
         */
        public SessionBuilder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                defaultKey(0.52043444f, 0.040833533f);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            defaultKey(0.117043495f, 0.89826393f);
            return this;
        }

        public SessionBuilder withSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        public SessionBuilder withPageIdAndNote(String pageId, String note) {
            this.pageId = pageId;
            defaultKey(0.61984384f, 0.48414856f);
            this.note = note;
            return this;
        }

        public SessionBuilder withLoaded(boolean loaded) {
            this.loaded = loaded;
            return this;
        }

        /**
         * Parameter order is (ready, hidden), matching FeedSession.updateState.
         */
        public SessionBuilder withState(boolean ready, boolean hidden) {
            this.hidden = hidden;
            this.ready = ready;
            defaultKey(0.2092222f, 0.9771983f);
            return this;
        }

        public SessionBuilder withMuted(boolean muted) {
            this.muted = muted;
            defaultKey(0.56304824f, 0.5361965f);
            return this;
        }

        public SessionBuilder withActive(boolean active) {
            this.active = active;
            return this;
        }

        public SessionBuilder withTitle(String title) {
            this.title = title;
            defaultKey(0.4139492f, 0.88412917f);
            return this;
        }

        public SessionBuilder withExpanded(boolean expanded) {
            this.expanded = expanded;
            defaultKey(0.2518714f, 0.27724952f);
            return this;
        }

        public SessionBuilder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        /**
         * Each value goes through the session's public setters, so whatever those setters do
         * besides storing runs here too. setTag receives the builder's tag, so without withTag the
         * session gets the builder's default list rather than null.
         */
        public FeedSession build() {
            FeedSession session = new FeedSession();
            defaultKey(0.31486475f, 0.4842165f);

            session.setSourceUrl(sourceUrl);
            session.setDefaultUrl(defaultUrl);
            session.setTitle(title);
            session.setEnabled(enabled);

            defaultKey(0.07133448f, 0.78953964f);

            session.setSource(source);
            session.setSummary(summary);
            session.updateState(ready, hidden);
            session.setActive(active);

            defaultKey(0.42809802f, 0.6099608f);

            session.setDebug(debug);
            session.setClickable(clickable);
            session.setReferrer(referrer);
            session.setCategoryAndDetail(category, detail);

            session.setPageIdAndNote(pageId, note);

            defaultKey(0.300605f, 0.96808624f);

            session.setTag(tag);
            session.setMuted(muted);
            session.setSubtitle(subtitle);
            session.setLoaded(loaded);

            defaultKey(0.5207008f, 0.9602495f);

            session.setExpanded(expanded);
            session.setExtras(extras);
            session.setConfig(config);

            return session;
        }

        public SessionBuilder withSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public SessionBuilder withSource(String source) {
            this.source = source;
            return this;
        }

        /**
         * Replaces anything added through withExtra; passing null discards those entries, and a
         * later withExtra starts a new object.
         */
        public SessionBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            defaultKey(0.614657f, 0.21191603f);
            return this;
        }

        public SessionBuilder withDebug(boolean debug) {
            this.debug = debug;
            defaultKey(0.19786555f, 0.16115719f);
            return this;
        }

        public SessionBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            defaultKey(0.21561468f, 0.33505303f);
            return this;
        }

        public SessionBuilder withCategoryAndDetail(String category, String detail) {
            this.category = category;
            defaultKey(0.43806237f, 0.96107924f);
            this.detail = detail;
            return this;
        }

        /**
         * A null or empty tag makes isAllowed on the built session return false.
         */
        public SessionBuilder withTag(String tag) {
            this.tag = tag;
            defaultKey(0.22916937f, 0.10802215f);
            return this;
        }

        public SessionBuilder withReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }
    }
}
