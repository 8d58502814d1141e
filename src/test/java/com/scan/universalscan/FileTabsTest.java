/*
 * Drives the file-manager module's picture, video, software and music tabs under Robolectric,
 * against the media index and installed apps that TestDevice fakes. setUp grants the storage and
 * media permissions and runs the startup initializers. Each test then seeds files or apps and
 * calls openTab, which attaches the module to a fresh host screen and selects a tab. It waits for
 * the tab's adapter to fill, taps rows through the view holders of a list laid out tall enough to
 * bind them all, and confirms deletes through the dialog. Afterwards it checks the files on disk,
 * the button label or the uninstall intents the host started.
 */
package com.scan.universalscan;

import static com.scan.universalscan.TestDevice.installApp;
import static com.scan.universalscan.TestDevice.texts;
import static com.scan.universalscan.TestDevice.waitUntil;
import static com.scan.universalscan.TestDevice.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import app.feature.audit.optimize.model.BaseItem;
import app.filescan.ui.AbstractFileCleanFragment;
import app.filescan.ui.AppListFragment;
import app.filescan.ui.AudioScanFragment;
import app.filescan.ui.ImageScanFragment;
import app.filescan.ui.VideoTransferFragment;
import app.media.scan.ImagePreviewActivity;
import app.media.scan.VideoScanActivity;
import vch.qqf.common.module.IQfqModule;

/**
 * The phone-optimize tab (module "audit_4_phone_optimize", the file manager): its picture, video, software and
 * music tabs list what is on the phone, and delete or uninstall what is checked.
 */
@RunWith(AppTestRunner.class)
public class FileTabsTest {

    /**
     * Modified times handed to the media index. DAY2 lies 2 * 86400 = 172800 after DAY1, so photos
     * at DAY2 and DAY1 fall under separate day headers, while the tests expect DAY2 - 60 to share
     * DAY2's header.
     */
    private static final long DAY1 = 1_700_000_000L;
    private static final long DAY2 = DAY1 + 2 * 86400;

    /**
     * The test application, whose shadow takes permission grants and whose package manager the
     * software tests change.
     */
    private Application app;
    /**
     * Index the tabs read their files from; each photo, video or song must be added here as well
     * as written to disk, or the tab never lists it.
     */
    private TestDevice.MediaIndex media;
    /**
     * Root of the external storage, under which the tests write the files the index points at.
     */
    private File storage;
    /**
     * Screen built by the latest openTab; the tests read the activities it started, so after a
     * second openTab only the newer tab's starts are seen here.
     */
    private TestDevice.MainScreen host;

    @Before
    public void setUp() {
        // The application and storage root are read before the external dir is added below; only
        // the storage root is used to build file paths.
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
        media = TestDevice.mediaIndex();
        // Runs before any test opens a tab, since openTab looks the module up in
        // IQfqModule.moduleMap.
        TestDevice.runStartupInitializers();
        // the phone's shared storage volume; the user has allowed the media and all-files access
        ShadowEnvironment.addExternalDir("emulated-0");
        // Granted in setUp, before any tab is opened, so the permissions are already present when
        // a tab starts its first scan.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** Attaches the module's page as the main screen does when its tab is selected; returns the tab of that index. */
    private <T extends Fragment> T openTab(int index, Class<T> tabClass) throws Exception {
        // A new host on every call, so a second openTab in the same test (video, then music)
        // replaces host and the earlier tab's starts are no longer read from it.
        host = Robolectric.buildActivity(TestDevice.MainScreen.class).setup().get();
        // Each call creates a fresh module instance from the registered class; an unregistered key
        // yields null here and a NullPointerException on newInstance.
        IQfqModule module = IQfqModule.moduleMap.get("audit_4_phone_optimize").newInstance();
        module.onModuleSelected(host, true, true);
        // onModuleSelected may build the page later, so the page's view is polled until it exists.
        waitUntil("the file manager page", () -> module.getFragment().getView() != null);
        View page = module.getFragment().getView();
        // The page is never given a size by a window here, so it is measured and laid out by hand
        // at 1080x1920 before a tab is selected.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        com.google.android.material.tabs.TabLayout tabs = page.findViewById(R.id.tab_layout);
        tabs.getTabAt(index).select();
        // Waits for both the child fragment and its view, since a tab fragment can be added before
        // its view is created and list() needs that view.
        waitUntil("tab " + index, () -> find(module.getFragment(), tabClass) != null
                && find(module.getFragment(), tabClass).getView() != null);
        return find(module.getFragment(), tabClass);
    }

    /**
     * Returns the first direct child of the parent that has the wanted type, or null; fragments
     * nested deeper are not searched.
     */
    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    /**
     * Gives the list an 8000-pixel height so that every row of these short lists is bound, letting
     * findViewHolderForAdapterPosition return a holder for any position the tests tap; at screen
     * height, lower rows could have no holder and the lookup would return null.
     */
    private static RecyclerView list(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /**
     * Counts every adapter entry, day headers and no-data rows included, not only files: for
     * example, two photos on two days give 4.
     */
    private static int rows(AbstractFileCleanFragment<?> tab) {
        return tab.getAdapter().getData().size();
    }

    /**
     * Label of the delete button; the tests compare it with the bare label, or with the label plus
     * the checked total in Formatter's size format.
     */
    private static String button(Fragment tab) {
        return ((TextView) tab.getView().findViewById(R.id.btn_optimize)).getText().toString();
    }

    /** Taps the delete button and confirms. */
    private static void deleteChecked(Fragment tab) {
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm).performClick();
    }

    private File photo(String name, long modified) throws Exception {
        // Each photo is 4096 bytes, so two checked photos total 8192 in the button label.
        File file = write(new File(storage, "DCIM/Camera/" + name), 4096);
        // Passes 0 in the last slot, where the video and song entries pass their playing length.
        media.add("images", file, "image/jpeg", modified, 0);
        return file;
    }

    @Test
    public void pictureTabListsPhotosByDayAndDeletesTheChecked() throws Exception {
        // a and b share DAY2's day and c is on DAY1, giving a header for each day plus three
        // photos.
        File a = photo("a.jpg", DAY2);
        File b = photo("b.jpg", DAY2 - 60);
        File c = photo("c.jpg", DAY1);
        // A zero-byte file is registered in the index too; the expected row count of 5 shows it is
        // skipped.
        File empty = write(new File(storage, "DCIM/Camera/empty.jpg"), 0);
        media.add("images", empty, "image/jpeg", DAY1, 0);

        ImageScanFragment tab = openTab(0, ImageScanFragment.class);
        // Five rows: header, a, b, header, c; item type 1 marks a header.
        waitUntil("the photos", () -> rows(tab) == 5);
        List<? extends BaseItem> data = tab.getAdapter().getData();
        // newest day first, one header per day; the empty file is left out
        assertEquals(1, data.get(0).getItemType());
        assertEquals("a", ((app.feature.audit.optimize.model.FileItem) data.get(1)).title);
        assertEquals("b", ((app.feature.audit.optimize.model.FileItem) data.get(2)).title);
        assertEquals(1, data.get(3).getItemType());
        assertEquals("c", ((app.feature.audit.optimize.model.FileItem) data.get(4)).title);
        assertEquals("一键删除", button(tab));

        RecyclerView list = list(tab);
        // Checks a (position 1) and c (position 4) through their check marks, so 4096 + 4096 =
        // 8192 bytes are shown.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_yes).performClick();
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_yes).performClick();
        assertEquals("一键删除 (共" + Formatter.formatFileSize(app, 8192) + ")", button(tab));

        deleteChecked(tab);
        // After the delete the tab reloads from the index: one header and b remain, 2 rows.
        waitUntil("the list reloaded after the delete", () -> rows(tab) == 2);
        assertFalse(a.exists());
        assertFalse(c.exists());
        assertTrue(b.exists());
        assertEquals("一键删除", button(tab));
    }

    @Test
    public void previewChecksAPhotoAndDeletesIt() throws Exception {
        // One photo per day gives header, a, header, b, so b sits at adapter position 3.
        File a = photo("a.jpg", DAY2);
        File b = photo("b.jpg", DAY1);
        ImageScanFragment tab = openTab(0, ImageScanFragment.class);
        waitUntil("the photos", () -> rows(tab) == 4);

        list(tab).findViewHolderForAdapterPosition(3).itemView.performClick();
        // The row tap starts the preview for a result, passing the adapter position (3), header
        // rows included, under "pos".
        Intent preview = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getIntExtra("pos", -1));
        // The preview is built from the captured intent, since Robolectric does not start it on
        // its own.
        Activity screen = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        // the header rows drop out: the tapped photo is the second of two
        screen.findViewById(R.id.tv_choose).performClick();
        // The label shows the checked count over the number of photos: b checked, out of a and b,
        // gives 1/2; after b is deleted, 0 of the remaining 1.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("删除 (1/2)"));
        screen.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("删除 (0/1)"));
    }

    @Test
    public void previewStaysOnItsPhotoWhenAnEarlierCheckedOneIsDeleted() throws Exception {
        // a and b share a day, so the adapter holds header, a, b, header, c, and b is at position
        // 2.
        File a = photo("a.jpg", DAY2);
        File b = photo("b.jpg", DAY2 - 60);
        photo("c.jpg", DAY1);
        ImageScanFragment tab = openTab(0, ImageScanFragment.class);
        waitUntil("the photos", () -> rows(tab) == 5);
        // Checks a in the list before opening b's preview, so the preview starts with one photo
        // checked out of three.
        list(tab).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_yes).performClick();
        list(tab).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent preview = shadowOf(host).getNextStartedActivityForResult().intent;
        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("删除 (1/3)"));
        // Deletes the checked photo a, which comes before b in the preview's own list.
        screen.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(a.exists());
        // the photo on screen is still b, now the first of two
        assertEquals(b.getPath(), screen.items.get(screen.currentIndex).filePath);
    }

    @Test
    public void videoAndMusicTabsListTheirKindAndDeleteTheChecked() throws Exception {
        // The video is 10,000 bytes and its length 125,000 is expected to show as 02:05, that is
        // 125 seconds as minutes and seconds.
        File video = write(new File(storage, "Movies/trip.mp4"), 10_000);
        media.add("video", video, "video/mp4", DAY1, 125_000);
        File song = write(new File(storage, "Music/song.mp3"), 3_000);
        media.add("audio", song, "audio/mpeg", DAY1, 200_000);

        VideoTransferFragment videos = openTab(1, VideoTransferFragment.class);
        // Two rows: a header and the video.
        waitUntil("the videos", () -> rows(videos) == 2);
        RecyclerView videoList = list(videos);
        // The list's texts are passed as the failure message, so a missing length shows what was
        // shown instead.
        assertTrue(texts(videoList).toString(), texts(videoList).contains("02:05"));
        // checked in the player screen; back on the tab the check counts
        videoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(VideoScanActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(VideoScanActivity.class, play).setup().get();
        player.findViewById(R.id.tv_choose).performClick();
        // The player is finished and its result handed back by hand, as Robolectric does not route
        // the result itself; the expected size in the label shows the tab takes up the check made
        // in the player.
        player.finish();
        shadowOf(host).receiveResult(play, Activity.RESULT_CANCELED, null);
        assertEquals("一键删除 (共" + Formatter.formatFileSize(app, 10_000) + ")", button(videos));
        deleteChecked(videos);
        assertFalse(video.exists());
        // the list reloads from the index: only its no-data row is left
        waitUntil("the empty video list",
                () -> rows(videos) == 1 && videos.getAdapter().getData().get(0).getItemType() == 12);
        assertEquals("当前手机无视频文件",
                ((app.feature.audit.optimize.model.FileItem) videos.getAdapter().getData().get(0)).title);

        // Opens a new host for the music tab, so host now refers to it.
        AudioScanFragment music = openTab(3, AudioScanFragment.class);
        // The music list has no header: its single row is the song itself, with item type 0.
        waitUntil("the music", () -> rows(music) == 1 && music.getAdapter().getData().get(0).getItemType() == 0);
        RecyclerView musicList = list(music);
        assertTrue(texts(musicList).toString(), texts(musicList).contains("song"));
        // A tap on the song's row checks it; deleteChecked then needs the button and dialog of
        // this tab.
        musicList.findViewHolderForAdapterPosition(0).itemView.performClick();
        deleteChecked(music);
        assertFalse(song.exists());
    }

    @Test
    public void softwareTabListsUserAppsAndUninstallsTheChecked() throws Exception {
        // Two apps of 20,000 and 5,000 bytes; checking only Game puts 20,000 in the button label.
        installApp("com.example.game", "Game", 20_000);
        installApp("com.example.notes", "Notes", 5_000);
        AppListFragment tab = openTab(2, AppListFragment.class);
        // App rows have no day headers, so two apps give exactly 2 rows.
        waitUntil("the apps", () -> rows(tab) == 2);
        RecyclerView list = list(tab);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Game") && shown.contains("Notes"));

        // Rows are found by their text because the list's order of the two apps is not asserted.
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains("Game")) {
                row.performClick();
            }
        }
        assertEquals("一键删除 (共" + Formatter.formatFileSize(app, 20_000) + ")", button(tab));
        deleteChecked(tab);
        // Deleting an app does not remove it: the tab starts the system's uninstall screen
        // (ACTION_DELETE) for a result, with the package as a package: URI.
        Intent uninstall = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());

        // the system uninstalls it; back on the list the app's row goes
        shadowOf(app.getPackageManager()).deletePackage("com.example.game");
        tab.onActivityResult(18, Activity.RESULT_OK, null);
        // Only the removed app's row goes; the button then drops back to its bare label, as
        // nothing checked remains.
        assertEquals(1, rows(tab));
        assertNotNull(tab.getAdapter().getData().get(0));
        assertEquals("一键删除", button(tab));
    }

    @Test
    public void uninstallingTwoAppsRemovesEachRowAsItsScreenAnswers() throws Exception {
        // Each app also gets a launcher activity entry, so the package is visible both as
        // installed and through a launcher query until uninstall() removes both.
        for (String pkg : new String[]{"com.example.game", "com.example.notes"}) {
            installApp(pkg, pkg, 5_000);
            ResolveInfo main = new ResolveInfo();
            main.activityInfo = new ActivityInfo();
            main.activityInfo.packageName = pkg;
            main.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher(pkg), main);
        }
        AppListFragment tab = openTab(2, AppListFragment.class);
        waitUntil("the apps", () -> rows(tab) == 2);
        RecyclerView list = list(tab);
        // Both rows are checked; their package names are read from the adapter because the list
        // order is not fixed by the test.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        String first = tab.getAdapter().getData().get(0).packageName;
        String last = tab.getAdapter().getData().get(1).packageName;
        // One confirmation starts one uninstall screen per checked app.
        deleteChecked(tab);

        // the uninstall screens stack up: the one started last is on top and answers first
        uninstall(last);
        tab.onActivityResult(18, Activity.RESULT_OK, null);
        assertEquals(1, rows(tab));
        assertEquals(first, tab.getAdapter().getData().get(0).packageName);
        uninstall(first);
        tab.onActivityResult(18, Activity.RESULT_OK, null);
        assertEquals(0, rows(tab));
    }

    /**
     * Built the same way when adding and when removing the launcher entry, so both calls describe
     * the same intent.
     */
    private static Intent launcher(String pkg) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    }

    private void uninstall(String pkg) {
        // Removes the launcher entry and then the package, so the app is gone whichever of the two
        // the tab checks.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(launcher(pkg), pkg);
        shadowOf(app.getPackageManager()).deletePackage(pkg);
    }
}
