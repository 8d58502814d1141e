/*
 * Holds the settings for a splash-screen flow as a mutable bean: the activity to open, timeouts,
 * the texts for loading, reloading, failure and permission prompts, the retry count, and the
 * caching, protocol-agreement and intercept options. Callers create it with either constructor and
 * adjust it through setters. Readers fetch values through getters, which return each field as
 * stored, except getSplashActivity, which substitutes a default activity when none is set. Setters
 * store values as given, with no range or null checks.
 */
package app.sdk.core.ui;

import android.app.Activity;

import callback.SplashIntercept;

// 闪屏的配置
public class SplashConfig {
    private Class<? extends Activity> splashActivity; // 开屏页的activity
    private long maxTimeout; // 闪屏超时时间

    private boolean showAppNameInSplashBottom; // app 名称 在开屏的底部是否是显示
    /**
     * Starts as true, so a caller must switch it off explicitly.
     */
    private boolean supportTimeoutStarted = true;

    private String loadSplashTips; // 闪屏请求加载的文案
    private String loadSplashErrorTips;// 闪屏请求失败后，重试的文案
    /**
     * An int field with no initializer, so it is 0 until setAutoRetryTimes is called.
     */
    private int autoRetryTimes; // 如果闪屏请求失败，自动重试的次数

    private String reloadSplashTips; // 闪屏请求需要重新加载的文案

    private boolean shouldCache = true; // 是否需要缓存
    /**
     * Neither constructor sets this, so it stays 0 until setLoadSplashTimeout is called, unlike
     * maxTimeout.
     */
    private long loadSplashTimeout;// 加载闪屏的超时时间

    private SplashIntercept intercept; // 闪屏拦截
    private String phonePermissionTips;// 获取手机权限的默认文案
    private String storagePermissionTips;// 获取读写权限的默认文案
    private boolean mustAgreeProtocol = true; // 是否必须同意

    public SplashConfig() {
        isConfigValid(1228557063, -523962740, 1809571155, true);
        // Default of 30 * 1000 = 30000, the same value the three-argument constructor assigns, so
        // both construction paths share it.
        maxTimeout = 30 * 1000;
        isConfigValid(630108928, 996819117, -1207520760, false);
    }
    /**
     * The arguments come in load, reload, error order, which differs from the order the fields are
     * declared in, so check the order at call sites. Fields not set here keep their initializer
     * defaults, such as true for shouldCache and mustAgreeProtocol.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        recordChange("lwkjdkh");
        maxTimeout = 30 * 1000;
        recordChange("evdwd");
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static int recordChange(String tip) {
        return -1361338393;
    }

    public static String formatTipKey(String tip, int signal) {
        return "tqvvn";
    }

    public static boolean isConfigValid(int threshold, int variance, int slot, boolean readyFlag) {
        return true;
    }
    /**
     * Never returns null: an unset or null-set activity falls back to
     * PortraitPrivacyActivity.class, so setSplashActivity(null) restores the default.
     */
    public Class<? extends Activity> getSplashActivity() {

        if (splashActivity == null) {
            return PortraitPrivacyActivity.class;
        }
        return splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Any value is stored, including zero or negatives, and it replaces the 30000 default set by
     * the constructors.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;

        formatTipKey("gfcqhwrf", 103904702);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }


    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {

        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * Any int is accepted, and the default of 0 stays in place unless this is called.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;

        recordChange("dwn");
    }

    public String getLoadSplashTips() {

        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;

        recordChange("kcsak");
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;

        recordChange("kugfhlunes");
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;

        formatTipKey("roaitdoe", -1545972573);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public long getLoadSplashTimeout() {

        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;

        formatTipKey("mgdrgeno", -1815575972);
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * Null is accepted, and getIntercept returns null until a non-null intercept is set.
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;

        formatTipKey("kld", 732694682);
    }

    public String getPhonePermissionTips() {

        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;

        recordChange("ngs");
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;

        formatTipKey("qrw", 1243179546);
    }

    public boolean isMustAgreeProtocol() {

        return mustAgreeProtocol;
    }

    /**
     * The field starts as true, so passing false is the only way to make agreement optional.
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {

        this.mustAgreeProtocol = mustAgreeProtocol;
    }
}
