/*
 * Runs one Android camera2 camera behind a TextureView that it creates itself, and turns still
 * captures into rotated, cropped Bitmaps. resume() waits for the texture. Then setupSurface checks
 * the camera permission, and configureCamera starts a handler thread, finds the camera IDs, picks
 * the picture and preview sizes and builds YUV ImageReaders. openCamera then opens the device,
 * whose callback creates a capture session over the preview surface and readers, and the session
 * callback starts a repeating preview request. takePicture sends one still capture; the picture
 * reader turns the YUV frame into JPEG bytes, and on the UI thread those are cropped to the
 * on-screen aspect, rotated, mirrored for the front camera and passed to the photo callback. Flash
 * and zoom changes rebuild the repeating request, while switchCamera and release close the
 * session, device, readers and thread before anything is set up again.
 */
package camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.util7.ImageConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps all camera state in fields shared by the UI thread and the background handler thread; most
 * camera2 callbacks and image listeners run on backgroundHandler, while photo delivery runs on the
 * UI thread.
 */
public class Camera2Controller implements CameraControl {

    /**
     * Default target size used by the one-argument constructor, given in portrait order; camera
     * output sizes are landscape, so the size choosers compare a size's width with targetHeight
     * and its height with targetWidth.
     */
    public final static int DEFAULT_WIDTH = 1080;
    public final static int DEFAULT_HEIGHT = 1920;
    //目标预览尺寸
    private final int targetWidth;
    private final int targetHeight;
    /**
     * Number of zoom steps: mZoom runs from 0 to 20, and step 20 reaches the crop size allowed by
     * the sensor's maximum digital zoom.
     */
    private final int MAX_ZOOM = 20;
    /**
     * 实时预览的TextureView
     */
    @NonNull
    private final TextureView textureView;
    /**
     * 拍摄照片尺寸
     */
    private Size pictureSize;
    /**
     * 实时预览尺寸
     */
    private Size previewSize;
    /**
     * Last built repeating preview request; buildPreviewRequest and setFlashMode replace it, while
     * updateZoom builds its own local request and leaves this field unchanged.
     */
    private CaptureRequest previewRequest;
    /**
     * 当前摄像头（0 后置，1 前置，2 外置）
     */
    @CameraTypeDef
    private int cameraType;

    /**
     * 前置摄像头拍摄出来的图片orientation
     */
    private int frontSensorOrientation;
    /**
     * 后置摄像头拍摄出来的图片orientation
     */
    private int backSensorOrientation;
    /**
     * 外置摄像头拍摄出来的图片orientation
     */
    private int externalSensorOrientation;

    /**
     * Snaps raw sensor angles into lastOrientation as 0, 90, 180 or 270; an
     * OrientationEventListener only reports while it is enabled.
     */
    private OrientationEventListener orientationListener;

    /**
     * The last rotation.
     */
    private int lastOrientation;
    /**
     * The current camera device
     */
    private CameraDevice cameraDevice;

    /**
     * current camera id
     */
    private String currentCameraId;
    /**
     * back camera id
     */
    private String backCameraId;
    /**
     * front camera id
     */
    private String frontCameraId;
    /**
     * external camera id
     */
    private String externalCameraId;
    private Context context;
    /**
     * Source of camera IDs, characteristics and device opening, fetched once in the constructor.
     */
    private CameraManager cameraManager;
    /**
     * Characteristics cached per lens facing by enumerateCameras; getCurrentCharacteristics picks
     * one by comparing currentCameraId with the stored IDs.
     */
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics externalCharacteristics;

    //默认强制关闭
    private int flashMode = 0;

    /**
     * An additional thread for running tasks that shouldn't block the UI.
     */
    private HandlerThread backgroundThread;
    /**
     * A {@link Handler} for running tasks in the background.
     */
    private Handler backgroundHandler;

    /**
     * Uses the 1080x1920 portrait default as the target size for picture and preview selection.
     */
    public Camera2Controller(Context context) {
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Only prepares objects; no camera is opened until resume runs and the texture becomes
     * available.
     */
    public Camera2Controller(Context context, int targetWidth, int targetHeight) {
        this.context = context;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        setupOrientationListener();
    }

    /**
     * Every surface a later request targets must be in this output list, which is why takePicture
     * can target pictureReader; the readers are added only when configureCamera managed to create
     * them.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) return;
        try {
            List<Surface> outputSurfaces = new ArrayList<>();
            outputSurfaces.add(previewSurface);
            if (pictureReader != null)
                outputSurfaces.add(pictureReader.getSurface());
            if (previewReader != null)
                outputSurfaces.add(previewReader.getSurface());
            // Configuration is asynchronous and SessionStateCallback runs on backgroundHandler, so
            // captureSession is still null right after this call returns.
            cameraDevice.createCaptureSession(outputSurfaces, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the configured session and starts the preview; the order in onConfigured matters
     * because setRepeatingPreview reads both captureSession and previewRequest.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            //create preview
            buildPreviewRequest();
            setRepeatingPreview();
        }

        /**
         * A failed configuration leaves captureSession unset, so no preview starts and takePicture
         * skips its capture.
         */
        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }
    }

    /**
     * Creates a fresh builder each time a session is configured, so flash and zoom are copied in
     * from the stored fields rather than from an older builder.
     */
    private void buildPreviewRequest() {
        if (cameraDevice == null) return;

        try {
            //set preview params
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Only the preview surface receives repeating frames; the picture reader gets frames
            // only from the single still capture.
            previewRequestBuilder.addTarget(previewSurface);

            // zoomRect stays null until updateZoom first runs and is cleared by switchCamera, so a
            // new session keeps the last zoom only when the camera was not switched.
            if (getZoomRect() != null) {
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            //set flash mode
            applyFlashMode(flashMode, previewRequestBuilder);
            //build request
            previewRequest = previewRequestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the current camera.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        // Opening is asynchronous and needs currentCameraId from enumerateCameras and
        // backgroundHandler from configureCamera; setupSurface checks the permission before it
        // calls this.
        try {
            cameraManager.openCamera(currentCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    if (device != null) {
                        // The device is stored before the session is built because
                        // createCaptureSession returns early while cameraDevice is null.
                        cameraDevice = device;
                        createCaptureSession();
                    }
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {}

                @Override
                public void onClosed(@NonNull CameraDevice device) {
                    // Clearing the device makes takePicture, buildPreviewRequest and
                    // setRepeatingPreview return early until the camera is opened again.
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    try {
                        // Closing on error leads to onClosed, which clears cameraDevice.
                        device.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Control camera preview capture request
     */
    private CaptureRequest.Builder previewRequestBuilder = null;

    /**
     * Called only from onConfigured, right after captureSession and previewRequest are set; each
     * preview frame reports to captureCallback.
     */
    private void setRepeatingPreview() {
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in onConfigured and closed and cleared in closeCamera; null means there is no running
     * session.
     */
    private CameraCaptureSession captureSession;

    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();

    /**
     * Only passes each preview capture event on to the base class.
     */
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private PreviewCaptureCallback() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * Returns the stored mode even when no camera is open and the mode has not yet reached a
     * request.
     */
    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Mode 0 turns the flash off, 1 holds the torch on, 2 lets auto-exposure fire the flash; any
     * other value leaves the builder as it was.
     */
    private void applyFlashMode(int mode, CaptureRequest.Builder requestBuilder) {
        if (requestBuilder == null) return;
        switch (mode) {
            case 0:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * 调整闪光灯
     */
    @Override
    public void setFlashMode(int flashMode) {
        // Without characteristics for the current camera (empty or unmatched ID) the request is
        // dropped and the stored mode is left unchanged.
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics == null) {
            return;
        }
        // If the camera has no flash, we can't enable one.
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A camera that reports no flash, or reports nothing, keeps its old mode; a mode equal to
        // the stored one also returns early.
        if (available != null && available) {
            //modify cur flash mode
            if (this.flashMode == flashMode) {
                return;
            }
            this.flashMode = flashMode;
            // With the camera closed only the field changes; buildPreviewRequest applies it once
            // the next session is configured.
            if (cameraDevice == null) {
                return;
            }

            try {
                // The shared builder is changed in place, so a zoom crop already set on it stays
                // in the rebuilt request.
                applyFlashMode(this.flashMode, previewRequestBuilder);
                if (previewRequestBuilder != null) previewRequest = previewRequestBuilder.build();
                if (captureSession != null)
                    captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles between back (0) and front (1) only; the external camera type (2) returns without
     * changes.
     */
    @Override
    public void switchCamera() {
        if (cameraType == 0) {
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            return;
        }
        // Zoom is reset before release so the new session's preview request carries no crop from
        // the other lens, whose active array can differ.
        mZoom = 0;
        zoomRect = null;
        // release closes everything and stops the thread; resume then rebuilds on the same
        // TextureView, right away if its texture still exists.
        release();
        resume();
    }

    @Override
    public void resume() {
        // When the texture already exists, setup runs now; otherwise onSurfaceTextureAvailable
        // starts it later through the listener set below.
        if (textureView.isAvailable()) {
            setupSurface(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            setupSurface(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            //预览的宽高颠倒
            if (previewSize != null) {
                // Preview sizes are landscape, so width and height are swapped to compare portrait
                // with portrait: a 1920x1080 preview is passed as 1080 wide and 1920 high.
                transformMatrix = computeAspectMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

        }
    };

    /**
     * Order matters: sizes and readers from configureCamera must exist before the buffer size is
     * set and before the session is built from previewSurface and the readers.
     */
    private void setupSurface(int width, int height) {
        //检查权限
        if (!checkCameraPermission()) return;
        //配置相机参数
        configureCamera(width, height);
        //获取绘制texture
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        //设置坐标
        if (previewSize != null) {
            // The buffer size is set before the Surface is created so the camera streams at
            // previewSize instead of the view's size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);
        if (previewSize != null) {
            transformMatrix = computeAspectMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }
        // The camera is opened only when enumeration found an ID for the chosen camera type.
        if (!StringUtils.isEmpty(currentCameraId))
            openCamera();
    }

    /**
     * 计算相机旋转角度
     *
     * @return 旋转角度
     */
    private int getJpegOrientation() {
        // Adds the snapped device rotation to the chosen lens's sensor orientation; for example,
        // back sensor 90 with lastOrientation 90 gives (90 + 90 + 360) % 360 = 180.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int deviceOrientation = wm.getDefaultDisplay().getOrientation();
        int orientationOff = 0;
        if (lastOrientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return orientationOff;
        int orientation = 0;
        switch (cameraType) {
            case 0:
                // 后置
                orientation = backSensorOrientation;
                break;
            case 1:
                // 前置
                orientation = frontSensorOrientation;
                break;
            case 2:
                // 外置
                orientation = externalSensorOrientation;
                break;
        }
        // Rounds to the nearest multiple of 90; the snapped values 0, 90, 180 and 270 map to
        // themselves, e.g. (270 + 45) / 90 * 90 = 270.
        orientationOff = (lastOrientation + 45) / 90 * 90;
        if (cameraType == 1) {
            // The front lens turns the other way, so its offset is subtracted: front sensor 270
            // with lastOrientation 90 gives (270 - 90 + 360) % 360 = 180.
            orientationOff = -orientationOff;
        }
        return (orientation + orientationOff + 360) % 360;
    }

    private void setupOrientationListener() {
        // Uses the normal sensor rate; angles only update lastOrientation when they fall inside
        // the bands below.
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Each band spans 10 degrees either side of a right angle, with 0 wrapping across
                // 350..10; angles in between, such as 45, keep the previous value, so tilts near a
                // diagonal do not flicker.
                if (orientation > 350 || orientation < 10) {
                    lastOrientation = 0;
                } else if (orientation > 80 && orientation < 100) {
                    lastOrientation = 90;
                } else if (orientation > 170 && orientation < 190) {
                    lastOrientation = 180;
                } else if (orientation > 260 && orientation < 280) {
                    lastOrientation = 270;
                }
            }
        };
    }

    /**
     * Computes the matrix that fits the preview into the TextureView.
     */
    private Matrix computeAspectMatrix(int controlWidth, int controlHeight, int previewWidth, int previewHeight) {
        // TextureView stretches the buffer to the view; this matrix rescales one axis so the
        // preview keeps its ratio and fills the view, center-cropped. Equal ratios, compared as
        // floats, give an identity matrix.
        Matrix matrix = new Matrix();
        float preScale = previewHeight / (float) previewWidth;
        float viewScale = controlHeight / (float) controlWidth;
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                //则X轴不动，Y轴缩放补足
                float scalePreY = preScale * controlWidth;
                float yRatio = scalePreY / controlHeight;
                matrix.preScale(1.0f, yRatio);
                float translateY = (controlHeight - scalePreY) / 2;
                matrix.postTranslate(0, translateY);
            } else {
                //则Y轴不动，X轴缩放补足
                float scalePreX = controlHeight / preScale;
                float xRatio = scalePreX / controlWidth;
                matrix.preScale(xRatio, 1.0f);
                float translateX = (controlWidth - scalePreX) / 2;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * The current preview view matrix
     */
    private android.graphics.Matrix transformMatrix;

    private boolean isBusy = false;
    /**
     * Both readers are built in configureCamera with maxImages 1, so each image must be closed
     * before the next can be acquired; closeCamera closes and clears both.
     */
    private ImageReader pictureReader, previewReader;

    /**
     * 拍照
     */
    @Override
    public void takePicture() {
        // Sends a single still request; the picture arrives later in pictureListener on
        // backgroundHandler, not through this method's return.
        if (cameraDevice == null) return;
        CaptureRequest.Builder requestBuilder;

        try {
            //Create a still image capture.
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            requestBuilder.addTarget(previewSurface);

            // The current zoom crop is applied so the photo covers the same sensor area as the
            // zoomed preview.
            if (getZoomRect() != null) {
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }

            if (pictureReader != null) {
                requestBuilder.addTarget(pictureReader.getSurface());
            }

            CaptureRequest request = requestBuilder.build();
            if (captureSession != null) {
                captureSession.capture(request, new StillCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only passes still-capture events on to the base class; the image itself is handled through
     * pictureReader.
     */
    public class StillCaptureCallback extends CameraCaptureSession.CaptureCallback {

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                    @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * Leaves the camera and thread running; only release closes them.
     */
    @Override
    public void pause() {

    }

    /**
     * Returns the current camera characteristics
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        //根据摄像头id获取相对应的数据
        CameraCharacteristics characteristics = null;
        // Empty ID gives null; an ID matching none of the stored back, front or external IDs also
        // gives null.
        if (StringUtils.isEmpty(currentCameraId)) return null;
        if (currentCameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (currentCameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else if (currentCameraId.equals(externalCameraId)) {
            characteristics = externalCharacteristics;
        }
        return characteristics;
    }

    /**
     * 检查摄像头权限
     */
    private boolean checkCameraPermission() {
        // A denied permission notifies the listener on every call and stops setupSurface before
        // any camera work starts.
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (permissionListener != null) {
                permissionListener.onPermissionDenied();
            }
            return false;
        }
        return true;
    }

    /**
     * Chooses the picture and preview sizes and creates the image readers
     *
     * @param width  viewport width of surface view
     * @param height viewport height of surface view
     */
    public void configureCamera(int width, int height) {
        // Each call starts a new background thread before anything else, because readers and
        // camera callbacks bind to backgroundHandler; enumeration must come before the
        // characteristics lookup, which depends on currentCameraId.
        startBackgroundThread();
        enumerateCameras();
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        // Runs before the null check below because it checks the characteristics itself.
        calculateZoomSteps();
        if (characteristics == null) return;
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return;
        }
        //拍摄照片尺寸选择
        Size[] captureSizes = map.getOutputSizes(ImageReader.class);
        if (captureSizes == null) {
            return;
        }
        // Narrows the list to sizes fitting the target bounds before choosing, so a much larger
        // sensor size is not picked.
        List<Size> optionalSizes = filterSizesWithinTarget(Arrays.asList(captureSizes));

        if (optionalSizes == null || optionalSizes.isEmpty()) {
            return;
        }
        pictureSize = chooseOptimalPictureSize(optionalSizes, width, height);
        if (pictureSize == null) {
            return;
        }
        //获取实时预览尺寸
        Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
        if (previewSizes == null) {
            return;
        }
        // The preview size follows the chosen picture size's ratio so preview and photo show the
        // same field of view.
        previewSize = chooseOptimalPreviewSize(Arrays.asList(previewSizes), pictureSize, width, height);
        if (previewSize == null) {
            return;
        }
        //创建拍照帧数据读取器
        createPictureReader(map);
        //创建预览帧数据读取器
        createPreviewReader(map);
    }

    /**
     * Builds a YUV_420_888 reader at previewSize holding one image; when the format is unsupported
     * no new reader is made, and after closeCamera the field stays null.
     */
    private void createPreviewReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        int imageFormat = ImageFormat.YUV_420_888;
        if (map.isOutputSupportedFor(imageFormat)) {
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), imageFormat, 1);
        }
        if (previewReader != null)
            previewReader.setOnImageAvailableListener(previewListener, backgroundHandler);
    }

    /**
     * Same as the preview reader but sized to pictureSize; its surface is what takePicture
     * targets.
     */
    private void createPictureReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        int imageFormat = ImageFormat.YUV_420_888;
        if (map.isOutputSupportedFor(imageFormat)) {
            pictureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), imageFormat, 1);
        }
        if (pictureReader != null)
            pictureReader.setOnImageAvailableListener(pictureListener, backgroundHandler);
    }

    /**
     * Converts each preview image from YUV to NV21 to JPEG at quality 100 on the background
     * thread, then closes the image.
     */
    private ImageReader.OnImageAvailableListener previewListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (reader != null) {
                Image image = reader.acquireNextImage();
                if (image == null) {
                    return;
                }
                int format = reader.getImageFormat();
                if (format == ImageFormat.YUV_420_888) {
                    ImageConverter.toJpeg(ImageConverter.toNv21(image), image.getWidth(), image.getHeight(), 100);
                }
                // With maxImages 1, the next acquireNextImage needs this image closed first.
                image.close();
            }
        }
    };

    /**
     * Converts the still image to JPEG on the background thread, then moves Bitmap work and the
     * callback to the UI thread.
     */
    private ImageReader.OnImageAvailableListener pictureListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (reader != null) {
                Image image = reader.acquireNextImage();
                if (image == null) {
                    return;
                }
                int format = reader.getImageFormat();
                if (format == ImageFormat.YUV_420_888) {
                    byte[] jpeg = ImageConverter.toJpeg(ImageConverter.toNv21(image), image.getWidth(), image.getHeight(), 100);
                    //渲染图像
                    ThreadUtils.runOnUiThread(() -> {
                        if (photoCallback != null) {
                            // Reads transformMatrix and lastOrientation when the posted task runs,
                            // not when the frame arrived; cameraType 1 marks a front shot to be
                            // mirrored.
                            Bitmap rotatedBitmap = processJpeg(jpeg, transformMatrix, getJpegOrientation(), cameraType == 1);
                            photoCallback.onPhotoTaken(rotatedBitmap, getJpegOrientation());
                        }
                    });
                }
                // Closing right after posting is possible because the posted task only holds the
                // JPEG byte array.
                image.close();
            }
        }
    };

    /**
     * 缩放变换，理论上要根据预览尺寸和控件尺寸的比例确定矩阵拉伸的比例
     */
    private Matrix computeScaleMatrix(int controlWidth, int controlHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        //预览尺寸高宽颠倒
        float preScale = previewHeight / (float) previewWidth;
        float viewScale = controlHeight / (float) controlWidth;
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                //则X轴不动，Y轴缩放补足
                float scalePreY = preScale * controlWidth;
                float yRatio = scalePreY / controlHeight;
                matrix.preScale(1.0f, yRatio);
                float translateY = (controlHeight - scalePreY) / 2;
                matrix.postTranslate(0, translateY);
            } else {
                //则Y轴不动，X轴缩放补足
                float scalePreX = controlHeight / preScale;
                float xRatio = scalePreX / controlWidth;
                matrix.preScale(xRatio, 1.0f);
                float translateX = (controlWidth - scalePreX) / 2;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * 针对比例匹配的尺寸
     *
     * @param optionalSizes 拍摄照片可选尺寸列表
     * @param controlWidth  控件宽度
     * @param controlHeight 控件高度
     * @return 最终选择的图片尺寸
     */
    private Size chooseOptimalPictureSize(List<Size> optionalSizes, int controlWidth, int controlHeight) {
        // Ranks by the smaller of the two side gaps, then the larger, then how close width/height
        // is to the view's height/width; e.g. target 1080x1920: 1920x1080 gives gaps 0 and 0 and
        // wins over 1600x1200 with gaps 120 and 320.
        if (optionalSizes == null || optionalSizes.isEmpty()) return null;
        Size result = null;
        float aspectRatio = controlHeight * 1.0f / controlWidth;
        float diffR = Float.MAX_VALUE;
        int diffX = Integer.MAX_VALUE;
        int diffY = Integer.MAX_VALUE;
        for (Size size : optionalSizes) {
            float realRatio = size.getWidth() * 1.0f / size.getHeight();
            int diffTempX1 = Math.abs(targetWidth - size.getHeight());
            int diffTempY1 = Math.abs(targetHeight - size.getWidth());
            int diffTempX;
            int diffTempY;
            // Keeping the smaller gap in diffTempX means a size close on either side ranks first,
            // whichever side that is.
            if (diffTempX1 > diffTempY1) {
                diffTempX = diffTempY1;
                diffTempY = diffTempX1;
            } else {
                diffTempX = diffTempX1;
                diffTempY = diffTempY1;
            }
            // Only strictly better scores replace result, so among equal scores the earliest in
            // the list is kept.
            if (diffTempX < diffX) {//优先满足尺寸最接近的，而不是比例最接近的
                diffX = diffTempX;
                diffY = diffTempY;
                diffR = Math.abs(realRatio - aspectRatio);
                result = size;
            } else if (diffTempX == diffX) {
                if (diffTempY < diffY) {
                    diffY = diffTempY;
                    result = size;
                    diffR = Math.abs(realRatio - aspectRatio);
                } else if (diffTempY == diffY && diffR > Math.abs(realRatio - aspectRatio)) {
                    diffR = Math.abs(realRatio - aspectRatio);
                    result = size;
                }
            }
        }
        return result;
    }

    /**
     * 针对比例匹配的尺寸
     */
    private Size chooseOptimalPreviewSize(List<Size> optionalSizes, Size pictureSize, int controlWidth, int controlHeight) {
        // Ranks by ratio closest to the picture's, then area closest to the picture's, then area
        // closest to the target's; long areas avoid int overflow. For a 1920x1080 picture,
        // 1920x1080 (area gap 0) beats 1280x720 (area gap 1152000), though both match the ratio
        // exactly.
        if (optionalSizes == null || optionalSizes.isEmpty() || pictureSize == null) return null;
        Size result = null;
        float aspectRatio = pictureSize.getWidth() * 1.0f / pictureSize.getHeight();
        float diffR = Float.MAX_VALUE;
        long diffMutual = Long.MAX_VALUE;
        long diffTarget = Long.MAX_VALUE;
        long pictureArea = (long) pictureSize.getWidth() * pictureSize.getHeight();
        long target = (long) targetWidth * targetHeight;
        for (Size size : optionalSizes) {
            float realRatio = size.getWidth() * 1.0f / size.getHeight();
            long size1 = (long) size.getWidth() * size.getHeight();
            // Ratio ties are compared with float equality, so only sizes whose ratio differs from
            // the picture's by exactly the same amount reach the area tiebreaks.
            if (diffR > Math.abs(realRatio - aspectRatio)) {
                diffR = Math.abs(realRatio - aspectRatio);
                diffMutual = Math.abs(pictureArea - size1);
                diffTarget = Math.abs(target - size1);
                result = size;
            } else if (diffR == Math.abs(realRatio - aspectRatio)) {
                long mutualDiffTemp = Math.abs(pictureArea - size1);
                if (diffMutual > mutualDiffTemp) {
                    diffMutual = mutualDiffTemp;
                    long targetDiffTemp = Math.abs(target - size1);
                    diffTarget = targetDiffTemp;
                    result = size;
                } else if (diffMutual == mutualDiffTemp) {
                    long targetDiffTemp = Math.abs(target - size1);
                    if (diffTarget > targetDiffTemp) {
                        diffTarget = targetDiffTemp;
                        result = size;
                    }
                }
            }
        }
        return result;
    }

    /**
     * //过滤尺寸大于指定长宽的尺寸
     *
     * @param optionalSizes optionalSizes to choose
     * @return filtered optionalSizes
     */
    private List<Size> filterSizesWithinTarget(List<Size> optionalSizes) {
        // Prefers sizes within both target bounds, then within one, then returns the full list;
        // e.g. target 1080x1920: 1920x1080 fits both, 2560x1080 fits one, 4000x3000 fits neither.
        // Empty input gives null.
        if (optionalSizes == null || optionalSizes.isEmpty()) return null;
        List<Size> localTemp = new ArrayList<>();
        List<Size> browTemp = new ArrayList<>();
        for (Size videoSize : optionalSizes) {
            // Sizes are landscape, so width is checked against targetHeight and height against
            // targetWidth.
            if (videoSize.getWidth() <= targetHeight && videoSize.getHeight() <= targetWidth)
                //进行比例筛选,宽高符合宁取小尺寸
                localTemp.add(videoSize);
            else if (videoSize.getWidth() <= targetHeight || videoSize.getHeight() <= targetWidth)
                browTemp.add(videoSize);
        }
        if (!localTemp.isEmpty()) return localTemp;
        else if (!browTemp.isEmpty()) return browTemp;
        return optionalSizes;
    }

    private void enumerateCameras() {
        try {
            // Any exception stops the loop, leaving the remaining cameras unrecorded.
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds != null)
                for (String cameraId : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics != null) {
                        int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        switch (facing) {
                            // A later front or external camera overwrites an earlier one, so the
                            // last in the ID list wins for those facings.
                            case CameraCharacteristics.LENS_FACING_FRONT:
                                frontCameraId = cameraId;
                                if (cameraType == 1)
                                    currentCameraId = frontCameraId;
                                frontCharacteristics = characteristics;
                                frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                break;
                            case CameraCharacteristics.LENS_FACING_BACK:
                                // Only the first back camera is kept; closeCamera clears
                                // backCameraId so the next enumeration assigns it again.
                                if (StringUtils.isEmpty(backCameraId)) {
                                    backCameraId = cameraId;
                                    if (cameraType == 0)
                                        currentCameraId = backCameraId;
                                    backCharacteristics = characteristics;
                                    backSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                }
                                break;
                            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                externalCameraId = cameraId;
                                if (cameraType == 2)
                                    currentCameraId = externalCameraId;
                                externalCharacteristics = characteristics;
                                externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                break;
                        }
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logCameraCharacteristics() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            int[] availableModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            Integer hardWareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (availableModes == null) return;
        }
    }

    /**
     * IDs are cleared so the next configureCamera enumerates again; the session is closed before
     * the device, and the readers last.
     */
    private void closeCamera() {
        currentCameraId = null;
        backCameraId = null;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }
        if (pictureReader != null) {
            pictureReader.close();
            pictureReader = null;
        }
    }

    /**
     * Receives the processed Bitmap and its rotation on the UI thread; null means the work is
     * skipped inside the posted task.
     */
    private CameraControl.PhotoCallback photoCallback;
    private CameraControl.PermissionDeniedListener permissionListener;

    /**
     * set photo callback
     *
     * @param callback {@link CameraControl.PhotoCallback}
     */
    @Override
    public void setPhotoCallback(CameraControl.PhotoCallback callback) {
        // May be set at any time; pictureListener reads the field when its UI task runs.
        this.photoCallback = callback;
    }

    @Override
    public void setYuvFrameCallback(YuvFrameCallback callback) {
    }

    /**
     * 处理缩放
     *
     * @param zoom true 放大，false 缩小
     */
    @Override
    public void handleZoom(boolean zoom) {
        // Zoom in at step 20 returns without an update; zoom out at step 0 still calls updateZoom
        // and resends the same crop.
        if (zoom) {
            if (mZoom >= MAX_ZOOM) {
                return;
            }
            mZoom++;
        } else {
            if (mZoom > 0) {
                mZoom--;
            }
        }
        updateZoom();
    }

    /**
     * Splits the difference between the full active array and the smallest crop into 20 steps per
     * side; e.g. width 4000 with max zoom 4 gives a 1000 minimum and (4000 - 1000) / 20 / 2 = 75
     * px per side per step.
     */
    private void calculateZoomSteps() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            Rect sensorInfoActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            float scaler_max_digital_zoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            float cropRectMinWidth = sensorInfoActiveArraySize.width() / scaler_max_digital_zoom;
            float cropRectMinHeight = sensorInfoActiveArraySize.height() / scaler_max_digital_zoom;
            mStepWidth = (sensorInfoActiveArraySize.width() - cropRectMinWidth) / MAX_ZOOM / 2;
            mStepHeight = (sensorInfoActiveArraySize.height() - cropRectMinHeight) / MAX_ZOOM / 2;
        }
    }

    /**
     * 每次的迟缓缩放步调，作为参数加在区域位置上
     */
    private float mStepWidth, mStepHeight;

    /**
     * Current zoom step, 0 to 20; switchCamera resets it to 0.
     */
    private int mZoom = 0;
    /**
     * Last crop region applied, in active-array coordinates; null until the first zoom, and read
     * by buildPreviewRequest and takePicture.
     */
    private Rect zoomRect;

    /**
     * 更新缩放
     */
    private void updateZoom() {
        // Needs an open camera, characteristics and a preview builder, so zooming before the first
        // configured session changes mZoom without applying it.
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (cameraDevice == null || characteristics == null || previewRequestBuilder == null) {
            return;
        }
        Rect activeRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Step times zoom level, truncated to int; e.g. step 56.25 at zoom 3 gives 168 px.
        int cropW = (int) (mStepWidth * mZoom);
        int cropH = (int) (mStepHeight * mZoom);
        // Insets the same amount from opposite edges to keep the crop centered; e.g. active
        // (0,0,4000,3000) with insets 300 and 225 gives (300,225,3700,2775).
        zoomRect = new Rect(activeRect.left + cropW, activeRect.top + cropH,
                activeRect.right - cropW, activeRect.bottom - cropH);
        // Setting the crop on the shared builder lets a later flash change rebuild the request
        // with this crop kept.
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest previewRequest = previewRequestBuilder.build();
        try {
            if (captureSession != null)
                captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Rect getZoomRect() {
        return zoomRect;
    }

    /**
     * Returns the same TextureView for the controller's whole life; the caller places it in a
     * layout.
     */
    @Override
    public View getPreviewView() {
        return textureView;
    }

    @Override
    public void release() {
        // Removing the listener first keeps a later texture event from reopening the camera during
        // teardown.
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        closeCamera();
        // Stopped after closeCamera so the camera closes before its callback thread ends.
        stopBackgroundThread();
    }

    /**
     * Camera callbacks, session callbacks and image listeners all run on this looper.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Stop the background thread and its Handler.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets messages already due run before the looper ends; clearing the
            // handler makes later reader setup bind to no handler until configureCamera runs
            // again.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    @Override
    public void setCameraType(@CameraTypeDef int cameraType) {
        // Takes effect at the next enumerateCameras, i.e. on the next resume or switch.
        this.cameraType = cameraType;
    }

    /**
     * Surface that holds pixels of preview image.
     */
    private Surface previewSurface;

    /**
     * Process the byte array to generate a rotated and cropped Bitmap
     *
     * @param picture          picture can be read in jpg format
     * @param previewTransform the transform matrix need to crop and scale
     * @param rotateDegree     the image rotate degree
     * @param isFront          if it's for front camera
     */
    private Bitmap processJpeg(byte[] picture, Matrix previewTransform, int rotateDegree, boolean isFront) {
        // Crops the photo to what the transformed preview showed, then rotates; the JPEG is in
        // sensor orientation, so the view's Y scale shortens the image's width and the X scale its
        // height.
        Bitmap originalBitmap = ImageUtils.getBitmap(picture, 0);
        if (previewTransform == null) {
            return rotateBitmap(originalBitmap, rotateDegree, isFront);
        }

        float[] floats = new float[9];
        previewTransform.getValues(floats);

        // Preview stretched vertically: e.g. a 1920x1080 JPEG with scale 1.2 keeps 1600 px wide
        // from x = 160.
        if (floats[Matrix.MSCALE_X] == 1.0f && floats[Matrix.MSCALE_Y] > 1.0f) {//高大于宽
            int clipWidth = (int) (originalBitmap.getWidth() / floats[Matrix.MSCALE_Y]);
            //剪切中心区域
            int x = (originalBitmap.getWidth() - clipWidth) >> 1;
            return cropAndRotateBitmap(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), rotateDegree, isFront);
        } else if (floats[Matrix.MSCALE_X] > 1.0f && floats[Matrix.MSCALE_Y] == 1.0f) {
            int clipHeight = (int) (originalBitmap.getHeight() / floats[Matrix.MSCALE_X]);
            int y = (originalBitmap.getHeight() - clipHeight) >> 1;
            return cropAndRotateBitmap(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, rotateDegree, isFront);
        }

        // An identity matrix or a mix of scales skips cropping.
        return rotateBitmap(originalBitmap, rotateDegree, isFront);
    }

    /**
     * Rotation is applied first, then a horizontal mirror for front shots; the source Bitmap is
     * recycled, so callers must not use it afterwards.
     */
    private Bitmap cropAndRotateBitmap(Bitmap bitmap, int x, int y, int width, int height, int rotateDegree, boolean isFront) {
        Matrix matrix = new Matrix();
        // getJpegOrientation yields 0 to 359, so 0 means no rotation.
        if (rotateDegree > 0) {
            matrix.setRotate(rotateDegree);
        }
        //后置镜像处理，前置需要加入翻转
        if (isFront) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        bitmap.recycle();
        return result;
    }

    /**
     * With no rotation and no mirroring the original is returned without a copy; otherwise a new
     * Bitmap is made and the original recycled.
     */
    public Bitmap rotateBitmap(Bitmap originalBitmap, int rotateDegree, boolean isFront) {
        if (rotateDegree == 0 && !isFront) {
            return originalBitmap;
        }
        Matrix matrix = new Matrix();
        if (rotateDegree > 0) {
            matrix.setRotate(rotateDegree);
        }
        if (isFront) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap result = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        originalBitmap.recycle();
        return result;
    }
}
