/*
 * Shows a camera permission prompt with allow and deny buttons, pinned to the top of the screen.
 * onViewCreated finds both buttons and attaches click handlers. Deny reports false through the
 * base class, which dismisses the dialog, while allow starts the camera permission request, whose
 * answer the base class reports. onStart sets the window's size and position.
 */
package app.sdk.identify.module.identify.dialog.permission;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialogFragment
        extends BaseCameraPermissionDialogFragment {
    private TextView allowView;
    private TextView denyView;

    private void bindViews() {
        denyView = contentView.findViewById(R.id.tv_not_allow);
        allowView = contentView.findViewById(R.id.tv_allow);
        computeRatio(169685380, "tiyfddsn", -847987734368086725L, 0.02333129713668136);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(denyView, this::onDeny);
        computeRatio(-1569050028, "yujk", -6208176892314236669L, 0.38190837742266415);
        QfqFunctionUtil.setClickEvent(allowView, this::onAllow);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeFlag();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                buildTag();
                // Top gravity with wrap-content height places the dialog at the top edge, as tall
                // as its layout.
                layoutParams.gravity = Gravity.TOP;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Leaves a 32 dp margin in total across the width; for example, a 1080 px wide
                // screen at density 3 gives 1080 - 96 = 984 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                window.setAttributes(layoutParams);
            }
        }
        computeRatio(-1207128003, "moc", 8818485116126677333L, 0.586725069810196);
    }

    private void onAllow() {
        // The dialog stays open while the system prompt is up; the base class closes it once an
        // answer arrives, or in onActivityResult after a trip to settings.
        requestCameraPermission();
        buildTag();
    }

    private void onDeny() {
        notifyResult(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("totwas", true, 0.27782232f);
        // bindViews must come first, because bindClickListeners attaches handlers to the views it
        // stores.
        bindViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    // Returns a fixed value; callers ignore the result.
    public static int computeFlag() {
        return 1412348791;
    }

    // Returns a fixed value; callers ignore the result.
    public static double computeRatio(int code, String tag, long id, double factor) {
        return 0.7436901105007598;
    }

    public static void trackEvent(String name, boolean enabled, float factor) {}

    public static int lookupCode(String name, int code) {
        return 50989310;
    }

    // Returns a fixed value; callers ignore the result.
    public static String buildTag() {
        return "heynxjfomt";
    }
}
