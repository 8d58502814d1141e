/*
 * Drives the widget and shortcut entry points as the system would. tapWidget places a
 * ScanAppWidget through Robolectric's widget manager and clicks one of its views, and the shortcut
 * test reads the intents of the app's dynamic shortcuts. Both results go to throughTheMainScreen,
 * which checks and opens the relay, then the main screen, and returns the tool intent the main
 * screen starts. The shared ToolScreens instance carries each step to the next through open and
 * nextStarted, and the pinning test instead shows AppWidgetTipDialog on its own host screen.
 */
package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.count.camera.CountCameraActivity;
import app.identify.activity.AppWidgetDataTransferActivity;
import app.main.client.application.MainApplication;
import app.measure.MeasureActivity;
import app.ocr.camera.OcrCameraActivity;
import app.scan.feature.main.MainActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.tip.dialog.AppWidgetTipDialog;
import app.widget.ScanAppWidget;

/**
 * The home-screen widget and the app shortcuts: each goes through the relay screen to the main screen, which opens
 * the tool. The app has been started before in this process (its main page was shown), so the main screen handles
 * the launch at once.
 */
@RunWith(AppTestRunner.class)
public class WidgetShortcutTest {

    private final ToolScreens screens = new ToolScreens();

    @Before
    public void appStartedBefore() {
        ToolScreens.agreedStart();
        ((MainApplication) ToolScreens.app()).enabled = true;
    }

    /** Taps the entry of a widget placed on the home screen; returns the screen its tap opens. */
    private Intent tapWidget(String entry) {
        AppWidgetManager widgets = AppWidgetManager.getInstance(ToolScreens.app());
        // Under Robolectric, createWidget binds a new id and has the provider update it with the
        // given layout. The entry views therefore carry the click intents ScanAppWidget set, and
        // performClick fires the one for the named entry.
        int id = shadowOf(widgets).createWidget(app.widget.ScanAppWidget.class,
                ToolScreens.app().getResources().getIdentifier("pub_identify_4_widget", "layout",
                        ToolScreens.app().getPackageName()));
        View widget = shadowOf(widgets).getViewFor(id);
        widget.findViewById(ToolScreens.app().getResources().getIdentifier(entry, "id",
                ToolScreens.app().getPackageName())).performClick();
        return screens.nextStarted();
    }

    /** Follows the relay to the main screen; returns the tool screen the main screen opens, or null. */
    private Intent throughTheMainScreen(Intent relay) {
        assertEquals(AppWidgetDataTransferActivity.class.getName(), relay.getComponent().getClassName());
        screens.open(relay);
        Intent main = screens.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        screens.open(main);
        // the main screen also starts its own splash; the tool is the other screen it opens
        Intent opened = null;
        // Every started intent is drained, not only the first, so none is left for the next call's
        // nextStarted. The first one that is not MainActivity is kept, and null means the main
        // screen opened no tool.
        for (Intent next = screens.nextStarted(); next != null; next = screens.nextStarted()) {
            if (!next.getComponent().getClassName().equals(MainActivity.class.getName()) && opened == null) {
                opened = next;
            }
        }
        return opened;
    }

    @Test
    public void widgetEntriesOpenMeasureAndTextRecognition() {
        shadowOf(ToolScreens.app()).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is granted first because, as the next test shows, the main screen opens no
        // measuring tool without it; the tool intent also carries source appWidget.
        Intent measure = throughTheMainScreen(tapWidget("ll_measure"));
        assertEquals(MeasureActivity.class.getName(), measure.getComponent().getClassName());
        assertEquals("appWidget", measure.getStringExtra("source"));
        // A second widget is placed with a new id; the intents of the first tap were all drained
        // by the previous call, so only this tap's screens are read.
        Intent words = throughTheMainScreen(tapWidget("ll_word"));
        assertEquals(OcrCameraActivity.class.getName(), words.getComponent().getClassName());
    }

    @Test
    public void widgetOpensNothingWithoutTheCamera() {
        // No CAMERA grant is made in this test, so the main screen starts only its own screens and
        // shows the camera-permission toast.
        assertNull(throughTheMainScreen(tapWidget("ll_measure")));
        assertEquals("未获得相机权限", ToolScreens.toast());
    }

    @Test
    public void tipPinsTheDeclaredWidgetThatTheAddedCheckSees() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(ToolScreens.app());
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        ComponentName declared = new ComponentName(ToolScreens.app(), ScanAppWidget.class);
        // The count starts at zero, so the 1 after the tap shows that the tip pinned a widget of
        // exactly this provider component.
        assertEquals(0, widgets.getAppWidgetIds(declared).length);
        // RewardsHost.TabScreen serves here only as a FragmentActivity whose fragment manager can
        // show the dialog.
        FragmentActivity screen = Robolectric.buildActivity(RewardsHost.TabScreen.class).setup().get();
        AppWidgetTipDialog tip = new AppWidgetTipDialog();
        tip.show(screen.getSupportFragmentManager(), "appWidgetTip");
        ToolScreens.idle(1);
        tip.getView().findViewById(R.id.tv_operation).performClick();
        ToolScreens.idle(0);
        // the launcher places the declared widget (the one the "added" check asks for) and confirms to its provider
        assertEquals(1, widgets.getAppWidgetIds(declared).length);
        assertEquals("添加成功", ToolScreens.toast());
    }

    @Test
    public void shortcutsOpenTemperatureAndCounting() {
        // the app created its shortcuts when it started
        ShortcutManager shortcuts = ToolScreens.app().getSystemService(ShortcutManager.class);
        // Exactly three dynamic shortcuts exist; the loop below picks two of them by id prefix,
        // and a missing one stays null and fails inside throughTheMainScreen.
        assertEquals(3, shortcuts.getDynamicShortcuts().size());
        Intent temperature = null;
        Intent count = null;
        for (android.content.pm.ShortcutInfo shortcut : shortcuts.getDynamicShortcuts()) {
            if (shortcut.getId().startsWith("TEMPERATURE")) {
                temperature = shortcut.getIntent();
            } else if (shortcut.getId().startsWith("COUNT")) {
                count = shortcut.getIntent();
            }
        }
        // Shortcut intents go through the same relay check as widget taps, so both tools must be
        // reached through AppWidgetDataTransferActivity and the main screen.
        assertEquals(TemperatureMeasureActivity.class.getName(),
                throughTheMainScreen(temperature).getComponent().getClassName());
        assertEquals(CountCameraActivity.class.getName(), throughTheMainScreen(count).getComponent().getClassName());
    }
}
