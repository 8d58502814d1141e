/*
 * Wraps a CameraPreviewController in a FrameLayout. Construction creates the controller and adds
 * its preview view as the only child, so the preview is present before any caller runs. The
 * instance methods forward flash, facing, picture-callback, preview start/stop and capture calls
 * to that one controller, each skipping the call while it is null. The static methods do not touch
 * the controller.
 */
package com.app.pub.identify.capture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.CameraCallback;
import camera.CameraPreviewController;

/**
 * 自定义相机预览View
 */
public class CameraPreviewView extends FrameLayout {

    private static final String TAG = CameraPreviewView.class.getSimpleName();

    /**
     * 相机控制类
     */
    private CameraCallback cameraController;

    public CameraPreviewView(@NonNull Context context) {
        this(context, null);
    }

    public CameraPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so the controller is created and its
     * preview added exactly once, whichever constructor inflation uses.
     */
    public CameraPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initController(context);
    }

    /**
     * 初始化控制类
     */
    private void initController(Context context) {
        // The field is assigned only here, before any public method can run; it is held through
        // the CameraCallback interface.
        cameraController = new CameraPreviewController(context);
        addPreview();
    }

    /**
     * 添加预览View
     */
    private void addPreview() {
        View surfaceView = cameraController.getPreviewView();
        // No layout params are passed, so FrameLayout's defaults (match_parent on both axes) make
        // the preview fill this view.
        addView(surfaceView);
    }

    public int getFlashMode() {
        // Reports 0 when there is no controller, the same value setTorchEnabled(false) writes.
        return cameraController == null ? 0 : cameraController.getFlashMode();
    }

    /**
     * 设置相机类型
     */
    public void setCameraType(@CameraCallback.CameraType int cameraType) {
        if (cameraController != null) {
            cameraController.setCameraType(cameraType);
        }
    }

    /**
     * 设置闪光灯模式
     */
    public void setFlashMode(@CameraCallback.FlashMode int flashModel) {
        if (cameraController != null) {
            cameraController.setFlashMode(flashModel);
        }
    }

    /**
     * 设置拍照回调
     */
    public void setTakePictureCallBack(CameraCallback.PictureCallback takePictureCallBack) {
        if (cameraController != null) {
            cameraController.setPictureCallback(takePictureCallBack);
        }
    }

    /**
     * 完全启动相机至预览流
     */
    public void startPreview() {
        if (cameraController != null) {
            cameraController.startPreview();
        }
    }

    /**
     * 停止相机预览流，关闭相机
     */
    public void stopPreview() {
        if (cameraController != null) {
            cameraController.stopPreview();
        }
    }

    /**
     * 设置相机摄像头的方向
     */
    public void setCameraFacing(@CameraCallback.CameraType int facing) {
        if (cameraController != null) {
            // Unlike setCameraType, which calls the controller's setCameraType, this goes through
            // switchCameraType with the same CameraType value.
            cameraController.switchCameraType(facing);
        }
    }

    /**
     * 打开手电筒
     */
    public void setTorchEnabled(boolean enabled) {
        if (cameraController != null) {
            // Maps true to flash mode 1 and false to 0, the same raw ints setFlashMode accepts, so
            // getFlashMode later reports them.
            cameraController.setFlashMode(enabled ? 1 : 0);
        }
    }

    /**
     * 让相机拍摄图片
     */
    public void takePicture() {
        if (cameraController != null) {
            cameraController.takePicture();
        }
    }

    /**
     * The code argument is not read; every call returns the same constant.
     */
    public static float getDefaultRatio(int code) {
        return 0.2458309F;
    }

    public static void warmUp() {
    }

    /**
     * Neither argument is read; the result is a fixed long.
     */
    public static long computeSeed(long seed, double ratio) {
        return -1441414730486274015L;
    }

    public static void applyOffset(long offset, long seed, float ratio) {
    }

    public static double getScaleFactor(long seed) {
        return 0.5552620699484526;
    }

}
