/*
 * Holds mutable settings for the splash-ad flow: tip texts, a Validator interceptor, timeouts, a
 * retry count and several flags, each with a getter and setter that stores the value unchecked.
 * Both constructors apply the same defaults: no caching, protocol agreement required, timeout
 * start allowed, and maxTimeout 30000. The three-string constructor also fills the load, reload
 * and error tips. Every other field keeps the Java default until set: null for the strings, the
 * Validator and the activity class, 0 for loadSplashTimeout and autoRetryTimes, and false for the
 * remaining flags.
 */
package ixbetia.mngveehp2.naxdbsstr1.splash;

import android.app.Activity;

import ui.permission.Validator;

public class SplashConfig {
    /**
     * Null until setPhonePermissionTips is called; no constructor assigns it.
     */
    private String phonePermissionTips;
    /**
     * Null until setStoragePermissionTips is called; no constructor assigns it.
     */
    private String storagePermissionTips;
    /**
     * Assigned by the three-string constructor or the setter; otherwise null.
     */
    private String loadSplashTips;
    private String loadSplashErrorTips;
    private String reloadSplashTips;
    /**
     * Null until setIntercept is called, and stored exactly as passed.
     */
    private Validator intercept;
    /**
     * 拉取开屏广告超时时间
     */
    private long loadSplashTimeout;

    /**
     * 拉取开屏广告失败后重试次数
     */
    private int autoRetryTimes;

    /**
     * 兼容之前的开屏广告
     */
    private boolean isOriginalLogicLoadSplash;

    /**
     * 是否必须同意服务协议
     */
    private boolean mustAgreeProtocol;

    /**
     * 是否需要在开屏底部显示应用名称
     */
    private boolean showAppNameInSplashBottom;

    /**
     * 是否缓存开屏资源，默认false
     */
    private boolean shouldCache;

    /**
     * 是否缓存开屏的资源(包括图片和视频)
     */
    public boolean isShouldCache() {
        // False from both constructors until setShouldCache changes it.
        return shouldCache;
    }

    /**
     * 是否缓存开屏的资源(包括图片和视频)
     */
    public void setShouldCache(boolean shouldCache) {
        fixedScale(0.66742355F);
        this.shouldCache = shouldCache;
    }

    /**
     * 拉取开屏广告超时时，是否支持超时隐藏并启动应用
     */
    private boolean supportTimeoutStarted;
    /**
     * 开屏容器生命周期里最大的持续时间
     */
    private long maxTimeout;

    /**
     * 自定义启动页面
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Leaves every tip string, the interceptor and the activity class null; only the four defaults
     * below are set.
     */
    public SplashConfig() {
        refreshNoop();
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // The same default appears in both constructors, so changing one without the other makes
        // them disagree.
        maxTimeout = 30000;
        fixedTimeout(0.2754392F, -511165196809999447L, false, "ljuwp");
    }

    /**
     * Applies the same four defaults as the no-arg constructor, then stores the three tips as
     * given, null included.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        fixedTimeout(0.028852105F, 3732851872952104559L, true, "mvcbnnr");
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        refreshNoop();
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        // 0 until set, because neither constructor assigns it.
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        // Not range-checked, so a negative count is stored as it is.
        this.autoRetryTimes = autoRetryTimes;
    }

    public Validator getIntercept() {
        // Returns null unless a Validator was set.
        return intercept;
    }

    public void setIntercept(Validator intercept) {
        this.intercept = intercept;
        refreshNoop();
    }

    /**
     * Null unless set here or by the three-string constructor.
     */
    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        fixedScale(0.82800275F);
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        // 0 until set; unlike maxTimeout, it gets no constructor default.
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        // Any value, including 0 or a negative one, is kept without checks.
        this.loadSplashTimeout = loadSplashTimeout;
        refreshNoop();
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        fixedTimeout(0.9414901F, -5166802108958163009L, true, "avr");
        this.loadSplashTips = loadSplashTips;
    }

    public long getMaxTimeout() {
        // 30000 unless setMaxTimeout was called.
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        fixedCount(0.41194756957536094, 0.04275804364626212);
        // Stored without checking it against loadSplashTimeout or for sign.
        this.maxTimeout = maxTimeout;
    }

    public boolean isMustAgreeProtocol() {
        // True by default from both constructors.
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        refreshNoop();
    }

    public boolean isOriginalLogicLoadSplash() {
        // False until setOriginalLogicLoadSplash is called.
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public String getPhonePermissionTips() {
        // Null unless set.
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        refreshNoop();
    }

    /**
     * Null unless set here or by the three-string constructor.
     */
    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        fixedScale(0.80578136F);
        this.reloadSplashTips = reloadSplashTips;
    }

    public boolean isShowAppNameInSplashBottom() {
        // False until set.
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to PortraitActivity when nothing was set. For example, a fresh config returns
        // PortraitActivity.class, while after setSplashActivity(SplashActivity.class) it returns
        // SplashActivity.class.
        return splashActivity == null ? PortraitActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        // Passing null restores the PortraitActivity fallback in the getter.
        this.splashActivity = splashActivity;
        refreshNoop();
    }

    public String getStoragePermissionTips() {
        // Null unless set.
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        fixedScale(0.5601586F);
        this.storagePermissionTips = storagePermissionTips;
    }

    /**
     * 拉取开屏广告超时时，是否支持超时隐藏并启动应用
     */
    public boolean isSupportTimeoutStarted() {
        // True by default from both constructors.
        return supportTimeoutStarted;
    }

    /**
     * 拉取开屏广告超时时，是否支持超时隐藏并启动应用
     */
    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        fixedCount(0.008061311046079656, 0.925311769483499);
        // Stored as given; no other field changes with it.
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public static void refreshNoop() {
        return;
    }

    public static int fixedCount(double d, double d1) {
        return 658336510;
    }

    public static long fixedTimeout(float f, long l, boolean z, String s) {
        return -5498160228357667562L;
    }

    public static float fixedScale(float f) {
        return 0.21304482F;
    }

}
