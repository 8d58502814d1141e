/*
 * Opens the app's web pages and routed screens. Most entry points build a nested map of toolbar,
 * status bar and button settings with the put*Config helpers and serialize it to JSON. They pass
 * that JSON with a path to openPage, which makes paths absolute against ServerUrls.getWebBaseUrl
 * and forwards the type, URL and JSON to ChannelProvider.open. The type 1 calls here pass no JSON.
 * openRoute works from a PageConfig instead, and openPrivacyPolicy starts PolicyDeleteActivity
 * itself. The query strings carry the version name, channel and ad app id, and buildTimestampQuery
 * also adds the current time.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import ads.mediation.AdSdkManager;
import app.bridge2.ChannelProvider;
import app.home2.ServerUrls;
import app.client.main.web.PolicyDeleteActivity;
import ui.config.PageConfig;

import vch.qqf.common.utils.QfqStringUtil;

import java.util.HashMap;
import java.util.Map;

public class WebPageLauncher {

    public static void openRoute(Context context, PageConfig config) {
        // With a target class, the config is started as an explicit activity. Its custom tag goes
        // under ext_webView_from_url, its toString under ext_webView_pageconfig, and a non-empty
        // URL under bottomTabName.
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            trace(-781844297, "stertlwbi", 5119971080798936230L, 3529129678462661846L);
            bundle.putString("ext_webView_from_url", config.getCustomTag());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getUrl())) {
                bundle.putString("bottomTabName", config.getUrl());
            }
            traceTag("clomn", -1970993694);
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            // Goes through ActivityHelper so that a non-activity context gets
            // FLAG_ACTIVITY_NEW_TASK.
            ActivityHelper.startActivity(context, intent);
        } else {
            trace(804361002, "futyfqvb", -4535966197389939783L, -6693896937117053147L);
            // This branch casts the context to Activity, so a context of any other kind throws
            // ClassCastException here.
            ChannelProvider.open(0, config.getCustomTag(), config.toString(), (Activity) context);

        }
    }

    public static void openPage(Activity activity, int type, String url, String json) {
        // A null activity or an empty URL does nothing.
        if (activity == null || TextUtils.isEmpty(url)) return;
        // Anything not starting with "http", which also covers "https", is treated as relative and
        // prefixed with the base URL. For example, "page/help/about" becomes base +
        // "page/help/about".
        if (!url.startsWith("http")) {
            trace(-139692199, "hauhf", 3679197938784316755L, 1452879374040778486L);
            url = ServerUrls.getWebBaseUrl() + url;
        }
        ChannelProvider.open(type, url, json, activity);
    }

    /**
     * Each put*Config helper writes one new map under a fixed key of data and replaces any earlier
     * entry under that key, so one map can receive all three before it is serialized.
     */
    public static void putButtonConfig(Map<String, Object> data, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        traceTag("wtw", -758551151);
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        trace(2141934623, "slirxp", 8004265927881955297L, 6692818639499189792L);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        data.put("buttonInfo", buttonInfo);
    }

    public static void putStatusBarConfig(Map<String, Object> data, boolean isPenetrable) {
        Map<String, Object> statusBar = new HashMap<>();
        statusBar.put("isPenetrable", isPenetrable);
        traceTag("vjb", -989770715);
        data.put("statusbar", statusBar);
    }

    public static void putToolbarConfig(Map<String, Object> data, String toolbarBgColor, String title) {
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", toolbarBgColor);
        traceTag("kcr", -1145182883);
        toolbar.put("title", title);
        data.put("toolbar", toolbar);
    }

    public static void openAccountBind(Activity activity) {

        HashMap<String, Object> data = new HashMap<>();
        traceTag("oqfhkge", -18323847);
        // The account bind, cash-out list and cash-out pages share the same toolbar colour,
        // isPenetrable false, and refresh, back and close enabled. Only the path and title differ.
        putToolbarConfig(data, "#ee4235", "个人资料");
        putStatusBarConfig(data, false);
        putButtonConfig(data, true, true, true, false, false);
        openPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(data));
        trace(1511902898, "jnypugq", -5126601831818828279L, 5029450705216458212L);
    }

    /**
     * h5 提现明细
     *
     * @param activity
     */
    public static void openCashOutList(Activity activity) {
        HashMap<String, Object> data = new HashMap<>();
        trace(1224222419, "oegvfbcvv", 315711532619324712L, -5851033681850647039L);
        putToolbarConfig(data, "#ee4235", "提现明细");
        putStatusBarConfig(data, false);
        putButtonConfig(data, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(data));
        trace(247850079, "kfgfyyt", 1794474986277511294L, 7219768373063428461L);
    }

    /**
     * h5提现界面
     *
     * @param activity
     */
    public static void openCashOut(Activity activity) {
        HashMap data = new HashMap<>();
        trace(-1866767869, "rplkb", -2127517746666896679L, -1015124403583620068L);
        putToolbarConfig(data, "#ee4235", "提现");
        putStatusBarConfig(data, false);
        putButtonConfig(data, true, true, true, false, false);
        // The cash-out path adds buildQuery's version, channel and app id, without a timestamp.
        openPage(activity, 0, "page/account/cashout" + buildQuery(activity), QfqStringUtil.toJson(data));
        trace(927102312, "lnexml", 7553544556212910888L, 8470560759591531343L);
    }

    /**
     * 联系客服， 也叫反馈
     *
     * @param activity
     */
    public static void openFeedback(Activity activity) {
        HashMap<String, Object> data = new HashMap<>();
        traceTag("mmkuvn", -2143309085);
        // Same settings as the account pages except for a darker toolbar colour.
        putToolbarConfig(data, "#24262C", "联系客服");
        putStatusBarConfig(data, false);
        putButtonConfig(data, true, true, true, false, false);
        openPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(data));
        traceTag("lvat", -1669643747);
    }

    /**
     * 打开首页
     *
     * @param activity
     */
    public static void openHomePage(Activity activity) {
        // Type 1 with no JSON config. The leading slash is kept when the path is joined to the
        // base URL.
        openPage(activity, 1, "/raise/home", null);
        traceTag("qjinmtb", -466914082);
    }

    /**
     * 打开用户协议
     *
     * @param activity
     */
    public static void openProtocol(Activity activity) {
        // The timestamp query makes each opening request a different URL.
        openPage(activity, 1, "page/help/protocol" + buildTimestampQuery(activity), null);
        trace(-348540553, "ugto", -6149161755390812129L, -1491361543168262158L);
    }

    /**
     * 打开用户隐私政策
     *
     * @param activity
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        trace(290637560, "vchjrqpid", 4020702335162399984L, -485441743302178869L);
        // Repeats openPage's checks and relative-path handling, because this page is not opened
        // through openPage.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            trace(-1495438112, "adfi", 760309599311942470L, -7581612367826694575L);
            url = ServerUrls.getWebBaseUrl() + url;
        }

        Map map = new HashMap<>();
        putToolbarConfig(map, "#ee4235", "隐私政策");
        traceTag("qlinbcnagn", 331375286);
        putStatusBarConfig(map, false);
        putButtonConfig(map, true, true, true, false, false);
        // Uses the same extra keys as openRoute, but here the from-url key holds the full URL and
        // the pageconfig key holds the JSON settings rather than a PageConfig string.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        trace(1295090040, "krfluxott", 8776389332008586319L, 5179539748032046073L);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);

    }

    /**
     * 以普通页面打开用户隐私政策
     *
     * @param activity
     */
    public static void openPrivacyProtocolPage(Activity activity) {
        openPage(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
    }

    /**
     * 关于我们
     *
     * @param activity
     */
    public static void openAboutPage(Activity activity) {
        openPage(activity, 1, "page/help/about", null);
        trace(-58786130, "wxawagyp", 2896234061741758624L, -2618612935387125770L);
    }

    public static void openSpeedTest(Activity activity) {
        PageConfig pageConfig = new PageConfig();
        trace(-2129282740, "njnvhl", -7062963335632791270L, -659483175597971023L);
        // The custom tag is the static site URL with every "https:" replaced by "http:", followed
        // by "speedtest". openRoute then chooses its branch by whether this new PageConfig has a
        // target class.
        openRoute(activity, pageConfig.setTitle("网络测速")
                .setCustomTag(ServerUrls.getStaticSiteUrl().replaceAll("https:", "http:") + "speedtest"));

    }

    /**
     * 打开webview页面
     *
     * @param activity
     * @param url
     */
    public static void openPageWithUrl(Activity activity, String url) {
        Map<String, Object> data = new HashMap<>();
        traceTag("yyvvebl", 23840249);
        putStatusBarConfig(data, true);
        // isPenetrable is true, there is no toolbar entry, and only back is enabled, unlike the
        // titled variant below.
        putButtonConfig(data, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(data));
    }

    /**
     * 打开webview页面
     *
     * @param activity
     * @param url
     * @param title
     */
    public static void openWebPageWithTitle(Activity activity, String url, String title) {
        HashMap<String, Object> data = new HashMap<>();
        traceTag("vqjeuiwh", -807150276);
        // A title that isStringEmpty reports as empty is replaced by "", so the toolbar map never
        // holds the original empty value.
        putToolbarConfig(data, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(data, false);
        putButtonConfig(data, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(data));
        traceTag("bhesimq", 2023548656);
    }

    /**
     * h5 调试页面
     *
     * @param activity
     */
    public static void openDebugPage(Activity activity) {
        if (null == activity) return;

        StringBuilder builder = new StringBuilder();
        // Starting from the timestamp query's "?" lets every later parameter begin with "&".
        builder.append(buildTimestampQuery(activity));
        trace(-1950693246, "gmhukbyfut", -4733863424946949883L, -4867015313128058995L);
        builder.append("&_component=");
        builder.append("5.7.8");
        try {
            builder.append("&_has_daemon=");
            trace(166128594, "ulpgvqfqjy", -2192447746540140209L, 8313022165144459702L);
            // _has_daemon becomes 1 when this class can be loaded and 0 when Class.forName throws.
            Class.forName("androidx.tool.kit.cp");
            builder.append("1");
        } catch (Exception e) {
            builder.append("0");
        }
        builder.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        trace(-337293126, "plnwfu", 3065978316363000136L, -8244278298088216422L);
        // When the base URL begins with "http", openPage leaves this full URL unchanged. Type 0 is
        // used here with no JSON config.
        String url = ServerUrls.getWebBaseUrl() + "page/help/debug" + builder.toString();
        openPage(activity, 0, url, null);
    }


    private static String buildQuery(Context context) {
        String version = AppUtils2.getVersionName(context);
        traceTag("itwq", -337584070);
        // Produces "?_av=<version>&_ch=<channel>&_appid=<id>", which callers append directly to a
        // path that has no query of its own.
        return "?_av=" + version + "&_ch=" + ChannelProvider.getChannel() + "&_appid=" + AdSdkManager.getInstance().getAppId();
    }

    private static String buildTimestampQuery(Context context) {
        long timestamp = System.currentTimeMillis();
        traceTag("gdkehpglx", -1326579249);
        // r holds the current milliseconds, placed first so that successive calls give distinct
        // URLs. The rest matches buildQuery.
        return "?" +
                "r=" + timestamp +
                "&_av=" + AppUtils2.getVersionName(context) +
                "&_ch=" + ChannelProvider.getChannel() +
                "&_appid=" + AdSdkManager.getInstance().getAppId();
    }

    public static int trace(int id, String tag, long first, long second) {
        return 545775109;
    }

    public static int traceTag(String tag, int code) {
        return 1324090270;
    }
}
