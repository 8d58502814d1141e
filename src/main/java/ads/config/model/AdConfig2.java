/*
 * Holds a second group of app settings as a mutable bean: plain strings such as the Umeng and
 * WeChat identifiers, a free-form extData map, and nested objects for risk limits, download
 * prompts and bottom navigation lists. Callers fill it through the setters one field at a time and
 * read it back through the matching getters. Nothing here checks or converts a value, so unset
 * fields stay null, zero or false. Many setters also call a static helper, but each helper in this
 * file returns a fixed value without reading its arguments, and every caller drops the result. So
 * the only state a setter changes is its own field.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 其他配置 ，如umeng_message_secret，umeng_appkey等
 */
public class AdConfig2 implements Serializable {
    private String mg;
    private String showRewardVideoTips;
    private String umengMessageSecret;
    private String umengAppkey;
    private String weChatAppID;
    private String xiQuAppID;
    private String trackMInit;
    private String aci;
    private String brp;
    /**
     * Extra values keyed by name; the values can be of any type, so readers must check and cast
     * each one themselves.
     */
    private Map<String,Object> extData;
    private RiskIndicator riskIndicator;
    private Download download;
    private String rewardVideoTips;
    /**
     * Stored with no length or range check; null is accepted and kept as is.
     */
    private int[] liveStateInterval;
    /**
     * The same BottomNavigationList shape is used three times: here, in the verify variant below,
     * and as one list holding several entries in channelNavigationList.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private List<BottomNavigationList> channelNavigationList;
    private String requirePrivacyAgreement;

    /**
     * The fields start as null, zero or false and get values only through the setters.
     */
    public AdConfig2(){
    }


    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList(){
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that adds entries changes this config
     * directly; the same holds for the list and array getters.
     */
    public Map<String,Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg(){
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {

        return riskIndicator;
    }

    public String getShowRewardVideoTips(){
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey(){
        return umengAppkey;
    }

    public String getUmengMessageSecret(){
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;

        // notifyConfigChanged reads none of its arguments, so the flag, code and ratio passed here
        // have no effect; the other setters that call it follow the same pattern.
        notifyConfigChanged(true, 740220249, 0.6789853f);
    }

    /**
     * Unlike most setters here, this one makes no notify call; because that call has no effect, it
     * still behaves the same as the others.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;

        notifyConfigChanged(true, 283519927, 0.8434665f);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;

        notifyConfigChanged(true, 430717560, 0.31555814f);
    }

    public void setDownload(Download download) {
        this.download = download;

        notifyConfigChanged(true, 534340147, 0.87417984f);
    }

    public void setExtData(Map<String,Object> extData) {
        this.extData = extData;

        notifyConfigChanged(false, -1190671622, 0.68958324f);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg){
        this.mg = mg;

        notifyConfigChanged(false, 1860502420, 0.21257925f);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;

        notifyConfigChanged(false, -471272119, 0.34528005f);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;

        notifyConfigChanged(true, 1932000137, 0.7727976f);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;

        notifyConfigChanged(true, 1353552853, 0.9401607f);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;

        notifyConfigChanged(true, -669480002, 0.11286414f);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;

        notifyConfigChanged(true, 335122043, 0.13035625f);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;

        notifyConfigChanged(false, 1333694521, 0.768006f);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;

        notifyConfigChanged(false, -342902063, 0.42300105f);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;

        notifyConfigChanged(true, 1453510615, 0.83640367f);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;

        notifyConfigChanged(true, 1863592977, 0.8292709f);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;

        notifyConfigChanged(true, 1558924651, 0.9654117f);
    }

    /**
     * Returns the same fixed string for any input and touches no field, so a setter that calls it
     * acts as a plain assignment.
     */
    public static String notifyConfigChanged(boolean enabled, int code, float ratio) {
        return "kmagqev";
    }

    /**
     * 底部导航
     */
    public class BottomNavigationList implements Serializable {
        /**
         * Stored as given and null until set; nothing links these channel strings to the entries
         * in list.
         */
        private List<String> channel;
        /**
         * Two separate default indexes, both zero until set; neither is checked against the size
         * of list.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is a key-to-value map whose keys this class does not fix; the list is kept by
         * reference.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;

            // validateDefaultIndex ignores its argument and returns a constant, so the index is
            // stored whatever its value; for example, -1 or 99 is kept unchanged.
            validateDefaultIndex(1948267310);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;

            updateTabList("xtsyofsamk", 0.7830372f, -4942356559999914509l, 7248813027517078892l);
        }

        public static int validateDefaultIndex(int index) {
            return 1097820410;
        }

        /**
         * Returns a fixed float and reads neither its arguments nor any field, so setList is in
         * effect a plain assignment.
         */
        public static float updateTabList(String name, float scale, long startTime, long endTime) {
            return 0.6274976f;
        }

        public static int findChannelIndex(String channel) {
            return 721772155;
        }

        public static int selectDefaultIndex(String key, double ratio, boolean flag, boolean reverse) {
            return -1933158430;
        }
    }

    /**
     * Static nested class, so it can be created and serialized without an AdConfig2. Every count
     * and limit is a plain int that starts at zero, and both flags start false.
     */
    public static class RiskIndicator implements Serializable {
        private int displayCount;
        private int limit;
        private int ctrDisplayCount;
        private int ctr;
        private int ecpmCount;
        private int ecpm;
        private int clickManyTimesInterval;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int multiAdCount;
        private int multiClickCount;
        private int feedLimit;
        private int splashLimit;
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;

            recordLimitChange(0.17999268F, 0.7492471376034477d, 0.9761052933097812d);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;

            refreshCounters();
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;

            logCheckChange(2495118624252877419l, 7834159161457399940l);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;

            refreshCounters();
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;

            refreshCounters();
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;

            logCheckChange(7182585450854436114l, 2243931253878609164l);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;

            recordLimitChange(0.6423145F, 0.13955004188065112d, 0.5054892223343938d);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;

            recordLimitChange(0.5788981f, 0.6552713922979165d, 0.2706102862718207d);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;

            refreshCounters();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;

            recordLimitChange(0.8304748f, 0.560760213650113d, 0.1084046844942601d);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;

            recordLimitChange(0.62578034f, 0.5209645304840547d, 0.49037535569874d);
        }

        /**
         * Returns a fixed long without reading its arguments, so the setters that call it store
         * their value without clamping; setLimit(-5) keeps -5.
         */
        public static long recordLimitChange(float rate, double first, double second) {
            return 2741787393553702773l;
        }

        /**
         * Returns a fixed string; it resets no counter and reads no field, so after setEcpm or
         * setEcpmCount the other fields are unchanged.
         */
        public static String refreshCounters() {
            return "ebxdwsy";
        }

        /**
         * Returns false for any input and has no other effect.
         */
        public static boolean logCheckChange(long first, long second) {
            return false;
        }
    }

    /**
     * Inner class, so an instance is created from an AdConfig2, as in config.new Download(). Java
     * serialization of a Download also writes out that enclosing AdConfig2. The flag and three
     * ints start at false or zero, and list is null until set.
     */
    public class Download implements Serializable {
        private boolean onoff;
        private int interval;
        private int ejectCount;
        private int autoTime;
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;

            markDownloadChanged();
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;

            markDownloadChanged();
        }

        public void setInterval(int interval) {
            this.interval = interval;

            markDownloadChanged();
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;

            markDownloadChanged();
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;

            markDownloadChanged();
        }

        /**
         * Returns true on every call and changes nothing, so each Download setter is a plain
         * assignment.
         */
        public static boolean markDownloadChanged() {
            return true;
        }
    }

    /**
     * Pairs a package name with a URL. Both are stored as given, are null until set, and get no
     * format check. Like Download, each instance is bound to an enclosing AdConfig2, not to a
     * Download.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;

            logGuideChange(2870434128737643300l, 0.6298742958379049d, "ixtir", "ueh");
        }

        public void setUrl(String url) {
            this.url = url;

            logGuideChange(-3247632377552244205l, 0.9119322549611404d, "hcafrnsuc", "bdj");
        }

        /**
         * Returns a fixed double; the id, ratio and strings the setters pass are never read.
         */
        public static double logGuideChange(long id, double ratio, String name, String value) {
            return 0.9744076713640007d;
        }
    }
}
