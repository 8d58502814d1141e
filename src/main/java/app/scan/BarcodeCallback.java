/*
 * Callback handed a Bitmap together with the list of ML Kit Barcode results reported for it.
 */
package app.scan;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

public interface BarcodeCallback {

    void onBarcodesDetected(Bitmap bitmap, List<Barcode> barcodes);
}
