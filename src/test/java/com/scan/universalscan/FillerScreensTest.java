/*
 * Builds each of three listed activities through setup() under the plain Robolectric runner, and
 * checks that each reaches RESUMED with one FrameLayout as the only child of its content view.
 */
package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void fillerScreensResumeWithTheirLayout() {
        for (Class<? extends Activity> screen : java.util.List.of(junk.records.screens.AccessActivity.class,
                junk7.filler.screens.HashKeyActivity.class, junk1.dd7.gdnlybipqrsqu19.Tcsxexpjy4Activity.class)) {
            // setup() drives create, start and resume, so a throw in any of them fails the test
            // before the asserts run.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
            ViewGroup content = activity.findViewById(android.R.id.content);
            // android.R.id.content holds exactly what was set as the content view, so one child
            // means one layout root was set.
            assertEquals(1, content.getChildCount());
            assertTrue(content.getChildAt(0) instanceof FrameLayout);
        }
    }
}
