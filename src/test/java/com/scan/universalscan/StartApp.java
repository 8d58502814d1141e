package com.scan.universalscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app under Robolectric (README, "Start"): the Application of the manifest is created, the launcher
 * activity (or -Dscreen=... with -Dextras=key=value,...) is launched, every activity it starts is started in
 * turn (results go back to the caller), then the resumed screen, its visible texts and a PNG are printed.
 * -Drefuse=true answers the privacy agreement with "refuse" instead of "agree".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        Intent intent;
        if (screen.isEmpty() || screen.startsWith("$")) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, screen);
            String extras = System.getProperty("extras", "");
            for (String pair : extras.startsWith("$") ? new String[0] : extras.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        System.out.println("[start] application " + app.getClass().getName());
        launch(intent, null, -1);
        for (int round = 0; round < 50 && follow(); round++) {
            // each round starts what the screens asked for and closes what they finished
        }
        report();
    }

    /** Starts the next activity any screen asked for, or closes a finished one; false when nothing changed. */
    private boolean follow() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (ActivityController<? extends Activity> controller : stack) {
            Activity activity = controller.get();
            ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
            if (forResult != null) {
                launch(forResult.intent, activity, forResult.requestCode);
                return true;
            }
            if (activity.isFinishing()) {
                close(controller);
                return true;
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            launch(next, null, -1);
            return true;
        }
        return false;
    }

    private void launch(Intent intent, Activity caller, int requestCode) throws Exception {
        if (intent == null || intent.getComponent() == null) {
            System.out.println("[start] no activity for " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] launch " + type.getName() + (caller == null ? "" : " for result " + requestCode));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(controller);
        if (caller != null) {
            requestCodes.put(controller.get(), requestCode);
            callers.put(controller.get(), caller);
        }
    }

    private final Map<Activity, Activity> callers = new HashMap<>();

    private void close(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        stack.remove(controller);
        System.out.println("[start] finished " + activity.getClass().getName());
        controller.pause().stop().destroy();
        Activity caller = callers.remove(activity);
        if (caller != null) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(caller).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    private void report() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("[start] no activity is open: the app has exited");
            return;
        }
        Activity top = stack.peek().get();
        System.out.println("[start] resumed " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        printTexts(root);
        File png = new File("target/start.png");
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen saved to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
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
