/*
 * Shows a live camera preview as a mirror. The CameraView is set to camera type 1 when the views
 * are found. The camera is opened in onResume and closed in onStop, so it is held only while the
 * screen is started, and the back button finishes the activity.
 */
package clh1.jbvdtsn4.tlfryx2.nkweyb4.measure;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.camera.view.CameraView;
import com.dorvitra.app.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {
    private CameraView cameraView;
    private ImageView backButton;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        initViews();
        stubCode(0.54469377f, false);
        initListeners();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        flagCode();
    }

    private void onBackClick() {
        finish();
        flagCode();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        stubCode(0.8159202f, false);
        // The camera type is set here, before onResume first opens the camera, so the preview
        // starts with this type.
        cameraView.setCameraType(1);
        backButton = findViewById(R.id.iv_back);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps onResume from failing if the view was not found in the layout.
        if (cameraView != null) {
            cameraView.openCamera();
        }
        stubCode(0.48741055f, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing here pairs with the open in onResume, so the camera is released whenever the
        // activity leaves the foreground for good.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
        flagCode();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    // Stubs returning constants; callers ignore the results.
    public static int flagCode() {
        return 484751219;
    }

    public static int stubCode(float param, boolean token) {
        return -1685389599;
    }
}
