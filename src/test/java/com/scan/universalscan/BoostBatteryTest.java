/*
 * Drives the RAM speed-up from EventReporter through QfqScanRamActivity to QfqBoostActivity on a
 * faked 8 GB device with 2 GB free. It checks the freed-memory estimate in the FAKE_MEMORY extra,
 * the LAST_SPEED_UP time it stores, and how the result screen splits the figure. speedUp is the
 * shared path: it catches the scan screen's start, waits for that screen to launch the result, and
 * returns the result's Intent. The battery tests send a sticky battery broadcast, open a web tab
 * through WebModule, call the page's QFQ_SYSTEM bridge by reflection, and read back the JavaScript
 * URL the app loads into the WebView.
 */
package com.scan.universalscan;

import static com.scan.universalscan.TestDevice.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Locale;

import app.tabs.WebModule;
import qfq.system.EventReporter;
import qlib.core.system.R;
import qlib.core.system.boost.activity.QfqBoostActivity;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import storage.FileUtils2;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** Phone speed-up (the RAM boost screens) and the battery figures the battery page gets. */
@RunWith(AppTestRunner.class)
public class BoostBatteryTest {

    /**
     * A binary gigabyte; the 1024L makes the products long, so 8 * GB (8,589,934,592 bytes) cannot
     * overflow int.
     */
    private static final long GB = 1024L * 1024 * 1024;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // an 8 GB phone with 2 GB free
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8 * GB;
        memory.availMem = 2 * GB;
        // Set on the shadow before each test, so every speed-up reads 6 GB used of 8, the 75%
        // usage the estimate below is worked from.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /** Runs the speed-up from its launcher (EventReporter) to the result screen; returns the result's Intent. */
    private Intent speedUp() {
        EventReporter.getInstance().startScanRamActivity(app, "boost_feed", 4, "boost_video");
        // The Intent is read from the Application's shadow because EventReporter starts the screen
        // with the Application context passed in, not from an Activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        QfqScanRamActivity scan = Robolectric.buildActivity(QfqScanRamActivity.class, intent).setup().get();
        Intent[] result = new Intent[1];
        // The one-element array lets the lambda keep the Intent it found. getNextStartedActivity
        // removes what it returns, so the first non-null read must be stored.
        waitUntil("the boost result", () -> (result[0] = shadowOf(scan).getNextStartedActivity()) != null);
        // The scan screen finishes as it hands over, so the result screen is the only one left
        // open.
        assertTrue(scan.isFinishing());
        assertEquals(QfqBoostActivity.class.getName(), result[0].getComponent().getClassName());
        return result[0];
    }

    @Test
    public void speedUpCountsTheFreeableMemoryAndShowsItOnTheResult() {
        Intent result = speedUp();
        // used 75%: the estimate is 25/k x 0.75 x 25% of the total, k from 50 to 69
        long freed = result.getLongExtra("FAKE_MEMORY", 0);
        // 25/k × 0.75 × 0.25 = 4.6875/k. With 8 GB the bounds run from 8 GB × 4.6875 / 69 ≈ 0.544
        // GB (k = 69) up to 8 GB × 4.6875 / 50 = 0.75 GB (k = 50). The 0.999 and 1.001 factors
        // leave room for rounding to whole bytes.
        assertTrue(String.valueOf(freed),
                freed >= 8 * GB * 4.6875 / 69 * 0.999 && freed <= 8 * GB * 4.6875 / 50 * 1.001);
        // The speed-up stamps LAST_SPEED_UP, which is what the twelve-hour rule in the next test
        // reads.
        assertTrue(app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0) > 0);

        // its ripples repeat for ever, which the host's frame loop (not the screen) can't idle through
        ShadowChoreographer.setPaused(true);
        // setPaused is global to the host, so frames are paused only while the screen is set up
        // and are turned back on before anything else needs them.
        QfqBoostActivity done = Robolectric.buildActivity(QfqBoostActivity.class, result).setup().get();
        ShadowChoreographer.setPaused(false);
        // formatSize gives a number and a unit separated by one space. The screen shows them in
        // two TextViews, so each part of the split is compared to its own view.
        String[] shown = FileUtils2.formatSize(freed).split(" ");
        assertEquals(shown[0], ((TextView) done.findViewById(R.id.tv_value)).getText().toString());
        assertEquals(shown[1], ((TextView) done.findViewById(R.id.tv_value_unit)).getText().toString());
    }

    @Test
    public void aSpeedUpWithinTwelveHoursOfTheLastPromisesOnlyAFraction() {
        // One hour ago, inside the twelve-hour window. commit writes synchronously, so the value
        // is stored before the scan reads it.
        app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit()
                .putLong("LAST_SPEED_UP", System.currentTimeMillis() - 3600_000L).commit();
        long freed = speedUp().getLongExtra("FAKE_MEMORY", 0);
        // 5% of the full estimate
        assertTrue(String.valueOf(freed), freed >= 8 * GB * 4.6875 / 69 * 0.05 * 0.999
                && freed <= 8 * GB * 4.6875 / 50 * 0.05 * 1.001);
    }

    @Test
    public void batteryPageGetsTheSameFiguresWhereTheDecimalMarkIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // In the German locale, default formatting would write 80,000000. Rerunning the same
        // assertions here requires the bridge's numbers to keep a dot whatever the default locale
        // is.
        Locale.setDefault(Locale.GERMANY);
        try {
            batteryPageGetsTheBatteryFiguresThroughItsBridge();
        } finally {
            // Restored in finally, so a failing assertion cannot leave the comma locale in force
            // for later tests in this JVM.
            Locale.setDefault(before);
        }
    }

    @Test
    public void batteryPageGetsTheBatteryFiguresThroughItsBridge() throws Exception {
        // the phone's battery: 80 of 100, 31.2 °C, 4.1 V, charging, good
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sticky, so a receiver registered later still gets this battery state at once.
        app.sendStickyBroadcast(battery);
        // started with the SDK (QfqSystemInitializer)
        EventReporter.getInstance().init(app);

        // the battery page: a web tab of the main screen
        TestDevice.MainScreen host = Robolectric.buildActivity(TestDevice.MainScreen.class).setup().get();
        WebModule module = new WebModule();
        module.init(app, QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"title\":\"电池\",\"url\":\"https://h5.scanapp.example/battery\"}",
                QfqModuleConfig.class));
        module.onModuleSelected(host, true, true);
        waitUntil("the battery page", () -> module.getFragment().getView() != null);
        android.webkit.WebView web = TestDevice.find(module.getFragment().getView(), android.webkit.WebView.class);
        ShadowWebView shadow = shadowOf(web);
        // The bridge object belongs to app code, so the test reaches it through the name the
        // WebView registered and calls its method by reflection.
        Object bridge = shadow.getJavascriptInterface("QFQ_SYSTEM");

        // the page asks for the battery with its callback's name
        Method register = bridge.getClass().getMethod("registerBatteryCallback", String.class);
        register.invoke(bridge, "showBattery");
        waitUntil("the page's callback",
                () -> String.valueOf(shadow.getLastLoadedUrl()).startsWith("javascript:showBattery("));
        // The figures come from the extras above in this order: health 2 (BATTERY_HEALTH_GOOD),
        // temperature 312 in tenths of a degree, voltage 4100 in millivolts, the level as a
        // percentage (80 of 100 gives 80.000000), status 2 (BATTERY_STATUS_CHARGING), and the
        // technology. Later arguments are not pinned.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(
                "javascript:showBattery(2,312,4100,80.000000,2,\"Li-ion\","));

        // a change reaches the page as it comes
        app.sendStickyBroadcast(new Intent(battery).putExtra(BatteryManager.EXTRA_LEVEL, 79)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // The level drops to 79.000000 and the status after it becomes 3,
        // BATTERY_STATUS_DISCHARGING; this confirms which of the two 2s above is the status.
        waitUntil("the new level", () -> shadow.getLastLoadedUrl().contains(",79.000000,3,"));
    }
}
