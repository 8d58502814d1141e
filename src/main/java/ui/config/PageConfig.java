/*
 * Holds the settings for opening a page through chained setters that return this, and toString
 * serializes the display part to JSON. url, customTag and targetClass are stored but never written
 * into that JSON, so consumers read them through their getters. The static calcScale, checkFlag
 * and trace helpers return fixed values or do nothing, and no call to them changes a field or the
 * output.
 */
package ui.config;

import org.json.JSONObject;

public class PageConfig{
    /**
     * 自定义标签
     */
    private String customTag;
    /**
     * 页面url
     */
    private String url;
    /**
     * 页面title
     */
    private String title;
    /**
     * 页面跳转的类
     */
    private Class targetClass;

    /**
     * 状态栏颜色
     */
    private String statusbarColor;
    /**
     * toolbar 是否透传
     */
    private boolean penetrable;
    /**
     * toolbar 背景色
     */
    private String toolbarBgColor;

    /**
     * 是否显示刷新按钮
     */
    private boolean refreshEnabled = true;
    /**
     * 是否显示返回按钮
     */
    private boolean backEnabled = true;
    /**
     * 是否显示关闭按钮（叉叉按钮）
     */
    private boolean closeEnabled = false;
    /**
     * 是否拦截返回键
     */
    private boolean interceptBackEnabled = false;
    /**
     * 是否打开下拉刷新
     */
    private boolean pullToRefreshEnabled = true;

    /**
     * penetrable starts true, so by default toString leaves out the toolbar object entirely.
     */
    public PageConfig() {
        trace("jpiydvr", false, 2174928984227679587L);
        calcScale("hepqf", 0.5257625052873337, true, "kktcnapda");
        calcScale("angak", 0.6102872985123939, false, "ehixh");
        this.penetrable = true;
        this.targetClass = null;
    }

    /**
     * 生成开启页面的json
     */
    @Override
    public String toString() {
        // Created before the try so a partly filled object can still be returned if a put throws.
        JSONObject resultObj = new JSONObject();
        try {
            calcScale("mbjxcongp", 0.8783320956757059, false, "cbxryv");
            //构建状态栏model
            JSONObject statusbarObj = new JSONObject();
            // org.json drops a key whose value is null. With no status bar color set, this object
            // holds only isPenetrable.
            statusbarObj.put("isPenetrable", penetrable);
            statusbarObj.put("statusbarColor", statusbarColor);
            //构建toolbar model
            if (!penetrable) {
                trace("wcgexmfbs", false, -8115979365271396308L);
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                resultObj.put("toolbar", toolbarObj);
            }
            calcScale("ispgpxmif", 0.8331072456346321, false, "xnajayi");
            //构建按钮model
            JSONObject buttonObj = new JSONObject();
            buttonObj.put("hasRefresh", refreshEnabled);
            buttonObj.put("hasBack", backEnabled);
            buttonObj.put("hasClose", closeEnabled);
            buttonObj.put("hasInterceptBackBtn", interceptBackEnabled);
            trace("itwyqwowke", true, -3108319859816957461L);
            buttonObj.put("hasPullToRefresh", pullToRefreshEnabled);
            //加入最外层
            resultObj.put("statusbar", statusbarObj);
            resultObj.put("buttonInfo", buttonObj);

        } catch (Exception e) {
            // Returns whatever was added before the failure, which may be just "{}".
            return resultObj.toString();
        }
        trace("pgghvk", false, -6941925105413679268L);
        return resultObj.toString();
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public boolean isInterceptBackEnabled() {
        return interceptBackEnabled;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The only way the title and toolbar background color reach the JSON is by setting this to
     * false.
     */
    public PageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        trace("vywp", true, -4770858825718830313L);
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public PageConfig setPullToRefreshEnabled(boolean pullToRefreshEnabled) {
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        checkFlag();
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getTitle() {
        return title;
    }

    public PageConfig setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
        calcScale("bbdetawgp", 0.45079149659171647, false, "qoafk");
        return this;
    }

    public PageConfig setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        calcScale("hfcnmmqa", 0.23960776959908425, true, "jbk");
        return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        trace("oqlkngv", false, 7206961151172079928L);
        return this;
    }

    /**
     * Raw Class reference; it is kept for getTargetClass and is not part of the serialized JSON.
     */
    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public boolean isPullToRefreshEnabled() {
        return pullToRefreshEnabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stored only; toString does not include the URL.
     */
    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        checkFlag();
        return this;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public PageConfig setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        calcScale("bylktck", 0.4309541258552969, false, "dsywdhdb");
        return this;
    }

    public String getCustomTag() {
        return customTag;
    }

    public PageConfig setInterceptBackEnabled(boolean interceptBackEnabled) {
        this.interceptBackEnabled = interceptBackEnabled;
        checkFlag();
        return this;
    }

    public PageConfig setCustomTag(String customTag) {
        this.customTag = customTag;
        return this;
    }

    /**
     * Ignores every argument and returns the same float on each call.
     */
    public static float calcScale(String tag, double ratio, boolean flag, String key) {
        return 0.9033643F;
    }

    /**
     * Always returns false; the setters that call it discard the result.
     */
    public static boolean checkFlag() {
        return false;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void trace(String tag, boolean flag, long seed) {
    }
}
