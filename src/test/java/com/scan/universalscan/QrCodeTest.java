/*
 * Tests the QR module's fragment, hosted in a bare FragmentActivity that setup builds. The create
 * path runs from the text field to the create screen, then the preview screen, then save; read
 * decodes the shown bitmap with ZXing to prove it holds the text. The scan path goes through two
 * result hops: the tab starts the scanner for a result, and the scanner starts a picker for one.
 * The test feeds a saved code image back through both hops by hand.
 */
package com.scan.universalscan;

import static com.scan.universalscan.ToolScreens.tap;
import static com.scan.universalscan.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.identify.activity.QrCodeResultActivity;
import app.qrcode.ui.CreateQrCodeActivity;
import app.qrcode.ui.QrCodePreviewActivity;
import ui.fragment.SimpleFragmentModule;

/** QR codes: the QR tab turns a text into a code (preview, save) and reads a picture of a code back. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    private static final String TEXT = "https://scan.example/hello";
    private final ToolScreens screens = new ToolScreens();
    private FragmentActivity tab;

    @Before
    public void openTheQrTab() {
        ToolScreens.agreedStart();
        // the main screen's tab pager hosts the module's fragment
        tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SimpleFragmentModule().createFragment()).commitNow();
        ToolScreens.idle(1);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row into one array of width × height (a 400 × 400
     * code gives 160000 ints). ZXing then binarizes and decodes them, throwing if no code is
     * found.
     */
    private static String read(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    @Test
    public void textBecomesACodeThatIsPreviewedAndSaved() throws Exception {
        ((EditText) ToolScreens.view(tab, "et_content")).setText(TEXT);
        tap(tab, "tv_create_qr_code");
        Activity create = screens.openNext();
        assertEquals(CreateQrCodeActivity.class, create.getClass());
        // Reads the bitmap the create screen shows, so read checks what the user sees.
        Bitmap code = ((BitmapDrawable) ((ImageView) ToolScreens.view(create, "iv_qr_code")).getDrawable()).getBitmap();
        assertEquals(TEXT, read(code));

        tap(create, "tv_complete");
        Activity preview = screens.openNext();
        assertEquals(QrCodePreviewActivity.class, preview.getClass());
        // Opening the preview finishes the create screen.
        assertTrue(create.isFinishing());
        ToolScreens.Album album = ToolScreens.album();
        // Storage permissions are granted under both the newer media model and the older storage
        // model, so no permission request stops the save.
        shadowOf(tab.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(preview, "tv_save");
        assertEquals("保存成功", ToolScreens.toast());
        // Exactly one picture must be in the album; if not, the message lists them.
        assertEquals(album.pictures.toString(), 1, album.pictures.size());
        assertTrue(album.pictures.get(0).length() > 0);
        // A second save of the same code gives a different toast, so the code is recognised as
        // already saved.
        tap(preview, "tv_save");
        assertEquals("已保存", ToolScreens.toast());
    }

    @Test
    public void emptyTextOnlyAsksForIt() {
        tap(tab, "tv_create_qr_code");
        // No screen starts with an empty field; only the toast appears.
        assertNull(screens.nextStarted());
        assertEquals("请输入二维码内容", ToolScreens.toast());
    }

    @Test
    public void pictureOfACodeIsReadBack() throws Exception {
        // a code made the way the app makes one, photographed into a file
        File picture = new File(tab.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Uses the app's own generator so the picture matches what the app produces. Quality
            // 100 is ignored for PNG.
            barcode.QrCodeUtils.generateQrCode(TEXT).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera permission lets the scan tap start the scanner.
        shadowOf(tab.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(tab, "ll_scan_qr_code");
        // The scan is started for a result, which the test delivers back by hand.
        ShadowActivity.IntentForResult scan = shadowOf(tab).getNextStartedActivityForResult();
        Activity scanner = screens.open(scan.intent);
        // The scanner in turn starts a picker for a result.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // Answers the picker with the code file's Uri.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Reading the picture finishes the scanner with its own result.
        assertTrue(scanner.isFinishing());
        // Forwards the scanner's result code and intent to the tab, as the system would.
        shadowOf(tab).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ToolScreens.idle(1);
        Activity result = screens.openNext();
        assertEquals(QrCodeResultActivity.class, result.getClass());
        assertEquals(TEXT, text(result, "tv_content"));
    }
}
