package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ad.model.AdInfo2;
import ad.popup.PopupAdActivity;
import ad.popup.PopupAdActivity2;
import ad.view.SlideLayout;
import ads.config.model.AdCacheInfo;
import ads.config.model.AdConfig;
import ads.mediation.AdSdkManager;
import ads.sdk.AdSdk;
import ads.sdk.FullScreenAdListener;
import app.ads.dialog.InterstitialAdActivity;
import app.ads.popup.view.PopupAdView;
import app.ads.popup.view.SlidingLayout;
import app.ads3.AdMediator;
import app.core.ads.manager.AdManager2;
import app.scan.feature.main.MainActivity;
import app.sdk.core.ui.PortraitPrivacyActivity;
import app.sdk.core.ui.SplashManager;
import app.stats.AdLimitManager;
import app.util.AdSelector;
import app.util6.AdPlatformSelector;
import app.util6.AppRouter;
import codec.StringDecoder;
import identify.dialog.IdentifyTipDialog;
import plib.core.day.withdraw.ali.ui.QuaroVanFailureDialog;

/** The app's ad placements, each run from the screen or manager that asks for it. */
@RunWith(AppTestRunner.class)
public class AdsTest {

    private Application app;

    @Before
    public void runningTask() {
        app = RuntimeEnvironment.getApplication();
        // the app's task is running, as it is while one of its screens is open
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The main screen starts the splash; when the SDK reports its session ready (the call AdDelegate makes for
     * SdkManager, whose real start stops at the lost ad-limit database name) the splash asks for its ad; with no
     * ad config (fetched from a lost URL) there is no ad, so the splash closes through its failure path and the
     * main screen, told by the splash manager, shows its tabs.
     */
    @Test
    public void splashAtStartEndsThroughItsFailurePathAndRevealsTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PortraitPrivacyActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals("splash", splashIntent.getStringExtra("code"));
        PortraitPrivacyActivity splash = Robolectric.buildActivity(PortraitPrivacyActivity.class, splashIntent).setup().get();
        splash.onLoadResult(true);
        idle(1);
        assertTrue(splash.isFinishing());
        assertTrue(main.isMainShown());
        assertNotNull(main.tabPager);
    }

    /**
     * A function unlock: the identify tip's button asks for the function's reward video, a reward/full-screen
     * pair played as a mix video. The pair's positions come from the ad config (fetched from a lost URL), so the
     * lookup comes back empty and the app stops there, as it would on a device without the config.
     */
    @Test
    public void functionUnlockAsksForTheMixVideoOfItsPlacementPair() {
        Intent tip = new Intent(app, IdentifyTipDialog.class).putExtra("IDENTIFY_TYPE", 3);
        IdentifyTipDialog dialog = Robolectric.buildActivity(IdentifyTipDialog.class, tip).setup().get();
        try {
            click(dialog, "ll_operation");
            fail("the position lookup has nothing to find");
        } catch (NullPointerException stop) {
            StackTraceElement[] trace = stop.getStackTrace();
            assertEquals("ads.ActivityAdLoader", trace[0].getClassName());
            assertTrue(Arrays.stream(trace).anyMatch(e -> e.getClassName().equals("app.ads3.AdMediator")));
        }
    }

    /** An interstitial the app shows on its own page: the page opens, finds no ad for the code and closes. */
    @Test
    public void interstitialPageClosesWhenThereIsNoAdForItsCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager2.loadInteractionAd(host, 1, "splash_interaction", true, null);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(InterstitialAdActivity.class.getName(), page.getComponent().getClassName());
        InterstitialAdActivity interstitial = Robolectric.buildActivity(InterstitialAdActivity.class, page).setup().get();
        assertTrue(interstitial.isFinishing());
    }

    /** A web page's pop ad window: the window opens for the ad code, has no ad to show, and closes. */
    @Test
    public void popAdWindowClosesWithoutAnAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openDetailPage(host, "web_pop_ad");
        Intent window = shadowOf(host).getNextStartedActivity();
        assertEquals(PopupAdActivity2.class.getName(), window.getComponent().getClassName());
        PopupAdActivity2 pop = Robolectric.buildActivity(PopupAdActivity2.class, window).setup().get();
        idle(5);
        assertTrue(pop.isFinishing());
    }

    /** A pop ad view made for an empty ad code has no parent yet: it stays hidden instead of crashing. */
    @Test
    public void popupAdViewWithoutAnAdCodeStaysHidden() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(View.GONE, new PopupAdView(host, null, "", false).getVisibility());
    }

    /** A pop ad's sliding layout: dragged right, then flung back left, it slides back in. */
    @Test
    public void slidingLayoutFlungBackSlidesIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, dragRightThenFlingBack(new SlidingLayout(host)));
    }

    /** The same for the other pop ad's slide layout. */
    @Test
    public void slideLayoutFlungBackSlidesIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, dragRightThenFlingBack(new SlideLayout(host)));
    }

    /** A pop ad window asked for without its flag: the window's intent carries the flag as asked, off. */
    @Test
    public void popAdWindowAskedWithoutItsFlagGetsTheFlagOff() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdk.getAdProvider().onActionWithFlag(host, "web_pop_ad", false);
        Intent window = shadowOf(host).getNextStartedActivity();
        assertEquals(PopupAdActivity2.class.getName(), window.getComponent().getClassName());
        assertFalse(window.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    }

    /** A page's reward pop window whose config names no close button opens and shows its title when there is no ad. */
    @Test
    public void popWindowWithoutCloseButtonsShowsWithoutAnAd() {
        AdInfo2 info = new AdInfo2();
        info.adCode = "web_pop_ad";
        info.title = "签到成功";
        info.hasReward = 1;
        info.rewardCount = "100";
        info.rewardUnit = "金币";
        Intent window = new Intent(app, PopupAdActivity.class).putExtra("", info);
        PopupAdActivity pop = Robolectric.buildActivity(PopupAdActivity.class, window).setup().get();
        idle(1);
        assertEquals("签到成功", ((TextView) pop.findViewById(pop.getResources().getIdentifier("qfq_popwindow_title_tv", "id", pop.getPackageName()))).getText().toString());
    }

    /** A reward pop window whose config sets the reward flag but names no count opens and shows its title. */
    @Test
    public void rewardPopWindowWithoutACountShowsItsTitle() {
        AdInfo2 info = new AdInfo2();
        info.title = "签到成功";
        info.hasReward = 1;
        Intent window = new Intent(app, PopupAdActivity.class).putExtra("", info);
        PopupAdActivity pop = Robolectric.buildActivity(PopupAdActivity.class, window).setup().get();
        assertEquals("签到成功", ((TextView) pop.findViewById(pop.getResources().getIdentifier("qfq_popwindow_title_tv", "id", pop.getPackageName()))).getText().toString());
    }

    /**
     * Back from the background the splash manager starts the second splash (the call its foreground observer
     * makes); the splash page opens over the app with the background code, without a transition, and closes
     * through the same failure path.
     */
    @Test
    public void splashOnReturnFromBackgroundOpensTheSecondSplashAndCloses() {
        SplashManager.startSplash(app, SplashManager.getInstance().getBackgroundSplashCode());
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PortraitPrivacyActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals("splash2", splashIntent.getStringExtra("code"));
        assertTrue((splashIntent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        PortraitPrivacyActivity splash = Robolectric.buildActivity(PortraitPrivacyActivity.class, splashIntent).setup().get();
        splash.onLoadResult(true);
        idle(1);
        assertTrue(splash.isFinishing());
    }

    /** A feed inside a screen: the withdrawal result window asks for its feed; with no ad the feed area stays empty. */
    @Test
    public void feedInAScreenStaysEmptyWithoutAnAd() {
        Intent intent = new Intent(app, QuaroVanFailureDialog.class).putExtra("reward", 0.3);
        Activity dialog = Robolectric.buildActivity(QuaroVanFailureDialog.class, intent).setup().get();
        idle(2);
        ViewGroup feed = dialog.findViewById(dialog.getResources().getIdentifier("qfq_feed", "id", dialog.getPackageName()));
        assertEquals(0, feed.getChildCount());
        assertEquals("0.3", ((TextView) dialog.findViewById(dialog.getResources().getIdentifier("tv_info", "id", dialog.getPackageName()))).getText().toString());
    }

    /**
     * Ad limits: an ad's show and click are recorded for the ad-abuse limits as the adapters record them. The store
     * is opened by the SDK start, and the open fails there (its name, schema and queries are lost strings); the
     * records then fail in the store's own worker and go to its report, so the placement that showed the ad goes
     * on, the limit counts stay at nothing and no risk page opens.
     */
    @Test
    public void adEventsWithoutTheLimitStoreLeaveThePlacementRunning() {
        AdLimitManager limits = AdLimitManager.getInstance();
        try {
            limits.openDatabase(app);
            fail("the store's name is lost");
        } catch (RuntimeException endsAtTheLostName) {
            // as at the SDK start on a device
        }
        limits.recordImpression("945112233", 0, "1250.0", "pangle");
        limits.recordClick("945112233", 0, "pangle");
        idle(1);
        assertEquals(0, limits.countEvents("0", String.valueOf(System.currentTimeMillis())));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Platform weights from the ad config: platforms weighted 1 and 3 are picked one time in four and three in four,
     * by the position priority and the type priority alike (10000 picks; one in four is 2500 of them).
     */
    @Test
    public void platformWeightsOneAndThreePickTheFirstOneTimeInFour() {
        Map<String, String> weights = new HashMap<>();
        weights.put("csj", "1");
        weights.put("gdt", "3");
        int[] firsts = {0, 0};
        for (int i = 0; i < 10000; i++) {
            firsts[0] += "csj".equals(AdPlatformSelector.pickByWeight(weights)) ? 1 : 0;
            firsts[1] += "csj".equals(AdSelector.weightedRandomKey(weights)) ? 1 : 0;
        }
        for (int first : firsts) {
            assertTrue("csj picked " + first + " times", first > 2100 && first < 2900);
        }
    }

    /** Drags the layout 300px right, flings it back left, lets it settle and returns its parent's scroll. */
    private static int dragRightThenFlingBack(ViewGroup sliding) {
        FrameLayout content = new FrameLayout(sliding.getContext());
        content.addView(sliding);
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1000);
        long start = SystemClock.uptimeMillis();
        int[][] touches = {{MotionEvent.ACTION_DOWN, 100, 0}, {MotionEvent.ACTION_MOVE, 400, 300}, {MotionEvent.ACTION_MOVE, 150, 320}, {MotionEvent.ACTION_UP, 140, 330}};
        for (int[] touch : touches) {
            MotionEvent event = MotionEvent.obtain(start, start + touch[2], touch[0], touch[1], 100, 0);
            sliding.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(1);
        sliding.computeScroll();
        return content.getScrollX();
    }

    /**
     * A mix video asked for twice on one mediator: each run waits for both placements of its own. With neither
     * placement loading, each run ends in one error.
     */
    @Test
    public void mixVideoAskedTwiceEndsEachRunOnce() throws Exception {
        AdConfig.AdConfigModel config = new AdConfig().new AdConfigModel();
        config.setSwitchTo(1);
        AdConfig.PlatformBean platform = new AdConfig.PlatformBean();
        platform.setChannel("");
        config.setPlatform(Collections.singletonList(platform));
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        Object before = field.get(AdSdkManager.getInstance());
        field.set(AdSdkManager.getInstance(), config);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdMediator mediator = new AdMediator(host, "reward_code", "fullscreen_code");
        int[] errors = {0};
        FullScreenAdListener.FullScreenCallback callback = new FullScreenAdListener.FullScreenCallback() {
            @Override
            public void onAdShow(String adCodeId) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
            }

            @Override
            public void onError(int code, String message) {
                errors[0]++;
            }

            @Override
            public void onSkippedVideo() {
            }
        };
        try {
            mediator.showAd(callback, false);
            assertEquals(1, errors[0]);
            mediator.showAd(callback, false);
            assertEquals(2, errors[0]);
        } finally {
            field.set(AdSdkManager.getInstance(), before);
        }
    }

    /** A mix video whose reward placement never answers ends in one error once the ten-second wait is up. */
    @Test
    public void mixVideoWithAPlacementThatNeverAnswersEndsAfterItsWait() throws Exception {
        AdConfig.AdConfigModel config = new AdConfig().new AdConfigModel();
        config.setSwitchTo(1);
        config.setAdTurn(1);
        AdConfig.PlatformBean platform = new AdConfig.PlatformBean();
        platform.setChannel("");
        platform.setReward("r");
        config.setPlatform(Collections.singletonList(platform));
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        Object before = field.get(AdSdkManager.getInstance());
        field.set(AdSdkManager.getInstance(), config);
        int[] errors = {0};
        try {
            new AdMediator(Robolectric.buildActivity(Activity.class).setup().get(), "reward_code", "fullscreen_code").showAd(new FullScreenAdListener.FullScreenCallback() {
                public void onAdShow(String adCodeId) {}
                public void onClick() {}
                public void onAdClose(AdCacheInfo info) {}
                public void onError(int code, String message) { errors[0]++; }
                public void onSkippedVideo() {}
            }, false);
            idle(11);
            assertEquals(1, errors[0]);
        } finally {
            field.set(AdSdkManager.getInstance(), before);
        }
    }

    /** A reward dialog whose config the ad controller can't read (its key names are lost strings) reports a failure. */
    @Test
    public void rewardDialogWithUnreadableConfigReportsAFailure() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Boolean[] answer = {null};
        AdManager2.loadPreDescVideoDialog(host, 4, "reward_dialog", "get", 10, "coins", new ads.ResponseListener() {
            @Override
            public void onResponse(boolean ok, String rit) {
                answer[0] = ok;
            }

            @Override
            public void onVideoSkip() {
            }
        });
        assertEquals(Boolean.FALSE, answer[0]);
    }

    private static void click(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        assertNotNull(idName, view);
        view.performClick();
    }
}
