/*
 * Camera permission tip dialog with a close icon, an operation button that starts the inherited
 * camera request, and a text line that can show a message supplied by the caller. onViewCreated
 * looks up the views, wires the clicks and then fills in the message. It keeps that order because
 * showMessage writes to the contentText that findViews assigns.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限 - 提示弹框
 */
public class CameraPermissionTipDialog extends CameraPermissionBase {

    private ImageView closeButton;
    private TextView contentText;
    private TextView operationButton;

    /**
     * 提示内容
     */
    private String message;

    public CameraPermissionTipDialog(String title) {
        message = title;
    }

    public CameraPermissionTipDialog() {
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
        contentText = rootView.findViewById(R.id.tv_content);
    }

    private void showMessage() {
        if (!StringUtils.isEmpty(message)) {
            contentText.setText(message);
        }
    }

    private void onCloseClicked() {
        // Closing counts as a denial, so the callback receives false.
        finishWithResult(false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
    }

    private void onOperationClicked() {
        requestCameraPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();

        bindClickListeners();

        showMessage();
    }
}
