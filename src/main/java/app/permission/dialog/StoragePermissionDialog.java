/*
 * Storage permission dialog with a close icon and an operation button. onViewCreated finds both in
 * the inherited rootView and binds them: the button runs the inherited storage request and the
 * icon closes the dialog.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限授权弹框
 */
public class StoragePermissionDialog extends StoragePermissionBase {

    private TextView operationButton;
    private ImageView closeButton;


    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
    }

    private void onOperationClicked() {
        // The base class picks the permission set by Android version and may route through system
        // settings before the result arrives.
        requestStoragePermission();
    }

    private void onCloseClicked() {
        // Closing is reported to the callback as a denial (false) before the dialog dismisses.
        finishWithResult(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();

        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

}
