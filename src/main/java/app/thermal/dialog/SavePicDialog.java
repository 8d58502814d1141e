/*
 * Asks whether to save a thermal image and, once the user confirms, makes sure the app can read
 * images before reporting back. The save button checks the permission for the running Android
 * level. If it is held, the registered SaveCallback fires and the dialog closes; if not, a runtime
 * request is made through PermissionUtils. A refusal either closes the dialog or, when the
 * permission was already refused for good, opens the settings page with request code 3000, and
 * onActivityResult checks access again on return. setCallback must be called before the user
 * confirms for the result to be delivered.
 */
package app.thermal.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import dialog.base.BaseDialogFragment;
import app.R;

import java.util.List;

import app.history.PermissionSettingsHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像是否需要保存图片
 */
public class SavePicDialog extends BaseDialogFragment {

    /**
     * Implemented by the caller to do the actual save; it is invoked only after image access has
     * been confirmed.
     */
    public interface SaveCallback {
        void onSaved();
    }

    private TextView saveButton;
    private TextView cancelButton;
    /**
     * Stays null until setCallback is called; notifyAndDismiss then only closes the dialog and
     * reports nothing.
     */
    private SaveCallback callback;

    private void initViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClick);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
    }

    private void onSaveClick() {
        // A granted permission skips the system prompt entirely, so confirming twice on an allowed
        // device goes straight to the callback.
        if (hasStoragePermission()) {
            notifyAndDismiss();
        } else {
            requestStoragePermission();
        }
    }

    private void onCancelClick() {
        dismiss();
    }

    /**
     * The permission checked depends on the OS level: API 33 (TIRAMISU) and above check
     * READ_MEDIA_IMAGES, while API 32 and below check the STORAGE group.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+，需要检查媒体图片权限
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12及以下，检查存储权限
            return PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean showRequestPermissionRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+，申请媒体图片权限
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Read before the request is shown, so it reflects the user's earlier answers rather
            // than the answer to this prompt.
            showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12及以下，申请存储权限
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // The write permission represents the whole storage group when asking whether a
            // rationale should be shown.
            showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        
        // Copied to a final local so the anonymous callback can capture it.
        final boolean showRequest = showRequestPermissionRationale;

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        notifyAndDismiss();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // A permanent denial with no rationale available beforehand means the
                        // system will not prompt any more, so the app settings page is opened and
                        // its result returns to onActivityResult under code 3000. If a rationale
                        // was available before, the user only just chose not to be asked again,
                        // and the dialog simply closes.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !showRequest) {
                            // 之前勾选了不再询问，防止多次弹窗，需要弹窗提示用户
                            PermissionSettingsHelper.getInstance().openSettingsFromFragment(SavePicDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                    }
                })
                .request();
    }

    /**
     * Shared end point for each granted path: direct click, runtime grant and return from
     * settings.
     */
    private void notifyAndDismiss() {
        if (callback != null) {
            callback.onSaved();
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings without granting leaves the dialog open, so the user can press
        // save or cancel again.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                notifyAndDismiss();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        resetState();
    }

    private void resetState(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }
}
