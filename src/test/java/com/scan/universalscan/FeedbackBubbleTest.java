/*
 * Follows the floating feedback bubble across screens. FloatWindowManager is registered on the
 * Application's lifecycle, and the SDK start's result is fed to it with onLoad. The bubble then
 * appears as a FloatWindowView child of the front screen's content view. It must move to a second
 * screen and back, and a hand-made tap on it must start the web browser screen with the feedback
 * link. endProcess runs after each test.
 */
package com.scan.universalscan;

import static com.scan.universalscan.G6MainScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.popup.WebBrowserActivity;
import app.floatwindow.FloatListener;
import app.floatwindow.FloatWindowManager;
import app.scan.feature.main.MainActivity;
import app.sdk.core.ui.PrivacyActivity;
import codec.StringDecoder;
import jalraren.ampnt6.xeempeplsm0.floatwindow.FloatWindowView;

/** The floating feedback bubble over the app's screens, and the feedback page it opens. */
@RunWith(AppTestRunner.class)
public class FeedbackBubbleTest {

    @After
    public void endProcess() throws ReflectiveOperationException {
        G6MainScreen.endProcess();
    }

    @Test
    public void bubbleFollowsTheScreensAndOpensTheFeedbackPage() {
        Application app = RuntimeEnvironment.getApplication();
        // State an earlier run left: an ad was shown to this user (the flag AdSdkManager.onAdShown stores).
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // What AppHolder does at start when the app gives a float listener.
        FloatListener listener = new FloatListener();
        // Registered before MainActivity is built, so the manager sees that screen's lifecycle
        // from its creation.
        FloatWindowManager.getInstance().registerLifecycle(app, listener);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Registration alone shows no bubble; it waits for the load result.
        assertNull(bubbleOn(main.get()));
        // The SDK start succeeds (signed in): its result reaches the manager (FloatWindowCallback.onFlag) and the
        // bubble goes over the screen in front.
        FloatWindowManager.getInstance().onLoad(listener, true);
        // Lets the bubble's addition run on the main looper before it is looked up.
        idle();
        FloatWindowView bubble = bubbleOn(main.get());
        assertTrue(bubble.isShown());

        // It moves to the next screen and back.
        ActivityController<PrivacyActivity> next = Robolectric.buildActivity(PrivacyActivity.class).setup();
        // main is stopped after next is set up, so next is left in front and the bubble must be
        // found on it.
        main.pause().stop();
        // The same view object, so the bubble is moved between screens, not rebuilt.
        assertEquals(bubble, bubbleOn(next.get()));
        next.pause().stop();
        main.restart().start().resume();
        assertEquals(bubble, bubbleOn(main.get()));

        // Each call removes one queued Intent, so the empty loop drains them all and the read
        // after the tap can only return what the tap started.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the screens started before is not followed
        }
        tap(bubble);
        Intent feedback = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), feedback.getComponent().getClassName());
        // The link is searched for in the extras' text, so the test does not depend on the extra's
        // key.
        assertTrue(feedback.getExtras().toString().contains("https://web.service.example/page/help/feedbacklist"));
    }

    private static FloatWindowView bubbleOn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only direct children of the content view are searched; a bubble nested deeper would read
        // as absent.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof FloatWindowView) {
                return (FloatWindowView) child;
            }
        }
        return null;
    }

    /** A finger's tap: down and up at one spot. */
    private static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at (10, 10) with no move between them, so the bubble gets a tap, not a drag.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }
}
