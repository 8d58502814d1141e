/*
 * Drives the newcomer scheduler and the notification-permission prompt under Robolectric. setUp
 * builds a main screen that serves as the context which starts pages. The alarm test arms alarms
 * on the shadow AlarmManager and fires them through fireNextAlarm, which runs NewcomerService on
 * the intent the alarm started, then reads which activity the service opened from the main
 * screen's shadow. The prompt tests flip the shadow NotificationManager's enabled flag. They then
 * read the MMKV key TIME_ASK_PERMISSION to see whether the day was recorded as asked.
 */
package com.scan.universalscan;

import static com.scan.universalscan.TestDevice.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import app.main.task.manager.NewcomerManager;
import app.main.task.service.NewcomerService;
import app.newcomer.NewcomerRewardDialog;
import app.notification.NotificationGuideActivity;
import app.notification.NotificationPermissionDialog;
import app.pub.newcomer.checkin.popup.CheckInActivity;
import server.Ledger;

/** The newcomer and check-in alarms (NewcomerService), and the notification-permission prompt with its guide. */
@RunWith(AppTestRunner.class)
public class NotificationTest {

    private Application app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so the screen is a live context. The alarm test
        // starts pages from it and reads them back from its shadow.
        main = Robolectric.buildActivity(TestDevice.MainScreen.class).setup().get();
    }

    /** Fires the next alarm as the system does, and runs the service it starts. */
    private Intent fireNextAlarm(ShadowAlarmManager alarms) {
        // Peeks without removing. Firing sends the alarm's PendingIntent, which here only records
        // a service start and does not run the service.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(alarm);
        Intent start = shadowOf(app).getNextStartedService();
        // Checks that the alarm's intent names NewcomerService before the service is built by
        // hand, since Robolectric only records service starts.
        assertEquals(NewcomerService.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, so onStartCommand runs with the
        // alarm's intent and its action.
        Robolectric.buildService(NewcomerService.class, start).create().startCommand(0, 1);
        return start;
    }

    @Test
    public void theNewcomerAndCheckInAlarmsOpenTheirPagesWhenTheyFire() throws Exception {
        TestDevice.sdkStarted();
        TestDevice.signedIn();
        NewcomerManager manager = NewcomerManager.getInstance();
        manager.start(main);
        // Waits for the settings that start() loads asynchronously. scheduleCheckInAlarm and the
        // final canCheckIn check both read them.
        waitUntil("the check-in settings", () -> manager.getCheckInSetting() != null);
        // Drains the page that start() opened, so the later reads see only pages the alarms open.
        shadowOf(main).getNextStartedActivity();
        // Read before any alarm fires, so the later branch keys off the ledger's state at the
        // start of the test.
        boolean newcomer = !Ledger.newcomerClaimed();

        // the newcomer page held back for later comes back after one check-in interval (10 min)
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        manager.scheduleNewcomerAlarm();
        ShadowAlarmManager.ScheduledAlarm armed = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, armed.getType());
        // 600_000 ms is ten minutes. The 1000 ms tolerance covers clock movement between arming
        // the alarm and reading it.
        assertEquals(SystemClock.elapsedRealtime() + 600_000, armed.getTriggerAtMs(), 1000);
        Intent fired = fireNextAlarm(alarms);
        assertEquals(NewcomerManager.NEWCOMER_ACTION, fired.getAction());
        // it reloads the settings: a newcomer gets the gift page
        Intent[] page = new Intent[1];
        // The "|| !newcomer" lets an account that has claimed its gift pass at once, since no gift
        // page is expected. The one-element array lets the lambda hand out the page it found.
        waitUntil("the reloaded settings",
                () -> (page[0] = shadowOf(main).getNextStartedActivity()) != null || !newcomer);
        if (newcomer) {
            assertEquals(NewcomerRewardDialog.class.getName(), page[0].getComponent().getClassName());
        }

        // the check-in alarm opens the check-in popup
        manager.scheduleCheckInAlarm();
        ShadowAlarmManager.ScheduledAlarm checkIn = alarms.peekNextScheduledAlarm();
        // A null alarm here means scheduleCheckInAlarm armed nothing.
        if (checkIn == null) {
            // checked in today already: no check-in is due, and none is armed
            assertFalse(manager.getCheckInSetting().canCheckIn);
            return;
        }
        assertEquals(NewcomerManager.CHECK_IN_ACTION, fireNextAlarm(alarms).getAction());
        Intent popup = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckInActivity.class.getName(), popup.getComponent().getClassName());
        // With true as the default, this passes only if the service put the extra as false.
        assertFalse(popup.getBooleanExtra("isLatestData", true));
    }

    @Test
    public void theNotificationPromptOpensTheSettingsAndThenItsGuide() {
        // Notifications are off, so the prompt has a reason to show.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // the Intent NotificationPermissionDialog.startDialog builds
        Intent intent = new Intent(app, NotificationPermissionDialog.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        NotificationPermissionDialog prompt = Robolectric.buildActivity(NotificationPermissionDialog.class, intent)
                .setup().get();
        // the back key doesn't close it
        prompt.onBackPressed();
        // The prompt is still running after Back, so the back press was swallowed.
        assertFalse(prompt.isFinishing());

        // tv_go finishes the prompt and opens the app's notification settings, with this package
        // in EXTRA_APP_PACKAGE.
        prompt.findViewById(R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The guide starts only after the main looper advances, so it is posted with a delay of no
        // more than 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(prompt).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());

        NotificationGuideActivity shown =
                Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        assertTrue(shown.findViewById(R.id.notification_large_icon) != null);
        // Five seconds of looper time is enough for the guide to finish itself without any input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void thePromptAsksAtMostOnceADayAndOnlyWithAPushServiceRegistered() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(true);
        // Removing the key lets the empty default show whether showIfNeeded wrote a time.
        MMKV.defaultMMKV().removeValueForKey("TIME_ASK_PERMISSION");
        NotificationPermissionDialog.showIfNeeded(app);
        // With notifications enabled, nothing is recorded.
        assertEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));

        shadowOf(notifications).setNotificationsEnabled(false);
        NotificationPermissionDialog.showIfNeeded(app);
        // the day counts as asked; this app registers no push service (GeTui, Umeng), so no prompt
        assertNotEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
