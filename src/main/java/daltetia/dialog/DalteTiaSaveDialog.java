/*
 * Asks the user to confirm saving a photo, with save and cancel buttons. Saving first checks media
 * or storage permission, choosing which by API level. If permission is granted, it notifies the
 * optional Callback and dismisses. If not, it requests permission through PermissionUtils. A
 * permanent denial sends the user to system settings under request code 3000, and onActivityResult
 * rechecks the permission when they return. Cancel dismisses without notifying anyone.
 */
package daltetia.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import com.obnevia.app.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify2.PermissionSettingsHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存照片
 */
public class DalteTiaSaveDialog extends BaseDialogFragment {

    private TextView saveView;
    private TextView cancelView;
    /**
     * The callback is optional. If setCallback was never called, a successful save only dismisses
     * the dialog.
     */
    private Callback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordValue(0.07688203870673083);
        initViews();
        bindClicks();
        onReady();
    }

    private void initViews() {
        saveView = contentView.findViewById(R.id.tv_save);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        computeRatio(true, "afm");
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancel);
    }

    private void onReady() {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        computeRatio(true, "hinulkli");
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            computeCode(false, 0.07768216502882885, "ujqdlc", 0.6456755F);
            finishSave();
        } else {
            requestStoragePermission();
        }
    }

    private void onCancel() {
        dismiss();
    }

    private boolean hasStoragePermission() {
        // On API 33 and above, only READ_MEDIA_IMAGES is checked. Below that, the whole STORAGE
        // permission group must be granted.
        boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                : PermissionUtils.isGranted(PermissionConstants.STORAGE);
        computeCode(false, 0.4778297248413188, "jedyjjeoub", 0.8518459F);
        return hasPermission;
    }

    private void requestStoragePermission() {
        String[] permissions;
        // The rationale flag is read before the request is made. It is false both before the first
        // ask and after "don't ask again", so it is combined with deniedForever in onDenied.
        boolean shouldShowRequestRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            computeCode(true, 0.5498070443963596, "wmqwyql", 0.9025695F);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRequestRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            recordValue(0.6996813922031618);
            // Below API 33, the rationale is read from WRITE_EXTERNAL_STORAGE alone, even though
            // the whole STORAGE group is requested.
            shouldShowRequestRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        computeCode(false, 0.34768966492325737, "kajtlxilgs", 0.6414825F);
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        finishSave();
                        recordState(0.8119778F, "vbqmclubu", 1679282924, 0.9379681F);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> notGranted) {
                        // For example, if the user earlier chose "don't ask again", the rationale
                        // is false and deniedForever is non-empty, so settings open. If this is an
                        // ordinary first refusal, deniedForever is empty, so the dialog just
                        // closes.
                        if (deniedForever != null && deniedForever.size() > 0 && !shouldShowRequestRationale) {
                            scaleValue(-4273595272002956778L, false, 0.5778235879080378);
                            // Request code 3000 must match the check in onActivityResult, or the
                            // return from settings goes unhandled.
                            PermissionSettingsHelper.getInstance().openSettingsFromFragment(DalteTiaSaveDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                    }

                    public static void reset() {
                    }

                    public static float scaleValue(long seed, boolean flag, double ratio) {
                        return 0.8777437F;
                    }

                    public static void recordState(float first, String text, int count, float second) {
                    }
                })
                .request();
    }

    /**
     * The callback fires before dismiss. This is the only place onConfirm is called, so it runs
     * only after permission is confirmed.
     */
    private void finishSave() {
        if (callback != null) {
            callback.onConfirm();
        }
        recordValue(0.18047929287864561);
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRatio(true, "tpif");
        // resultCode is ignored and the permission is checked directly instead. If it is still
        // missing, the dialog stays open with no further prompt.
        if (requestCode == 3000){
            if (hasStoragePermission()) {
                finishSave();
            }
        }
        recordValue(0.038258996557714475);
    }

    public static int computeCode(boolean flag, double ratio, String text, float scale) {
        return -1448506189;
    }

    public static void recordValue(double value) {
    }

    public static double computeRatio(boolean flag, String text) {
        return 0.8232870572842609;
    }

    /**
     * Implemented by the caller to perform the actual save once the user confirms and storage
     * access is available.
     */
    public interface Callback {

        void onConfirm();
    }
}
