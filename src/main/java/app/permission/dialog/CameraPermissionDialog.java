/*
 * Camera permission dialog pinned to the top of the screen. Once the view exists, its two buttons
 * are looked up in the inherited rootView and wired: allow starts the inherited camera request and
 * not-allow closes with false. onStart resizes the window each time the dialog starts.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限授权弹框
 */
public class CameraPermissionDialog extends CameraPermissionBase {


    private TextView notAllowButton;
    private TextView allowButton;

    private void findViews() {
        // Called only from onViewCreated, after the superclass call has run.
        notAllowButton = rootView.findViewById(R.id.tv_not_allow);
        allowButton = rootView.findViewById(R.id.tv_allow);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onNotAllowClicked);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClicked);
    }

    private void onAllowClicked() {
        requestCameraPermission();
    }

    private void onNotAllowClicked() {
        // Declining skips the system prompt entirely and reports false to the callback.
        finishWithResult(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both the inherited dialog and its window are checked, and resizing is skipped when
        // either is missing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wp = window.getAttributes();
                // 显示在顶部
                wp.gravity = Gravity.TOP;
                // 高度包裹内容
                wp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // 宽度
                wp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0F);
                window.setAttributes(wp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();
        bindClickListeners();
    }
}
