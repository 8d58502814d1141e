package com.scan.universalscan;

import static com.scan.universalscan.G6MainScreen.idle;
import static com.scan.universalscan.G6MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.scan.feature.main.MainActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import loader.AdLoader;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.tube.QfqTubePageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;
import sdkinit.SdkManager;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** Content feeds on their tabs: the Pangle content feeds (video, news, novel, short drama, live) and Kuaishou's. */
@RunWith(AppTestRunner.class)
public class ContentFeedsTest {

    @After
    public void endProcess() throws ReflectiveOperationException {
        G6MainScreen.endProcess();
        // The content SDK's start outlasts the test as well: the next test finds it not yet started.
        for (String name : new String[] {"initState", "initResult"}) {
            Field field = SdkManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(SdkManager.getInstance(), null);
        }
    }

    @Test
    public void contentTabsShowTheirFeedsOnceTheContentSdkIsUp() throws Exception {
        MainActivity main = G6MainScreen.open(tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null, null),
                tab("TT_NEWS_FULL_SCREEN", "新闻", null, null), tab("TT_NOVEL_LIST", "小说", null, null),
                tab("TT_DRAMA_HOME", "短剧", null, null), tab("TT_LIVE_PREVIEW", "直播", null, null)).get();
        List<String> frames = Arrays.asList("draw_frame", "news_frame", "novel_frame", "draw_frame", "draw_frame");
        assertEquals(Arrays.asList("视频", "新闻", "小说", "短剧", "直播"), G6MainScreen.tabTitles(main));

        // The content SDK starts once the app's SDK is signed in and the privacy policy agreed; until then the feed
        // waits with an empty frame.
        ViewGroup video = frameOf(main, "draw_frame");
        assertEquals(0, video.getChildCount());
        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        G6MainScreen.waitFor(() -> video.getChildCount() > 0);
        assertEquals(1, video.getChildCount());

        for (int i = 1; i < frames.size(); i++) {
            G6MainScreen.pager(main).setCurPage(i);
            idle();
            ViewGroup frame = frameOf(main, frames.get(i));
            G6MainScreen.waitFor(() -> frame.getChildCount() > 0);
            assertEquals(frames.get(i) + " of tab " + i, 1, frame.getChildCount());
        }
    }

    @Test
    public void novelTabLeftBeforeTheContentSdkIsUpDoesNotTakeTheNovelFeedOnceItIs() throws Exception {
        G6MainScreen.open(tab("TT_NOVEL_LIST", "小说", null, null)).pause().stop().destroy();
        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        // the novel SDK comes up and tells the page that asked for it, which has gone
        G6MainScreen.waitFor(() -> AdLoader.getInstance().getNovel() != null);
        idle();
        assertTrue(AdLoader.getInstance().getNovel() != null);
    }

    @Test
    public void liveTabLeftAsItOpensDoesNotTakeTheLiveFeedOnceItsRegistrationEnds() throws Exception {
        ActivityController<MainActivity> main = G6MainScreen.open(tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null, null),
                tab("TT_LIVE_PREVIEW", "直播", null, null));
        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        G6MainScreen.waitFor(() -> frameOf(main.get(), "draw_frame").getChildCount() > 0);
        // the user opens the live tab and leaves the app before the live service has answered
        G6MainScreen.pager(main.get()).setCurPage(1);
        main.pause().stop().destroy();
        idle();
    }

    @Test
    public void videoTabThatOpensAPageShowsTheFeedWithItsBackButton() {
        MainActivity main = G6MainScreen.open(tab("QFQ_WEB", "任务", "https://web.service.example/page/task", null),
                "{\"name\":\"TT_DRAW_VIDEO_FULL_SCREEN\",\"title\":\"视频\",\"action\":1}").get();
        G6MainScreen.tabItem(main, 1).performClick();
        idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawVideoFullScreenActivity.class.getName(), page.getComponent().getClassName());

        DrawVideoFullScreenActivity full = Robolectric.buildActivity(DrawVideoFullScreenActivity.class, page).setup().get();
        DrawVideoFullScreenFragment feed = (DrawVideoFullScreenFragment) full.getSupportFragmentManager().getFragments().get(0);
        assertTrue(feed.isShowBackButton());
        assertTrue(feed.getView().isShown());
    }

    @Test
    public void videoPageRestoredInANewProcessWaitsForTheSdkInsteadOfRestoringItsWidget() {
        ActivityController<DrawVideoFullScreenActivity> page = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup();
        // the feed's widget as the content SDK loads it; then the page goes to the background and its process ends
        ((DrawVideoFullScreenFragment) page.get().getSupportFragmentManager().getFragments().get(0)).loadWidget();
        idle();
        Bundle state = new Bundle();
        page.pause().stop().saveInstanceState(state);

        // the new process restores the page before its content SDK is up: the feed waits with an empty frame
        DrawVideoFullScreenActivity again = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup(state).get();
        Fragment feed = again.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Collections.emptyList(), feed.getChildFragmentManager().getFragments());
    }

    @Test
    public void kuaishouTabsShowTheirPages() {
        // Kuaishou's SDK is started by the ad mediation with the app id of the ad config (AdSdkManager.initKuaishou).
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90000").showNotification(true).build());
        MainActivity main = G6MainScreen.open(tab("QFQ_KS_CONTENT", "快手", "90001", null),
                tab("KS_CONTENT_TYPE_FEED", "推荐", "90002", null), tab("QFQ_KS_TUBE", "短剧", "90003", null)).get();
        assertEquals(Arrays.asList("快手", "推荐", "短剧"), G6MainScreen.tabTitles(main));

        List<Class<? extends Fragment>> pages = Arrays.asList(QfqKsContentPageFragment.class, QfqKsFeedPageFragment.class,
                QfqTubePageFragment.class);
        List<String> containers = Arrays.asList("ks_content_page_container", "ks_feed_page_container", "ks_tube_page_container");
        for (int i = 0; i < pages.size(); i++) {
            G6MainScreen.pager(main).setCurPage(i);
            idle();
            assertEquals(pages.get(i), G6MainScreen.shownTab(main).getClass());
            assertEquals(containers.get(i), 1, frameOf(main, containers.get(i)).getChildCount());
        }
    }

    /** The frame of the shown tab that its content SDK page goes into. */
    private static ViewGroup frameOf(MainActivity main, String idName) {
        int id = main.getResources().getIdentifier(idName, "id", main.getPackageName());
        return G6MainScreen.shownTab(main).getView().findViewById(id);
    }
}
