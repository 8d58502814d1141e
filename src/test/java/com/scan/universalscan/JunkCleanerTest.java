package com.scan.universalscan;

import static com.scan.universalscan.TestDevice.installApp;
import static com.scan.universalscan.TestDevice.waitUntil;
import static com.scan.universalscan.TestDevice.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.scan2.AppJunkInfo;
import qfq.system.EventReporter;
import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;
import qlib.core.system.junk.activity.QfqCleanRomActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

/** Junk cleaning: the scan of installed apps' caches, the checked list, and the clean. */
@RunWith(AppTestRunner.class)
public class JunkCleanerTest {

    private Application app;
    private File storage;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
    }

    /** Opens the scan screen with the Intent the program's launcher (EventReporter) builds. */
    private QfqJunkActivity openJunkScreen() {
        EventReporter.getInstance().startJunkActivity(app, "clean_feed", 4, "clean_video", 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(QfqJunkActivity.class, intent).setup().get();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_app_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_memory)).getText());
        }
        return rows;
    }

    @Test
    public void scansAppCachesAndCleansOnlyTheCheckedApps() throws Exception {
        installApp("com.tencent.mm", "WeChat", 10);
        installApp("com.example.notes", "Notes", 10);
        installApp("com.example.empty", "Empty", 10);
        File wechatCache = new File(storage, "Android/data/com.tencent.mm/cache");
        write(new File(wechatCache, "img/a.tmp"), 2048);
        write(new File(wechatCache, "b.tmp"), 1024);
        File notesCache = write(new File(storage, "Android/data/com.example.notes/cache/n.tmp"), 5 * 1024);
        new File(storage, "Android/data/com.example.empty/cache").mkdirs();
        File ownCache = write(new File(storage, "Android/data/" + app.getPackageName() + "/cache/own.tmp"), 1024);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        QfqJunkActivity scan = openJunkScreen();
        Button clear = scan.findViewById(R.id.btn_clear);
        waitUntil("the scan's total", () -> clear.getVisibility() == View.VISIBLE);
        // the junk-path database came out of the app's assets for the scan
        assertTrue(app.getDatabasePath("filepath.db").length() > 0);
        RecyclerView list = scan.findViewById(R.id.lv_app_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // every app with a non-empty cache, with its size; not this app, not the empty cache
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.contains("WeChat 3.0 KB") && rows.contains("Notes 5.0 KB"));
        assertEquals("建议清理", ((TextView) scan.findViewById(R.id.tv_ram_tips)).getText().toString());
        assertEquals("8.0", ((TextView) scan.findViewById(R.id.tv_rom_value)).getText().toString());

        // uncheck Notes: the count and the total follow the checks
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Notes".contentEquals(((TextView) row.findViewById(R.id.tv_app_name)).getText())) {
                row.findViewById(R.id.cb_finish).performClick();
            }
        }
        assertEquals("1", ((TextView) scan.findViewById(R.id.tv_boost_count)).getText().toString());
        assertEquals("3.0", ((TextView) scan.findViewById(R.id.tv_rom_value)).getText().toString());

        clear.performClick();
        assertTrue(scan.isFinishing());
        Intent cleanIntent = shadowOf(scan).getNextStartedActivity();
        assertEquals(QfqCleanRomActivity.class.getName(), cleanIntent.getComponent().getClassName());
        assertEquals(3 * 1024L, cleanIntent.getLongExtra("TOTAL_JUNK_FILE_SIZE", 0));
        QfqCleanRomActivity clean = Robolectric.buildActivity(QfqCleanRomActivity.class, cleanIntent).setup().get();
        waitUntil("WeChat's cache deleted", () -> !new File(wechatCache, "b.tmp").exists()
                && !new File(wechatCache, "img/a.tmp").exists());
        assertTrue(notesCache.exists());
        assertTrue(ownCache.exists());

        // no ad loader here: after the wait the success screen opens without coins
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent success = shadowOf(clean).getNextStartedActivity();
        assertEquals(QfqSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(0, success.getIntExtra("REWARD_COIN", -1));
        assertTrue(clean.isFinishing());
    }

    @Test
    public void theSuccessScreenFollowsTheCountdownNotTheThreeSecondWait() {
        // frames only as the clock goes, so the 6 to 10 s countdown runs in time with the 3 s wait
        ShadowChoreographer.setPaused(true);
        try {
            Intent intent = new Intent(app, QfqCleanRomActivity.class).putExtra("TOTAL_JUNK_FILE_SIZE", 200L << 20);
            QfqCleanRomActivity clean = Robolectric.buildActivity(QfqCleanRomActivity.class, intent).setup().get();
            TextView value = clean.findViewById(R.id.tv_value);
            waitUntil("the countdown", () -> value.getText().length() > 0);
            // at 4 s the countdown is still on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(null, shadowOf(clean).getNextStartedActivity());
            assertFalse(clean.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertEquals(QfqSuccessActivity.class.getName(),
                    shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void withoutStoragePermissionTheTipsDialogAsksAndClosingItLeaves() {
        QfqJunkActivity scan = openJunkScreen();
        android.app.Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.iv_close).performClick();
        assertFalse(tips.isShowing());
        assertTrue(scan.isFinishing());
        assertEquals("正在扫描", ((TextView) scan.findViewById(R.id.tv_ram_tips)).getText().toString());
    }

    /** The badge counts each app entry the scan reports, the first one included. */
    @Test
    public void badgeCountsTheFirstReportedEntry() {
        QfqJunkActivity scan = openJunkScreen();
        AppJunkInfo entry = new AppJunkInfo();
        entry.setPath("com.tencent.mm");
        scan.onInfo(entry);
        assertEquals("1", ((TextView) scan.findViewById(R.id.tv_boost_count)).getText().toString());
    }
}
