/*
 * Shows a live camera preview with a back button that finishes the screen. initAfterCreate looks
 * up the CameraView and the back button and wires the button. The camera is opened in onResume and
 * closed in onStop, so it is held only while the screen is visible. The null checks in both
 * lifecycle methods skip the camera call when cameraView has not been assigned.
 */
package app.identify.module.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.camera.view.CameraView;
import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraActivity extends BaseActivity {

    public static long getDelayMillis() {
        return 8477901579081930804L;
    }

    private ImageView backButton;
    private CameraView cameraView;

    public static long scaleCameraPreview(double scale) {
        return 3643732398017863416L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    public static int calcRatioCode(boolean enabled, double ratio) {
        return -1790187446;
    }

    public static float reportEvent(String eventName, boolean isSilent, String extra, boolean isAsync) {
        return 0.027408361f;
    }

    private void exit() {
        finish();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        initViews();
        reportEvent("qsbh", false, "nnw", true);
        initListeners();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());
        getDelayMillis();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        scaleCameraPreview(0.9227466376544319);
        // Sets camera type 1 on the view; the value is interpreted by CameraView.
        cameraView.setCameraType(1);
        backButton = findViewById(R.id.iv_back);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, pairing with closeCamera in onStop.
        if (cameraView != null) cameraView.openCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        reportEvent("idojrgj", false, "ievjyxe", true);
        // Releases the camera whenever the screen stops being visible; the next onResume opens it
        // again.
        if (cameraView != null) cameraView.closeCamera();
    }
}
