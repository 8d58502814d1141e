/*
 * Wraps the old android.hardware.Camera API for a GL preview: open picks a camera by facing, sizes
 * the preview to the view's shape and binds it to a SurfaceTexture; start and pause run the
 * preview; takePicture captures a JPEG and onPictureTaken restarts the preview and passes the
 * bytes to FrameCallback. All state lives in fields guarded by this object's monitor, and the
 * order is open, then start, then takePicture, with close or release freeing the camera. A picture
 * request made while the preview is stopped or another picture is pending does nothing.
 */
package app.shader;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.List;

/**
 * The camera behind the thermal-image preview: it opens the back or front camera onto the
 * SurfaceTexture of a GL view, runs the preview, and on request takes a JPEG picture that it hands
 * to the frame callback together with the rotation that makes it upright.
 * <p>
 * The camera is opened on the caller's thread (the GL thread of the preview view); that thread
 * has no Looper, so the camera's callbacks arrive on the main thread.
 */
public class CheckInState {

    private static final String TAG = "CheckInState";

    /**
     * Longest side of the picture taken for a frame; larger supported sizes are skipped so that
     * decoding and colour mapping stay quick.
     */
    private static final int MAX_PICTURE_SIDE = 1920;

    /**
     * Receives one taken picture.
     */
    public interface FrameCallback {
        /**
         * @param data     the JPEG bytes of the picture
         * @param rotation clockwise degrees (0, 90, 180 or 270) that turn the picture upright
         */
        void onFrame(byte[] data, int rotation);
    }

    private final Activity activity;
    private Camera camera;
    /**
     * Id of the open camera, or -1 when none is open; getPictureRotation returns 0 while it is -1.
     */
    private int cameraId = -1;
    private boolean backCamera = true;
    private int previewWidth;
    private int previewHeight;
    /**
     * True only between a successful startPreview and the next pause, close or taken picture;
     * start and takePicture both check it.
     */
    private boolean previewing;
    /**
     * Set while a takePicture request is outstanding so a second request cannot start before the
     * JPEG arrives.
     */
    private boolean takingPicture;
    /**
     * Read under the lock in onPictureTaken but invoked outside it.
     */
    private FrameCallback frameCallback;

    public CheckInState(Activity activity) {
        this.activity = activity;
    }

    /**
     * Chooses the camera the next {@link #open} uses.
     */
    public synchronized void setBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }

    public synchronized boolean isBackCamera() {
        return backCamera;
    }

    /**
     * The front camera's preview is shown mirrored, like a mirror.
     */
    public synchronized boolean isMirrored() {
        return !backCamera;
    }

    /**
     * The size of the view the preview is shown in; the supported preview size closest to it in
     * shape is used.
     */
    public synchronized void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    public synchronized void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    /**
     * Opens the chosen camera onto the texture. A camera opened before is closed first. When the
     * device has no camera of the chosen side, or it cannot be opened, nothing is shown.
     */
    public synchronized void open(SurfaceTexture surfaceTexture, int width, int height) {
        // Closing first means a camera switch is just setBackCamera followed by open, and that
        // open never leaves two cameras held.
        close();
        setPreviewSize(width, height);
        int wanted = backCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        // The first camera with the wanted facing is used; any further cameras of that side are
        // never tried.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        if (id == -1) {
            Log.e(TAG, "no camera facing " + wanted);
            return;
        }
        try {
            camera = Camera.open(id);
            cameraId = id;
            Camera.Parameters parameters = camera.getParameters();
            // A maxSide of 0 means the preview size has no upper limit and only its shape matters.
            Camera.Size preview = chooseSize(parameters.getSupportedPreviewSizes(), previewWidth, previewHeight, 0);
            if (preview != null) {
                parameters.setPreviewSize(preview.width, preview.height);
                // The picture size is matched to the chosen preview's shape, not the view's, so
                // the taken picture frames what the preview shows, with sides of at most 1920.
                Camera.Size picture = chooseSize(parameters.getSupportedPictureSizes(), preview.width, preview.height, MAX_PICTURE_SIDE);
                if (picture != null) {
                    parameters.setPictureSize(picture.width, picture.height);
                }
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // open only binds the texture; start must still be called before anything is shown.
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera " + id + " failed", e);
            // close resets cameraId and both flags, so a failed open leaves the same state as
            // never having opened.
            close();
        }
    }

    /**
     * Starts the preview of the opened camera.
     */
    public synchronized void start() {
        // The previewing check makes repeated start calls harmless.
        if (camera == null || previewing) {
            return;
        }
        try {
            camera.startPreview();
            previewing = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    /**
     * Stops the preview; the camera stays open.
     */
    public synchronized void pause() {
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        // The flags are cleared even with no camera, which lets the next start and takePicture go
        // ahead.
        previewing = false;
        takingPicture = false;
    }

    /**
     * Takes a picture of what the preview shows and hands it to the frame callback; the preview
     * goes on afterwards. While a picture is being taken, further calls are ignored.
     */
    public synchronized void takePicture() {
        if (camera == null || !previewing || takingPicture) {
            return;
        }
        takingPicture = true;
        // Rotation is worked out when the picture is requested, so a display turn during the
        // capture does not change it.
        final int rotation = getPictureRotation();
        try {
            camera.takePicture(null, null, (data, cam) -> onPictureTaken(data, rotation));
        } catch (RuntimeException e) {
            // Clearing the flag on failure keeps later takePicture calls from being ignored
            // forever.
            takingPicture = false;
            Log.e(TAG, "take picture failed", e);
        }
    }

    private void onPictureTaken(byte[] data, int rotation) {
        FrameCallback callback;
        // Flags are reset and the callback read under the lock, but onFrame runs after the lock is
        // released, so the callback can call back into this object.
        synchronized (this) {
            takingPicture = false;
            // takePicture stops the preview; it is started again so the screen keeps moving.
            previewing = false;
            // previewing is cleared first so the guard in start does not skip the restart.
            start();
            callback = frameCallback;
        }
        if (callback != null) {
            callback.onFrame(data, rotation);
        }
    }

    /**
     * Stops the preview and frees the camera.
     */
    public synchronized void close() {
        if (camera != null) {
            try {
                camera.stopPreview();
                // Dropping any preview callback before release stops frames from arriving for a
                // freed camera.
                camera.setPreviewCallback(null);
            } catch (RuntimeException e) {
                Log.e(TAG, "stop preview failed", e);
            }
            // release runs outside the try, so the camera is freed even when stopping the preview
            // threw.
            camera.release();
            camera = null;
        }
        cameraId = -1;
        previewing = false;
        takingPicture = false;
    }

    /**
     * Frees the camera when the preview surface goes away.
     */
    public synchronized void release() {
        close();
    }

    /**
     * Clockwise degrees that turn a picture of the open camera upright for the current display
     * rotation.
     */
    private int getPictureRotation() {
        // Without an open camera there is no sensor orientation to use, so no rotation is
        // reported.
        if (cameraId == -1) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // The front camera mirrors, so display degrees are added. For a front sensor at 270 with
        // ROTATION_90: (270 + 90) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        // For the back camera display degrees are subtracted. With a sensor at 90 and ROTATION_90:
        // (90 - 90 + 360) % 360 = 0; with ROTATION_0 the result is 90.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Picks the size whose shape is closest to width x height (either way round, since camera
     * sizes are landscape), preferring the larger one; sizes with a side above maxSide are
     * skipped when maxSide is positive.
     */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, int width, int height, int maxSide) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        // The target is long side over short side; a zero or unset view size falls back to 4:3. A
        // 1080 x 2340 view gives about 2.17.
        float target = shortSide > 0 ? (float) longSide / shortSide : 4f / 3f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (maxSide > 0 && Math.max(size.width, size.height) > maxSide) {
                continue;
            }
            // Long over short makes a size and its turned twin, such as 1280 x 720 and 720 x 1280,
            // count as the same shape.
            float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(ratio - target);
            // Shapes within 0.01 of each other count as equal, and the larger area wins. For a
            // 16:9 target, 1280 x 720 and 1920 x 1080 both give 1.778, so 1920 x 1080 is kept.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        // When maxSide skipped every size, the first listed size is used even though it is larger
        // than the limit.
        return best != null ? best : sizes.get(0);
    }
}
