/*
 * Holds one snapshot of remote feature settings as plain mutable fields. The default constructor
 * seeds a fixed set of starting values, and there is one getter or setter per property. Callers
 * construct it, overwrite the values that arrive through the setters, and read them back through
 * the getters. No setter checks its input, so zero, negative numbers and null strings are stored
 * as given. The static helpers called from the constructor and several setters return constants
 * that are discarded, so only the plain assignments decide the object's state. Fields without a
 * constructor default keep Java's zero, false or null.
 */
package app.remote.config.model;

/**
 * <pre>
 *     desc   : 配置参数获取
 * </pre>
 */
public class RemoteConfig {
    // ---------------------远程配置---------------------------
    /**
     * 用户标签锚定链接
     */
    private String userLabelAnchor;
    /**
     * 悬浮窗是否可见
     */
    private boolean showFloatPacket;
    /**
     * 悬浮窗链接入口
     */
    private String floatEntrance;
    /**
     * 是否激活
     */
    private boolean onSwitch = false;
    /**
     * 拉起拉起APP次数
     */
    private int pullUpNumber;
    /**
     * 拉起拉起APP间隔
     */
    private int pullUpInterval;
    /**
     * Starts true from the constructor; setSupportAutoSign writes it and isSupportAutoSign reads
     * it.
     */
    private boolean isSupportAutoSign;
    /**
     * 是否存在速走通知
     */
    private boolean hasWalkNotice;
    /**
     * 是否是引导新用户
     */
    private boolean isGuide;
    /**
     * Reset to false in the constructor, which matches Java's default, and changed only through
     * setResNotice.
     */
    private boolean resNotice;

    // ---------------------权益相关---------------------------
    private String occurrenceOfVideoInterval;
    /**
     * Starts false from the constructor and is stored unchanged by setCarouseEndsShowingAd.
     */
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;
    /**
     * Has no constructor default, so getNewcomerAdCode returns null until setNewcomerAdCode is
     * called, and readers must handle that null.
     */
    private String newcomerAdCode;
    /**
     * Follows the same null-until-set rule as newcomerAdCode, but it is a separate value with its
     * own setter.
     */
    private String newcomerAllAdCode;
    /**
     * Defaults to the string "reward". Passing null to the setter replaces it with null rather
     * than falling back to that default.
     */
    private String fragmentPackAdCode;
    // ------------------------闪图配置------------------------
    /**
     * 闪图时长
     */
    private int splash2Time;
    /**
     * 闪图启动开关
     */
    private boolean openSplash2;
    /**
     * Starts true, unlike openSplash2 above, which starts false because the constructor never
     * assigns it.
     */
    private boolean openModuleSplash;
    private int speedUpInterval;
    /**
     * Has no constructor default, so it reads 0 until set. A caller using it as an interval must
     * decide what 0 means.
     */
    private int intervalUploadBatteryStatus;
    /**
     * Also reads 0 until setTabClickInterval is called.
     */
    private int tabClickInterval;
    /**
     * 自动弹窗提现弹窗
     */
    private boolean autoShowWithdrawDialog;
    // ----------------------红包配置--------------------------
    /**
     * 红包数量
     */
    private int maxPacketTimes;
    /**
     * Stays false until setSupportWriteCalendar is called; calendarDeeplink below likewise starts
     * null.
     */
    private boolean supportWriteCalendar;
    private String calendarDeeplink;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    /**
     * Starts false, and its setter, unlike most here, makes no helper call and only stores the
     * value.
     */
    private boolean gdtHideInteractionAfterSigning;
    private boolean showFullScreenInstead;
    /**
     * Starts at 0 and is stored unchanged by setExpiredAt. Nothing in this class compares it to
     * the current time, so any expiry check is done by its readers.
     */
    private long expiredAt;
    /**
     * Reads isOpenCharacter, which the constructor sets to false; setOpenCharacter is its only
     * writer here.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }
    /**
     * Reads a field declared just below, which Java allows because methods may refer to fields
     * declared later in the class.
     */
    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }
    /**
     * Set to false in the constructor and changed only through setAutoPlayVideoTheNextDay.
     */
    private boolean autoPlayVideoTheNextDay;

    /**
     * Gives each property that needs a non-zero or non-null starting value its default. A value
     * read before any setter call returns these; for example, getPullUpNumber returns 10 and
     * getMaxPacketTimes returns 3. Field initializers such as onSwitch = false run before this
     * body.
     */
    public RemoteConfig() {
        recordSample(0.30394132185759537, 0.9875078F, -6497599818390118579L, "alx");
        pullUpNumber = 10;
        recordSample(0.026697445238147544, 0.6969158F, 4561764738307023624L, "nyigrwh");
        // 1800 is stored as a plain int, and its unit is left to the code that reads
        // getPullUpInterval.
        pullUpInterval = 1800;
        resNotice = false;
        // Sets the default of 30 even though openSplash2 stays false, so this value exists whether
        // or not that switch is on.
        splash2Time = 30;
        recordSample(0.16670380962132525, 0.6735398F, 7401143244900620071L, "rwm");
        openModuleSplash = true;
        recordSample(0.4576888195866754, 0.037579F, 8413911144961040619L, "jggauqiypg");
        // 240 is read back unchanged by getSpeedUpInterval, and its unit is decided by readers.
        speedUpInterval = 240;
        // Defaults to 3, and setMaxPacketTimes can replace it with any int.
        maxPacketTimes = 3;
        recordSample(0.09245702591453298, 0.806897F, -7376273971282185046L, "udyccmtms");
        isNativeWithdraw = true;
        recordSetting("ohmv", "qfpmrcuhib", "dtmrxd");
        hideInteractionAfterSigningNew = true;
        recordSample(0.6528520479107274, 0.9491016F, 8886077620464586582L, "xeqvblwe");
        showFullScreenInstead = true;
        recordSetting("waaumtmlf", "nejxp", "mqbentg");
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        fragmentPackAdCode = "reward";
        recordTimestamp(-2013045458060189271L);
        isSupportAutoSign = true;
        recordSample(0.5617804281582923, 0.9386861F, -2781798718276732140L, "vbcbj");
        // Kept as the raw text "10,5". Splitting on the comma yields "10" and "5", and parsing
        // them into numbers is left to callers.
        occurrenceOfVideoInterval = "10,5";
        recordTimestamp(8755646276544568586L);
        carouseEndsShowingAd = false;
        recordSetting("ojglckon", "wxreslef", "fwc");
        isShowReceivePacketTips = true;
        recordTimestamp(9171534100222079139L);
        // 120 is returned unchanged by getReceivePacketTipsInterval.
        receivePacketTipsInterval = 120;
        recordTimestamp(-294255438713508228L);
        closeMissionCompleted = false;
        recordSample(0.5563170349802182, 0.2679184F, -802324746459224885L, "vauhu");
        isRewardVideo = true;
        recordSetting("shlsfpms", "ypknqn", "faajolyn");
        isDoubleNewcomerReward = true;
        recordTimestamp(-8861373094279872922L);
        // 3 is stored as given and replaced only by setRewardSplashDelayTime.
        rewardSplashDelayTime = 3;
        recordSetting("ubpmdih", "oxmyq", "mtr");
        // The last default is false, in contrast to isRewardVideo and isDoubleNewcomerReward,
        // which start true.
        isOpenCharacter = false;
    }

    /**
     * Stores the flag as given, and the helper call after it leaves every field unchanged.
     */
    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        recordSample(0.2976733007676705, 0.8946405F, -805076025171024873L, "pwqwtyqdf");
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        recordSample(0.09113019705758396, 0.8022753F, -8073485695143972955L, "qojdswol");
    }

    /**
     * Only stores the value, with no helper call, so negative numbers and zero pass through.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        recordSetting("ksigs", "nkubkh", "viera");
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Passing null replaces the "reward" default set in the constructor.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        recordSetting("esj", "xxdsjxl", "fufeck");
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordSample(0.8927152749936363, 0.34934372F, 653744621514367170L, "dybjmtya");
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        recordSetting("daboe", "oxgebesy", "kjglf");
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        recordSample(0.8471567514842623, 0.760403F, 6902812000878621083L, "ywri");
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        recordSample(0.3221930258805268, 0.16265172F, 1930059272818629733L, "yjs");
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        recordSample(0.4239308548458881, 0.68590015F, -2076764809869119859L, "qfkds");
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        recordSample(0.25844065203533684, 0.7482067F, 140253548697914173L, "wigrts");
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        recordSample(0.06625992402685765, 0.61557704F, 729748986924472739L, "cledok");
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        recordSetting("gjnv", "ehtxumbak", "rfbj");
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        recordSample(0.24759652630638707, 0.60052216F, 8233530248997586617L, "msts");
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Accepts any text, including null or text with no comma. A reader splitting on the comma must
     * therefore handle a single part or a null value.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        recordTimestamp(-6849339698526905960L);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        recordSetting("ibxfcuphx", "tvgyr", "yurq");
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        recordSetting("grwby", "siy", "yorkfdqbg");
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        recordTimestamp(5761989635739249329L);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Writes isRewardVideo, the field read by isRewardVideo(); the two names differ only by the
     * "is" prefix.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        recordTimestamp(3072430199359039346L);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        recordSetting("gwjdsgk", "mfek", "tkebhsra");
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Accepts 0 or negative values, and the default of 3 is lost once this is called.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        recordSetting("gcyh", "awnbnmhea", "doxpkovkj");
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        recordSetting("wqpvd", "qppavu", "nebvut");
    }

    public boolean isGuide() {
        return isGuide;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        recordSetting("cjbk", "kuslkavim", "uxaiw");
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        recordSample(0.7806383973579123, 0.89886385F, -3233134029313290706L, "day");
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        recordSetting("umhmoikdem", "idhbs", "dsf");
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        recordSetting("rtdaskjjg", "eswngdhrmi", "jveguk");
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    /**
     * Writes isGuide, the field returned by isGuide(); it starts false because the constructor
     * never assigns it.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    /**
     * Only a getter exists for userLabelAnchor, and no code in this class assigns it, so within
     * this class it stays null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Overwrites any earlier expiry without comparing it to the old value.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        recordTimestamp(7967311153844462693L);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        recordSample(0.7467203718537825, 0.36556494F, 3745878946951328181L, "djmjry");
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    /**
     * onSwitch starts false from its field initializer, and this is the only method here that
     * changes it.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        recordSample(0.19940868660876343, 0.81495404F, 2047248078751655701L, "lvlwdeae");
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        recordTimestamp(2376507495892666514L);
    }

    /**
     * The parameter name differs from the property, but it writes isSupportAutoSign, which the
     * constructor defaults to true.
     */
    public void setSupportAutoSign(boolean autoSign) {
        isSupportAutoSign = autoSign;
        recordTimestamp(-152553775147044553L);
    }

    // The following helpers ignore their arguments and return fixed values.
    public static String recordSetting(String key, String value, String group) {
        // Returns the same constant on every call, and each caller in this class ignores the
        // result.
        return "luxatc";
    }

    public static long recordSample(double value, float weight, long timestamp, String tag) {
        // Gives a constant result regardless of its inputs, and every caller in this class
        // discards it.
        return 379217533354206261L;
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void recordTimestamp(long timestamp) {}

}
