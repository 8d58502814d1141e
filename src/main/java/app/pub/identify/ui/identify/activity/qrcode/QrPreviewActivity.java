/*
 * Shows the QR bitmap handed over in ObjectStore under "qrCodeImg", with an optional "content"
 * extra, and saves a JPEG snapshot of the card layout to the photo album. Saving first goes
 * through a storage or media permission request. When the permission is denied for good, the
 * settings page is opened with request code 3000 and onActivityResult retries the save on return.
 * After one successful save, further taps only show a "saved" toast.
 */
package app.pub.identify.ui.identify.activity.qrcode;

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

import app.history.PermissionSettingsHelper;
import app.util7.ObjectStore;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import java.io.File;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrPreviewActivity extends BaseActivity {
    private ImageView backView;
    private ImageView qrView;
    private TextView saveView;
    private TextView contentView;
    private LinearLayout cardLayout;
    private String content;
    private Bitmap qrBitmap;
    /**
     * Set only after a successful save and never reset while this activity lives.
     */
    private boolean saved = false;
    /**
     * Captured before the request is made, so onDenied sees the pre-request answer; only when it
     * was false is the settings page opened.
     */
    private boolean shouldShowRationale;

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        qrView = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveView = findViewById(R.id.tv_save);
        cardLayout = findViewById(R.id.ll_content);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClicked);
    }

    private void initData() {
        if (qrBitmap != null) {
            qrView.setImageBitmap(qrBitmap);
        }
        // Null and empty content both clear the text view.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");

        } else {
            contentView.setText(content);
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void onSaveClicked() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        requestStoragePermission();

    }

    /**
     * API 33 and above asks for READ_MEDIA_IMAGES. Older versions ask for the STORAGE group from
     * PermissionConstants but take the rationale flag from READ_EXTERNAL_STORAGE alone. If
     * everything is already granted, saving starts without a dialog.
     */
    private void requestStoragePermission() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveToAlbum();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                saveToAlbum();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // A temporary denial does nothing and shows no message.
                                if (permissionsDeniedForever.size() > 0) {
                                    // Denied for good: send the user to the settings, result comes back with request code 3000
                                    if (!shouldShowRationale) {
                                        PermissionSettingsHelper.getInstance().openSettingsFromActivity(QrPreviewActivity.this, 3000);
                                    }
                                }
                            }

                        })
                        .request();
            }
        }
    }

    /**
     * The snapshot renders cardLayout, so the saved image holds whatever the card shows, code and
     * text, not qrBitmap alone. A null snapshot ends silently with no toast. A thrown exception
     * and a null file both end in the failure toast, and the album name is always "scan".
     */
    private void saveToAlbum() {
        Bitmap snapshot = ImageUtils.view2Bitmap(cardLayout);
        String fileName = "scan";
        boolean isSave = false;
        if (snapshot != null) {
            File file = null;
            try {
                file = ImageUtils.save2Album(snapshot, fileName, Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                e.printStackTrace();
            }

            isSave = file != null;
            if (isSave) {
                saved = true;
                ToastUtils.showShort(QrPreviewActivity.this.getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(QrPreviewActivity.this.getResources().getString(R.string.pub_identify_save_fail));
            }

        }
    }

    /**
     * Code 3000 matches the settings launch in onDenied. On return the permission is checked
     * again, and if granted the save runs without another prompt; other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000){
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
           if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
               saveToAlbum();
           }
            }else {
                if (PermissionUtils.isGranted("STORAGE")){
                    saveToAlbum();
                }
            }
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        // The bitmap is removed right after reading, so it is consumed once. A missing or
        // non-Bitmap value leaves qrBitmap null, and initData then skips the image.
        Object stored = ObjectStore.getInstance().get("qrCodeImg");
        ObjectStore.getInstance().remove("qrCodeImg");
        if (stored instanceof Bitmap){
            qrBitmap = (Bitmap) stored;
        }
        initViews();
        initListeners();
        initData();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

}
