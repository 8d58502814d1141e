/*
 * Opens screens whose controls have no art of their own and checks four things: an image control
 * still gets a drawable, it has a nonzero measured size (so it was laid out), a text control
 * carries text, and tapping the control finishes the screen.
 */
package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.notification.NotificationPermissionDialog;
import app.sdk.core.ui.SettingsActivity;

/** Controls whose art is missing show a placeholder (or a word), laid out, and still do what their tap does. */
@RunWith(AppTestRunner.class)
public class BlankControlsTest {

    /**
     * JUnit creates a new test instance for each test method, so this helper's state never carries
     * from one test to the next.
     */
    private final ToolScreens screens = new ToolScreens();

    @Test
    public void notificationPromptShowsItsCloseAndGoControls() {
        NotificationPermissionDialog prompt =
                screens.open(new Intent(ToolScreens.app(), NotificationPermissionDialog.class));
        ImageView close = (ImageView) ToolScreens.view(prompt, "iv_close");
        assertNotNull(close.getDrawable());
        // A zero measured size would mean the control was never laid out, which the drawable check
        // alone cannot catch.
        assertTrue(close.getMeasuredWidth() > 0 && close.getMeasuredHeight() > 0);
        assertFalse(ToolScreens.text(prompt, "tv_go").isEmpty());
        ToolScreens.tap(prompt, "iv_close");
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void settingsShowsTheLauncherLogoAndABackControl() {
        SettingsActivity settings = screens.open(new Intent(ToolScreens.app(), SettingsActivity.class));
        ImageView logo = (ImageView) ToolScreens.view(settings, "iv_logo");
        assertNotNull(logo.getDrawable());
        // Checks where the drawable came from, not just that one exists: the shadow records the
        // resource id it was created from, which must be the launcher mipmap.
        assertEquals(R.mipmap.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());
        ImageView back = (ImageView) ToolScreens.view(settings, "iv_back");
        assertNotNull(back.getDrawable());
        assertTrue(back.getMeasuredWidth() > 0 && back.getMeasuredHeight() > 0);
        ToolScreens.tap(settings, "iv_back");
        assertTrue(settings.isFinishing());
    }
}
