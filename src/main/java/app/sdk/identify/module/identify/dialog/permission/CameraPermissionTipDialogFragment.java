/*
 * Shows a camera permission tip with an optional message, a close icon and an action button.
 * onViewCreated finds the views, attaches the handlers, and then writes the message given to the
 * constructor. Close reports false and dismisses through the base class, while the action button
 * starts the camera permission request.
 */
package app.sdk.identify.module.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;

import com.blankj.utilcode.util.StringUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialogFragment
        extends BaseCameraPermissionDialogFragment {
    private String content;
    private TextView operationView;
    private ImageView closeView;
    private TextView contentView5;

    /**
     * With no message, the layout's own text is shown.
     */
    public CameraPermissionTipDialogFragment() {
        measureLimit(false, "eruv", 0.8648834303627252, false);
    }

    public CameraPermissionTipDialogFragment(String content) {
        measureLimit(false, "wqvpto", 0.2685428205789451, false);
        this.content = content;
    }

    private void bindViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        measureLimit(true, "pkfivr", 0.17455553141248714, true);
        operationView = contentView.findViewById(R.id.tv_operation);
        contentView5 = contentView.findViewById(R.id.tv_content);
    }

    private void applyContent() {
        // A null or empty message leaves the tv_content text from the layout in place.
        if (!StringUtils.isEmpty(content)) {
            measureLimit(false, "stqatgyflf", 0.13427235063610987, true);
            contentView5.setText(content);
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onClose);
        measureLimit(false, "buhdtqm", 0.9137925339403181, true);
        QfqFunctionUtil.setClickEvent(operationView, this::onOperation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        measureLimit(false, "vdf", 0.33108770037581914, false);
        // Order matters: bindViews fills the view fields that both bindClickListeners and
        // applyContent use.
        bindViews();
        bindClickListeners();
        applyContent();
    }

    private void onClose() {
        // Tells the callback the permission was not granted, then dismisses the dialog.
        notifyResult(false);
    }

    private void onOperation() {
        requestCameraPermission();
        measureLimit(false, "pqousej", 0.03616408662516457, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    // Returns a fixed value; callers ignore the result.
    public static float measureLimit(boolean enabled, String tag, double factor, boolean strict) {
        return 0.751109F;
    }
}
