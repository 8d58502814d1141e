// Stand-in for the maning MLKit scanner library's scan page: reads a QR/bar code from a picture with zxing.
package com.maning.mlkitscanner.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.ArrayList;

import com.maning.mlkitscanner.scan.MNScanManager;

/**
 * There is no camera analyser here: the page asks for a picture (a photo of the code) and decodes
 * it with zxing. Found text ends the page with result 0, an unreadable picture with result 1, and
 * leaving without a picture with result 2.
 */
public class ScanPreviewActivity extends Activity {

    public static final String EXTRA_HINT = "hintText";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String hint = getIntent().getStringExtra(EXTRA_HINT);
        if (hint != null && !hint.isEmpty()) {
            // The hint appears as a toast here, where the library's page draws it on its camera
            // scan view.
            Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (Exception e) {
                finishWithError("no picture source");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(MNScanManager.RESULT_CANCEL);
            finish();
            return;
        }
        String text = decode(data.getData());
        if (text == null) {
            finishWithError("no code found");
            return;
        }
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        Intent answer = new Intent();
        answer.putStringArrayListExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, results);
        setResult(MNScanManager.RESULT_SUCCESS, answer);
        finish();
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private void finishWithError(String message) {
        Intent answer = new Intent();
        answer.putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, message);
        setResult(MNScanManager.RESULT_FAIL, answer);
        finish();
    }
}
