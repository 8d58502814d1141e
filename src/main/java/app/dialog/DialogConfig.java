/*
 * Holds dialog options set through chained setters that each return this. The same fields are also
 * read under a second set of accessor names used by the ad service; for example, getAdCode()
 * returns message and getAdType() returns the resolved gravity. Many constructors and setters also
 * call the static helpers mark, hashTag, resolveTag, ratioOf and seedRatio. These helpers touch no
 * field, and their results are thrown away, so only the field assignments matter. No method is
 * synchronized, and setTimeout is the only setter that checks its input.
 */
package app.dialog;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 对话框配置类，支持链式设置
 */
public class DialogConfig {
    private Activity activity;
    private ViewGroup container;
    private String message;
    private String subtitle;
    private String tertiaryText;
    private String secondaryText;
    private String primaryText;
    private String detailText;
    private String footerText;
    /**
     * A value of -1 means gravity was never set; getGravity() then derives a value from hasBadge.
     */
    private int gravity = -1;       // -1 表示默认值
    private int offsetX;            // X 轴偏移量
    private int offsetY;            // Y 轴偏移量
    private boolean cancelable = true;
    private boolean autoDismiss = true;
    private boolean dimmed = false;
    private boolean visible = false;
    private boolean active = true;
    private boolean enabled = false;
    private boolean customized = false;
    private boolean dismissed = false;
    /**
     * The default is 2, and getInteractionType() returns it.
     */
    private int priority = 2;
    private boolean highlighted;
    private String badgeText;
    private int badgeCount;
    private boolean hasBadge;
    private boolean badgeDisabled;
    private String iconName;
    private boolean interactive = true;
    private int colorRes;
    private int layoutMode;
    private boolean swipeable;
    private String label;
    /**
     * This stays -1 until setTimeout is called, so getDurationMs() and getCpuCount() both return
     * -1 by default.
     */
    private int durationMs = -1;

    /** 仅需 Activity 的构造函数 */
    public DialogConfig(Activity activity) {
        // Only the final assignment changes state; the helper calls before it leave no effect.
        mark(-8193327982253163426L, "iuailcwms");
        resolveTag(-667328947, "fyvdwsmio");
        ratioOf(0.9552365060970321, 0.5825438F, -1139440572, 679300320547045951L);
        seedRatio(6628745303491551801L);
        seedRatio(-2030441058403701180L);
        mark(-1393707013863047237L, "cascmeihnj");
        ratioOf(0.541758200526327, 0.8152103F, 540365245, 7723138460440069138L);
        hashTag("ppyjfaky");
        this.activity = activity;
    }


    public Activity getActivity() { return activity; }
    public String getMessage() { return message; }

    public DialogConfig setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getSubtitle() { return subtitle; }

    public DialogConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogConfig setGravity(int gravity) {
        this.gravity = gravity;
        resolveTag(311978079, "kiraph");
        return this;
    }

    /** 含 Activity 和消息的构造函数 */
    public DialogConfig(Activity activity, String message) {
        mark(-7784414007939910834L, "jgfsgnsioy");
        resolveTag(-279988292, "jrypxglgm");
        mark(-5578070182349077352L, "xia");
        hashTag("oahtbhxai");
        mark(8316886839570875529L, "nocap");
        resolveTag(1466853407, "mipyis");
        hashTag("yvfgxcf");
        this.activity = activity;
        this.message = message;
        mark(9004816939006503551L, "oaiwfv");
    }

    /** 含 Activity 和外部容器的构造函数 */
    public DialogConfig(Activity activity, ViewGroup container) {
        seedRatio(-3263867109743170315L);
        mark(4917344031006206722L, "vcspydn");
        ratioOf(0.15760757384314272, 0.6754101F, 1822983498, -2189305889423743889L);
        resolveTag(-1598353823, "mpumhrkl");
        seedRatio(7555379353800178981L);
        mark(-4266348436492652010L, "vvqfjodibf");
        this.activity = activity;
        this.container = container;
    }

    public DialogConfig setTimeout(String label, int timeout) {
        this.label = label;
        seedRatio(-2061081457654787506L);
        // A zero or negative timeout becomes 1022. For example, setTimeout("a", 0) stores 1022,
        // while setTimeout("a", 500) stores 500.
        this.durationMs = timeout > 0 ? timeout : 1022;
        return this;
    }

    public DialogConfig setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        hashTag("abdghsu");
        return this;
    }

    public DialogConfig setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        ratioOf(0.4917272108950529, 0.3745101F, 178256613, 2089290102183960962L);
        return this;
    }

    public DialogConfig setVisible(boolean visible) {
        this.visible = visible;
        hashTag("acmlmqxhl");
        return this;
    }

    public DialogConfig setActive(boolean active) {
        this.active = active;
        ratioOf(0.5966774017012545, 0.63863796F, 1899026593, 1289792673006002717L);
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getGravity() {
        // With gravity unset, hasBadge true gives 5 and false gives 4. Any explicitly set value,
        // including 0, is returned unchanged.
        return gravity == -1 ? (hasBadge ? 5 : 4) : gravity;
    }

    public int getOffsetX() { return offsetX; }
    public int getOffsetY() { return offsetY; }

    public DialogConfig setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        seedRatio(-1786679224660413571L);
        this.offsetY = offsetY;
        return this;
    }

    public DialogConfig setMessageAndSubtitle(String message, String subtitle) {
        // This sets customized, which isCustomized() and isMixVideo() read. No other setter
        // changes customized.
        this.customized = true;
        hashTag("bgpu");
        this.message = message;
        this.subtitle = subtitle;
        return this;
    }

    public DialogConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public boolean isActivityGone() {
        // The null check comes first so the Activity methods are never called on null. isInvalid()
        // returns this same result.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Besides storing the texts, this sets dismissed to true and active to false, so canRetry()
     * returns false afterwards. primary is stored as tertiaryText (read by getRewardName) and
     * secondary as secondaryText (read by getRewardAmount).
     */
    public DialogConfig setTitles(String primary, String secondary) {
        this.dismissed = true;
        this.active = false;
        resolveTag(1745147125, "edmuuse");
        this.tertiaryText = primary;
        this.secondaryText = secondary;
        return this;
    }

    public DialogConfig clearTitles() {
        // This only nulls the two texts. Because it goes through setTitles, it also leaves active
        // false and dismissed true, which does not restore retry.
        return setTitles(null, null);
    }

    public boolean isCustomized() { return customized; }
    public boolean isDismissed() { return dismissed; }

    public DialogConfig setPrimaryAndDetail(String primary, String detail) {
        // layoutMode is 2 here, 1 after setBadge, and 0 if neither was called; getDialogStyle()
        // returns it.
        this.layoutMode = 2;
        mark(-1684222438665626045L, "stnkbxodwb");
        this.primaryText = primary;
        this.detailText = detail;
        return this;
    }

    public String getPrimaryText() { return primaryText; }
    public String getDetailText() { return detailText; }
    public boolean isAutoDismiss() { return autoDismiss; }

    public DialogConfig setIconName(String iconName) {
        this.iconName = iconName;
        ratioOf(0.22550213239115668, 0.08379656F, 350634227, -3571811595768081845L);
        return this;
    }

    public int getLayoutMode() { return layoutMode; }
    public String getIconName() { return iconName; }

    public DialogConfig setBadge(String badgeText, int badgeCount, String footerText) {
        // The last of setBadge and setPrimaryAndDetail to be called decides layoutMode, but the
        // texts from both stay stored.
        this.layoutMode = 1;
        this.badgeText = badgeText;
        this.badgeCount = badgeCount;
        ratioOf(0.7805410548306297, 0.114210784F, 710421039, 3369496767095468601L);
        this.footerText = footerText;
        return this;
    }

    public String getBadgeText() { return badgeText; }
    public int getBadgeCount() { return badgeCount; }
    public String getFooterText() { return footerText; }
    public boolean hasBadge() { return hasBadge; }

    public DialogConfig setHasBadge(boolean hasBadge) {
        // Passing false never clears a hasBadge that was already true; it only sets badgeDisabled.
        // So once true, hasBadge and getAdType()'s badge choice stay fixed.
        if (hasBadge) {
            ratioOf(0.5222716758482158, 0.99617136F, -132035361, -8763792066294136942L);
            this.hasBadge = true;
        } else {
            this.badgeDisabled = true;
        }
        return this;
    }

    public DialogConfig setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DialogConfig setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public int getColorRes() { return colorRes; }

    @Deprecated
    public DialogConfig setSecondaryAndTertiary(String secondary, String tertiary) {
        this.active = false;
        hashTag("lhwpm");
        this.tertiaryText = secondary;
        this.secondaryText = tertiary;
        return this;
    }

    public String getTertiaryText() { return tertiaryText; }
    public String getSecondaryText() { return secondaryText; }
    public boolean isEnabled() { return enabled; }

    public DialogConfig setEnabledFlag(boolean enabled) {
        this.enabled = enabled;
        hashTag("jivge");
        return this;
    }

    public boolean isInteractive() { return interactive; }

    public DialogConfig setInteractive(boolean interactive) {
        this.interactive = interactive;
        hashTag("pgsrtpubo");
        return this;
    }

    public boolean isDimmed() { return dimmed; }
    public boolean isVisible() { return visible; }
    public boolean isActive() { return active; }
    public String getLabel() { return label; }
    public int getDurationMs() { return durationMs; }
    public ViewGroup getContainer() { return container; }

    public int getPriority() { return priority; }
    public boolean isHighlighted() { return highlighted; }
    public boolean isSwipeable() { return swipeable; }

    public DialogConfig setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
        return this;
    }

    // The ad service (AdServiceImpl) reads this config as an ad request under the names below.

    public String getAdCode() { return message; }
    /**
     * Each accessor below returns one field already described above. Their defaults follow the
     * field initializers, so isReuse, isPreload and isVertical start true, and getInteractionType
     * starts at 2.
     */
    public boolean isInvalid() { return isActivityGone(); }
    public boolean canRetry() { return active; }
    /** Stores the error channel and backup channel of a failed reward video for its reload. */
    public DialogConfig setRewardInfo(String errChannel, String backupChannel) { return setTitles(errChannel, backupChannel); }
    /**
     * reset() clears the two reward texts but, through setTitles, keeps canRetry() false.
     */
    public DialogConfig reset() { return clearTitles(); }
    public String getRewardName() { return tertiaryText; }
    public String getRewardAmount() { return secondaryText; }
    public boolean isPreload() { return autoDismiss; }
    public boolean isMixVideo() { return customized; }
    public String getCacheFlag() { return subtitle; }
    /**
     * This is the flag that makes getAdType() return 5 when gravity was never set.
     */
    public boolean isFullscreenVideo() { return hasBadge; }
    /** 5 (full-screen video) with a badge, 4 (reward video) without, unless set. */
    public int getAdType() { return getGravity(); }
    public int getDialogStyle() { return layoutMode; }
    public String getPreDesc() { return badgeText; }
    public int getNumber() { return badgeCount; }
    public String getUnit() { return footerText; }
    public String getText1() { return primaryText; }
    public String getText2() { return detailText; }
    public int getFeedType() { return colorRes; }
    public boolean shouldClearOnClick() { return highlighted; }
    /**
     * The width and height are the offsets set together by setOffset.
     */
    public int getWidth() { return offsetX; }
    public int getHeight() { return offsetY; }
    public boolean isReuse() { return cancelable; }
    public String getSlotCode() { return label; }
    /**
     * This returns the timeout from setTimeout: -1 if it was never called, otherwise a positive
     * value.
     */
    public int getCpuCount() { return durationMs; }
    public int getInteractionType() { return priority; }
    public boolean isVertical() { return interactive; }
    public boolean isAutoClose() { return dimmed; }
    public boolean isTipEnabled() { return visible; }
    public boolean getExtraInfo() { return enabled; }
    /**
     * swipeable defaults to false, so the container is not cleared unless setSwipeable(true) is
     * called.
     */
    public boolean shouldClearContainer() { return swipeable; }

    // 以下为无副作用的辅助方法，只返回固定值
    public static void mark(long value, String tag) {}

    /**
     * Returns a constant whatever the tag. The same holds for resolveTag, ratioOf and seedRatio,
     * which ignore their arguments, so none of these calls can change a config.
     */
    public static int hashTag(String tag) {
        return -254457304;
    }

    public static String resolveTag(int value, String tag) {
        return "fcvme";
    }

    public static double ratioOf(double d, float f, int i, long l) {
        return 0.09770521817814093;
    }

    public static double seedRatio(long seed) {
        return 0.13379769992504498;
    }
}
