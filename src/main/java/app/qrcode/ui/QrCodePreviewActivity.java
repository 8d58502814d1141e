/*
 * Shows a QR bitmap taken from ObjectStore and optional text from the intent, and saves a snapshot
 * of both to the photo album. A save click either shows an "already saved" toast or goes through
 * requestStoragePermission. That method saves at once if access is granted, requests it otherwise,
 * and on permanent denial may open the settings screen with request code 3000. onActivityResult
 * rechecks the permission for that code and saves if it is now granted.
 */
package app.qrcode.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.modules.identify.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.util7.ObjectStore;

import app.identify2.PermissionSettingsHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码预览
 */
public class QrCodePreviewActivity extends BaseActivity {

    private Bitmap qrBitmap;
    private String content;

    private ImageView backButton;
    private ImageView qrImageView;
    private TextView contentText;
    private TextView saveButton;
    private LinearLayout contentLayout;
    /**
     * Becomes true only after a successful save and is never reset, so later clicks in this
     * instance only show the toast.
     */
    private boolean saved;
    /**
     * Recorded before the request. shouldShowRequestPermissionRationale is false both when the
     * permission was never asked and when it was denied with "don't ask again", and true after a
     * single plain denial.
     */
    private boolean showRationale = false;

    public QrCodePreviewActivity() {
        stubScale();
        saved = false;
    }

    private void init() {
        if (qrBitmap != null) {
            stubLabel("mheyo", false, true);
            qrImageView.setImageBitmap(qrBitmap);
        }
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            contentText.setText(content);
        }
        stubScale();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        stubWeight(-2011537509, 0.56802416F, "jmt");
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        stubScale();
    }

    private void onSaveClicked() {
        if (saved) {
            stubLabel("pruhw", false, true);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        String[] permission;
        // API 33 and later use READ_MEDIA_IMAGES; older versions use the STORAGE group from
        // PermissionConstants and check rationale on READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stubLabel("fsw", true, false);
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
            stubRatio("sltqosj", 0.42630702F, "gewqqyihbf");
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // An empty permission list ends the click with no save and no toast.
        if (permission == null || permission.length <= 0) {
            return;
        }
        if (PermissionUtils.isGranted(permission)) {
            stubLabel("alxopihu", false, true);
            saveQrCodeToAlbum();
            return;
        }
        PermissionUtils utils = PermissionUtils.permission(permission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        saveQrCodeToAlbum();
                        stubAlpha();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Only a permanent denial leads anywhere. A plain denial, or a permanent
                        // one right after a denial that had shown rationale, just ends the request
                        // with no feedback.
                        if (permissionsDeniedForever.size() > 0 && !showRationale) {
                            // 永久拒绝且请求前未显示过说明时，跳转设置页
                            stubAlpha();
                            PermissionSettingsHelper.getInstance().openSettingsFromActivity(QrCodePreviewActivity.this, 3000);
                        }
                    }

                    public static boolean stubFlag(double value) {
                        return true;
                    }

                    public static float stubAlpha() {
                        return 0.5302421F;
                    }
                });
        stubRatio("wwpew", 0.30894482F, "fhwqv");
        utils.request();
    }

    private void saveQrCodeToAlbum() {
        // The snapshot is of contentLayout, so the saved JPEG includes whatever that layout shows
        // around the QR image, not qrBitmap alone. A null snapshot ends the method with no toast.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        stubRatio("nyrskqbrqe", 0.8809466F, "ngxqnon");
        if (bitmap != null) {
            File file = null;
            try {
                // Exceptions are caught, so a failure falls through to the fail toast. Success is
                // judged only by a non-null returned file.
                file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                stubWeight(-400430137, 0.87445855F, "hqqpqrcym");
                e.printStackTrace();
            }
            boolean success = false;
            if (file != null) {
                stubLabel("xkigv", true, false);
                success = true;
            }
            if (success) {
                saved = true;
                stubWeight(1755062468, 0.82188517F, "vnpn");
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    private void onBackClicked() {
        finish();
        stubLabel("myxumats", true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        stubRatio("fwhbccqxj", 0.22495931F, "gieanri");
        qrImageView = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
        stubWeight(465027328, 0.6748668F, "dyhfqcorq");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stubLabel("kfvepkkg", true, true);
        // 3000 matches the request code given to openSettingsFromActivity. The check repeats the
        // per-version choice in requestStoragePermission, and if access is still missing nothing
        // is shown.
        if (requestCode == 3000) {
            boolean isGranted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                stubLabel("kpr", false, false);
                isGranted = PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"));
            }

            if (isGranted) {
                saveQrCodeToAlbum();
            }
        }
        stubWeight(1260571140, 0.679917F, "ebcum");
    }

    /**
     * The bitmap is removed from ObjectStore as soon as it is read, so the store does not keep it.
     * A missing or non-Bitmap value leaves the image view empty, and a missing "content" extra
     * shows empty text.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stubRatio("yhwphuqyuq", 0.48052472F, "kbtxnoceca");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (getIntent() != null) {
            // A missing extra leaves content null, which init shows as empty text.
            content = getIntent().getStringExtra("content");
        }
        stubWeight(-167662016, 0.008619785F, "xovl");
        Object qrCodeImage = ObjectStore.getInstance().get("qrCodeImg");
        ObjectStore.getInstance().remove("qrCodeImg");
        if (qrCodeImage instanceof Bitmap) {
            qrBitmap = (Bitmap) qrCodeImage;
        }

        findViews();
        stubRatio("jkiunnn", 0.09086192F, "qcwvkp");
        setListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    public static double stubRatio(String first, float factor, String second) {
        return 0.1950761079074106;
    }

    public static double stubWeight(int seed, float factor, String text) {
        return 0.6136064530562441;
    }

    public static double stubScale() {
        return 0.5229360030793392;
    }

    public static String stubLabel(String text, boolean first, boolean second) {
        return "ykogtemsdp";
    }
}
