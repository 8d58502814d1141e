/*
 * Tests height measuring on a phone whose accelerometer and magnetic sensors are Robolectric
 * shadows. Each test registers both sensors (except the last, which shows the screen refusing to
 * run without them). It opens the measure screen the way a shortcut or the tools tab does, then
 * steps through it with taps on named views and with tilt readings sent to the sensor listeners.
 * ToolScreens follows the screen each step starts, so the result screen and the dialogs shown
 * after measuring again or after the help can be checked.
 */
package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.identify.dailytool.DailyToolFragment;
import app.measure.MeasureActivity;
import app.measure.MeasureResultActivity;

/** Measuring an object's height with the tilt of the phone: aim at its bottom, then its top. */
@RunWith(AppTestRunner.class)
public class MeasureTest {

    /**
     * Shared helper; screens are opened through it so that openNext and close work on the screens
     * this test started.
     */
    private final ToolScreens screens = new ToolScreens();
    private SensorManager sensors;
    private Sensor gravity;
    private Sensor compass;

    @Before
    public void phoneWithTiltSensors() {
        ToolScreens.agreedStart();
        sensors = (SensorManager) ToolScreens.app().getSystemService(Context.SENSOR_SERVICE);
        gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensors are created here but registered only by withSensors, so a test can leave
        // them out.
        compass = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    }

    private void withSensors() {
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(compass);
    }

    /** The phone held so that it looks the given degrees below the horizon. */
    private void tilt(double degreesBelowHorizon) {
        // The angle from vertical is 90 minus the angle below the horizon, and gravity is split
        // into y = 9.81·sin and z = 9.81·cos of it. At 45° both parts are about 6.94; at 10°, y ≈
        // 9.66 and z ≈ 1.70.
        double fromVertical = Math.toRadians(90 - degreesBelowHorizon);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity,
                new float[]{0f, (float) (9.81 * Math.sin(fromVertical)), (float) (9.81 * Math.cos(fromVertical))}).build());
        // Each gravity reading is paired with a fixed magnetic reading, so both sensors have
        // delivered a value.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass,
                new float[]{0f, 0f, -40f}).build());
        ToolScreens.idle(0);
    }

    private Activity openMeasure() {
        // as the home shortcut opens it
        return screens.open(new Intent(ToolScreens.app(), MeasureActivity.class).putExtra("source", "shortcut"));
    }

    @Test
    public void heightAndDistanceFromTheTwoAims() {
        withSensors();
        Activity measure = openMeasure();
        // The screen starts at a body height of 160 cm, which the trace below uses as the 1.6 m
        // eye height.
        assertEquals("身高160cm", text(measure, "tv_height"));
        // The first tap accepts the body height; each of the next two taps comes before the tilt
        // for one aim.
        tap(measure, "iv_confirm");
        // from 1.6 m eye height, the object's foot is seen 45° below the horizon: 1.6 m away
        tap(measure, "iv_confirm");
        tilt(45);
        // and its top 10° below the horizon: 1.6 - 1.6 * tan(10°) = 1.32 m high
        tap(measure, "iv_confirm");
        tilt(10);
        Activity result = screens.openNext();
        assertEquals(MeasureResultActivity.class, result.getClass());
        // Height is 1.6 − 1.6 × tan(10°) ≈ 1.6 − 0.282 = 1.318, shown to two places as 1.32;
        // distance is 1.6 / tan(45°) = 1.6 m.
        assertEquals("1.32", text(result, "tv_value"));
        assertTrue(ToolScreens.texts(result).contains("[1.6米]"));
    }

    @Test
    public void toolsTabOpensTheMeasureScreenInTheChosenMode() {
        withSensors();
        shadowOf(ToolScreens.app()).grantPermissions(Manifest.permission.CAMERA);
        // the main screen's tab pager hosts the module's fragment (QFQ_DAILY_TOOL_3); its first tile is AR measure
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DailyToolFragment.newInstance()).commitNow();
        ToolScreens.tapItem(tab, "rv_content", 0);
        DialogFragment mode = (DialogFragment) tab.getSupportFragmentManager().findFragmentByTag("measureSelectMode");
        ToolScreens.idle(1);
        // The id is looked up by name. getIdentifier returns 0 for an unknown name, in which case
        // findViewById would give null here.
        mode.requireView().findViewById(tab.getResources().getIdentifier("cl_not_on_the_ground_mode", "id",
                tab.getPackageName())).performClick();
        Activity measure = screens.openNext();
        assertEquals(MeasureActivity.class, measure.getClass());
        // The expected label comes from the same string resource, so this check does not depend on
        // the text itself.
        assertEquals(measure.getString(measure.getResources().getIdentifier("pub_identify_not_on_the_ground",
                "string", measure.getPackageName())), text(measure, "tv_measure_mode"));
    }

    @Test
    public void measuringAgainAsksForTheBodyHeight() {
        withSensors();
        Activity measure = openMeasure();
        tap(measure, "iv_confirm");
        tap(measure, "iv_confirm");
        tilt(45);
        tap(measure, "iv_confirm");
        tilt(10);
        Activity result = screens.openNext();
        tap(result, "tv_again");
        // Tapping again closes the result, and the measure screen then asks for the body height
        // again in a dialog tagged bodyHeight.
        screens.close(result, measure);
        assertTrue(((androidx.fragment.app.FragmentActivity) measure).getSupportFragmentManager()
                .findFragmentByTag("bodyHeight") != null);
    }

    @Test
    public void theFirstHelpShowsTheChosenModeAndItsButtonClosesIt() {
        withSensors();
        FragmentActivity measure = screens.open(new Intent(ToolScreens.app(), MeasureActivity.class)
                .putExtra("isGroundMode", false));
        DialogFragment help = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("measureHelp");
        ViewPager2 pages = help.requireView().findViewById(id(measure, "vp2"));
        assertEquals(1, pages.getCurrentItem());
        ToolScreens.idle(4);
        // the pager keeps its pages in the screen's fragment manager, tagged by position
        Fragment page = measure.getSupportFragmentManager().findFragmentByTag("f1");
        page.requireView().findViewById(id(measure, "tv_know")).performClick();
        ToolScreens.idle(0);
        // The button removes the help dialog, and the body-height dialog comes next.
        assertFalse(help.isAdded());
        assertNotNull(measure.getSupportFragmentManager().findFragmentByTag("bodyHeight"));
    }

    /**
     * Looks up a view id by resource name in the screen's own package.
     */
    private static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    @Test
    public void withoutTiltSensorsTheScreenCloses() {
        // No sensors are registered in this test, so the screen finishes at once and shows a
        // toast.
        Activity measure = openMeasure();
        assertTrue(measure.isFinishing());
        assertEquals("传感器不可用", ToolScreens.toast());
    }
}
