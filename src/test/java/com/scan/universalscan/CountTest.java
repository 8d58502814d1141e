/*
 * Walks the object-count feature screen by screen through ToolScreens: camera, crop, result, saved
 * history and detail. Each next screen is opened from the Intent its predecessor started.
 * agreedStart runs before each test. cropOfPhoto delivers a 640×480 photo from the camera view,
 * and resultPage waits for the screen the count starts. The tests cover the bundled sample, the
 * camera preview's listener lifetime, a count stopped at the token request, and the
 * two-records-a-day limit.
 */
package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
import static com.scan.universalscan.ToolScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.TextureView;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.count.camera.CountCameraActivity;
import app.count.camera.CountCropActivity;
import app.count.camera.CountLimitActivity;
import app.count.camera.CountResultActivity;
import app.data2.IdentifyRecord;
import app.history.HistoryRepository;

/** Counting objects in a photo: the count camera, the crop page, the result with its boxes, saving and history. */
@RunWith(AppTestRunner.class)
public class CountTest {

    private final ToolScreens screens = new ToolScreens();

    @Before
    public void agreed() {
        ToolScreens.agreedStart();
    }

    /** Opens the count camera (as the home shortcut does) and the crop page for a photo taken with it. */
    private Activity cropOfPhoto() {
        Activity camera = screens.open(new Intent(ToolScreens.app(), CountCameraActivity.class));
        tap(camera, "iv_take_btn");
        ToolScreens.deliverPhoto(camera, "camera_view", ToolScreens.photo(640, 480));
        Activity crop = screens.openNext();
        assertEquals(CountCropActivity.class, crop.getClass());
        return crop;
    }

    private Activity resultPage() {
        Intent[] next = new Intent[1];
        // Polled because the result screen starts when the count finishes, not at the tap; the
        // array keeps the Intent the lambda first sees.
        waitFor(() -> (next[0] = screens.nextStarted()) != null);
        return screens.open(next[0]);
    }

    @Test
    public void sampleIsCountedSavedAndListedInHistory() {
        Activity camera = screens.open(new Intent(ToolScreens.app(), CountCameraActivity.class));
        tap(camera, "count_sample_view");
        Activity crop = screens.openNext();
        tap(crop, "iv_start_count");
        ToolScreens.idle(3);
        Activity page = resultPage();
        assertEquals(CountResultActivity.class, page.getClass());
        // the rebar sample's answer holds 25 boxes
        assertEquals("25", text(page, "tv_count_number"));
        // a tried sample is not offered again: the crop page tells the camera over the event bus
        assertEquals(android.view.View.GONE, ToolScreens.view(camera, "count_sample_view").getVisibility());
        tap(page, "ll_save");
        // One count row per box, so 25 rows match the 25 in the answer, while the object table
        // gets one row for the saved count.
        waitFor(() -> HistoryRepository.getInstance().getCountDao().count() == 25);
        assertEquals(1, HistoryRepository.getInstance().getCountObjectDao().count());

        tap(camera, "ll_history");
        Activity history = screens.openNext();
        // A text with "[" is taken as the sign that the history rows are bound, so the first row
        // can be tapped.
        waitFor(() -> ToolScreens.texts(history).contains("["));
        ToolScreens.tapItem(history, "rv_item", 0);
        Activity detail = screens.openNext();
        assertEquals("25", text(detail, "tv_total_count"));
    }

    @Test
    public void cameraOpensWhileTheScreenIsShownAndIsLetGoWhenItIsLeft() {
        Activity camera = screens.open(new Intent(ToolScreens.app(), CountCameraActivity.class));
        // the camera opens once its preview's surface is there: it waits on the preview for it
        TextureView preview = (TextureView) ((ViewGroup) ToolScreens.view(camera, "camera_view")).getChildAt(0);
        assertNotNull(preview.getSurfaceTextureListener());
        screens.close(camera, null);
        // Closing the screen removes the listener, so the left screen no longer waits for a
        // surface.
        assertNull(preview.getSurfaceTextureListener());
    }

    @Test
    public void photoCountEndsWhereTheTokenRequestFails() {
        Activity crop = cropOfPhoto();
        tap(crop, "iv_start_count");
        // the token comes from the app's server through its HTTP client, whose query separators are lost strings:
        // the request goes to a path the server doesn't know, and the count stops showing the server's answer
        waitFor(() -> ToolScreens.toast() != null);
        // The toast must name the token request, showing the count stopped at that step and not
        // later.
        assertTrue(ToolScreens.toast(), ToolScreens.toast().contains("GetAccessToken"));
        // Nothing further starts, and the crop page stays open.
        assertNull(screens.nextStarted());
        assertFalse(crop.isFinishing());
    }

    @Test
    public void twoCountsADayAreFreeThenTheLimitPageOpens() {
        // Two type-1 records dated now fill today's free quota, so the count started below is the
        // third.
        for (int i = 0; i < 2; i++) {
            // what a finished count records
            IdentifyRecord record = new IdentifyRecord();
            record.setRecordTime(System.currentTimeMillis());
            record.setType(1);
            HistoryRepository.getInstance().getTimeRecordDao().insert(record);
        }
        Activity crop = cropOfPhoto();
        tap(crop, "iv_start_count");
        // The limit page is the very next screen, with no count run in between, and the crop page
        // closes behind it.
        assertEquals(CountLimitActivity.class, screens.openNext().getClass());
        assertTrue(crop.isFinishing());
    }
}
