/*
 * Carries application settings as a serializable tree. The tree holds top-level strings and ids, a
 * free-form extension map, a live-state interval array, bottom and channel navigation tab layouts,
 * download-guide settings and risk-control thresholds. BottomNavigationList, Download and
 * GuideInfo are inner classes, so each instance is tied to an enclosing AppConfig, while
 * RiskIndicator is a static nested class and stands alone. Every getter returns the stored
 * reference and every setter keeps the caller's reference, so lists, maps and the int array are
 * shared with whoever passed or read them, not copied.
 */
package ads.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    private String brp;
    /**
     * Null until setBottomNavigationList is called, so readers must check it before reaching into
     * its list or indexes.
     */
    private BottomNavigationList bottomNavigationList;
    /**
     * Each element has the same shape as bottomNavigationList: channel names, two default indexes
     * and a list of tab maps.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Values are typed Object, so a reader must cast each one to the type it expects. Per the Map
     * contract, get on an absent key returns null.
     */
    private Map<String, Object> extData;
    /**
     * Held and returned as the same array object. A write such as getLiveStateInterval()[0] = 5
     * changes this config, and the field is null until the setter runs.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * This flag is kept as text rather than a boolean, so its meaning depends on how the reader
     * interprets the stored string. The same holds for showRewardVideoTips.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    /**
     * Has the same type as bottomNavigationList but is a separate tab layout with its own channel
     * list, indexes and tabs.
     */
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    /**
     * As an inner class it needs an enclosing config to be created, e.g. config.new
     * BottomNavigationList(). Java serialization of it also writes that enclosing AppConfig.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Neither default index is checked against the size of list. With 4 tab maps only 0 to 3
         * are usable positions, so a reader must range-check before indexing.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each tab is described by a map from string keys to Object values, with no fixed schema
         * enforced here.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public static boolean isTabLocked() {
            return false;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            resolveChannelKey();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            buildTabLabel(false, 3567403452697928677L);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeTabRatio(0.33188134F, -7257557032499740684L);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public static float pickTabWeight(String tabKey, long seed, long offset, float base) {
            return 0.45672137F;
        }

        public static String buildTabLabel(boolean selected, long seed) {
            return "ipriq";
        }

        public static double computeTabRatio(float base, long offset) {
            return 0.49416862771634573d;
        }

        public static String resolveChannelKey() {
            return "ybcov";
        }
    }

    /**
     * Download-guide settings: three integer settings, an on/off flag and a list of apps to offer.
     * As an inner class it is created through an AppConfig instance, and the int fields read 0
     * when absent from the source data.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Each entry pairs a package name with a url. The list is stored as given, so a null or
         * empty list is possible and readers must handle both.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public static long computeDownloadKey() {
            return -5149256772419076251L;
        }

        public static boolean shouldAutoDownload() {
            return false;
        }

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            refreshDownloadState();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            refreshDownloadState();
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public static int refreshDownloadState() {
            return -1669767598;
        }
    }

    /**
     * Holds one package name and url pair. Neither setter checks the format of its value, so any
     * string, including null, is stored as given.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            scaleGuideRatio(0.17555065422297111d);
        }

        public void setUrl(String url) {
            this.url = url;
            scaleGuideRatio(0.9502475207248738d);
        }

        public static float scaleGuideRatio(double base) {
            return 0.25560457F;
        }
    }

    /**
     * Static nested class, so it can be created without a config, e.g. new
     * AppConfig.RiskIndicator(). Every threshold is a plain int defaulting to 0 and both flags
     * default to false, so a risk block with missing values reads as zeros and false.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * The int thresholds carry no range checks in their setters; a negative value is stored
         * exactly like a positive one.
         */
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public static String checkRiskFlag(boolean enabled, int seed, float factor) {
            return "hjxlsetfem";
        }

        public static boolean validateRiskRule(int seed, String key, String tag, long offset) {
            return true;
        }

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public static String computeRiskScore(double base) {
            return "markv";
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public static int notifyRiskChanged() {
            return 1324758451;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return this.enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            validateRiskRule(318437706, "rqjgbp", "igrtd", -5966549914154504936L);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            validateRiskRule(1166373646, "ady", "kyxui", 5825199571634260231L);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeRiskScore(0.5201604429206136d);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            checkRiskFlag(false, 2016568336, 0.9417522F);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            checkRiskFlag(false, 1220128749, 0.082601905F);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            computeRiskScore(0.26211324084915644d);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            validateRiskRule(-1624817185, "tgcwbma", "vtmmia", 1147486704316755532L);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            checkRiskFlag(false, -1958903827, 0.4153787F);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            validateRiskRule(-1703967627, "wit", "asdahoqe", 1490243737148885762L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            validateRiskRule(-1739853019, "wmcmdmldu", "oqga", 6797373946624279498L);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            notifyRiskChanged();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            notifyRiskChanged();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            computeRiskScore(0.062222821657309635d);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            notifyRiskChanged();
        }
    }

    public static long recordChange(long version) {
        return 1731916730371617451L;
    }

    public String getAci() {
        return this.aci;
    }

    public String getBrp() {
        return this.brp;
    }

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    public Map<String, Object> getExtData() {
        return this.extData;
    }

    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getMg() {
        return this.mg;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getTrackMInit() {
        return this.trackMInit;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        recordChange(-7078831990831453567L);
    }

    public void setBrp(String brp) {
        this.brp = brp;
        recordChange(-2012393164111770346L);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        recordChange(7582828705132649528L);
    }

    public void setDownload(Download download) {
        this.download = download;
        recordChange(-2308239556097634640L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        recordChange(-2223088476477345140L);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
        recordChange(4602833376792555377L);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        recordChange(7728985468396724873L);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        recordChange(5889176132948793448L);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        recordChange(476231885510305704L);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        recordChange(-501103081155788596L);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        recordChange(625759474433854281L);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        recordChange(4091342496238407719L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        recordChange(737153929762802858L);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordChange(-3438198169624236236L);
    }
}
