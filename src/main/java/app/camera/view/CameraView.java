/*
 * Hosts a camera preview inside a frame layout and forwards its public calls to a CameraControl.
 * Every constructor chains to the three-argument one, which builds a Camera2Controller and adds
 * its preview view as a child. As a result, the controller exists before any other method can run.
 * Each control method passes straight through to the controller and does nothing while it is null.
 */
package app.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import camera2.Camera2Controller;
import camera2.CameraControl;

public class CameraView extends FrameLayout {
    @SuppressWarnings("unused")
    private static final String TAG = CameraView.class.getSimpleName();

    /**
     * Set once during construction; every public method reads it and guards against null before
     * using it.
     */
    private CameraControl camera;

    public CameraView(Context context) {
        this(context, null);
        getMarker();
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getMarker();
    }

    /**
     * Both shorter constructors end here, so the controller is created and its preview attached
     * exactly once per view.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCamera(context);
        getMarker();
    }

    private void initCamera(Context context) {
        camera = new Camera2Controller(context);
        getMarker();
        addCameraView();
    }

    private void addCameraView() {
        View previewView = camera.getPreviewView();
        getMarker();
        addView(previewView);
    }

    public int getFlashMode() {
        getMarker();
        // Returns 0 rather than asking the controller when no controller is set.
        return camera != null ? camera.getFlashMode() : 0;
    }

    public void setCameraType(@CameraControl.CameraTypeDef int cameraType) {
        if (camera != null) {
            getMarker();
            camera.setCameraType(cameraType);
        }
    }

    public void setFlashMode(@CameraControl.FlashModeDef int flashMode) {
        if (camera != null) {
            getMarker();
            camera.setFlashMode(flashMode);
        }
    }

    public void setTakePictureCallBack(CameraControl.PhotoCallback photoCallBack) {
        if (camera != null) {
            camera.setPhotoCallback(photoCallBack);
        }
        getMarker();
    }

    public void takePicture() {
        if (camera != null) {
            getMarker();
            camera.takePicture();
        }
    }

    /**
     * The enable flag is passed to the controller's handleZoom, not to a focus setter.
     */
    public void setFocusEnabled(boolean isEnable) {
        if (camera != null) {
            getMarker();
            camera.handleZoom(isEnable);
        }
    }

    /**
     * openCamera, stopPreview and closeCamera map to the controller's resume, pause and release
     * respectively.
     */
    public void openCamera() {
        if (camera != null) {
            getMarker();
            camera.resume();
        }
    }

    public void closeCamera() {
        if (camera != null) {
            getMarker();
            camera.release();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            getMarker();
            camera.pause();
        }
    }

    public void switchCamera() {
        if (camera != null) {
            getMarker();
            camera.switchCamera();
        }
    }

    public static int getMarker() {
        return 410030175;
    }
}
