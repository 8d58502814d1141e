/*
 * Drives a launch under Robolectric the way the system and a user would, both as the start test
 * and as a helper for other tests. run builds the launch activity, then loops follow: each round
 * idles the main looper 3 s, then launches the next recorded start, closes the first finishing
 * screen and delivers its result to its caller, or taps the privacy page's answer. stack mirrors
 * the task, and updateTask reports it through the ActivityManager shadow after each change. A
 * crash out of the app is kept in crash instead of failing the run, and report prints the top
 * screen's texts and saves a PNG.
 */
package com.scan.universalscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the app under Robolectric (README, "Start") with the local server stand-in (AppTestRunner). The
 * Application of the manifest is created; the launcher activity (or -Dscreen=... with -Dextras=key=value,...) is
 * launched; every activity a screen starts is started in turn (results go back to the caller); the privacy page is
 * answered "agree" (-Drefuse=true: "refuse"). Then the resumed screen, its visible texts and a PNG are printed.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The open activities, oldest first, the way the task holds them. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Maps a screen started for a result to the screen that started it; close removes the entry
     * and delivers the result.
     */
    private final Map<Activity, Activity> callers = new HashMap<>();
    /** How the privacy page is answered. */
    boolean refuse = Boolean.getBoolean("refuse");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        // The top screen returned is not used here; report reads it again from the stack.
        run(app, launchIntent(app));
        report();
    }

    /** The launcher intent, or the one -Dscreen and -Dextras name. */
    static Intent launchIntent(Context context) {
        String screen = System.getProperty("screen", "");
        // An empty value or one starting with $ counts as unset and falls back to the launcher
        // intent.
        if (screen.isEmpty() || screen.startsWith("$")) {
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        Intent intent = new Intent().setClassName(context, screen);
        String extras = System.getProperty("extras", "");
        // Extras split on commas and each pair at its first '=': "a=1,b=x=y" gives a as "1" and b
        // as "x=y"; a pair with no '=' or with '=' first is skipped, and all values are strings.
        for (String pair : extras.startsWith("$") ? new String[0] : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    /** Launches the intent and follows the app until nothing changes; returns the screen on top, or null. */
    Activity run(Application app, Intent intent) throws Exception {
        try {
            // The first screen has no caller, so its result goes nowhere.
            launch(intent, null);
            // At most 60 rounds of 3 s looper time each, so a run covers up to 180 s of app time
            // before it stops following.
            for (int round = 0; round < 60 && follow(app); round++) {
                // each round starts what a screen asked for, answers the privacy page or closes a finished screen
            }
        } catch (RuntimeException crash) {
            // what a device shows as "the app has stopped": the app threw out of a screen's or the host's call
            this.crash = crash;
            System.out.println("[start] the app crashed: " + crash);
            for (StackTraceElement element : crash.getStackTrace()) {
                // Robolectric frames are left out of the printed trace, keeping the app's and the
                // tests' frames.
                if (!element.getClassName().startsWith("org.robolectric")) {
                    System.out.println("[start]     at " + element);
                }
            }
        }
        // After a crash the top is whatever screen was open when it happened.
        return top();
    }

    /** The exception the app crashed with, if it did. */
    RuntimeException crash;

    Activity top() {
        // The last controller is the newest screen; an empty stack, after every screen closed,
        // gives null.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** One step of the host's work; false when nothing changed. */
    private boolean follow(Application app) throws Exception {
        // Three seconds per round lets timers and delays of up to that length fire before the
        // round looks at the starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Every start is recorded in both of Robolectric's lists; both are read so they stay in step.
        Intent next = shadowOf(app).getNextStartedActivity();
        ShadowActivity.IntentForResult forResult = top() == null ? null : shadowOf(top()).getNextStartedActivityForResult();
        if (next != null) {
            // The start counts as for a result only when the top screen recorded it with a request
            // code of 0 or more; a plain startActivity records a negative code, so its result goes
            // nowhere.
            launch(next, forResult != null && forResult.requestCode >= 0 ? top() : null);
            return true;
        }
        // A copy is iterated because close removes from stack; only the first finishing screen,
        // oldest first, is closed per round.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                close(controller);
                return true;
            }
        }
        // With nothing started and nothing finishing, the privacy answer is the only change left;
        // false ends run's loop.
        return answerPrivacy();
    }

    /** The privacy page waits for the user: agree (check the box where there is one), or refuse and exit. */
    private boolean answerPrivacy() {
        Activity top = top();
        // Matched by simple class name; a page already finishing is left to the close step.
        if (top == null || !top.getClass().getSimpleName().equals("PrivacyActivity") || top.isFinishing()) {
            return false;
        }
        if (refuse) {
            // Two layouts' buttons are tried in order; false when neither is shown, which ends the
            // loop with the page open.
            return click(top, "tv_exit_app") || click(top, "tv_negative");
        }
        View box = find(top, "cb_privacy");
        // The box is checked only when shown and unchecked, so a page without it, or with it
        // already checked, goes straight to the button.
        if (box instanceof CheckBox && box.isShown() && !((CheckBox) box).isChecked()) {
            ((CheckBox) box).setChecked(true);
        }
        return click(top, "tv_ok") || click(top, "tv_positive");
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // An unknown id name gives 0 and so null; an id the screen doesn't hold also gives null.
        return id == 0 ? null : activity.findViewById(id);
    }

    private static boolean click(Activity activity, String idName) {
        View view = find(activity, idName);
        // A missing or hidden view isn't tapped, so the caller can try the next id.
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("[start] tap " + idName + " on " + activity.getClass().getSimpleName());
        view.performClick();
        return true;
    }

    private void launch(Intent intent, Activity caller) throws Exception {
        if (intent == null || intent.getComponent() == null) {
            System.out.println("[start] no activity for " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] launch " + type.getName() + (caller == null ? "" : " for a result"));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // The controller joins the stack and the task is updated before setup, so the screen is
        // counted in the app's task while it is created.
        stack.add(controller);
        updateTask();
        controller.setup();
        if (caller != null) {
            // The caller is recorded after setup; a screen that finishes during its own creation
            // is still closed in a later round, and its result still delivered.
            callers.put(controller.get(), caller);
        }
    }

    private void close(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        // Taken off the stack and the task first, then paused, stopped and destroyed in lifecycle
        // order.
        stack.remove(controller);
        updateTask();
        System.out.println("[start] finished " + activity.getClass().getName());
        controller.pause().stop().destroy();
        Activity caller = callers.remove(activity);
        // The result goes back only to a caller still open, with the closed screen's own intent,
        // its result code and its data, for receiveResult to match against the caller's recorded
        // start.
        if (caller != null && !caller.isFinishing()) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(caller).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** The app's task as the system would report it: running while it holds activities. */
    private void updateTask() {
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // An empty list means no running task, which the app sees once its last screen has closed.
        if (stack.isEmpty()) {
            shadowOf(manager).setAppTasks(Collections.emptyList());
            return;
        }
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        // One task with a fixed id whose activity count follows the stack, e.g. 2 while two
        // screens are open.
        info.id = 1;
        info.isRunning = true;
        info.numActivities = stack.size();
        shadowOf(task).setTaskInfo(info);
        shadowOf(manager).setAppTasks(Collections.singletonList(task));
    }

    private void report() throws Exception {
        Activity top = top();
        if (top == null) {
            System.out.println("[start] no activity is open: the app has exited");
            return;
        }
        System.out.println("[start] resumed " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        printTexts(root);
        File png = new File("target/start.png");
        // Width and height are at least 1 because a bitmap of zero size can't be created.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // The class's native graphics mode lets draw render real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen saved to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors and the window, unlike the visibility checks in the
        // test helpers.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
