/*
 * Camera-and-album screen that lets the user pick one of up to four recognition categories,
 * capture or choose a photo, crop it and send it for recognition. Startup runs parseIntent, then
 * bindViews, setupClickListeners and init, and finishes early when no valid type arrives. A shot
 * or a picked image is loaded into the crop view and shown in the crop layout. Confirming crops to
 * the overlay frame and may pass through a VIP check or a rewarded video. The crop is then saved
 * on an IO thread, compressed, a token is ensured and the detector runs. The result is stored in
 * ObjectStore, and IdentifyResultActivity is opened when data came back.
 */
package app.identify;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.scan.identify.R;

import app.scan.identify.bean.IdentifyType;
import vision.ocr.result.CarResult;
import vision.ocr.result.ResultList;
import vision.ocr.result.BaseResult;
import error.IdentifyException;
import ui.scroll.SmoothLinearLayoutManager;
import app.measure.decor.LinearSpacingDecoration;
import app.scan.identify.ui.identify.dialog.VipDialog;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.sdk.identify.module.identify.dialog.permission.StoragePermissionDialogFragment;
import app.recognition.ui.IdentifyImgTypeAdapter;
import imagecrop.view.CropView;
import imagecrop.view.CropView2;
import app.camera.view.CameraView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util7.FileUtil;
import app.util7.ObjectStore;
import app.util7.ImageCompressor;

import app.identify2.PhotoPicker;
import app.history.BaiduTokenManager;
import app.identify2.AdScanManager;
import app.identify2.UserVipManager;

import ads.callback.VideoEventHelper;
import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;

import app.search.parser.ResultParser;
import app.search.parser.ColorResultParser;
import app.search.parser.ItemListParser;

import ads.sdk.ServiceManager;

import compress.CompressLauncher;
import app.reward.AdRequestBuilder;
import camera2.CameraControl;
import callback.PermissionCallback;
import annotation.AnnotationStubs;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyActivity extends BaseActivity {

    private static final String TAG = IdentifyActivity.class.getSimpleName();

    /**
     * Set to true only when parseIntent sees a "shortcut" or "appWidget" source.
     */
    private boolean launchedExternally;
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private CameraView cameraView;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private RecyclerView typeRecycler;
    private ConstraintLayout tipLayout;
    private ImageView tipIconView;
    private TextView typeTipText;
    private ConstraintLayout cropContainer;
    private LinearLayout languageLayout;
    private CropView cropView;
    private CropView2 overlayView;
    private LinearLayout cancelLayout;
    private LinearLayout rotateLayout;
    private TextView confirmText;
    private ImageView displayImageView;
    private ConstraintLayout bottomLayout;
    /**
     * Cloned from the bottom layout in bindViews.
     */
    private ConstraintSet bottomConstraintSet;
    /**
     * Cloned from the root layout in bindViews and reused to toggle the tip and crop container
     * visibility. applyTo must follow every change to take effect.
     */
    private ConstraintSet rootConstraintSet;

    /**
     * Rebuilt by initTypeList and holds only the categories allowed by selectedTypeIds, in the
     * order of typeIds.
     */
    private List<IdentifyType> typeList;
    /**
     * The current category id, one of the values in typeIds. -1 means none was supplied, and
     * onInit finishes in that case.
     */
    private int identifyType = -1;

    /**
     * typeIconIds, typeNameIds and typeIds are parallel arrays read with the same index in
     * initTypeList. Reordering one without the others mismatches icons, names and ids.
     */
    private int[] typeIconIds = {
            R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon
    };

    private int[] typeNameIds = {
            R.string.pub_identify_animal,
            R.string.pub_identify_fruit,
            R.string.pub_identify_plant,
            R.string.pub_identify_car
    };

    /**
     * Ids per index: 5 animal, 3 fruit, 4 plant, 6 car, matching the name and icon arrays above.
     * updateTipText and recognize branch on these same values.
     */
    private int[] typeIds = {5, 3, 4, 6};

    /**
     * Index into typeList of the highlighted category, or -1 before anything has been selected.
     */
    private int selectedPosition = -1;
    private Timer timer;
    /**
     * Pending task that hides the tip. It is kept so a newer tip can cancel an older one before it
     * fires.
     */
    private TimerTask tipTimerTask;
    private IdentifyImgTypeAdapter typeAdapter;
    private SmoothLinearLayoutManager layoutManager;
    /**
     * Category ids allowed on this screen, taken from the "typeIds" extra or, failing that, from
     * AdScanManager.defaultTypeIds.
     */
    private int[] selectedTypeIds;
    private LoadingDialogFragment loadingDialog;
    private StoragePermissionDialogFragment albumPermissionDialog;
    private VipDialog vipDialog;

    /**
     * Target file for the JPEG written by doRecognize and the input to compressImage. It is set in
     * init, so it is null until onInit has run past parseIntent.
     */
    private File imageFile;

    /**
     * Must run after bindViews, because initTypeList configures typeRecycler.
     */
    private void init() {

        imageFile = FileUtil.getPicFile(this);
        initTypeList();
    }

    /**
     * Flash mode 1 shows the "on" icon. Every other mode shows the "off" icon.
     */
    private void updateFlashIcon() {
        if (cameraView == null) return;
        int mode = cameraView.getFlashMode();
        if (mode == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * The dialog is reused, but its listener is replaced on every call. It is shown only while the
     * fragment manager is alive and the dialog is not already added, so repeated calls never stack
     * dialogs.
     */
    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipDialog();
        }
        vipDialog.setListener(new VipDialog.OnVipDialogListener() {
            @Override
            public void onExperience() {
                // doRecognize runs whenever the reward video reports a response. The isSuccess
                // flag is not consulted.
                AdScanManager.getInstance().showRewardVideo(identifyType, IdentifyActivity.this, new AdCallbacks.RewardVideoListener() {

                    @Override
                    public void onResponse(boolean isSuccess, String message) {
                        doRecognize();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.handleAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String message) {
                        VideoEventHelper.handleVideoShow(this, message);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.handleVideoSkip(this);
                    }
                });
            }

            @Override
            public void close() {
                showInteractionAd();
            }

            @Override
            public void onResult(boolean b) {
                if (b) {
                    // Posted to the content view so the recognition starts on the UI thread after
                    // the dialog callback returns.
                    IdentifyActivity.this.contentView.post(() -> doRecognize());
                }
            }


        });
        if (!getSupportFragmentManager().isDestroyed() && !vipDialog.isAdded()) {
            vipDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * Clears the old highlight, then marks the first list entry whose id equals identifyType. When
     * nothing has ever been selected and no entry matches, the activity finishes. On the first
     * call from initTypeList the adapter is still null, so the notify calls are skipped and the
     * adapter picks up the selected flags when created.
     */
    private void refreshTypeSelection() {
        if (selectedPosition != -1) {
            typeList.get(selectedPosition).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedPosition, "更新背景");
            }
        }
        for (int i = 0; i < typeList.size(); i++) {
            IdentifyType type = typeList.get(i);
            if (type.getTypeId() == identifyType) {
                type.setSelected(true);
                selectedPosition = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedPosition, "更新背景");
        }
        // Example: typeList holds only plant (4) and car (6) while identifyType is 5. The loop
        // finds nothing, selectedPosition stays -1 and the screen closes.
        if (selectedPosition == -1) {
            finish();
            return;
        }
        if (layoutManager != null && typeRecycler != null) {
            layoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedPosition);
        }

    }

    private void setupCameraCallback() {
        // Both the camera path and the album path end the same way: the bitmap goes into cropView,
        // the overlay is synced after layout, and the crop layout is shown.
        cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
            @Override
            public void onPhotoTaken(Bitmap bitmap, int isVertical) {
                cropView.setBitmap(bitmap);
                // Posted so the crop view's matrix reflects the new bitmap's layout before the
                // overlay copies it.
                cropView.post(() -> syncOverlay());
                showCropLayout();
            }

            private void syncOverlay() {
                Matrix m = cropView.getMatrix();

                if (overlayView != null && m != null) {
                    overlayView.setData(m);
                }
            }
        });


    }

    /**
     * Creates the dialog lazily and skips showing it if the activity's fragment manager is
     * destroyed or the dialog is already showing. Any exception from show is printed rather than
     * thrown.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Toggles between modes 0 and 1. Any mode other than 0 becomes 0. The icon is refreshed even
     * when there is no camera view.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            int mode = cameraView.getFlashMode();
            if (mode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    /**
     * Builds one IdentifyType per typeIds entry and flags those whose id appears in
     * selectedTypeIds. It then drops the unflagged ones, keeping typeIds order. Example:
     * selectedTypeIds {6, 4} gives [plant(4), car(6)]. Duplicate ids just re-flag an entry, ids
     * not in typeIds are ignored, and an empty array leaves typeList empty, so
     * refreshTypeSelection finishes.
     */
    private void initTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.clear();

        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeRecycler.setLayoutManager(layoutManager);
        // Adds 30dp of spacing between the horizontal items.
        typeRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30), 0, false));

        if (selectedTypeIds == null) {
            selectedTypeIds = AdScanManager.defaultTypeIds;
        }
        if (selectedTypeIds == null) {
            finish();
            return;
        }

        List<IdentifyType> tempList = new ArrayList<>();
        for (int i = 0; i < typeIds.length; i++) {
            IdentifyType type = new IdentifyType();
            type.setTypeId(typeIds[i]);
            type.setTypeName(getString(typeNameIds[i]));
            type.setTypeIconResId(typeIconIds[i]);
            tempList.add(type);
        }

        for (int j : selectedTypeIds) {
            for (IdentifyType type : tempList) {
                if (j == type.getTypeId()) {
                    type.setFlag(true);
                }
            }
        }

        Iterator<IdentifyType> iterator = tempList.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isFlag()) {
                iterator.remove();
            }
        }
        typeList.addAll(tempList);

        // Runs before the adapter exists so the selected flag is already set on the items the
        // adapter is built from.
        refreshTypeSelection();
        typeAdapter = new IdentifyImgTypeAdapter(typeList);
        typeAdapter.setOnTypeSelectListener(position -> onTypeSelected(position));
        typeRecycler.setAdapter(typeAdapter);
    }

    /**
     * The statistics event is sent even if there is no camera view to take the picture.
     */
    private void takePhoto() {
        reportPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onBackClick() {
        String category = AdScanManager.getInstance().getCategory(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * Runs the detector on the file at FileUtil.getPicFile. Type 6 uses ColorResultParser and
     * expects a CarResult, stored under "IDENTIFY_CAR_DATA". Every other type uses ItemListParser
     * and expects a ResultList, stored under "IDENTIFY_IMG_DATA". The result screen is opened only
     * when the result list is non-empty. Otherwise a toast is shown.
     */
    private <T extends BaseResult> void recognize() {

        ResultParser parser = identifyType == 6 ? new ColorResultParser() : new ItemListParser();
        AdScanManager.getInstance().detect(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser, new DetectionCallback<T>() {

            @Override
            public void onResult(T result) {

                boolean hasData = false;
                if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult r = (CarResult) result;
                        if (r.getResult() != null && r.getResult().size() > 0) {
                            hasData = true;
                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", (CarResult) result);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if (result instanceof ResultList) {
                        ResultList r = (ResultList) result;
                        if (r.getResult() != null && r.getResult().size() > 0) {
                            hasData = true;
                            ObjectStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            // The empty-result toast wording is chosen by type: 4 and 5 each have
                            // their own, and any other type falls to the third.
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : identifyType == 5 ? "动物" : "果蔬"));
                        }
                    }
                }
                // The camera preview and layout are restored whether or not data came back, so
                // returning from the result screen lands on the live camera.
                showCameraLayout();
                if (hasData) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }

                dismissLoading();
            }

            @Override
            public void onError(IdentifyException error) {
                // A non-null error shows its code and message. A null one falls back to the
                // generic request-failure string. The loading dialog is dismissed in both cases.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }

        });
    }

    private void reportShowResult() {
        String category = AdScanManager.getInstance().getCategory(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private void rotateImage() {
        // Each call adds a 90-degree turn to the image in the crop view.
        cropView.rotate(90);
    }

    /**
     * The dialog and its callback are created once. A granted result opens the picker directly
     * from the callback.
     */
    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialogFragment();
            albumPermissionDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        PhotoPicker.getInstance().pickImageFromActivity(IdentifyActivity.this);
                    }
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }

    }

    /**
     * Compresses imageFile into the app's files directory under the fixed name "pic.jpg" returned
     * by the launcher. On success it continues to ensureTokenThenRecognize. A null file on success
     * stops the chain without dismissing the loading dialog.
     */
    private void compressImage() {
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    String message = "压缩后的图片路径:" + file.getAbsolutePath();
                    ensureTokenThenRecognize();
                }
            }

            @Override
            public void error(Throwable throwable) {
                getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new CompressLauncher() {
            @Override
            public String getDestinationFileName(String file) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Clears the crop view's bitmap and returns to the live camera layout. A statistics event is
     * sent first when a category exists.
     */
    private void retake() {
        String category = AdScanManager.getInstance().getCategory(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        cropView.setBitmap(null);
        showCameraLayout();
    }

    /**
     * Dismisses only while the dialog is attached, so calling it twice, or before any showLoading,
     * does nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches a new token first when the one for key 2 has expired, then runs recognize. A failed
     * fetch only hides the loading dialog, with no message.
     */
    private void ensureTokenThenRecognize() {
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognize();
        }
    }

    /**
     * Shows an ad only when an ad API is available. Its callbacks just forward the events to
     * ScoreHelper.
     */
    private void showInteractionAd() {
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this, "pafccancel_interaction");
            ServiceManager.getAdApi().showBannerAd(builder, new AdCallbacks.BannerAdListener() {


                @Override
                public void onResponse(boolean isSuccess) {
                }

                @Override
                public void onAdShow() {
                    ScoreHelper.handleAdShow(this);

                }

                @Override
                public void onError(int code, String errorMsg) {
                    ScoreHelper.handleAdError(this, code, errorMsg);

                }

                @Override
                public void onAdClicked() {
                    ScoreHelper.handleAdClick(this);
                }
            });
        }

    }

    private void openAlbum() {
        pickFromAlbum();
    }

    /**
     * Android 13 and later ask for READ_MEDIA_IMAGES. Older versions use the STORAGE permission
     * group. With permissions already granted the picker opens at once. Otherwise the explanatory
     * permission dialog is shown.
     */
    private void pickFromAlbum() {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : PermissionConstants.getPermissions("STORAGE");

        if (permissions == null || permissions.length <= 0) {
            return;
        }
        if (PermissionUtils.isGranted(permissions)) {
            PhotoPicker.getInstance().pickImageFromActivity(this);
        } else {
            showAlbumPermissionDialog();
        }
    }

    /**
     * Copies the crop view's matrix into the overlay so the overlay frame lines up with the
     * displayed image.
     */
    private void updateOverlayMatrix() {
        Matrix m = cropView.getMatrix();
        if (overlayView != null && m != null) {
            overlayView.setData(m);
        }
    }

    /**
     * Shows the tip text and icon for the current type for 2 seconds. A type outside 3 to 6 leaves
     * the previous text and icon in place but still shows and schedules the tip.
     */
    private void updateTipText() {

        // Cancels the previous hide task so a quick second selection is not hidden early by the
        // first one's timer.
        if (tipTimerTask != null) {
            tipTimerTask.cancel();
        }
        String tipText = null;
        int drawableRes = 0;
        switch (identifyType) {
            case 3:
                tipText = getString(R.string.pub_identify_fruit_identify);
                drawableRes = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                tipText = getString(R.string.pub_identify_plant_identify);
                drawableRes = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tipText = getString(R.string.pub_identify_animal_identify);
                drawableRes = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                tipText = getString(R.string.pub_identify_car_identify);
                drawableRes = R.drawable.pub_identify_4_car_tip_icon;
                break;
        }
        if (!StringUtils.isEmpty(tipText)) {
            typeTipText.setText(tipText);
        }
        if (drawableRes != 0) {
            tipIconView.setImageResource(drawableRes);
        }
        rootConstraintSet.setVisibility(tipLayout.getId(), View.VISIBLE);
        rootConstraintSet.applyTo(rootLayout);
        //2秒后隐藏提示文字
        if (timer == null) {
            timer = new Timer();
        }
        // Timer tasks run on the Timer's background thread, so the constraint change is moved to
        // the UI thread.
        tipTimerTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> hideTipLayout());
            }

            private void hideTipLayout() {
                rootConstraintSet.setVisibility(tipLayout.getId(), View.INVISIBLE);
                rootConstraintSet.applyTo(rootLayout);
            }
        };
        timer.schedule(tipTimerTask, 2000);
    }

    /**
     * Queries the content resolver and reads the "_data" column of the first row. When the query
     * throws or returns no cursor, the URI's own path is used. An exception while reading the row
     * leaves the result null. The cursor is always closed once it is obtained.
     */
    private String getRealPath(Uri uri) {
        String realPath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            realPath = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("_data");
                realPath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return realPath;
    }

    /**
     * Turns the flash off before recognition. When the SDK info is missing or not ready,
     * recognition runs directly. Otherwise the VIP check decides between recognizing and showing
     * the VIP dialog.
     */
    private void recognizeCrop() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isReady()) {
            doRecognize();
            return;
        }
        UserVipManager.getInstance().checkVip(this::handleVipResult);
    }

    private void reportPhotograph() {
        String category = AdScanManager.getInstance().getCategory(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Selecting the current position does nothing. Otherwise the highlight moves, identifyType
     * takes the new item's id and the tip is refreshed.
     */
    private void onTypeSelected(int position) {
        if (selectedPosition == position) {
            return;
        }

        typeList.get(selectedPosition).setSelected(false);
        typeAdapter.notifyItemChanged(selectedPosition, "更新背景");

        selectedPosition = position;
        typeList.get(selectedPosition).setSelected(true);
        typeAdapter.notifyItemChanged(selectedPosition, "更新背景");

        identifyType = typeList.get(selectedPosition).getTypeId();
        if (layoutManager != null && typeRecycler != null) {
            layoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedPosition);
        }
        updateTipText();
    }

    /**
     * Wires the camera callback and all button actions. The referenced views must already be
     * bound, so this runs after bindViews.
     */
    private void setupClickListeners() {
        setupCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
        QfqFunctionUtil.setClickEvent(takePicButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(cancelLayout, this::retake);
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(rotateLayout, this::rotateImage);
    }

    /**
     * Looks up every view from the layout and hides the language row. It then snapshots the bottom
     * and root constraints so later visibility changes start from the inflated layout.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);
        typeRecycler = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        tipIconView = findViewById(R.id.iv_type_tip_icon);
        typeTipText = findViewById(R.id.tv_type_tip);
        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelLayout = findViewById(R.id.ll_cancel);
        rotateLayout = findViewById(R.id.ll_rotate);
        confirmText = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);
        languageLayout.setVisibility(View.GONE);
        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomLayout);
        rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(rootLayout);
    }

    /**
     * Stops the preview and turns the flash off, then reveals the crop container. The overlay
     * frame is laid out from the overlay's current measured size and redrawn.
     */
    private void showCropLayout() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        rootConstraintSet.setVisibility(cropContainer.getId(), View.VISIBLE);
        rootConstraintSet.applyTo(rootLayout);
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Restarts the preview and hides the crop container, the reverse of showCropLayout.
     */
    private void showCameraLayout() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();
        rootConstraintSet.setVisibility(cropContainer.getId(), View.INVISIBLE);
        rootConstraintSet.applyTo(rootLayout);
    }

    /**
     * Crops the image to the overlay's frame rectangle and places the result in displayImageView.
     * doRecognize later reads the bitmap from that view.
     */
    private void onConfirmClick() {
        String category = AdScanManager.getInstance().getCategory(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "complete")
                    .send();
        }

        Rect rect = overlayView.getFrameRect();
        Bitmap finalBitmap = cropView.crop(rect);
        displayImageView.setImageBitmap(finalBitmap);
        recognizeCrop();
    }

    /**
     * Shows loading, then writes displayImageView's bitmap as a JPEG to imageFile on an IO thread.
     * A successful save continues to compressImage. A false result or a thrown error shows a
     * failure toast and hides the loading dialog.
     */
    private void doRecognize() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Assumes the view holds a BitmapDrawable, as set by onConfirmClick through
                // setImageBitmap.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissLoading();
            }
        });
    }

    private void handleVipResult(boolean isValid) {
        if (isValid) {
            doRecognize();
        } else {
            showVipDialog();
        }
    }

    /**
     * Reads the type and the allowed type ids from the intent. For an "appWidget" source, the type
     * in "dataBundle" replaces the one from the extras. A widget statistics event is sent only for
     * types 4 and 5, the only ones given a category here.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            selectedTypeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        launchedExternally = true;
                        break;
                    case "appWidget":
                        launchedExternally = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String category = null;
                            switch (identifyType) {
                                case 4:
                                    category = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    category = getResources().getString(R.string.pub_identify_animal);
                                    break;

                            }
                            if (!StringUtils.isEmpty(category)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", category)
                                        .send();
                            }
                        }
                        break;

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 handles a returned image: it is decoded from its resolved path and routed
        // through the crop view like a camera shot. Request 3000 rechecks the version-specific
        // permission and opens the picker if it is now granted.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                String path = getRealPath(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                cropView.post(() -> updateOverlayMatrix());
                showCropLayout();

            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Signals destruction through AdScanManager before the base class tears down.
        AdScanManager.getInstance().destroyedLiveData.setValue(true);
        super.onDestroy();
    }

    /**
     * Reuses this instance for a new launch. The intent is set so parseIntent reads it, the camera
     * layout and selection are refreshed, and the intent is then cleared.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        showCameraLayout();
        refreshTypeSelection();
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Runs the startup sequence. Without a type id in the intent, the activity finishes before any
     * view is bound.
     */
    @Override
    public void onInit(@Nullable @AnnotationStubs Bundle savedInstanceState) {
        // Requests a layout under the status bar with dark status bar icons. Both flags need API
        // 23 or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//6.0才用
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        parseIntent();
        if (identifyType == -1) {
            finish();
            return;
        }

        bindViews();
        setupClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return true;
    }
}
