/*
 * Collects the settings of one ad request in a mutable object that is filled by chained setters
 * and read back through getters. Several setters are aliases that write the same field, so the
 * last call wins: setPlacement("a").setSlot("b") leaves getAdCode() at "b". The object also
 * carries a retry budget that a failed load spends, and isDestroyed tells whether its activity can
 * still show the ad.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request for {@link ads.sdk.AdLoadApi}: the activity (and container) that shows the ad,
 * the ad code and the flags that choose how it is loaded. Setters return this for chaining.
 * <p>
 * The screens name the ad code after the place it fills (placement, position, slot, scene, tag);
 * all of those setters store the one ad code that {@link #getAdCode()} returns.
 */
public class AdRequestBuilder {

    /**
     * Fixed at construction; the container comes from the constructor that takes a ViewGroup and
     * may stay null.
     */
    private final Activity activity;
    private ViewGroup container;

    private String adCode;
    private String slot;
    private String slotName;
    private String extra;
    private int channelId;
    private int priority;
    private int adType;

    /** Fullscreen (pod) video instead of a reward video. */
    private boolean fullscreen;
    /** Mixed video: whichever of reward and fullscreen video pays more. */
    private boolean mixed;
    /** A cached ad may be shown; false asks for a realtime load. */
    private boolean cacheable = true;
    /**
     * showLoading, vertical, removeOnClose and closeable start true, so a builder that never
     * touches them asks for the loading view, a vertical ad and a closeable ad that is removed on
     * close.
     */
    private boolean showLoading = true;
    private boolean ignoreAppOpen;
    private boolean vertical = true;
    private boolean removeIfClicked;
    private boolean removeOnClose = true;
    private boolean closeable = true;

    private int layoutId;
    private int width;
    private int height;
    /**
     * One ad is asked for by default.
     */
    private int count = 1;
    /** Load timeout in milliseconds; 0 leaves it to the ad network. */
    private int timeout;

    /** Dialog texts for {@link ads.sdk.AdLoadApi#reloadAd}: scene 1 uses preDesc/number/unit, scene 2 text1/text2. */
    private int scene;
    private String preDesc;
    private String number;
    private String unit;
    private String text1;
    private String text2;

    /** Retries left; one retry is allowed after a failed load. */
    private int retries = 1;
    private String videoSource;
    private String unique;

    public AdRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the ad code at construction; a later setter can still replace it.
     */
    public AdRequestBuilder(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public AdRequestBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    // ==================== ad code ====================

    public AdRequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequestBuilder setPlacement(String placement) {
        return setAdCode(placement);
    }

    public AdRequestBuilder setPlacementId(String placementId) {
        return setAdCode(placementId);
    }

    public AdRequestBuilder setPosition(String position) {
        return setAdCode(position);
    }

    public AdRequestBuilder setSlotId(String slotId) {
        return setAdCode(slotId);
    }

    /**
     * Writes the ad code, not the slot field that getSlot returns.
     */
    public AdRequestBuilder setSlot(String slot) {
        return setAdCode(slot);
    }

    /**
     * Takes a String and writes the ad code; the int that getScene returns is the dialog scene, a
     * separate field.
     */
    public AdRequestBuilder setScene(String scene) {
        return setAdCode(scene);
    }

    public AdRequestBuilder setTag(String tag) {
        return setAdCode(tag);
    }

    public AdRequestBuilder put(String adCode) {
        return setAdCode(adCode);
    }

    /**
     * Two ad codes: the reward video code and the fullscreen video code; the request becomes a
     * mixed video that plays whichever pays more. The fullscreen code is passed as the extra.
     */
    public AdRequestBuilder setAdTypes(String rewardCode, String fullscreenCode) {
        // Replaces any ad code and extra set before and turns mixed on, which isRewardAd reports.
        this.adCode = rewardCode;
        this.extra = fullscreenCode;
        this.mixed = true;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getSlot() {
        return slot;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getExtra() {
        return extra;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getPriority() {
        return priority;
    }

    public int getAdType() {
        return adType;
    }

    // ==================== how it loads ====================

    public AdRequestBuilder setFullscreen(boolean fullscreen) {
        // setVideoMode and setMultiple also write this field, so whichever of the three is called
        // last decides; isPodAd reads the result.
        this.fullscreen = fullscreen;
        return this;
    }

    /** The video mode of the withdraw pages: true plays a fullscreen video. */
    public AdRequestBuilder setVideoMode(boolean fullscreen) {
        return setFullscreen(fullscreen);
    }

    /** A doubled (multiple) reward plays the fullscreen video. */
    public AdRequestBuilder setMultiple(boolean multiple) {
        return setFullscreen(multiple);
    }

    public AdRequestBuilder setCacheable(boolean cacheable) {
        // setCacheEnabled and setPreload also write this flag. isRealtime returns its negation, so
        // a new builder is cacheable and not realtime.
        this.cacheable = cacheable;
        return this;
    }

    public AdRequestBuilder setCacheEnabled(boolean cacheEnabled) {
        return setCacheable(cacheEnabled);
    }

    public AdRequestBuilder setPreload(boolean preload) {
        return setCacheable(preload);
    }

    public AdRequestBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdRequestBuilder setIgnoreAppOpen(boolean ignoreAppOpen) {
        this.ignoreAppOpen = ignoreAppOpen;
        return this;
    }

    public AdRequestBuilder setRemoveIfClicked(boolean removeIfClicked) {
        this.removeIfClicked = removeIfClicked;
        return this;
    }

    public AdRequestBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdRequestBuilder setSize(int width, int height) {
        // Width and height stay 0 until set.
        this.width = width;
        this.height = height;
        return this;
    }

    public boolean isPodAd() {
        return fullscreen;
    }

    public boolean isRewardAd() {
        // Reads the mixed flag set by setAdTypes.
        return mixed;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isRealtime() {
        return !cacheable;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isIgnoreAppOpen() {
        return ignoreAppOpen;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isClickable() {
        // Reads the flag set by setRemoveIfClicked.
        return removeIfClicked;
    }

    public boolean isRemoveOnClose() {
        return removeOnClose;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public int getCustomId() {
        // Returns the layout id given to setLayoutId, or 0 when none was set.
        return layoutId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCount() {
        return count;
    }

    public int getTimeout() {
        return timeout;
    }

    // ==================== dialog texts ====================

    public int getScene() {
        return scene;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    // ==================== retry ====================

    public boolean canRetry() {
        // A new builder has one retry; after markRetry or setRetryInfo this returns false.
        return retries > 0;
    }

    public void markRetry() {
        // Stops at 0, so further calls after the retry is spent change nothing.
        if (retries > 0) {
            retries--;
        }
    }

    /** The ids of the video that failed, sent again with the retried realtime load. */
    public void setRetryInfo(String videoSource, String unique) {
        this.videoSource = videoSource;
        this.unique = unique;
        // Storing the ids also uses up the retry: after a new builder calls setRetryInfo once,
        // canRetry() returns false.
        markRetry();
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getUnique() {
        return unique;
    }

    // ==================== host ====================

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** True when there is no activity to show in, or it is finishing or destroyed. */
    public boolean isDestroyed() {
        // A null activity also counts, so callers can check this before touching the activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
