/*
 * Brings up MainActivity the way the web and content tests reach it, and clears the static state
 * that would otherwise leak from one test into the next. open() first starts the initializer
 * provider, then builds a config JSON from tab entries made by tab(). BottomNavManager chooses its
 * list from that config before the launch intent is built, the main looper is idled, the splash is
 * dismissed, and the activities it started are drained. The remaining helpers read the tab bar,
 * the visible tab's fragment and a page's web view shadow, and endProcess() must run after each
 * test.
 */
package com.scan.universalscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.config.model.AdConfig2;
import app.host.core.widget.TabPagerView;
import app.scan.feature.main.MainActivity;
import app.sdk.core.ui.SplashManager;
import app.tabs.BottomNavManager;
import app.webview.fragment.QfqWebViewFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The main screen the way the web and content tests reach it: the process's startup initializers run (on a device
 * the manifest's InitializationProvider runs them before the Application; Robolectric starts no providers), the
 * bottom tabs are the ones the server's config lists, the launcher opens the main screen and its splash ends.
 */
final class G6MainScreen {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private G6MainScreen() {
    }

    /** The startup initializers of the manifest (module registrations, battery and content SDK hooks). */
    static void startInitializers() {
        // Creates the provider under this authority; its creation is what runs the initializers
        // the manifest lists, which open() needs before the config is read.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.scan.universalscan.androidx-startup");
    }

    /**
     * Opens the launcher screen with the tabs of the config's audit-time list ({@code verifyBottomNavigationList},
     * the one used before the audit has passed) and ends its splash as the splash manager does.
     */
    static ActivityController<MainActivity> open(String... tabs) {
        // Uses default tab 0.
        return open(0, tabs);
    }

    /** As {@link #open(String...)}, with the list's default tab ({@code defaultIndexV2}). */
    static ActivityController<MainActivity> open(int defaultTab, String... tabs) {
        startInitializers();
        // Tab entries are pasted in as raw JSON joined by commas, so each must be a whole object
        // as tab() makes it. For example, open(1, tab("a", "A", null, null)) yields
        // {"verifyBottomNavigationList":{"defaultIndexV2":1,"list":[{"name":"a","title":"A"}]}};
        // no tabs gives an empty list.
        String config = "{\"verifyBottomNavigationList\":{\"defaultIndexV2\":" + defaultTab + ",\"list\":["
                + String.join(",", tabs) + "]}}";
        BottomNavManager manager = BottomNavManager.getInstance();
        // The list is set on the manager before the activity is built, so it is already in place
        // when MainActivity is created.
        manager.setCurrentNavList(manager.selectNavigationList(QfqStringUtil.fromJson(config, AdConfig2.class)));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume with the launcher's intent,
        // as a tap on the app icon would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Idled before the splash is dismissed, so work posted during creation has run; idled
        // again after it, so the dismissal's posted work runs too.
        idle();
        SplashManager.getInstance().dismissSplash(1);
        idle();
        // The splash's own start requests are not followed here.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            shadowOf(app).getNextStartedActivity();
        }
        return main;
    }

    /** A tab entry of the config. */
    static String tab(String name, String title, String url, String ext) {
        // Name, title and url are inserted unescaped, so a quote in them breaks the JSON; ext is
        // inserted as raw JSON. For example, tab("home", "Home", null, null) gives
        // {"name":"home","title":"Home"}.
        return "{\"name\":\"" + name + "\",\"title\":\"" + title + "\""
                + (url == null ? "" : ",\"url\":\"" + url + "\"") + (ext == null ? "" : ",\"ext\":" + ext) + "}";
    }

    static TabPagerView pager(MainActivity main) {
        return main.tabPager;
    }

    /** The fragment of the tab on screen. */
    static Fragment shownTab(MainActivity main) {
        // Returns the first top-level fragment that reports itself visible, in the manager's
        // order, or null; fragments nested in children are not searched.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The system web view inside a page's X5 view, whose shadow records what the page loaded and exposed. */
    static ShadowWebView page(QfqWebViewFragment fragment) {
        // Casts the X5 view's first child to the platform WebView, so a different first child
        // fails here with ClassCastException.
        return shadowOf((android.webkit.WebView) fragment.getWebView().getChildAt(0));
    }

    /** The part of a tab bar item that takes the user's tap. */
    static View tabItem(MainActivity main, int index) {
        // The "content" id is looked up by name at run time; the item's child at that index must
        // contain it.
        View item = ((ViewGroup) pager(main).getBottomTabView()).getChildAt(index);
        return item.findViewById(main.getResources().getIdentifier("content", "id", main.getPackageName()));
    }

    /** The texts of the tab bar, left to right. */
    static List<String> tabTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        collect(pager(main).getBottomTabView(), titles);
        return titles;
    }

    /**
     * Walks the tree depth-first, parents before children. Only shown, non-empty TextViews count,
     * so hidden badges and blank labels are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Run after each test. Robolectric keeps one class loader for all tests, so static state outlives the test's
     * Application, where a device starts each process afresh. What the next test's start trips over is cleared:
     * Glide's flag that refuses AppHolder's {@code ViewTarget.setTagId} once an image went into a view, and the
     * startup initializers (androidx.startup's instance and the ones QfqBaseInitializer tells about the SDK, which
     * hold the old Application), the user state's flag that the check-in setting was asked for (read as signed in)
     * and the WeChat-bound state.
     */
    static void endProcess() throws ReflectiveOperationException {
        // Each field is named as a string and found by reflection, so a renamed field fails here
        // with NoSuchFieldException rather than being skipped.
        setStatic(com.bumptech.glide.request.target.ViewTarget.class, "isTagUsedAtLeastOnce", false);
        setStatic(androidx.startup.AppInitializer.class, "sInstance", null);
        java.lang.reflect.Field initializers = vch.qqf.common.QfqBaseInitializer.class.getDeclaredField("INITIALIZERS");
        initializers.setAccessible(true);
        ((List<?>) initializers.get(null)).clear();
        setStatic(vch.qqf.common.QfqBaseInitializer.class, "privacyConfirmed", false);
        setStatic(vch.qqf.common.QfqBaseInitializer.class, "announcedInfo", null);
        // Resets the user view model's loading value and logs the user out in the shared state
        // objects, since their singletons outlive the test.
        app.feed.UserViewModel.getInstance().loadingLiveData.setValue(null);
        app.share.LoginState.getInstance().setLoggedIn(false);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void idle() {
        // Runs every main-looper task that falls due within 2 seconds of Robolectric's clock,
        // advancing that clock; real time does not pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets work on other threads (the content SDK reads its config file on one) post back to the main thread. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of 100 ms real sleep followed by an idle, about 5 seconds in all; it
        // returns quietly on timeout, so callers must assert the condition themselves.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }
}
