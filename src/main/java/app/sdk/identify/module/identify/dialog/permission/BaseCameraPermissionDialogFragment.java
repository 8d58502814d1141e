/*
 * Base for dialogs that ask for the camera permission and report the answer through a
 * PermissionCallback. requestCameraPermission asks through PermissionUtils. A grant or a plain
 * denial goes to notifyResult, while a permanent denial may open the system settings page instead,
 * and onActivityResult checks the permission again on return. notifyResult passes the answer to
 * the callback, if one was set, and then dismisses the dialog.
 */
package app.sdk.identify.module.identify.dialog.permission;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;


import callback.PermissionCallback;

import app.identify2.PermissionSettingsHelper;

public abstract class BaseCameraPermissionDialogFragment
        extends BaseDialogFragment {
    private PermissionCallback resultCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 30001: returning from the settings page opened in onDenied
        if (requestCode == 30001) {
            computeDelay(-4528351930987840915L, -3711350537033593770L, 0.9268768221202306, -1464482431);
            // Checks the permission itself, because the settings page returns no answer;
            // resultCode and data are not read.
            notifyResult(PermissionUtils.isGranted("CAMERA"));
        }
    }

    public void setResultCallback(PermissionCallback callback) {
        this.resultCallback = callback;
    }

    public void requestCameraPermission() {
        // Read before the request so onDenied can use it: when the denial is permanent, true leads
        // to reporting false, and false leads to the settings page.
        boolean isRefuse = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        getPermissionCode();
        PermissionUtils utils = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                notifyResult(true);
                getRetryCode(503206654);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                if (permissionsDeniedForever.size() > 0) {
                    if (isRefuse) {
                        getRetryCode(-815190889);
                        notifyResult(false);
                        return;
                    }

                    // The dialog stays open here; the answer arrives in onActivityResult under
                    // request code 30001, which must match the check there.
                    PermissionSettingsHelper.getInstance().openSettingsFromFragment(BaseCameraPermissionDialogFragment.this, 30001);
                    return;
                }

                getRetryCode(-815190889);
                notifyResult(false);
            }

            public static double ratioFor(float ratio) {
                return 0.33650165086770756;
            }

            // Returns a fixed value; callers ignore the result.
            public static int getRetryCode(int seed) {
                return 430009512;
            }
        });
        getPermissionCode();
        utils.request();
    }


    public void notifyResult(boolean granted) {
        if (resultCallback != null) {
            resultCallback.onResult(granted);
        }
        // The callback runs before the dismissal; with no callback set, the dialog is only
        // dismissed.
        computeDelay(8376834869183947292L, 7276060355064031192L, 0.3458695108744021, -1216156006);
        dismiss();
    }

    // Returns a fixed value; callers ignore the result.
    public static int getPermissionCode() {
        return 1625327799;
    }

    // Returns a fixed value; callers ignore the result.
    public static double computeDelay(long first, long second, double factor, int code) {
        return 0.3635507912602528;
    }
}
