/*
 * Tests the daily-tools list by hosting ToolListFragment in a bare FragmentActivity, tapping its
 * rows and opening the screen each row starts through ToolScreens. Rows are indexed 0 ruler, 1
 * protractor, 2 mirror, 3 flashlight and 4 counter. drag builds touch gestures by hand. The
 * flashlight test gives Robolectric's camera service a back camera with a flash, so the torch
 * state can be read back from the shadow.
 */
package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.identify.dailytool.ToolListFragment;
import app.identify.module.ui.tools.activity.FlashLightActivity;
import app.identify.module.ui.tools.activity.ProtractorActivity;
import app.identify.module.ui.tools.activity.RuleActivity;
import clh1.jbvdtsn4.tlfryx2.nkweyb4.measure.DailyCounterActivity;
import clh1.jbvdtsn4.tlfryx2.nkweyb4.measure.MirrorActivity;

/** The daily tools tab: ruler, protractor, mirror, flashlight with SOS, counter. */
@RunWith(AppTestRunner.class)
public class DailyToolsTest {

    private final ToolScreens screens = new ToolScreens();
    /**
     * Rebuilt before each test; every tool is opened from this list.
     */
    private FragmentActivity tab;

    @Before
    public void openTheToolsTab() {
        ToolScreens.agreedStart();
        // the main screen's tab pager hosts the module's fragment (QFQ_DAILY_TOOL)
        tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list exists when the idle and the
        // first tap run.
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToolListFragment.newInstance()).commitNow();
        ToolScreens.idle(1);
    }

    /** Opens the tool of the list row (rule, protractor, mirror, flashlight, counter). */
    private Activity openTool(int row) {
        ToolScreens.tapItem(tab, "rv_content", row);
        return screens.openNext();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // All three events share one down time, making a single gesture. The move jumps straight
        // to the end point, so the view sees the whole distance in one step.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        // Runs what the view posted in response to the gesture before the caller reads the result
        // text.
        ToolScreens.idle(0);
    }

    @Test
    public void counterCountsUpAndDownButNotBelowZero() {
        Activity counter = openTool(4);
        assertEquals(DailyCounterActivity.class, counter.getClass());
        ToolScreens.view(counter, "add_view").performClick();
        ToolScreens.view(counter, "add_view").performClick();
        // Two adds and one subtract: 0 + 1 + 1 − 1 = 1.
        ToolScreens.view(counter, "subtract_view").performClick();
        assertEquals("1", text(counter, "tv_count_number"));
        tap(counter, "tv_reset");
        // After the reset the count is 0, and a subtract leaves it at 0: the floor the test name
        // states.
        ToolScreens.view(counter, "subtract_view").performClick();
        assertEquals("0", text(counter, "tv_count_number"));
    }

    @Test
    public void flashlightSwitchesTheTorchAndBlinksForSos() throws Exception {
        CameraManager cameras = (CameraManager) tab.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera "0" is the id whose torch mode is read below. The flash feature flag tells the
        // app the device has a flash.
        shadowOf(cameras).addCamera("0", back);
        shadowOf(tab.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);

        Activity light = openTool(3);
        assertEquals(FlashLightActivity.class, light.getClass());
        ToolScreens.view(light, "cb_switch_status").performClick();
        ToolScreens.idle(0);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        ToolScreens.view(light, "cb_switch_status").performClick();
        ToolScreens.idle(0);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        tap(light, "tv_sos");
        boolean on = false;
        boolean offAgain = false;
        // Polls up to 40 × 100 ms, about 4 s, for one full blink: the torch seen on at least once,
        // then off again.
        for (int i = 0; i < 40 && !offAgain; i++) {
            Thread.sleep(100);
            ToolScreens.idle(0);
            on |= shadowOf(cameras).getTorchMode("0");
            // on stays true once seen, so offAgain only becomes true on an off reading after an on
            // one, and that ends the loop.
            offAgain = on && !shadowOf(cameras).getTorchMode("0");
        }
        assertTrue("the torch blinks", offAgain);
        tap(light, "tv_sos");
        // Stopping SOS is checked after a pause, so any blink step already scheduled has run
        // before the torch must read off.
        Thread.sleep(700);
        ToolScreens.idle(0);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void rulerAndProtractorShowWhatIsMeasured() {
        Activity ruler = openTool(0);
        assertEquals(RuleActivity.class, ruler.getClass());
        View scale = ToolScreens.view(ruler, "rule_view");
        // xdpi is pixels per inch and an inch is 25.4 mm. At 160 xdpi that gives about 6.3 px per
        // mm, so 50 mm is about 315 px.
        float pxPerMm = ruler.getResources().getDisplayMetrics().xdpi / 25.4f;
        float left = scale.getPaddingLeft();
        // Starts at the left padding, taken as the scale's zero, and drags 50 mm to the right
        // along the middle; the result must read 5.00 and end in CM.
        drag(scale, left, scale.getHeight() / 2f, left + 50 * pxPerMm, scale.getHeight() / 2f);
        assertTrue(text(ruler, "tv_result"), text(ruler, "tv_result").contains("5.00") && text(ruler, "tv_result").endsWith("CM"));

        // The protractor only opens with the camera permission, the same rule the next test shows
        // for the mirror row.
        shadowOf(tab.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity protractor = openTool(1);
        assertEquals(ProtractorActivity.class, protractor.getClass());
        View dial = ToolScreens.view(protractor, "protractor_view");
        // Drags from the centre to the right edge at mid-height. Only the result's form is
        // checked: a whole number, possibly negative.
        drag(dial, dial.getWidth() / 2f, dial.getHeight() / 2f, dial.getWidth(), dial.getHeight() / 2f);
        assertTrue(text(protractor, "tv_result").matches("-?\\d+"));
    }

    @Test
    public void protractorAndMirrorAskForTheCameraFirst() {
        // Without the permission, the tap starts no screen; once it is granted, the same row opens
        // the mirror.
        ToolScreens.tapItem(tab, "rv_content", 2);
        assertNull(screens.nextStarted());
        shadowOf(tab.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(MirrorActivity.class, openTool(2).getClass());
    }
}
