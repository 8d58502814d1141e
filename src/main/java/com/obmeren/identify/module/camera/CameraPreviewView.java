/*
 * Shows live camera frames in an OpenGL ES 2.0 view so they can be drawn through a shader filter.
 * When the GL surface is created, it makes a texture, wraps it in a SurfaceTexture, and passes
 * that and the view size to the camera helper's open and start. Each new frame reported by the
 * SurfaceTexture calls requestRender, and onDrawFrame then latches the frame with updateTexImage
 * and draws the texture through the filter. The texture, SurfaceTexture and filter exist only
 * after onSurfaceCreated, and the camera helper is released when the surface is destroyed.
 */
package com.obmeren.identify.module.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.obmeren.identify.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.shader.CheckInState;
import app.shader.ExternalTextureFilter;
import app.shader.GlProgramLoader;

/**
 * desc   : 基于GLSurfaceView播放本地相机捕捉数据画面（使用）
 * 注：有利于实现各种滤镜效果
 */
public class CameraPreviewView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "qvjneyyd3";
    private int filterMode = 0;
    private CheckInState cameraProxy;
    private int cameraId = 0;

    private ExternalTextureFilter filterRenderer;

    private int textureId = -1;
    private SurfaceTexture surfaceTexture;
    private float scale;
    private boolean isThermalFilter = false;

    private boolean useBackCamera = true;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Both attributes fall back to defaults when absent: no thermal filter, and the back camera.
     * The GL setup must follow this order, because GLSurfaceView accepts the client version only
     * before setRenderer and the render mode only after it.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_camera2_gl_surface);
        isThermalFilter = typedArray.getBoolean(R.styleable.pub_identify_camera2_gl_surface_pub_identify_is_thermal_filter, false);
        useBackCamera = typedArray.getBoolean(R.styleable.pub_identify_camera2_gl_surface_pub_identify_back_camera, true);
        typedArray.recycle();

        // The context is cast to Activity, so inflating this view with any other Context throws
        // ClassCastException.
        cameraProxy = new CheckInState((Activity) context);
        // 设置OPENGLES版本，2.0
        setEGLContextClientVersion(2);
        // 设置GLSurfaceView的渲染器
        setRenderer(this);
        // 仅在有新帧时重绘
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CheckInState getCameraProxy() {
        return cameraProxy;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // 清除屏幕和深度缓存
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // 更新纹理，然后才能取到新的图像数据
        surfaceTexture.updateTexImage();
        // The mirror flag is read again on every frame, so a change in the camera helper shows on
        // the next drawn frame.
        filterRenderer.draw(textureId, cameraProxy.isMirrored());
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // This only schedules a draw and may run off the GL thread; the frame itself is latched
        // later in onDrawFrame on the GL thread.
        requestRender();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        String message = "onSurfaceChanged."
                + " width: " + width + ", height: " + height;

        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        String message = "onSurfaceCreated."
                + " width: " + getWidth() + ", height: " + getHeight();


        filterRenderer = new ExternalTextureFilter(isThermalFilter);

        // The texture is created here because this callback runs on the GL thread with the EGL
        // context current.
        textureId = GlProgramLoader.createTexture();

        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        cameraProxy.setBackCamera(useBackCamera);
        // The preview is sized from the view's current width and height, which are read on the GL
        // thread.
        cameraProxy.setPreviewSize(getWidth(), getHeight());
        cameraProxy.open(surfaceTexture, getWidth(), getHeight());
        cameraProxy.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);

        // The camera helper is released whenever the surface goes away; a new surface runs
        // onSurfaceCreated again, which builds a new texture and reopens the camera.
        cameraProxy.release();
    }

    /**
     * This does nothing until onSurfaceCreated has built the SurfaceTexture. It closes and reopens
     * the camera on the caller's thread, reusing the same texture with the view's size at call
     * time.
     */
    public void reopenCamera() {
        if (cameraProxy == null || surfaceTexture == null) {
            return;
        }
        cameraProxy.close();
        cameraProxy.setPreviewSize(getWidth(), getHeight());
        cameraProxy.open(surfaceTexture, getWidth(), getHeight());
        cameraProxy.start();
    }

}
