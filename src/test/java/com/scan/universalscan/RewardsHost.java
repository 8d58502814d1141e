/*
 * Builds the state the reward and account tests start from and drives the app's screens under
 * Robolectric. A test makes one host, whose constructor paces the choreographer, then chains
 * signedIn and sessionReady to put the preference flag and the ad SDK fields in place before any
 * screen opens. Screens open through open or openNext, which read the starts the app recorded on
 * the application's shadow; idle and await move the main looper's clock so posted and delayed work
 * runs. The static view, click, texts and toast helpers read and tap an open screen's views by
 * resource id name.
 */
package com.scan.universalscan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.app.main.manager.SdkManager;

import ads.config.model.AdConfig;
import ads.mediation.AdSdkManager;
import app.util6.JsonUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The host of the reward and account tests: opens the screens the app starts, waits for the app's background
 * work (its requests to the local server) and reads what the user sees.
 */
final class RewardsHost {

    /**
     * The Robolectric application of the test; its shadow records every activity start, which
     * openNext and started drain.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keeps each controller that open builds, in open order.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    RewardsHost() {
        // Frames come every 16 ms of the looper's clock, so the screens' endless animations (pulsing buttons) let
        // the clock go on (with vsync at once, each frame would ask for the next at the same instant).
        ShadowChoreographer.setPaused(true);
        // With this delay a 500 ms idle() passes about 31 frames (500 / 16), each frame's
        // callbacks running at its own clock time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * The privacy agreement was given earlier and the ad SDK's session reported ready, as SdkManager does after its
     * login (its real start ends at the ad-limit database, whose name is a lost string).
     */
    RewardsHost sessionReady() {
        // The consent flag is stored before the ready report, and the method returns this so a
        // test can chain it after signedIn.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().notifyInitResult(true, null);
        return this;
    }

    /**
     * The user is signed in: the ad SDK is started and holds the account's config, as after its start and login
     * (the start ends at the ad-limit database and the login's endpoint is a lost string, so no run gets there).
     */
    RewardsHost signedIn() throws Exception {
        // An empty account model, so every config field keeps the default that JSON parsing leaves
        // it.
        return signedIn("{}");
    }

    /**
     * Signed in with the account config of the login answer (JSON of its model, e.g. the template with the WeChat
     * app id), read as the ad SDK reads it.
     */
    RewardsHost signedIn(String account) throws Exception {
        set("application", app);
        set("adConfig", JsonUtils.fromJson("{\"status\":0,\"model\":" + account + "}", AdConfig.class).getModel());
        // Both fields are written straight into the AdSdkManager singleton by reflection; the
        // account text is wrapped as the model of a status-0 answer, so for "{}" the parsed JSON
        // is {"status":0,"model":{}} and getModel() gives a model with default fields.
        return this;
    }

    /** The main screen's part a tab needs: the container its page attaches to. */
    public static class TabScreen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in place when AppCompat's onCreate
            // reads it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The container takes the app's fragment_container id, so a tab page attaching by that
            // id finds it.
            container.setId(R.id.fragment_container);
            setContentView(container);
        }
    }

    /** A screen of the app's to start others from (the main screen in the app). */
    Activity screen() {
        // A bare platform Activity taken through setup; it only serves as the context that starts
        // others, and its starts land on the application's shadow where openNext finds them.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The text of the last toast: a plain one, or the text views of a toast with its own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // No toast yet gives null, which never equals an expected text in await.
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A text toast returns its text; a toast with neither text nor view returns null.
        if (text != null || toast.getView() == null) {
            return text;
        }
        // A toast with its own view gives its visible non-empty texts joined with no separator,
        // e.g. views "a" and "b" give "ab".
        List<String> out = new ArrayList<>();
        collect(toast.getView(), out);
        return String.join("", out);
    }

    private static void set(String name, Object value) throws Exception {
        // A renamed or missing field fails here with NoSuchFieldException.
        Field field = AdSdkManager.class.getDeclaredField(name);
        field.setAccessible(true);
        // The value lands on the shared instance, so every later getInstance() caller in the same
        // test sees it.
        field.set(AdSdkManager.getInstance(), value);
    }

    /** Opens the screen of the intent (created, started, resumed, shown). */
    <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        // setup() runs create, start, post-create, resume and visible in order, then idle gives
        // the screen's posted work half a second of looper time.
        controller.setup();
        idle();
        return controller.get();
    }

    /** Waits for the app to start the screen, and opens it. */
    <T extends Activity> T openNext(Class<T> type) throws Exception {
        // A one-slot array lets the lambda record the intent it finds, since the locals it
        // captures must be effectively final.
        Intent[] started = new Intent[1];
        await(() -> {
            // Each pass drains every recorded start; starts of other screens are dropped, and when
            // the type starts twice the last one is kept.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return open(started[0]);
    }

    /** Whether the app started a screen of the type since the last look (the starts seen are consumed). */
    boolean started(Class<? extends Activity> type) {
        boolean found = false;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // The |= keeps scanning after a match so all pending starts are consumed, not just
            // those up to the first hit.
            found |= next.getComponent() != null && next.getComponent().getClassName().equals(type.getName());
        }
        return found;
    }

    static void idle() {
        // Moves the main looper's clock 500 ms, running all work posted or delayed within it;
        // background threads get no extra real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper until the condition holds (the app's requests run on their own threads meanwhile). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 100 ms looper time plus 20 ms real sleep: about 30 s of looper
        // time and at least 6 s of wall time, the sleep giving worker threads real time to post
        // their results.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The condition is checked once more so a timeout fails with the message "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    static View view(Activity activity, String idName) {
        // An id name not in the resources gives 0, which maps to null and fails the assertion with
        // the id name as its message.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        assertNotNull(idName, view);
        return view;
    }

    static void click(Activity activity, String idName) {
        // The click is followed by idle so the work it posts has run before the test reads the
        // screen.
        view(activity, idName).performClick();
        idle();
    }

    /** The texts of the screen's visible views, in order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible views under a view, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree; only the views' own visibility is
        // checked, not that of the root's parents.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the list holds only shown words, depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
