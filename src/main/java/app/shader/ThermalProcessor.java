/*
 * Builds one Matrix from the rotation and the mirror flags and applies it in a single createBitmap
 * call, skipping the copy when the matrix changes nothing.
 */
package app.shader;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a picture taken by the thermal-image camera the way its preview shows it, before the
 * colour map is applied.
 */
public class ThermalProcessor {

    /**
     * Rotates the picture clockwise by rotation degrees. A front-camera picture (isBackCamera
     * false) is also mirrored left to right, as its preview is; flipVertical turns it upside down
     * as well.
     *
     * @return a new bitmap, the same bitmap when nothing is to be done, or null for a null input
     */
    public static Bitmap processBitmap(Bitmap bitmap, int rotation, boolean isBackCamera, boolean flipVertical) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Multiples of 360, including 0, add no rotation, so an upright back-camera picture can
        // come back unchanged.
        if (rotation % 360 != 0) {
            matrix.postRotate(rotation);
        }
        if (!isBackCamera || flipVertical) {
            // The scale comes after the rotation, so the mirror acts on the turned picture's axes.
            matrix.postScale(isBackCamera ? 1f : -1f, flipVertical ? -1f : 1f);
        }
        // With an identity matrix the input itself is returned, so a caller cannot assume it got a
        // separate bitmap.
        if (matrix.isIdentity()) {
            return bitmap;
        }
        // Filtering is turned on so rotated or flipped pixels are smoothed rather than copied
        // nearest-neighbour.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
