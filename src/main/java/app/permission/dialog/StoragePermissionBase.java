/*
 * Storage counterpart to the camera base. requestStoragePermission picks the permission set by
 * Android version and runs the request, and each outcome reaches finishWithResult, which notifies
 * the optional callback and dismisses. A permanent denial without a rationale opens system
 * settings under request code 3000, and onActivityResult checks the same version-dependent
 * permission again when that screen returns.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import dialog.base.BaseDialogFragment;

import java.util.List;

import app.probe.BooleanCallback;

import app.history.PermissionSettingsHelper;


/**
 * 存储权限
 */
public abstract class StoragePermissionBase extends BaseDialogFragment {

    private BooleanCallback resultCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统设置页返回
        if (requestCode == 3000) {
            // Mirrors the branch in requestStoragePermission: API 33 and up checks
            // READ_MEDIA_IMAGES, and older versions check the whole storage group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            }else {
                finishWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
    }

    /**
     * 关闭弹框
     *
     * @param result 是否授权
     */
    public void finishWithResult(boolean result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        dismiss();
    }

    public void setResultCallback(BooleanCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void requestStoragePermission() {
        String[] permissions;
        boolean showRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        }else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Only READ_EXTERNAL_STORAGE decides the rationale flag, even when the storage group
            // holds more permissions.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // With no permissions to ask for, the method returns without calling the callback or
        // dismissing.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // Holds the flag read before request(), since the user's answer to the prompt changes it.
        final boolean showRationale1 = showRationale;
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (deniedForever.size() > 0 && !showRationale1) {
                    PermissionSettingsHelper.getInstance().openSettingsFromFragment(StoragePermissionBase.this, 3000);
                } else {
                    finishWithResult(false);
                }
            }
        }).request();
    }
}
