package com.scan.universalscan;

import static com.scan.universalscan.G6MainScreen.idle;
import static com.scan.universalscan.G6MainScreen.page;
import static com.scan.universalscan.G6MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import ad.info.PackageDownloadInfo;
import ad.popup.WebBrowserActivity;
import ad.popup.WebViewActivity;
import app.jsbridge.PhoneJsBridge;
import app.scan.feature.main.MainActivity;
import app.sdk.core.ui.PrivacyActivity;
import app.web.WebBridge;
import app.web.bridge.JsBridgeFragment;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** In-app web pages: the web tab the server's config lists, its reload, and the agreement pages. */
@RunWith(AppTestRunner.class)
public class WebPagesTest {

    private static final String TASK_URL = "https://web.service.example/page/task";

    @After
    public void endProcess() throws ReflectiveOperationException {
        G6MainScreen.endProcess();
    }

    @Test
    public void webTabShowsItsPageWithTheBridgesThePageCalls() {
        MainActivity main = G6MainScreen.open(tab("QFQ_WEB", "任务", TASK_URL, null),
                tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null, null)).get();

        assertEquals(Arrays.asList("任务", "视频"), G6MainScreen.tabTitles(main));
        JsBridgeFragment web = (JsBridgeFragment) G6MainScreen.shownTab(main);
        assertTrue(web.getWebView().isShown());
        ShadowWebView page = page(web);
        assertTrue(page.getJavascriptInterface("DRQFQ") instanceof WebBridge);
        assertTrue(page.getJavascriptInterface("QFQ_SYSTEM") instanceof PhoneJsBridge);
        // The page address travels under a lost argument key, and the guest sign-in it waits for needs the SDK,
        // which only starts after the privacy agreement: the page stays blank.
        assertNull(page.getLastLoadedUrl());
    }

    @Test
    public void pageAskingToReloadLoadsTheTabAddressWithItsConfig() {
        MainActivity main = G6MainScreen.open(tab("QFQ_WEB", "任务", TASK_URL, "{\"buttonInfo\":{\"hasRefresh\":true}}"),
                tab("QFQ_WEB", "活动", "https://web.service.example/page/event", null)).get();
        ShadowWebView page = page((JsBridgeFragment) G6MainScreen.shownTab(main));

        ((WebBridge) page.getJavascriptInterface("DRQFQ")).reloadPage();
        idle();
        assertEquals(TASK_URL, page.getLastLoadedUrl());

        // A tab without a page config cannot be rebuilt: the user is told the data is lost.
        G6MainScreen.pager(main).setCurPage(1);
        idle();
        ShadowWebView event = page((JsBridgeFragment) G6MainScreen.shownTab(main));
        ((WebBridge) event.getJavascriptInterface("DRQFQ")).reloadPage();
        idle();
        assertNull(event.getLastLoadedUrl());
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabLettingItsContentOverflowTheBarWithoutABarColourStillShows() {
        MainActivity main = G6MainScreen.open(tab("QFQ_WEB", "任务", TASK_URL, "{\"clipChildren\":false}"),
                tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null, null)).get();

        assertEquals(Arrays.asList("任务", "视频"), G6MainScreen.tabTitles(main));
    }

    @Test
    public void laterDefaultTabIsTheOnlyPageShownAtTheStart() {
        String event = "https://web.service.example/page/event";
        MainActivity main = G6MainScreen.open(1, tab("QFQ_WEB", "任务", TASK_URL, null),
                tab("QFQ_WEB", "活动", event, null)).get();
        JsBridgeFragment shown = (JsBridgeFragment) G6MainScreen.shownTab(main);
        assertEquals(event, shown.getArguments().getString("ext_webView_from_url"));
    }

    @Test
    public void webTabThatOpensAPageOpensItWhenTappedNotWhenLeft() {
        String event = "https://web.service.example/page/event";
        MainActivity main = G6MainScreen.open("{\"name\":\"QFQ_WEB\",\"title\":\"活动\",\"url\":\"" + event
                + "\",\"action\":1}", tab("QFQ_WEB", "任务", TASK_URL, null)).get();
        // The first tab is the current one at the start; going to the second leaves it.
        G6MainScreen.tabItem(main, 1).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        G6MainScreen.tabItem(main, 0).performClick();
        idle();
        assertEquals(event, urlOf(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void agreementLinksOpenTheirPagesAndAreRemembered() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        TextView content = privacy.findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("tv_content", "id", privacy.getPackageName()));
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        links[0].onClick(content);
        assertTrue(urlOf(shadowOf(privacy).getNextStartedActivity()).contains("page/help/privacy_protocol?"));
        links[1].onClick(content);
        assertTrue(urlOf(shadowOf(privacy).getNextStartedActivity()).contains("page/help/protocol?"));
        // The SDK start sends along that the policy was read.
        assertTrue(QfqPreferencesUtil.getBoolean(privacy, "clickedPrivacyPolicy"));
    }

    @Test
    public void pageCatchingBackLeavesTheVolumeKeysToTheSystem() {
        // The page takes its config and address under one lost key: it opens on the config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    /** The address a web page was opened with (the browser page takes it under its own key). */
    private static String urlOf(Intent intent) {
        assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
        for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof String && ((String) value).startsWith("https://web.service.example/")) {
                return (String) value;
            }
        }
        return "";
    }

    /** A web tab whose screen is gone no longer takes download progress into its old page. */
    @Test
    public void closedWebTabNoLongerTakesDownloadProgress() {
        ActivityController<MainActivity> main = G6MainScreen.open(tab("QFQ_WEB", "任务", TASK_URL, null));
        ShadowWebView page = page((JsBridgeFragment) G6MainScreen.shownTab(main.get()));
        main.pause().stop().destroy();
        String shown = page.getLastLoadedUrl();
        PackageDownloadInfo progress = new PackageDownloadInfo("https://web.service.example/app.apk", "app", "onProgress", null, 5);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(new Intent("").putExtra("", progress));
        assertEquals(shown, page.getLastLoadedUrl());
    }
}
