/*
 * Callers drive a camera through this interface and get results back through its nested callbacks:
 * photos through PhotoCallback, preview frames through YuvFrameCallback, and a missing permission
 * through PermissionDeniedListener. pause and resume bracket the preview, and release ends it.
 */
package camera2;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A camera behind a preview view: opening and closing it, flash, zoom, which camera, and taking
 * a photo, which is handed to the PhotoCallback.
 */
public interface CameraControl {

    /**
     * Flash mode values: 0 off, 1 torch, 2 automatic (see Camera2Controller).
     */
    @interface FlashModeDef {
    }

    /**
     * Camera values: 0 back, 1 front, 2 external.
     */
    @interface CameraTypeDef {
    }

    /**
     * Receives a photo taken with takePicture, already turned upright, and the JPEG orientation
     * the sensor reported for it.
     */
    interface PhotoCallback {
        void onPhotoTaken(Bitmap bitmap, int orientation);
    }

    /**
     * Told when the camera cannot be opened because the permission is missing.
     */
    interface PermissionDeniedListener {
        void onPermissionDenied();
    }

    /**
     * Receives preview frames in YUV form.
     */
    interface YuvFrameCallback {
    }

    /**
     * FlashModeDef and CameraTypeDef are empty annotation types, so they only mark the int values
     * and do not restrict them.
     */
    @FlashModeDef
    int getFlashMode();

    void setFlashMode(@FlashModeDef int flashMode);

    void setCameraType(@CameraTypeDef int cameraType);

    void switchCamera();

    /**
     * Opens the camera again (or for the first time) and restarts the preview.
     */
    void resume();

    /**
     * Stops the preview and closes the camera; resume opens it again.
     */
    void pause();

    /**
     * The photo is delivered through the PhotoCallback given to setPhotoCallback, not returned.
     */
    void takePicture();

    void setPhotoCallback(PhotoCallback callback);

    void setYuvFrameCallback(YuvFrameCallback callback);

    /**
     * One zoom step in (true) or out (false).
     */
    void handleZoom(boolean zoom);

    /**
     * The view that shows the preview, for the caller to place in its layout.
     */
    View getPreviewView();

    /**
     * Closes the camera and its background thread.
     */
    void release();
}
