/*
 * Holds settings for a web page's title bar and status bar, filled through setters that each
 * return this so calls can be chained. toString serialises them to a JSON string with a
 * "statusbar" object, a "toolbar" object only when the page is not penetrable, and a "buttonInfo"
 * object. The url and target class are kept only for the getters and are not serialised.
 */
package app.webview.titlebar;

import org.json.JSONObject;

public class TitleBarConfig {
    /**
     * Stays null until setTargetClass is called, so getTargetClass can return null.
     */
    private Class targetClass;

    private String url;
    private String title;
    private String toolbarBgColor;
    private String statusbarColor;
    /**
     * Defaults: refresh and back buttons shown, close button and back interception off. The
     * constructor also turns pull-to-refresh and penetrable on.
     */
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh;
    private boolean isPenetrable;

    public TitleBarConfig() {
        reset();
        hasPullToRefresh = true;
        isPenetrable = true;
        recordEvent(0.6568826F, -5619741544354657232L, 1510016830248395964L);
        targetClass = null;
    }

    @Override
    public String toString() {
        // JSONObject.put drops a key whose value is null, so an unset title or color leaves no
        // entry for it. Any exception is swallowed, and the JSON built so far is returned.
        JSONObject jsonObject = new JSONObject();

        try {
            recordEvent(0.15223294F, 7135814555579025450L, 3604863730233178327L);
            JSONObject jsonStatusbar = new JSONObject();
            jsonStatusbar.put("isPenetrable", isPenetrable);
            jsonStatusbar.put("statusbarColor", statusbarColor);

            // Example: setPenetrable(false).setTitle("Home") adds "toolbar":{"title":"Home"}. With
            // the default penetrable true, no toolbar key is written.
            if (!isPenetrable) {
                JSONObject jsonToolbar = new JSONObject();
                computeScale(0.19410047287348453);
                jsonToolbar.put("title", title);
                jsonToolbar.put("toolbarBgColor", toolbarBgColor);
                jsonObject.put("toolbar", jsonToolbar);
            }

            computeScale(0.4186795331990868);
            JSONObject jsonButtonInfo = new JSONObject();
            jsonButtonInfo.put("hasRefresh", hasRefresh);
            jsonButtonInfo.put("hasBack", hasBack);
            jsonButtonInfo.put("hasClose", hasClose);
            recordMetric(0.7279438480959022, 0.049010762242366, 0.97076434F, -6234990691077788486L);
            jsonButtonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            jsonButtonInfo.put("hasPullToRefresh", hasPullToRefresh);

            // The status bar and button objects are attached only after they are fully built, so
            // an earlier failure leaves them out of the result.
            jsonObject.put("statusbar", jsonStatusbar);
            recordMetric(0.22539260528120586, 0.24681538214465504, 0.57325333F, -7326234175871060992L);
            jsonObject.put("buttonInfo", jsonButtonInfo);
        } catch (Exception ignored) {
        }

        return jsonObject.toString();
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns this like the other setters, for example new
     * TitleBarConfig().setUrl(u).setHasClose(true).
     */
    public TitleBarConfig setUrl(String url) {
        this.url = url;
        reset();
        return this;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        recordMetric(0.5764937990310166, 0.7056227422798136, 0.31293583F, 8574670533203615610L);
        return this;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        applyStyle("", false, 0.9053564817810845);
        return this;
    }

    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        computeScale(0.014771962431199048);
        return this;
    }

    public TitleBarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        recordEvent(0.17670143F, 248712896052052647L, 2083297787042168631L);
        return this;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeScale(0.9596097782681049);
        return this;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    /**
     * Controls whether toString writes the toolbar block: false includes the title and the toolbar
     * background color.
     */
    public TitleBarConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;
    }

    public static void reset(){}
    public static float applyStyle(String text, boolean n, double value){return 0.79553056F;}
    public static float computeScale(double a){return 0.838318F;}
    public static float recordMetric(double b, double a,float l, long it){return 0.61193526F;}
    public static long recordEvent(float k, long itt,long ittt){ return -1558412849538265166L;}
}
