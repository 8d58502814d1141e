/*
 * Walks the OCR flow from the camera screen that setup opens. photograph taps the shutter and
 * hands the camera view a synthetic 600x800 bitmap. pages(n) takes n photos, checks the counter,
 * taps it and returns the WordIdentifyActivity it opens. The page tests count, delete and export
 * pages through that screen's tool list by index, and the server-bound steps check that the
 * loading dialogs stay up. The last test calls the image-convert client and the downloader
 * directly to trace upload, progress query and download.
 */
package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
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

    /**
     * Tracks the screens each tap starts. open and openNext build them in turn.
     */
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
        // The done label carries the page count in parentheses, so it shows how many photos were
        // kept.
        assertEquals("完成(" + count + ")", text(camera, "tv_complete"));
        tap(camera, "tv_complete");
        // openNext builds the activity that the done tap started.
        Activity pages = screens.openNext();
        assertEquals(WordIdentifyActivity.class, pages.getClass());
        return pages;
    }

    @Test
    public void recognitionWaitsForATokenTheServerCantGive() {
        Activity pages = pages(2);
        // The counter reads current/total and starts on the first of the two pages.
        assertEquals("1/2", text(pages, "tv_count_number"));
        tap(pages, "tv_operation");
        // Lets the token request and its callbacks run before the checks.
        ToolScreens.idle(10);
        // the OCR token is asked of the app's server with a query whose separators are lost strings; the server
        // answers with an HTTP error, which the token request's callback only records: the page keeps its
        // "processing" dialog and no result opens
        assertNull(screens.nextStarted());
        // The loading fragment is still added, so recognition never completed.
        assertTrue(((FragmentActivity) pages).getSupportFragmentManager().findFragmentByTag("loading").isAdded());
    }

    @Test
    public void tenPagesAtMost() {
        for (int i = 0; i < 10; i++) {
            photograph();
        }
        // The eleventh tap is refused with a toast, and the count stays at ten.
        tap(camera, "take_photo_button");
        assertEquals("上传图片数量已达上限", ToolScreens.toast());
        assertEquals("完成(10)", text(camera, "tv_complete"));
    }

    @Test
    public void deletingTheLastPageClosesThePages() {
        Activity pages = pages(2);
        // tools: replace, crop, export, rotate, delete
        ToolScreens.tapItem(pages, "rv_tool", 4);
        // Deleting one of two pages leaves the counter at 1/1.
        assertEquals("1/1", text(pages, "tv_count_number"));
        ToolScreens.tapItem(pages, "rv_tool", 4);
        // Deleting the only page left finishes the screen.
        assertTrue(pages.isFinishing());
    }

    @Test
    public void exportWaitsForTheSignatureTheServerCantGive() {
        Activity pages = pages(1);
        // Item 2 is export, which adds the dialog fragment tagged ocrExport.
        ToolScreens.tapItem(pages, "rv_tool", 2);
        FragmentActivity host = (FragmentActivity) pages;
        androidx.fragment.app.DialogFragment export = (androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("ocrExport");
        assertTrue(export.isAdded());
        // The button lives in the dialog's window, so its id is looked up by name in the app's
        // resources.
        export.getDialog().findViewById(pages.getResources().getIdentifier("tv_export", "id", pages.getPackageName()))
                .performClick();
        ToolScreens.idle(10);
        // the converter's signature is asked of the app's server with a query whose separators are lost
        // strings; the server answers with an HTTP error, for which the export has no branch: it keeps its
        // loading dialog, and no file and no success dialog come
        assertTrue(export.getChildFragmentManager().findFragmentByTag("loading").isAdded());
        // No success dialog was added to the export's child fragments.
        assertNull(export.getChildFragmentManager().findFragmentByTag("exportSuccess"));
    }

    @Test
    public void afterTheSignatureThePageIsConvertedAndDownloaded() throws Exception {
        // what the export dialog does with a page once it holds a signature: upload, poll, download
        java.io.File page = new java.io.File(ToolScreens.app().getCacheDir(), "page.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(page)) {
            ToolScreens.photo(600, 800).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        java.util.HashMap<String, String> fields = new java.util.HashMap<>();
        // The type field asks for a text conversion.
        fields.put("type", "txt");
        // One-element arrays let the anonymous callbacks hand results to the waitFor lambdas,
        // which can only read effectively final locals.
        String[] token = new String[1];
        app.identify2.ImageConvertClient.getInstance().convertPost("https://img2doc.ali.duhuitech.com/v1/convert_post",
                page, fields, "signature", new callbacks.ResultCallback2<convert.model.ConvertTokenResult.TokenBean>() {
                    public void onResult(convert.model.ConvertTokenResult.TokenBean data) {
                        token[0] = data.getToken();
                    }

                    public void onError(int code, String msg) {
                        // Errors are stored as text, so waitFor ends either way and the following
                        // steps carry the code.
                        token[0] = "error " + code;
                    }
                });
        ToolScreens.waitFor(() -> token[0] != null);
        String[] url = new String[1];
        // The progress query follows the token returned by the upload to the file URL.
        app.identify2.ImageConvertClient.getInstance().query(token[0], 1000, new callbacks.ResultCallback2<
                convert.model.ConvertProgressResult.ConvertProgressBean>() {
            public void onResult(convert.model.ConvertProgressResult.ConvertProgressBean data) {
                url[0] = data.getFileUrl();
            }

            public void onError(int code, String msg) {
                url[0] = "error " + code;
            }
        });
        ToolScreens.waitFor(() -> url[0] != null);
        // Taken before the downloads, so album.pictures then lists what they save.
        ToolScreens.Album album = ToolScreens.album();
        String[] saved = new String[2];
        app.http.HttpRequests.get(url[0], new app.http.ResourceLoader.FileDownloader(ToolScreens.app(), null, "page.txt") {
            public void onLoaded(String path) {
                saved[0] = path;
            }

            public void onError(int code, String msg) {
                saved[0] = "error " + code;
            }
        });
        // a file the service doesn't have: its HTTP error comes back with its status
        app.http.HttpRequests.get(url[0].replace(token[0], "missing"), new app.http.ResourceLoader.FileDownloader(
                ToolScreens.app(), null, "none.txt") {
            public void onLoaded(String path) {
                saved[1] = path;
            }

            public void onError(int code, String msg) {
                saved[1] = "error " + code;
            }
        });
        ToolScreens.waitFor(() -> saved[0] != null && saved[1] != null);
        // The message is the saved value itself, so a failure shows the error text or the wrong
        // path.
        assertTrue(saved[0], saved[0].endsWith("/page.txt"));
        assertTrue(album.pictures.get(0).length() > 0);
        assertEquals("error 500", saved[1]);
    }
}
