package com.scan.universalscan;

import static com.scan.universalscan.G6MainScreen.idle;
import static com.scan.universalscan.G6MainScreen.page;
import static com.scan.universalscan.G6MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import ad.popup.WebBrowserActivity;
import ad.popup.WebViewActivity;
import app.ads.ui.CaptchaActivity;
import app.jsbridge.JsBridge;
import app.jsbridge.PhoneJsBridge;
import app.scan.feature.main.MainActivity;
import app.web.WebBridge;
import app.web.bridge.JsBridgeFragment;
import app.webview.fragment.QfqWebViewFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import com.app.sdk.web.BaseWebActivity;
import qfq.system.EventReporter;

/**
 * The JS bridges of the web tab, called the way its page calls them: "DRQFQ" (inner pages, tabs), "QFQ_SYSTEM"
 * (device and battery) and the ad bridge (video ads, captcha), whose page name is one of the lost strings.
 */
@RunWith(AppTestRunner.class)
public class JsBridgeTest {

    private static MainActivity openWebTab() {
        return G6MainScreen.open(tab("QFQ_WEB", "任务", "https://web.service.example/page/task", null),
                tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null, null)).get();
    }

    @After
    public void endProcess() throws ReflectiveOperationException {
        G6MainScreen.endProcess();
    }

    @Test
    public void pageOpensAnInnerPageAndSwitchesTab() {
        MainActivity main = openWebTab();
        WebBridge bridge = (WebBridge) page((JsBridgeFragment) G6MainScreen.shownTab(main)).getJavascriptInterface("DRQFQ");

        bridge.openInnerWeb("https://web.service.example/page/help/about", "{\"toolbar\":{\"title\":\"关于\"}}");
        idle();
        Intent inner = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("https://web.service.example/page/help/about", inner.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{\"title\":\"关于\"}}", inner.getStringExtra("ext_webView_pageconfig"));
        assertTrue(inner.getBooleanExtra("fromweb", false));
        // The browser page reads the address under a lost key: without one it closes at once.
        assertTrue(Robolectric.buildActivity(BaseWebActivity.class, inner).setup().get().isFinishing());

        bridge.switchTab("TT_DRAW_VIDEO_FULL_SCREEN");
        idle();
        assertTrue(G6MainScreen.shownTab(main) instanceof DrawVideoFullScreenFragment);
    }

    @Test
    public void deviceInfoAndBatteryStateReachThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the system holds and the battery monitor reads once started (after the privacy agreement).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2).putExtra("health", 2)
                .putExtra("temperature", 301).putExtra("voltage", 4100).putExtra("level", 80).putExtra("scale", 100)
                .putExtra("technology", "Li-ion"));
        EventReporter.getInstance().init(app);
        ShadowWebView page = page((JsBridgeFragment) G6MainScreen.shownTab(openWebTab()));
        PhoneJsBridge system = (PhoneJsBridge) page.getJavascriptInterface("QFQ_SYSTEM");

        assertEquals("robolectric", new JSONObject(system.getPhoneInfo()).getString("model"));

        // Only a plain function name is taken as the page's callback.
        system.registerBatteryCallback("alert(1);onBattery");
        idle();
        assertNull(page.getLastLoadedUrl());
        system.registerBatteryCallback("onBattery");
        idle();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:onBattery(2,301,4100,80.0"));
    }

    @Test
    public void adBridgeAnswersThePageWithoutAnAdConfig() {
        MainActivity main = openWebTab();
        JsBridgeFragment web = (JsBridgeFragment) G6MainScreen.shownTab(main);
        JsBridge ads = QfqWebViewFragment.getAdManager(web);

        // No ad config before the SDK start: the page is answered at once and no ad page opens.
        ads.showVideoAdWithType(5, "1001", "{}");
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("", page(web).getLastLoadedUrl());

        // Without a captcha address in the config the captcha page passes the user and tells the page.
        ads.openCaptchaDialog();
        idle();
        Intent captcha = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), captcha.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(CaptchaActivity.class, captcha).setup().get().isFinishing());
        idle();
        assertEquals("true", page(web).getLastLoadedUrl());
    }

    @Test
    public void innerPageStopsItsPullToRefresh() {
        // The inner page's ad bridge belongs to the activity, not to a web fragment.
        WebViewActivity inner = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", "{}")).setup().get();
        new JsBridge(inner).stopPullToRefresh();
        idle();
        assertTrue(inner.getSwipeLayout() == null || !inner.getSwipeLayout().isRefreshing());
    }

    @Test
    public void linkToAnotherSiteLoadsWithoutTheBridges() {
        // The browser pages take their config and address under one lost key: they open on the config.
        Application app = RuntimeEnvironment.getApplication();
        WebView browser = (WebView) Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent(app, WebBrowserActivity.class).putExtra("", "{}")).setup().get().getWebView().getChildAt(0);
        WebView inner = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("", "{}")).setup().get().webViewInstance();
        for (WebView page : new WebView[]{browser, inner}) {
            assertNotNull(shadowOf(page).getJavascriptInterface(""));
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/news");
            assertEquals("https://other.example/news", shadowOf(page).getLastLoadedUrl());
            assertNull(shadowOf(page).getJavascriptInterface(""));
        }
    }
}
