/*
 * Consent dialog that reuses the camera permission flow: agree runs the inherited camera request
 * and disagree ends with false. Views are found and clicks are bound in onViewCreated, after the
 * superclass call.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身份证权限授权弹框
 */
public class CertificationPermissionDialog extends CameraPermissionBase {


    private TextView disagreeButton;
    private TextView agreeButton;

    private void onDisagreeClicked() {
        finishWithResult(false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClicked);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClicked);
    }

    private void onAgreeClicked() {
        // Only the camera permission is requested here; the result, including the settings detour
        // after a permanent denial, is handled by the base class.
        requestCameraPermission();
    }

    private void findViews() {
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
        agreeButton = rootView.findViewById(R.id.tv_agree);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();

        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }
}
