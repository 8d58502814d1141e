/*
 * A mutable holder of named switches, counts, intervals and string codes, each kept in a private
 * field and exposed through its own getter and, for all but one field, a setter. The no-argument
 * constructor sets defaults for some fields. The rest keep Java's zero values: false, 0, 0L or
 * null. Setters store whatever they are given, with no range or null check. No field is volatile
 * and no method synchronizes, so threads sharing one instance must coordinate writes and reads
 * themselves.
 */
package app.core.data.config;

public class RemoteConfig {

    /**
     * Defaults to 120 via the constructor. A negative or zero value passed to the setter is stored
     * as is, so any consumer must handle it.
     */
    private int receivePacketTipsInterval;
    /**
     * This and the other String fields without a constructor default start as null, so readers
     * must allow for null until a setter runs.
     */
    private String newcomerAllAdCode;
    private String newcomerAdCode;
    private int splash2Time;
    private String calendarDeeplink;
    /**
     * Not set by the constructor, so it reads 0 until assigned.
     */
    private int intervalUploadBatteryStatus;
    private boolean supportWriteCalendar;
    private boolean onSwitch;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean isDoubleNewcomerReward;
    private boolean isRewardVideo;
    private int rewardSplashDelayTime;
    /**
     * Left at 0L by the constructor. The long type leaves room for values past the int range.
     */
    private long expiredAt;
    private String floatEntrance;
    private boolean isNativeWithdraw;
    private boolean gdtHideInteractionAfterSigning;
    private boolean autoShowWithdrawDialog;
    private int speedUpInterval;
    private boolean showFullScreenInstead;
    private boolean autoPlayVideoTheNextDay;
    private boolean showFloatPacket;
    private int maxPacketTimes;
    private boolean openSplash2;
    private String fragmentPackAdCode;
    private boolean isShowReceivePacketTips;
    private boolean hideInteractionAfterSigning;
    private boolean openModuleSplash;
    private boolean carouseEndsShowingAd;
    private boolean hasWalkNotice;
    private int pullUpInterval;
    private int pullUpNumber;
    private boolean resNotice;
    private boolean hideInteractionAfterSigningNew;
    /**
     * Kept as raw text with the constructor default "10,5". No method here splits or parses it, so
     * callers must parse it themselves and cope with malformed input.
     */
    private String occurrenceOfVideoInterval;
    /**
     * Unlike every other field, this one has no setter. Nothing in the class assigns it, so it
     * reads null on any instance built by the constructor.
     */
    private String userLabelAnchor;
    private boolean closeMissionCompleted;
    private boolean isSupportAutoSign;
    private boolean isOpenCharacter;
    private boolean isGuide;
    private int tabClickInterval;
    /**
     * Assigns defaults to a subset of fields; for example, pullUpNumber becomes 10, pullUpInterval
     * 1800, splash2Time 30 and maxPacketTimes 3. The interleaved static calls discard their
     * results and touch no instance field. Each assignment targets a distinct field, so the order
     * of these statements does not change the final state.
     */
    public RemoteConfig() {
        alwaysTrue(0.6761834184341233, -518696938, "uolwj", 0.029955626F);
        // Set explicitly to false even though that is already the field's zero value, so the
        // default is visible here.
        onSwitch = false;
        constantDouble(0.4985044F, -5979886084196702186L);
        pullUpNumber = 10;
        noOp();
        pullUpInterval = 1800;
        noOp();
        resNotice = false;
        alwaysTrue(0.6845508746088002, -1541640698, "nsdxwfshbs", 0.24459189F);
        splash2Time = 30;
        constantDouble(0.5125308F, -3459163362806836478L);
        openModuleSplash = true;
        constantInt(1307688844);
        speedUpInterval = 240;
        constantDouble(0.15608424F, -600391248221059012L);
        maxPacketTimes = 3;
        // This default and the other true defaults here differ from Java's zero value, so an
        // instance made any other way than this constructor would see false.
        isNativeWithdraw = true;
        constantInt(-536671882);
        hideInteractionAfterSigningNew = true;
        constantString();
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        noOp();
        // The only String field given a non-null default by the constructor apart from
        // occurrenceOfVideoInterval.
        fragmentPackAdCode = "reward";
        alwaysTrue(0.1069871664590133, 1939382206, "gmcqhygmbq", 0.09903997F);
        isSupportAutoSign = true;
        alwaysTrue(0.9369656706014841, -489108136, "ycflur", 0.94537103F);
        // Stored verbatim as a comma-separated pair. Changing its format means updating whatever
        // code splits it.
        occurrenceOfVideoInterval = "10,5";
        noOp();
        carouseEndsShowingAd = false;
        constantInt(-1538262701);
        isShowReceivePacketTips = true;
        receivePacketTipsInterval = 120;
        closeMissionCompleted = false;
        isRewardVideo = true;
        isDoubleNewcomerReward = true;
        noOp();
        rewardSplashDelayTime = 3;
        noOp();
        isOpenCharacter = false;
    }

    /**
     * Getters return the field directly with no copying or fallback, so a null or out-of-range
     * value set earlier is returned as is.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Overwrites the constructor default of 120 unconditionally. A later setter call replaces an
     * earlier one with no history kept.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        constantDouble(0.76746297F, -4905282214975882155L);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        noOp();
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        noOp();
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        alwaysTrue(0.46668156779258163, -1559039863, "ifnvcr", 0.02334398F);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        constantString();
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    /**
     * Under the JavaBeans naming rules this accessor pair describes a property called
     * doubleNewcomerReward, while the field is named isDoubleNewcomerReward. Tools that bind by
     * field name and tools that bind by accessor name therefore see different keys.
     */
    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    /**
     * The parameter name drops the "is" prefix that the field keeps, so the field has to be
     * assigned without "this." to avoid a name clash.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        constantDouble(0.74608755F, 8658765976735730502L);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        constantString();
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Accepts any long, including negatives and 0L. 0L is also the value left when the setter is
     * never called, so a caller cannot tell an unset value from an explicit zero.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        constantInt(-1425822668);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        noOp();
    }

    /**
     * Another "is"-prefixed field whose bean property name, nativeWithdraw, differs from the field
     * name.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        constantInt(-1756269237);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        alwaysTrue(0.8642207077822757, 922191194, "ksdigfaaic", 0.9423853F);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        constantInt(-539653935);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        constantInt(-416706014);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        noOp();
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        noOp();
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        constantDouble(0.023845553F, -8621004239839971873L);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Replaces the constructor default of 3. Nothing bounds the value, so 0 or a negative count is
     * stored unchanged.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        constantDouble(0.15433317F, 4138819032829916237L);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        alwaysTrue(0.19231987994837196, -1980275526, "awwe", 0.7102359F);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    /**
     * Same field-versus-property naming split as the other "is" fields: the field is
     * isShowReceivePacketTips, while the accessors imply showReceivePacketTips.
     */
    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        constantDouble(0.25142026F, -2174989745127384096L);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        constantInt(1325779507);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        noOp();
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        constantDouble(0.14255732F, 6362319662458100091L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        noOp();
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Replaces the constructor default of 1800 with no validation. A value of 0 is stored, and
     * whatever divides by or waits on it must guard against that.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        constantInt(-1482696825);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Replaces the constructor default of 10. The class does not enforce any relation between this
     * count and pullUpInterval.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        constantString();
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        constantDouble(0.57092816F, -5235381469672719380L);
    }

    /**
     * Returns the field's initial null on any constructed instance, because no method in this
     * class writes userLabelAnchor.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        constantDouble(0.4618848F, 5623603401540332871L);
    }

    /**
     * The field is isGuide and the property implied by the accessors is guide. There is no
     * constructor default, so it starts false.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        constantString();
    }

    /**
     * Reads 0 until setTabClickInterval runs, because the constructor leaves it unset.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        alwaysTrue(0.6261652201489674, -767798311, "xtcujl", 0.3342597F);
    }

    // Helpers below ignore their arguments and have no side effects.
    public static double constantDouble(float f, long l) {
        // Returns one fixed value whatever the inputs. Every shown call site passes literals and
        // drops the result.
        return 0.5974715310933864;
    }

    public static boolean alwaysTrue(double d, int i, String s, float f) {
        // Every shown caller ignores this result, so no branch in the class depends on it.
        return true;
    }

    public static int constantInt(int i) {
        // A fixed return value with the argument never read. Callers here discard it, so the int
        // they pass has no effect.
        return -1584091861;
    }

    public static String constantString() {
        // Takes no input and returns the same literal each time. Shown callers drop it.
        return "fgmqgqsw";
    }

    /**
     * Has an empty body, so calls to it in setters and the constructor change no state and can run
     * in any order.
     */
    public static void noOp() {}
}
