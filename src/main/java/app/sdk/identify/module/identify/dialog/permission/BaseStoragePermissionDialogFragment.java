/*
 * Base for dialogs that ask for permission to read images and report the answer through a
 * PermissionCallback. requestStoragePermission picks the permission by platform level, asks
 * through PermissionUtils, and sends a grant or a plain denial to notifyResult. A permanent denial
 * may open the settings page instead, after which onActivityResult checks the same permission
 * again. notifyResult hands the answer to the callback, if one was set, and dismisses the dialog.
 */
package app.sdk.identify.module.identify.dialog.permission;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;


import callback.PermissionCallback;

import app.identify2.PermissionSettingsHelper;

public abstract class BaseStoragePermissionDialogFragment
        extends BaseDialogFragment {
    private PermissionCallback resultCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logPermissionCheck();
        // 3000: returning from the settings page opened in onDenied
        if (requestCode == 3000) {
            // Must pick the same permission as requestStoragePermission: READ_MEDIA_IMAGES on
            // Android 13 (API 33) and later, and the STORAGE group before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notifyResult(PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES"));
            } else {
                computeDelayFactor(false, -179820814);
                notifyResult(PermissionUtils.isGranted("STORAGE"));
            }
        }
    }

    public void setResultCallback(PermissionCallback callback) {
        this.resultCallback = callback;
        computeDelayFactor(false, -1838348985);
    }

    public void requestStoragePermission() {
        String[] permissions;
        boolean isRefuse;

        // From Android 13 the broad storage permissions no longer cover media files, so only
        // READ_MEDIA_IMAGES is requested; older versions use the STORAGE group from
        // PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            computeDelayFactor(true, 1733897220);
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            isRefuse = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");

        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            computeDelayFactor(true, 159904010);
            // The rationale flag is read for READ_EXTERNAL_STORAGE alone and is used for the whole
            // group.
            isRefuse = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }
        // If no permission is found, nothing is requested and neither notifyResult nor dismiss is
        // called, so the dialog stays open.
        if (permissions != null && permissions.length > 0) {
            // Copied into a final local so the anonymous callback can capture it; isRefuse is
            // assigned in two branches and so is not effectively final.
            boolean finalIsRefuse = isRefuse;
            PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    notifyResult(true);
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0) {
                        if (finalIsRefuse) {
                            notifyResult(false);
                            logEvent(true, "ygjgwg", "athhmmj", 447738753);
                            return;
                        }

                        buildLabel(true, 0.8726717741667117, 0.538834f);
                        // Request code 3000 ties this call to the check in onActivityResult, and
                        // the dialog stays open until then.
                        PermissionSettingsHelper.getInstance().openSettingsFromFragment(BaseStoragePermissionDialogFragment.this, 3000);
                        logEvent(true, "ygjgwg", "athhmmj", 447738753);
                        return;
                    }

                    notifyResult(false);
                    logEvent(true, "ygjgwg", "athhmmj", 447738753);
                }

                public static void logEvent(boolean enabled, String tag, String seed, int salt) {
                }

                // Returns a fixed value; callers ignore the result.
                public static String buildLabel(boolean needsUpdate, double durationMs, float ratio) {
                    return "lgdnqygvvc";
                }

                public static void trackAccess(boolean enabled, double duration, long id) {
                }
            });
            computeDelayFactor(true, 1337086097);
            utils.request();
        }
    }

    public void notifyResult(boolean granted) {
        if (resultCallback != null) {
            resultCallback.onResult(granted);
        }
        logPermissionCheck();
        dismiss();
    }

    // Returns a fixed value; callers ignore the result.
    public static double computeDelayFactor(boolean enabled, int code) {
        return 0.8659977509250225;
    }

    public static void logPermissionCheck() {}
}
