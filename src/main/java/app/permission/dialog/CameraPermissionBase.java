/*
 * Hosts the camera permission flow shared by its dialog subclasses. requestCameraPermission asks
 * for the camera, and every outcome ends in finishWithResult, which reports a boolean to the
 * optional callback and then dismisses. A permanent denial with no rationale sends the user to
 * system settings under request code 30001, and onActivityResult checks the permission again when
 * that screen returns.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import dialog.base.BaseDialogFragment;

import java.util.List;

import app.probe.BooleanCallback;

import app.history.PermissionSettingsHelper;


public abstract class CameraPermissionBase extends BaseDialogFragment {

    /**
     * Optional; when it is unset, the result is dropped but the dialog still dismisses.
     */
    private BooleanCallback resultCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统设置页返回
        if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
    }

    /**
     * 请求相机权限
     */
    public void requestCameraPermission() {
        // Read before request() because the flag changes once the user answers the system prompt.
        final boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (deniedForever.size() > 0 && !showRationale) {
                    PermissionSettingsHelper.getInstance().openSettingsFromFragment(CameraPermissionBase.this, 30001);
                } else {
                    finishWithResult(false);
                }
            }
        }).request();
    }

    public void setResultCallback(BooleanCallback resultCallback) {
        this.resultCallback = resultCallback;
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
}
