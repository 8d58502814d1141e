/*
 * Scans an ID card or bank card, from the camera or the gallery, and sends it to a remote OCR
 * endpoint. A camera shot is cropped to the MaskView rectangle and saved; a gallery pick arrives
 * as a file through onActivityResult. Both paths meet in compressAndIdentify, which shows the
 * loading dialog, compresses the image, refreshes the access token if needed, and then picks the
 * recognizer from certificateType. certificateType is the state these steps share: it starts from
 * the intent, and the radio group listener changes it. A recognized result is put in ObjectStore
 * and the result page is opened; errors finish the page.
 */
package app.identify.certificate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.toolkit.identify.ocr.result.BankCardResult;
import app.toolkit.identify.ocr.result.IdCardResult;
import error.IdentifyException;
import app.sdk.identify.module.identify.dialog.loading.DetectLoadingDialogFragment;
import identify.dialog.CertificateResultPreviewDialog;
import app.camera.view.CameraView;
import app.camera.view.MaskView;
import app.toolkit.identify.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import vch.qqf.common.utils.Base64Utils;
import app.util7.FileUtil;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;

import app.history.BaiduTokenManager;
import app.identify2.AdScanManager;
import app.identify2.PhotoPicker;

import params.BankCardParams;
import params.IdCardParams;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;


import compress.CompressLauncher;

import camera2.CameraControl;

import vch.qqf.common.utils.QfqFunctionUtil;

/** 证件识别页面，支持身份证、银行卡，拍照+相册选择 */
public class CertificateScanActivity extends BaseActivity {
    private static final String logTag = CertificateScanActivity.class.getSimpleName();

    private CameraView cameraView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;
    private MaskView maskView;

    private DetectLoadingDialogFragment loadingDialog;
    private CertificateResultPreviewDialog previewDialog;
    private Handler mainHandler = new Handler();
    /**
     * Read when the compressed file is dispatched in processFile, not when the photo is taken, so
     * the value at that moment decides which recognizer runs.
     */
    private int certificateType = 100; // 默认身份证（100 身份证，101 银行卡）

    private int defaultCertificateType = 100;

    private boolean isScanning;
    /**
     * When true, initViews hides the bank card radio, so only ID cards can be chosen here.
     */
    private boolean isDailyTool = false; //是否为日常工具入口

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Extras must be read before initViews, because initViews reads isDailyTool to hide the
        // bank card option.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool",false);
        }
        initViews();
        // Listeners are set before init so that the setChecked calls in init reach the group
        // listener.
        setupListeners();
        // Any certificateType other than 100 or 101 leaves the radio selection as the layout
        // defines it.
        init();
    }

    private void init() {
        // Checking a radio fires the group listener when the checked button changes, which runs
        // the limit check, mask setup and first-time preview for the starting type.
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        // The callback reads maskView only when a picture arrives, and by then maskView has been
        // assigned below.
        setupCameraCallback();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        typeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);
        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void setupCameraCallback() {
        // 设置拍照回调，用于裁剪后上传
        cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                // Cropping relies on the mask's on-screen rectangle, so a picture taken while the
                // mask is hidden is not processed.
                if (maskView.getVisibility() == View.VISIBLE) {
                    // 根据 maskView 区域裁剪
                    cropAndSave(bitmap);
                }
            }
        });
    }

    private void setupListeners() {
        // 闪光灯
        QfqFunctionUtil.setClickEvent(lightButton,this::toggleFlash);
        // 相册选择
        QfqFunctionUtil.setClickEvent(albumButton,this::openAlbum);

        //拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton,this::capturePhoto);

        //返回
        QfqFunctionUtil.setClickEvent(backButton,this::closePage);

        // 证件类型切换
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // certificateType is updated before the limit check, so it already holds the new type
            // when checkLimit is asked.
            if (checkedId == idCardRadio.getId()) {
                certificateType = 100;
            } else if (checkedId == bankCardRadio.getId()) {
                certificateType = 101;
            }
            // When checkLimit returns true, the mask is drawn for the chosen type and the guide
            // dialog may show once.
            if(AdScanManager.getInstance().checkLimit(certificateType)){
                if(certificateType == 100){
                    maskView.setMaskType(1);
                }else if(certificateType == 101){
                    maskView.setMaskType(11);
                }
                showPreviewIfFirst(certificateType);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                // On refusal, the other radio is checked; this fires the listener again with the
                // other type, and checkLimit runs again for it.
                if(certificateType == 101){
                    idCardRadio.setChecked(true);
                }else if(certificateType == 100){
                    bankCardRadio.setChecked(true);
                }
            }

        });
    }

    /** 切换闪光灯 */
    private void toggleFlash() {
        // Flips between modes 0 and 1; any other reported mode is set to 0.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        // The icon follows the mode the camera reports after the change, not the mode that was
        // requested.
        int flashMode = cameraView.getFlashMode();
        if (flashMode== 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /** 从相册选择图片 */
    private void openAlbum() {
        // 先请求图片读取权限，结果在 onActivityResult 中处理
        PhotoPicker.getInstance().requestImagePermission(this, null);
    }

    private void capturePhoto() {
        cameraView.takePicture();
    }

    /** 裁剪并保存（根据 maskView 位置） */
    private void cropAndSave(Bitmap sourceBitmap) {
        // A null bitmap is dropped before the loading dialog is shown, so no dialog is left open.
        if (sourceBitmap == null) return;
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();

        String str2 = "newMaskViewWidth:" + newMaskViewWidth + ",newMaskViewHeight:" + newMaskViewHeight;

        if (maskRect != null) {
            String str3 = "maskRect--->" + maskRect;

            String str4 = "leftPercent-->" + ((1f * maskRect.left) / newMaskViewWidth);

            // Mask edges are turned into fractions of the mask view size and scaled to the bitmap.
            // For example, a 1080 px wide view with mask left at 108 gives 0.1, and a 3000 px wide
            // bitmap gives left = 300.
            int left = (int) (sourceBitmap.getWidth() * (1f * maskRect.left / newMaskViewWidth));
            int top = (int) (sourceBitmap.getHeight() * (1f * maskRect.top / newMaskViewHeight));
            int right = (int) (sourceBitmap.getWidth() * (1f * maskRect.right / newMaskViewWidth));
            int bottom = (int) (sourceBitmap.getHeight() * (1f * maskRect.bottom / newMaskViewHeight));
            Rect cropRect = new Rect(left, top, right, bottom);

            String str5 = "cropRect--->" + cropRect;
            String str6 = "cropWidth:" + cropRect.width() + ",cropHeight:" + cropRect.height();

            // Bitmap.createBitmap needs the rectangle to lie inside the source bitmap. That holds
            // while the mask rectangle lies inside the mask view.
            Bitmap cropped = Bitmap.createBitmap(sourceBitmap, left, top, cropRect.width(), cropRect.height());

            // The crop is written as JPEG to the file from getPicFile, and the same call then
            // supplies the file to compress.
            ImageUtils.save(cropped, FileUtil.getPicFile(this), Bitmap.CompressFormat.JPEG);
            compressAndIdentify(FileUtil.getPicFile(this));
        }
    }

    /** 执行压缩并开始识别流程 */
    private void compressAndIdentify(File sourceFile) {
        showLoading();
        // The compressed output goes into the app's private files directory, which is created if
        // it is missing.
        String targetPath = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(targetPath)) {
            FileUtils.createOrExistsDir(targetPath);
        }

        ImageCompressor.compress(this, sourceFile, targetPath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                // Only a non-null compressed file moves on to the token check and recognition.
                if (file != null) {
                    String string = "compressFile--->" + file.getAbsolutePath();
                    ensureStorageAndProcess(file);
                }
            }

            @Override
            public void error(Throwable e) {
                // A compression failure closes the loading dialog and keeps the page open for
                // another try.
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new CompressLauncher() {
            @Override
            public String rename(String filePath) {
                String string = "rename--->" + filePath;
                // Every compressed output gets the same name, pic.jpg, whatever the input path is.
                return "pic.jpg";
            }
        });
    }

    /** 确保Token有效，然后发起识别 */
    private void ensureStorageAndProcess(final File file) {
        // A token is fetched only when the manager reports it expired. If the fetch fails, the
        // loading dialog closes and recognition is skipped.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    processFile(file);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            processFile(file);
        }
    }

    /** 根据证件类型调用相应识别 */
    private void processFile(File file) {
        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }

        // Only types 100 and 101 start a recognizer.
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    /** 识别身份证 */
    private void recognizeIdCard(File file) {
        try {
            IdCardParams params = new IdCardParams("front");

            // 记录首次使用时间
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // decodeInt returns 0 for a missing key, so the first scan stores 1.
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            final byte[] bytes = FileUtil.readFileBytes(file.getAbsolutePath());

            // 上传图像
            String param = "image=" + URLEncoder.encode(Base64Utils.encode(bytes), "UTF-8");
            param += "&id_card_side=front";
            AdScanManager.getInstance().recognize("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param, params, new DetectionCallback<IdCardResult>() {
                @Override
                public void onResult(IdCardResult result) {
                    dismissLoading();
                    // A result counts as a success only if it has at least one recognized word
                    // entry; anything else shows a toast and ends the page.
                    if (result != null && result.getWordsResultNumber() > 0) {
                        // 识别成功，关闭扫描页，进入结果展示页
                        ObjectStore.getInstance().put("IDENTIFY_ID_CARD_DATA", result);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType",certificateType);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort("\u65e0\u8bc6\u522b\u7ed3\u679c");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyException exception) {
                    // Both error branches finish the page after the toast, so the user goes back
                    // to the previous screen.
                    dismissLoading();
                    if (exception != null) {
                        ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 识别银行卡 */
    private void recognizeBankCard(File file) {
        try {
            BankCardParams params = new BankCardParams();
            // Same first-use and counter bookkeeping as for ID cards, kept under separate bank
            // card keys.
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            final byte[] bytes = FileUtil.readFileBytes(file.getAbsolutePath());
            String tmp = URLEncoder.encode(Base64Utils.encode(bytes), "UTF-8");
            String param = "image=" + tmp;

            // Unlike the ID card request, no side parameter is sent.
            AdScanManager.getInstance().recognize("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param + "", params, new DetectionCallback<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    dismissLoading();
                    // Any non-null result counts as success. A null result closes the dialog but
                    // leaves the page open.
                    if (result != null) {
                        ObjectStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType",certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyException exception) {
                    dismissLoading();
                    if (exception != null) {
                        // The error code and message from the service are shown directly to the
                        // user.
                        String result = "errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg();
                        ToastUtils.showShort(result);
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 首次进入显示预览引导弹窗 */
    private void showPreviewIfFirst(int type) {
        boolean shouldShow = false;
        if (type == 100) {
            // The flag defaults to true and is cleared in the same call, so the guide dialog shows
            // at most once per card type for the life of the stored flag.
            shouldShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (type == 101) {
            shouldShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (shouldShow) {
            // One dialog instance is reused across type switches.
            if (previewDialog == null) {
                previewDialog = new CertificateResultPreviewDialog();
            }

            // Showing is skipped if the fragment manager is destroyed or the dialog is already
            // added; adding the same fragment twice would throw.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showWithMode(getSupportFragmentManager(), "preview", type);
            }
        }
    }

    private void showLoading() {
        // One loading dialog instance is reused for every recognition; the isAdded guard stops a
        // second show while one is still up.
        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void dismissLoading() {
        // Dismissing is done only while the dialog is added, so repeated calls from different
        // callbacks do nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /** 处理权限请求与相册选择返回 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3000 is the code this activity treats as the permission result started by openAlbum;
        // when the check passes, the picker opens.
        if (requestCode == 3000) {
            // 权限请求结果
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 4000) {
            // 4000 is the picker's result; only an OK result with a Uri is handled.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri dataUri = data.getData();
                String path = dataUri.getPath();
                // The Uri is turned into a File; if that gives null, nothing happens and no dialog
                // is shown.
                File file2 = UriUtils.uri2File(dataUri);
                if (file2 != null) {
                    String string2 = "absolutePath--->" + file2.getAbsolutePath();
                    compressAndIdentify(file2);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is closed whenever the page leaves the foreground and is reopened in
        // onResume.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    private void closePage() {
        finish();
    }
}
