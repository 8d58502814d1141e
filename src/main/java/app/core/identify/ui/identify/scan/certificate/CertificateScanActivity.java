/*
 * Runs a custom camera screen that captures an ID card or bank card, sends the image to a remote
 * OCR request and opens CertificateResultActivity with the result. A shutter photo is cropped to
 * the overlay rectangle and saved. A picture picked from the album arrives through
 * onActivityResult. Both paths then run compressImage, checkPermissionAndProcess, processFile and
 * one of the two recognize methods. certificateType is shared by the radio listener, the overlay,
 * the quota check and the choice of recognizer. The loading dialog stays up from compression until
 * the request returns.
 */
package app.core.identify.ui.identify.scan.certificate;

import app.scanner.identify.ui.identify.scan.certificate.CertificateResultActivity;
import android.Manifest;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.core.identify.R;
import identify.error.IdentifyException;
import app.model.result.BankCardResult;
import app.model.result.IdCardResult;
import app.tip.dialog.CertificatePreviewDialog;
import app.identify.dialog.loading.DetectLoadingDialog;
import app.camera.view.CameraView;
import com.app.pub.identify.capture.widget.IdCardOverlayView;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import callback.ErrorSuccessCallback;
import app.callback.ResultCallback;

import camera2.CameraControl;

import top.zibin.luban.OnRenameListener;

import app.history.BaiduTokenManager;
import app.history.IdentifyManager;
import app.history.ImagePicker;

import params.BankCardParams;
import params.IdCardParams;

import vch.qqf.common.utils.Base64Utils;
import app.util7.FileUtil;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件识别自定义相机页面
 */
public class CertificateScanActivity extends BaseActivity {
    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    /**
     * Supplies shutter photos through the callback set in setCameraCallback. It is opened in
     * onResume and closed in onPause.
     */
    private CameraView cameraView;
    //拍照按钮
    private ImageView takePhotoButton;
    //闪光灯按钮
    private ImageView lightButton;
    //相册按钮
    private ImageView albumButton;
    //选择身份证、银行卡按钮
    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    //返回按钮
    private ImageView backButton;
    //蒙层
    private IdCardOverlayView maskView;
    //证件类型：身份证（100）、银行卡（101）
    private int certificateType = 100;

    //加载动画
    private DetectLoadingDialog loadingDialog;

    //是否正在进行ocr
    private boolean isProcessing;

    /**
     * Reused dialog shown on the first selection of each certificate type, created lazily in
     * showPreviewForType.
     */
    private Handler handler = new Handler();

    /*证件预览dialog*/
    private CertificatePreviewDialog previewDialog;

    private int cachedType = 100;  //默认为身份证
    private boolean isDailyTool = false;

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Extras default to the ID card type (100) and to not being a daily tool. They are read
        // before initViews, because initViews hides the bank card option when isDailyTool is set.
        if(getIntent()!=null){
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool",false);
        }

        initViews();
        setListeners();
        // Runs after setListeners, so any check change it causes goes through the listener. The
        // listener applies the quota check, the overlay type and the first-time preview. A type
        // other than 100 or 101 checks neither radio.
        checkDefaultRadio();
    }

    private void initViews(){
        cameraView = findViewById(R.id.camera_view);
        setCameraCallback();

        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);

        typeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);

        backButton = findViewById(R.id.iv_back);

        maskView = findViewById(R.id.maskView);
        // As a daily tool only ID cards are offered, so the bank card radio is removed from the
        // layout.
        if(isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    /**
     * 选中身份证、银行卡RadioButton
     */
    private void checkDefaultRadio(){
        if (certificateType == 100){
            idCardRadio.setChecked(true);
        }else if (certificateType == 101){
            bankCardRadio.setChecked(true);
        }
    }

    private void setCameraCallback(){
        cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
            @Override
            public void onPhotoTaken(Bitmap bitmap, int orientation) {
                // Photos are only processed while the overlay is visible, because cropBitmap needs
                // its rectangle and size. The orientation argument is not used.
                if (maskView.getVisibility() == View.VISIBLE){
                    cropBitmap(bitmap);
                }
            }
        });
    }

    /**
     * 设置点击事件
     */
    private void setListeners(){
        QfqFunctionUtil.setClickEvent(lightButton,() -> toggleFlash());
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(takePhotoButton,() -> takePhoto());
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio back to the type code, so certificateType always follows
                // the user's choice before recognition runs.
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }

                // With quota left, the overlay shape is switched to match the type and the preview
                // may appear.
                if(IdentifyManager.getInstance().hasScanQuota(certificateType) ) {
                    if (certificateType == 100) {
                        //身份证蒙层
                        maskView.setMaskType(IdCardOverlayView.MASK_ID_CARD_FRONT);
                    } else {
                        if (certificateType == 101) {
                            //银行卡蒙层
                            maskView.setMaskType(IdCardOverlayView.MASK_BANK_CARD);
                        }
                    }
                    showPreviewForType(certificateType);
                }else{
                    // Without quota, a toast is shown and the other radio is checked. That check
                    // fires this listener again, so the quota check repeats for the other type.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    if (certificateType == 101){
                        idCardRadio.setChecked(true);
                    }else if(certificateType == 100){
                        bankCardRadio.setChecked(true);
                    }
                }

            }
        });
    }

    /**
     * 点击返回按钮回调
     */
    private void onBackClicked(){
        finish();
    }

    /**
     * 打开相册
     */
    private void openAlbum(){
        // The second argument is null. A permission request that comes back with request code 3000
        // is finished in onActivityResult.
        ImagePicker.getInstance().checkStoragePermissionAndPick(this, null);
    }

    /**
     * 拍照
     */
    private void takePhoto(){
        cameraView.takePicture();
    }

    private void updateFlashIcon(){
        int flashMode = cameraView.getFlashMode();
        // Flash mode 1 shows the lit icon and any other mode shows the unlit one.
        if (flashMode == 1){
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        }else{
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 打开/关闭闪光灯
     */
    private void toggleFlash(){
        int currentFlash = cameraView.getFlashMode();
        // Toggles between modes 0 and 1. Any mode other than 0 becomes 0, and the icon is then
        // refreshed from the camera's actual mode.
        if (currentFlash == 0){
            cameraView.setFlashMode(1);
        }else{
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    /**
     * 显示加载弹层
     */
    private void showLoading(){
        // Created lazily and reused for later calls. isAdded stops the same fragment from being
        // shown twice, and the destroyed check skips showing once the activity is being torn down.
        if(loadingDialog == null){
            loadingDialog = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "detectLoading");
            }
        }
    }

    /**
     * 关闭加载弹层
     */
    private void dismissLoading(){
        if(loadingDialog!=null){
            // Dismisses only a dialog that is currently attached, so this can be called on every
            // exit path even if showLoading never ran.
            if(loadingDialog.isAdded()){
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground. onResume reopens it.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3000 follows a permission request. The picker is launched only if the
        // permission for this Android version was granted: READ_MEDIA_IMAGES from Android 13, the
        // STORAGE group before that. Otherwise nothing happens.
        if(requestCode == 3000){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {//Android 13
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            }else{
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            }
        }else if(requestCode == 4000){
            // Request code 4000 carries the picked image. It is processed only when the result is
            // OK and a content Uri is present. The Uri is turned into a File, and a null File
            // stops the flow.
            if(resultCode==RESULT_OK && data!=null && data.getData()!=null) {
                Uri uri = data.getData();
                uri.getPath();
                File file = UriUtils.uri2File(uri);
                if(file!=null){
                    String absolutePath = file.getAbsolutePath();
                    compressImage(file);
                }
            }
        }
    }

    /**
     * 对图片进行压缩
     * @param srcFile 待压缩的图片
     */
    private void compressImage(File srcFile){
        // The loading dialog opens here for both the camera and album paths. It closes later in a
        // callback, on failure or when the request returns.
        showLoading();
        // Output goes to the app's private files directory, which is created if it is missing.
        String dstDirPath = getFilesDir().getAbsolutePath();
        if(!FileUtils.isFileExists(dstDirPath)){
            FileUtils.createOrExistsDir(dstDirPath);
        }

        ImageCompressor.compress(this,srcFile, dstDirPath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if(file!=null){
                    // A non-null compressed file goes on to the token check and recognition.
                    checkPermissionAndProcess(file);
                }
            }

            @Override
            public void error(Throwable error) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String s) {
                // Every output is named pic.jpg, so each compression overwrites the previous
                // result in the files directory.
                return "pic.jpg";
            }
        });
    }

    /**
     * token过期时先刷新token，再进行识别
     * @param file 压缩后的图片
     */
    private void checkPermissionAndProcess(File file){
        // Token slot 1 is refreshed before recognition when it has expired. A failed refresh only
        // closes the loading dialog, and the screen stays open.
        if(BaiduTokenManager.getInstance().isTokenExpired(1)){
            BaiduTokenManager.getInstance().fetchToken(1, new ErrorSuccessCallback() {
                @Override
                public void error() {
                    dismissLoading();
                }

                @Override
                public void success() {
                    processFile(file);
                }
            });
        }else{
            processFile(file);
        }
    }

    /**
     * 根据证件类型进行识别
     * @param tempFile 待识别的图片
     */
    private void processFile(File tempFile){
        // Reports a missing file and closes the loading dialog. A type other than 100 or 101 falls
        // through both branches and sends no request.
        if(tempFile==null){
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }

        if(certificateType == 100){
            recognizeIdCard(tempFile);
        }else if(certificateType == 101){
            recognizeBankCard(tempFile);
        }

    }

    /**
     * 根据maskView区域截取拍照的的bitmap，然后进行ocr
     * @param bitmap 拍照得到的图片
     */
    private void cropBitmap(Bitmap bitmap){
        if(bitmap==null){
            return;
        }

        // The mask rectangle is in view pixels. Each edge is turned into a fraction of the view
        // size and scaled to the bitmap. Example: a 1000x2000 view with rect (100,400,900,900) and
        // a 2000x4000 bitmap gives (200,800,1800,1800), a 1600x1000 crop.
        Rect maskRect = maskView.getRect();

        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();

        if(maskRect!=null){
            float leftPercent = (maskRect.left*1.0f)/newMaskViewWidth;
            float topPercent = (maskRect.top*1.0f)/newMaskViewHeight;
            float rightPercent = (maskRect.right*1.0f)/newMaskViewWidth;
            float bottomPercent = (maskRect.bottom*1.0f)/newMaskViewHeight;

            int left = (int) (bitmap.getWidth() * leftPercent);
            int top = (int) (bitmap.getHeight() * topPercent);
            int right = (int) (bitmap.getWidth() * rightPercent);
            int bottom = (int) (bitmap.getHeight() * bottomPercent);
            Rect cropRect = new Rect(left, top, right, bottom);

            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, left, top, cropRect.width(), cropRect.height());
            // The crop is saved to the file from FileUtil.getPicFile, and the same file is then
            // compressed like an album image. With a null mask rectangle nothing is saved or sent.
            ImageUtils.save(cropBitmap,FileUtil.getPicFile(this), Bitmap.CompressFormat.JPEG);
            compressImage(FileUtil.getPicFile(this));
        }
    }

    /**
     * 对银行卡拍的照片进行处理
     * @param file 银行卡图片
     */
    private void recognizeBankCard(File file){
        try {
            BankCardParams param = new BankCardParams();
            // The first-use time is written only while the key still reads as the -1 default. The
            // use counter is then incremented, and a missing counter reads as 0, so the first scan
            // stores 1.
            if(MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME",-1L) == -1L){
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME",System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE",MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE")+1);

            // The file bytes are Base64-encoded and URL-encoded into a form body of the form
            // image=<data>. That body is passed as the authorization argument together with the
            // bank card params.
            byte[] bytes = FileUtil.readFileBytes(file.getAbsolutePath());
            String imageBase64 = Base64Utils.encode(bytes);

            String urlContent = "image=" + URLEncoder.encode(imageBase64, "UTF-8");

            String request = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
            String authorization = ""+urlContent;

            IdentifyManager.getInstance().requestRemoteIdentify(request, authorization,
                    param, new ResultCallback<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    dismissLoading();

                    // A non-null result is kept in ObjectStore under IDENTIFY_BANK_CARD_DATA for
                    // the result screen to read. Only the type code travels in the Intent. After
                    // that this screen finishes.
                    if (result != null) {
                        ObjectStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyException error) {
                    dismissLoading();
                    String info = "";
                    // The toast shows the service's error code and message when an exception is
                    // given, and a generic failure text otherwise. The screen then closes.
                    if(error!=null){
                        info = "errorCode:"+error.getError_code()+",errorMessage:"+error.getError_msg();
                    }else{
                        info = "识别失败";
                    }
                    ToastUtils.showShort(info);

                    finish();
                }
            });
        } catch (IOException e) {
            // A read or encoding failure is only printed. No request is sent.
            e.printStackTrace();
        }
    }

    /**
     * 对身份证拍的照片进行处理
     * @param tempFile 身份证图片
     */
    private void recognizeIdCard(File tempFile){
        try {
            IdCardParams param = new IdCardParams("front");

            // Same first-use timestamp and use counter as for bank cards, kept under separate ID
            // card keys.
            if(MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME",-1L) == -1L){
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME",System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE",MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE")+1);

            String request = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";

            byte[] bytes = FileUtil.readFileBytes(tempFile.getAbsolutePath());
            String imageBase64 = Base64Utils.encode(bytes);
            String urlContent = "image=" + URLEncoder.encode(imageBase64, "UTF-8");

            // The front side is requested twice: as id_card_side=front in the form body and as the
            // "front" argument of IdCardParams.
            urlContent = urlContent+"&id_card_side=front";

            String authorization = ""+urlContent;

            IdentifyManager.getInstance().requestRemoteIdentify(request, authorization,
                    param, new ResultCallback<IdCardResult>() {
                @Override
                public void onResult(IdCardResult result) {
                    dismissLoading();

                    // Unlike the bank card flow, a result with no recognized words counts as
                    // empty. The user sees a toast and the screen closes instead of opening the
                    // result page.
                    if (result != null && result.getWordsResultNumber()>0) {
                        ObjectStore.getInstance().put("IDENTIFY_ID_CARD_DATA", result);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyException error) {
                    dismissLoading();
                    String info = "";
                    if(error!=null){
                        info = "errorCode:"+error.getError_code()+",errorMessage:"+error.getError_msg();
                    }else{
                        info = "识别失败";
                    }
                    ToastUtils.showShort(info);

                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首次选择某证件类型时显示证件预览弹窗
     * @param type 证件类型
     */
    private void showPreviewForType(int type){
        boolean isFirstShow = false;
        // The first-show flag defaults to true and is cleared before the dialog is shown. The
        // preview therefore appears at most once per type, even if the fragment manager is already
        // destroyed at that point.
        if (type == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (type == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirstShow) {
            if (previewDialog == null) {
                previewDialog = new CertificatePreviewDialog();
            }

            if (!getSupportFragmentManager().isDestroyed()) {
                // isAdded stops a second show while the reused dialog is still attached.
                if (!previewDialog.isAdded()) {
                    previewDialog.showWithType(
                        getSupportFragmentManager(),
                        "preview",
                        type
                    );
                }
            }
        }
    }
}
