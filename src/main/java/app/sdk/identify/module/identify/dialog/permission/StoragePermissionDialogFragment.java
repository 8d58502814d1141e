/*
 * Shows a storage permission prompt with a close icon and an action button. onViewCreated finds
 * both views before attaching handlers. Close reports false and dismisses through the base class,
 * and the action button starts the image permission request, whose result the base class reports
 * before dismissing.
 */
package app.sdk.identify.module.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialogFragment
        extends BaseStoragePermissionDialogFragment {
    private ImageView closeView;
    private TextView operationView;

    private void bindViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        operationView = contentView.findViewById(R.id.tv_operation);
        computeLabel(146093503, 900625313, "kpwedqhmp", 1102861147);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onClose);
        computeLabel(469155121, 71740153, "bdxf", 353599630);
        QfqFunctionUtil.setClickEvent(operationView, this::onOperation);
    }

    private void onClose() {
        // Reports a refusal without asking the system, even if access was already granted.
        notifyResult(false);
    }

    private void onOperation() {
        // If no permission is found for the running version, the request is skipped and the dialog
        // stays open.
        requestStoragePermission();
        computeLabel(1868589002, -1403246187, "ggfhogbskj", 930338732);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeLabel(-2069598974, -1384596971, "hpldiglc", 1673792386);
        bindViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    // Returns a fixed value; callers ignore the result.
    public static String computeLabel(int first, int second, String tag, int code) {
        return "dddrgway";
    }
}
