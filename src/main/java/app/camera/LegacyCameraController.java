/*
 * Runs the old android.hardware.Camera API to show a back-camera preview inside a
 * FrameLayout-based view. It samples NV21 preview frames, compresses them to JPEG for a
 * FrameCallback, and takes still pictures for a CaptureCallback. Control starts when the
 * TextureView reports an available surface: the listener stores the SurfaceTexture and calls
 * openCamera, which opens the camera, sets NV21 parameters, sizes the preview, binds the texture
 * and starts preview. The shared camera, parameters and previewSize fields are read by the
 * preview, focus, flash and capture code. Frames are delivered only after setCallback makes
 * frameMode active, and stop releases the camera so that a new surface or resume reopens it.
 */
package app.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import capture.AdLoader;
import capture.CryptoHelper;
import capture.MemberManager;

@Deprecated
public class LegacyCameraController implements AdLoader {
    
    private Camera camera;
    private Camera.Parameters parameters;
    private Camera.Size previewSize;
    private int cameraId = 0;
    /**
     * Set while a picture is in flight. It makes takePicture return early and keeps scheduled
     * autofocus away from the camera.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Shared out through getPaused so outside code can set it; while it is true, every preview
     * frame is dropped before sampling.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);
    private CryptoHelper stateCallback;
    private FrameCallback callback;
    
    private View previewContainer;
    private PreviewView previewView;
    private SurfaceTexture surfaceTexture;
    private Rect previewBounds = new Rect();
    private Context appContext;
    
    private int jpegRotation = 0;
    private int displayRotation = 0;
    /**
     * Counts every frame that reaches the sampling check, including the ones that are skipped.
     */
    private int frameCount;
    private final int idleState = 0;
    private final int activeState = 1;  
    /**
     * Starts at idleState and becomes activeState only in setCallback; until then
     * setupPreviewCallback and clearPreviewCallback do nothing.
     */
    private int frameMode;
    private int flashMode;
    /**
     * One reusable buffer, allocated lazily in setupPreviewCallback and nulled in stop so the next
     * open allocates it again.
     */
    private byte[] previewBuffer = null;

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            if (paused.get()) {
                return;
            }
            // Only every fifth frame is processed.
            if (frameCount++ % 5 !=  0){
                return;
            }
            // NV21 stores 12 bits per pixel, so a full frame is width*height*1.5 bytes; for
            // example, 640x480 gives 460800. Frames of any other length are ignored.
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                return;
            }
            cam.addCallbackBuffer(previewBuffer);
            // Compression is handed to MemberManager.runAsync instead of running inside the
            // preview callback.
            MemberManager.runAsync(new Runnable() {
                @Override
                public void run() {
                    compressFrame(data);
                }
            });
        }
    };

    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
            LegacyCameraController.this.surfaceTexture = surfaceTexture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
            // A size change re-sizes the preview, restarts it without reporting permission
            // problems, and re-attaches the frame callback.
            configurePreview(previewView.getWidth(), previewView.getHeight());
            startPreview(false);
            setupPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            // Runs on every texture update, so once frameMode is active the buffer and callback
            // are re-added each time.
            setupPreviewCallback();
        }
    };

    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // The products are computed as long so large sizes cannot overflow int; signum keeps
            // the result at -1, 0 or 1.
            return Long.signum(
                    (long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };

    /**
     * Builds only the view tree; the camera opens later, when the TextureView reports an available
     * surface.
     */
    public LegacyCameraController(Context context) {
        appContext = context;
        previewView = new PreviewView(appContext);
        setupViews();
    }

    /**
     * toCheckState decides whether a missing CAMERA permission is reported to stateCallback; only
     * restartPreview passes true. With no camera, openCamera runs instead and calls back here once
     * the camera is set.
     */
    private void startPreview(boolean toCheckState) {
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (toCheckState && stateCallback != null) {
                stateCallback.onPermissionDenied();
            }
            return;
        }
        if (camera == null) {
            openCamera();
            return;
        }
        camera.startPreview();
        autoFocus2();
    }

    /**
     * Used just before capture so that focusing and the task queued by autoFocus2 do not run
     * during the shot.
     */
    private void cancelFocus() {
        camera.cancelAutoFocus();
        MemberManager.cancelScheduled();
    }

    /**
     * width only serves as a has-been-laid-out test; the size itself comes from chooseOptimalSize,
     * which reads the TextureView's dimensions. If setParameters throws, the preview stays stopped
     * and a later startPreview must restart it.
     */
    private void configurePreview(int width, int height) {
        if (parameters != null && camera != null) {
            if (width > 0) {
                Camera.Parameters params = camera.getParameters();
                previewSize = chooseOptimalSize(params.getSupportedPreviewSizes());
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                // For example, a 1280x720 preview gives a ratio of about 1.78.
                previewView.setAspectRatio(previewSize.width * 1.0f / previewSize.height);
                camera.setDisplayOrientation(computeDisplayOrientation());
                // The preview is stopped before setParameters because the Camera API expects this
                // before the preview size changes.
                stopPreview();
                try {
                    camera.setParameters(parameters);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void openCamera() {
        try {
            if (camera == null) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    // The loop keeps the last back-facing index; if no camera faces back, cameraId
                    // keeps its previous value, 0 at first.
                    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                        Camera.getCameraInfo(i, info);
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            cameraId = i;
                        }
                    }
                    try {
                        camera = Camera.open(cameraId);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // A missing camera permission is reported to stateCallback.
                        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                && stateCallback != null) {
                            stateCallback.onPermissionDenied();
                        }
                        return;
                    }
                }
            // Parameters are fetched once and reused across reopens; NV21 keeps the frame-length
            // check and the YuvImage decode consistent.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            configurePreview(previewView.getWidth(), previewView.getHeight());
            // If setPreviewTexture throws IOException, the outer handler catches it and the
            // callback setup and preview start are skipped.
            camera.setPreviewTexture(surfaceTexture);
            setupPreviewCallback();
            startPreview(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupPreviewCallback() {
        if (previewBuffer == null) {
            // The buffer size is the container's width*height*12/8; a 1080x1920 view gives 3110400
            // bytes. It is computed once and kept until stop clears it.
            previewBuffer = new byte[previewContainer.getWidth() * previewContainer.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / Byte.SIZE];
        }
        if (camera != null && frameMode == activeState) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    private void setupViews() {
        createTextureView();
    }

    /**
     * Encodes the full previewSize frame at JPEG quality 80 and passes the bytes with the current
     * JPEG rotation to the callback. When onFrame returns 0, the preview callback is detached and
     * the preview stops. OutOfMemoryError is swallowed, so that frame is simply dropped.
     */
    private void compressFrame(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            try {
                byteArrayOutputStream = new ByteArrayOutputStream(data.length);
                image.compressToJpeg(
                        new Rect(0, 0, previewSize.width, previewSize.height),
                        80, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                if (callback.onFrame(imageBytes, getJpegRotation(), false) == 0){
                    clearPreviewCallback();
                }
            } catch (OutOfMemoryError ignored) {
            }
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps displayRotation to setDisplayOrientation: 90 gives 0, 270 gives 180, and 0 or any other
     * value gives 90.
     */
    private int computeDisplayOrientation() {
        switch (displayRotation) {
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Focus is deferred through MemberManager.schedule. Inside the lock, the task skips when the
     * camera is gone or a picture is in flight. The focus result is ignored and any exception is
     * swallowed.
     */
    private void autoFocus2() {
        MemberManager.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (LegacyCameraController.this) {
                    if (camera == null || capturing.get()) {
                        return;
                    }
                    try {
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                            }
                        });
                    } catch (Throwable ignore) {
                    }
                }
            }
        });
    }

    private void createTextureView() {
        TextureView textureView = new TextureView(appContext);
        previewView.attachTextureView(textureView);
        // The TextureView is previewView's only child, and previewView also serves as the
        // container handed out by getPreviewContainer.
        previewContainer = previewView;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    private void applyFlashMode(int flashMode) {
        if (camera == null || parameters == null) {
            return;
        }
        switch (flashMode) {
            // 1 selects torch, 0 off, any other value auto; nothing is applied until camera and
            // parameters are set.
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(parameters);
    }

    /**
     * Example: a 720x1280 view with choices 1920x1080, 1280x720 and 640x480. The first test fails
     * for all three. The second test accepts 1920x1080 (1920*720 == 1080*1280) and 1280x720, and
     * the smaller area, 1280x720, wins. With no match, the first size strictly larger in both
     * dimensions is used, in list order, or else the first entry. An empty list throws from
     * get(0).
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {
        int desiredWidth = previewView.textureView.getWidth();
        int desiredHeight = previewView.textureView.getHeight();
        int w = desiredWidth;
        int h = desiredHeight;

        Camera.Size chosenSize = choices.get(0);

        // Sizes that cover the view and match its aspect ratio in either orientation.
        List<Camera.Size> bigEnough = new ArrayList<>();

        for (Camera.Size option : choices) {
            if (option.width >= w && option.height >= h && option.width * h == option.height * w) {
                bigEnough.add(option);
                continue;
            }

            if (option.height >= w && option.width >= h && option.width * w == option.height * h) {
                bigEnough.add(option);
            }
        }

        if (!bigEnough.isEmpty()) {
            chosenSize = Collections.min(bigEnough, sizeComparator);
        } else {
            for (Camera.Size cs : choices) {
                if (cs.width > w && cs.height > h) {
                    chosenSize = cs;
                    break;
                }
            }
        }
        return chosenSize;
    }

    /**
     * Centers the TextureView inside previewBounds, shrinking it to keep aspectRatio instead of
     * filling the frame.
     */
    public class PreviewView extends FrameLayout {

        private TextureView textureView;
        /**
         * The default ratio of 0.75 holds until configurePreview sets the real preview ratio.
         */
        private float aspectRatio = 3.0f / 4.0f;

        public PreviewView(Context context) {
            super(context);
        }

        @Override
        public void onLayout(boolean changed,
                                int left,
                                int top,
                                int right,
                                int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The child is placed at previewBounds rather than at its measured size.
            textureView.layout(previewBounds.left, previewBounds.top, previewBounds.right,
                    previewBounds.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updatePreviewBounds(w, h);
        }

        /**
         * The ratio multiplies the shorter side. For a 1080x1920 parent at 0.75: width 1080,
         * height 810, dx 0, dy (1920-810)/2 = 555. For a 1920x1080 parent: height 1080, width 810,
         * dx 555.
         */
        private void updatePreviewBounds(int parentWidth, int parentHeight) {
        int width, height;
        if (parentWidth < parentHeight) {
            width = parentWidth;
            height = (int) (width * aspectRatio);
        } else {
            height = parentHeight;
            width = (int) (height * aspectRatio);
        }

        int dx = (getWidth() - width) / 2;
        int dy = (getHeight() - height) / 2;

        previewBounds.left = dx;
        previewBounds.top = dy;
        previewBounds.right = dx + width;
        previewBounds.bottom = dy + height;
     }

        public void attachTextureView(TextureView textureView) {
            this.textureView = textureView;
            // Clearing first keeps a single TextureView when resume calls setupViews again.
            removeAllViews();
            addView(textureView);
        }

        public void setAspectRatio(float ratio) {
            aspectRatio = ratio;
            requestLayout();
            // Bounds are recomputed at once from the current size, because onSizeChanged does not
            // fire when the size stays the same.
            updatePreviewBounds(getWidth(), getHeight());
        }
    }

    @Override
    public void switchCamera() {

    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    @Override
    public void setFlashMode(@AdLoader.FlashMode int value) {
        // Because of this early return, camera parameters are touched only when the value changes.
        if (flashMode == value) {
            return;
        }

        flashMode = value;

        applyFlashMode(value);
    }

    @Override
    public void resume() {
        capturing.set(false);
        if (camera == null) {
            setupViews();
        } else {
            previewView.textureView.setSurfaceTextureListener(surfaceListener);
            if (previewView.textureView.isAvailable()) {
                startPreview(false);
            }
        }
    }

    @Override
    public void dispose() {

    }

    @Override
    public void start() {
        startPreview(false);
    }

    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            Camera cameraLocal = camera;
            camera = null;
            cameraLocal.release();
            camera = null;
            // A fresh buffer will be sized by the next setupPreviewCallback.
            previewBuffer = null;
        }
    }

    @Override
    public void restartPreview() {
        startPreview(true);
    }

    @Override
    public void takePicture(final CaptureCallback pictureCallback) {
        if (capturing.get()) {
            return;
        }

        switch (displayRotation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                break;
        }

        try {
            Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);

            // capturing is set before cancelFocus so any autofocus still queued skips the camera.
            capturing.set(true);
            cancelFocus();
            MemberManager.runAsync(new Runnable() {
                @Override
                public void run() {
                    camera.takePicture(null, null,
                            new Camera.PictureCallback() {
                                @Override
                                public void onPictureTaken(byte[] data, Camera camera) {
                                    // After the shot, the preview restarts and capturing is
                                    // cleared before the JPEG and rotation reach pictureCallback.
                                    startPreview(false);
                                    capturing.set(false);
                                    if (pictureCallback != null) {
                                        pictureCallback.onCapture(data, getJpegRotation(), false);
                                    }
                                }
                            });
                }
            });

        } catch (RuntimeException e) {
            e.printStackTrace();
            startPreview(false);
            capturing.set(false);
        }
    }

    public int getJpegRotation() {
        return jpegRotation;
    }

    @Override
    public void setDisplayRotation(@constants.Rotation int value) {
        displayRotation = value;

        switch (displayRotation) {
            case 0:
                jpegRotation = 90;
                break;
            case 270:
                jpegRotation = 180;
                break;
            default:
                jpegRotation = 0;
                break;
        }

        previewView.requestLayout();
    }

    @Override
    public Rect getPreviewBounds() {
        return previewBounds;
    }

    @Override
    public View getPreviewContainer() {
        return previewContainer;
    }

    @Override
    public AtomicBoolean getPaused() {
        return paused;
    }

    @Override
    public void setStateCallback(CryptoHelper value) {
        stateCallback = value;
    }

    @Override
    public void setCallback(FrameCallback value) {
        frameMode = activeState;
        callback = value;
    }

    /**
     * Acts only in active mode and stops the preview, so frames stop until startPreview and
     * setupPreviewCallback run again.
     */
    private void clearPreviewCallback() {
        if (camera != null && frameMode == activeState) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }
}
