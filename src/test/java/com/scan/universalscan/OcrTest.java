package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
import static com.scan.universalscan.ToolScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.ocr.camera.OcrCameraActivity;
import app.ocr.camera.WordIdentifyActivity;

/** Text recognition: pages photographed with the OCR camera, edited, recognised and exported. */
@RunWith(AppTestRunner.class)
public class OcrTest {

    private final ToolScreens screens = new ToolScreens();
    private Activity camera;

    @Before
    public void openTheOcrCamera() {
        ToolScreens.agreedStart();
        // as the daily tools list opens it
        camera = screens.open(new Intent(ToolScreens.app(), OcrCameraActivity.class).putExtra("isFromDailyTool", true));
    }

    private void photograph() {
        tap(camera, "take_photo_button");
        ToolScreens.deliverPhoto(camera, "camera_view", ToolScreens.photo(600, 800));
    }

    private Activity pages(int count) {
        for (int i = 0; i < count; i++) {
            photograph();
        }
        assertEquals("完成(" + count + ")", text(camera, "tv_complete"));
        tap(camera, "tv_complete");
        Activity pages = screens.openNext();
        assertEquals(WordIdentifyActivity.class, pages.getClass());
        return pages;
    }

    @Test
    public void recognitionStopsWhereTheTokenRequestFails() {
        Activity pages = pages(2);
        assertEquals("1/2", text(pages, "tv_count_number"));
        tap(pages, "tv_operation");
        // the OCR token comes from the app's server through its HTTP client, whose query separators are lost
        // strings: the request fails and the recognition ends with the app's message, on the same page
        waitFor(() -> ToolScreens.toast() != null && ToolScreens.toast().contains("token"));
        assertNull(screens.nextStarted());
        assertTrue(((FragmentActivity) pages).getSupportFragmentManager().findFragmentByTag("loading") == null
                || !((FragmentActivity) pages).getSupportFragmentManager().findFragmentByTag("loading").isAdded());
    }

    @Test
    public void tenPagesAtMost() {
        for (int i = 0; i < 10; i++) {
            photograph();
        }
        tap(camera, "take_photo_button");
        assertEquals("上传图片数量已达上限", ToolScreens.toast());
        assertEquals("完成(10)", text(camera, "tv_complete"));
    }

    @Test
    public void deletingTheLastPageClosesThePages() {
        Activity pages = pages(2);
        // tools: replace, crop, export, rotate, delete
        ToolScreens.tapItem(pages, "rv_tool", 4);
        assertEquals("1/1", text(pages, "tv_count_number"));
        ToolScreens.tapItem(pages, "rv_tool", 4);
        assertTrue(pages.isFinishing());
    }

    @Test
    public void exportWaitsForTheSignatureTheServerCantGive() {
        Activity pages = pages(1);
        ToolScreens.tapItem(pages, "rv_tool", 2);
        FragmentActivity host = (FragmentActivity) pages;
        androidx.fragment.app.DialogFragment export = (androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("ocrExport");
        assertTrue(export.isAdded());
        export.getDialog().findViewById(pages.getResources().getIdentifier("tv_export", "id", pages.getPackageName()))
                .performClick();
        for (int i = 0; i < 20; i++) {
            waitFor(() -> true);
        }
        // the converter's signature is asked of the app's server with a query whose separators are lost
        // strings; the request fails, and the export has no error branch for it: no file, no success dialog
        assertNull(export.getChildFragmentManager().findFragmentByTag("exportSuccess"));
    }
}
