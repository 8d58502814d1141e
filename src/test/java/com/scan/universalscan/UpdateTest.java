/*
 * Tests the update flow under Robolectric. offer builds a VersionModel and shows UpdateDialog
 * directly on a TestDevice main screen; the positive button then starts DownloadService, and
 * runDownload takes that start intent and drives the service by hand. Releases publishes apk bytes
 * for the download to fetch and is cleared after each test. notification reads the notification
 * with id 0, and waitUntil polls for results of background work. setUp registers storage state and
 * stats before the screen is built.
 */
package com.scan.universalscan;

import static com.scan.universalscan.TestDevice.texts;
import static com.scan.universalscan.TestDevice.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import app.ads.ToastUtils2;
import app.sdk.core.download.DownloadService;
import app.update.bean.VersionModel;
import server.Releases;
import ui.update.UpdateDialog;
import update.SplashAdController;

/** The update check, the update dialog, and the apk download with its progress notification and install. */
@RunWith(AppTestRunner.class)
public class UpdateTest {

    private Application app;
    private TestDevice.MainScreen screen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestDevice.sdkStarted();
        // the phone's shared storage is mounted, 2 GB free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1 << 19 available blocks of ShadowStatFs's 4096-byte block give 2^31 bytes, for both the
        // download directory and the data directory.
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 1 << 20, 1 << 19, 1 << 19);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
        screen = Robolectric.buildActivity(TestDevice.MainScreen.class).setup().get();
    }

    @After
    public void tearDown() {
        Releases.clear();
    }

    /**
     * Offers the published build as the update check does on its answer (SplashAdController: a newer version code
     * with an apk address opens the dialog on the screen). The check itself can't get its answer here: the query
     * separators of the app's GET client are lost strings (see the last test).
     */
    private UpdateDialog offer(int versionCode, String versionName, boolean must, String notes, String apk) {
        VersionModel version = new VersionModel();
        version.setVersionCode(versionCode);
        version.setVersionName(versionName);
        // The model takes must as an int, 1 for a forced update and 0 otherwise.
        version.setMust(must ? 1 : 0);
        version.setContent(notes);
        version.setApk(apk);
        UpdateDialog dialog = new UpdateDialog(screen, version);
        dialog.show();
        return dialog;
    }

    /** Runs the download service as the system would for the Intent the dialog started it with. */
    private Intent runDownload() {
        // getNextStartedService removes the intent it returns, so each tap's start is read once;
        // the assertion fails if the dialog started anything but DownloadService.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().get();
        // onStartCommand is called directly with flags 0 and start id 1 after create, the order
        // the system uses.
        service.onStartCommand(start, 0, 1);
        return start;
    }

    private Notification notification() {
        // The download's progress, completion and failure notices are all read from id 0.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void anUpdateDownloadsThePublishedApkAndOpensTheInstaller() throws Exception {
        byte[] apk = new byte[300_000];
        // A fixed seed makes the 300000 bytes the same on every run, compared byte for byte with
        // the saved file below.
        new Random(7).nextBytes(apk);
        String address = Releases.publish(2, "1.1", false, "修复已知问题", apk);

        UpdateDialog dialog = offer(2, "1.1", false, "修复已知问题", address);
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(
                java.util.List.of("检测到新版本", "修复已知问题", "立即升级")));
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());

        Intent start = runDownload();
        assertEquals(address, start.getStringExtra("appurl"));
        String appName = app.getString(R.string.app_name);
        assertEquals("正在下载 " + appName, notification().tickerText.toString());
        assertEquals(R.mipmap.ic_launcher, notification().getSmallIcon().getResId());
        Intent[] install = new Intent[1];
        // The lambda stores the intent it polls in the array, since getNextStartedActivity
        // consumes it and the assertions below still need it.
        waitUntil("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(app.getPackageName() + ".component.fileprovider", install[0].getData().getAuthority());
        // The apk lands under the app's download directory as daren/<app name>.apk.
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren/" + appName + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertEquals(appName + "下载完成", notification().tickerText.toString());
        // The finished notice's tap opens the same content uri the installer was started with.
        assertEquals(install[0].getData(), shadowOf(notification().contentIntent).getSavedIntent().getData());
    }

    @Test
    public void theDownloadNoticeShowsAtTheBottomAfterACenteredToast() {
        // an earlier notice in the middle of the screen, as the web tab's "bound" one
        ToastUtils2.showToast(screen, "微信绑定成功");
        String address = Releases.publish(2, "1.1", false, "", new byte[10]);
        offer(2, "1.1", false, "", address).findViewById(R.id.positiveButton).performClick();
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
        // The download notice must not keep the centered gravity of the toast shown just before
        // it.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void aForcedUpdateCannotBeDeclinedAndShowsItsProgressOnTheButton() {
        String address = Releases.publish(3, "2.0", true, "必须更新", new byte[1000]);
        UpdateDialog dialog = offer(3, "2.0", true, "必须更新", address);
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...",
                ((TextView) dialog.findViewById(R.id.positiveButton)).getText().toString());
        // a second tap starts no second download
        shadowOf(app).getNextStartedService();
        dialog.findViewById(R.id.positiveButton).performClick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theCheckEndsInItsErrorPathAndAFailedDownloadInItsNotice() {
        Releases.publish(2, "1.1", false, "", new byte[10]);
        // the version row's tap: the GET loses its query separators (lost strings), the server can't answer it
        SplashAdController.getInstance().checkUpdate(screen, true);
        waitUntil("the check's answer", () -> ShadowToast.getLatestToast() != null);
        // The failed check leaves a toast and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // a build whose apk the server no longer has
        UpdateDialog dialog = offer(2, "1.1", false, "", "https://download.scanapp.example/apk/gone.apk");
        dialog.findViewById(R.id.positiveButton).performClick();
        runDownload();
        waitUntil("the failure notice", () -> notification().tickerText.toString().endsWith("下载失败"));
        // A failed download starts no installer.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
