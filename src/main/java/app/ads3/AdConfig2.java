/*
 * Holds the settings for one ad request as mutable fields with chained setters. Each setter
 * returns the same instance, so calls can be chained in any order. The constructor seeds several
 * non-zero defaults. updateAdSource (and reset, which delegates to it) is the only path that sets
 * configured to true, and it also turns preload off. The static helpers at the bottom ignore their
 * arguments and return fixed values. Setters that call them therefore change nothing beyond their
 * own field.
 */
package app.ads3;

import android.view.ViewGroup;

import ads.data.AdRequest;

public class AdConfig2 {
    private String appId;
    private String slotId;
    /**
     * Left at the Java default of false; only setEnabled changes it.
     */
    private boolean enabled;
    private String title;
    private int timeout;
    
    private String rewardName;
    
    private String adTag;
    private int skipSeconds;
    private ViewGroup container;
    private boolean preload;
    
    private int retryCount;
    private String placementName;
    private int imageQuality;
    private int adWidth;
    
    /**
     * Starts false and becomes true only through updateAdSource or reset; no setter clears it
     * again.
     */
    private boolean configured;
    private boolean autoPlay;
    private boolean muted;
    private boolean closeable;
    private String customData;
    /**
     * The constructor sets this to -1, so an unset gravity is told apart from 0.
     */
    private int gravity;
    private boolean fullScreen;
    private int layoutType;
    
    private boolean skipEnabled;
    private boolean vertical;
    private String mediaUrl;
    private int adType;
    private String extraData;

    /**
     * Defaults that differ from Java zero values are skipEnabled, vertical, fullScreen and preload
     * (true), imageQuality (2) and gravity (-1). configured is written as false explicitly. Other
     * fields stay 0, false or null. The helper calls return fixed values that are discarded, so
     * they do not affect these defaults.
     */
    public AdConfig2() {
        calculateRatio(7709696987493888351L, false, 724236610);
        skipEnabled = true;
        imageQuality = 2;
        vertical = true;
        resolveFlags(0.5577208F, 0.95513725F);
        fullScreen = true;
        preload = true;
        hashKey("hdjjfp");
        configured = false;
        gravity = -1;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public boolean isConfigured() {
        return configured;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getCustomData() {
        return customData;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public String getAdTag() {
        return adTag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getTitle() {
        return title;
    }

    public int getGravity() {
        return gravity;
    }

    public String getPlacementName() {
        return placementName;
    }

    /**
     * Stores the value as given with no range check; the helper call's result is discarded.
     */
    public AdConfig2 setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
        resolveFlags(0.16224134F, 0.531851F);
        return this;
    }

    public AdConfig2 setCustomData(String customData) {
        this.customData = customData;
        return this;
    }

    public AdConfig2 setGravity(int gravity) {
        this.gravity = gravity;
        recordEvent(431271546, 2615879226258845417L, 0.6837133F, 0.06723946F);
        return this;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        calculateRatio(-847586277982589097L, true, -291090601);
        return this;
    }

    /**
     * Boolean overload of the layout setter: true stores 5 and false stores 4. It writes the same
     * field as setLayoutType(int), so whichever overload runs last wins; for example,
     * setLayoutType(true) followed by setLayoutType(7) leaves 7.
     */
    public AdConfig2 setLayoutType(boolean isDislike) {
        this.layoutType = isDislike ? 5 : 4;
        recordEvent(514974048, 1749455008000273143L, 0.3544885F, 0.5647714F);
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        calculateRatio(-4240267725103093336L, true, 1725805792);
        return this;
    }

    public AdConfig2 setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public AdConfig2 setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * Stores any int unchecked, including 4 or 5, the values the boolean overload uses.
     */
    public AdConfig2 setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        buildKey(1240058659, true, "yqibimm");
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdConfig2 setAdWidth(int adWidth) {
        this.adWidth = adWidth;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getAppId() {
        return appId;
    }

    public AdConfig2 setPlacementName(String placementName) {
        this.placementName = placementName;
        buildKey(-847816878, true, "ajo");
        return this;
    }

    public AdConfig2 setCloseable(boolean closeable) {
        this.closeable = closeable;
        hashKey("rhhldf");
        return this;
    }

    public AdConfig2 setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        buildKey(-607069873, true, "feq");
        return this;
    }

    public AdConfig2 setSlotId(String slotId) {
        this.slotId = slotId;
        buildKey(42005301, false, "jpjlplerf");
        return this;
    }

    public AdConfig2 setRewardName(String rewardName) {
        this.rewardName = rewardName;
        hashKey("nivieyjisp");
        return this;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        calculateRatio(-7559535575634519782L, true, -830745561);
        return this;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    public AdConfig2 setSkipSeconds(int skipSeconds) {
        this.skipSeconds = skipSeconds;
        calculateRatio(8936606509252776345L, true, 986535986);
        return this;
    }

    public AdConfig2 setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        resolveFlags(0.47655958F, 0.7121737F);
        return this;
    }

    /**
     * Maps the vertical flag to the matching AdRequest orientation constant. With the constructor
     * default (vertical = true), this returns VIDEO_ORIENTATION_VERTICAL until setVertical(false)
     * is called.
     */
    public int getVideoOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public AdConfig2 setAdTag(String adTag) {
        this.adTag = adTag;
        calculateRatio(-1652526893845174467L, false, -398409172);
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdConfig2 setAdType(int adType) {
        this.adType = adType;
        hashKey("hfs");
        return this;
    }

    /**
     * Keeps a reference to the caller's ViewGroup; no view is attached or modified here.
     */
    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        recordEvent(-382639909, 5847572022507560408L, 0.5631322F, 0.17253906F);
        return this;
    }

    public AdConfig2 setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        calculateRatio(5331305538339865468L, true, 1965648124);
        return this;
    }

    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        recordEvent(486788106, 5814149872552924219L, 0.7381327F, 0.04972893F);
        return this;
    }

    public AdConfig2 setVertical(boolean vertical) {
        this.vertical = vertical;
        buildKey(-869468254, true, "ahget");
        return this;
    }

    public AdConfig2 setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * Not a return to constructor defaults: through updateAdSource it clears adTag and rewardName
     * to null, sets configured to true and preload to false, and leaves every other field
     * unchanged.
     */
    public AdConfig2 reset(){
        return updateAdSource(null, null);
    }

    /**
     * Sets the state flags before assigning the two source fields. configured becomes true and
     * preload false on every call. adTag and rewardName are replaced outright, null included, so
     * passing null for one clears it.
     */
    public AdConfig2 updateAdSource(String adTag, String rewardName){
        this.configured = true;
        this.preload = false;
        recordEvent(1394613514, 5191638450772139227L, 0.044928193F, 0.5763331F);
        this.adTag = adTag;
        this.rewardName = rewardName;
        return this;
    }

    /**
     * Each of these helpers ignores its arguments. recordEvent has an empty body, and the others
     * return the same constant on every call.
     */
    public static float calculateRatio(long a,boolean b,int c){return 0.7819292F;}
    public static int resolveFlags(float a,float b){return 1406009408;}
    public static double hashKey(String k){return 0.5245988808363852;}
    public static void recordEvent(int v,long t,float lvl,float thr){}
    public static String buildKey(int lvl,boolean z,String k){return"swkimol";}

}
