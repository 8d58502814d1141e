/*
 * Runs a camera screen that turns a photo or an album image into a recognition request for one of
 * four categories (radio ids for fruit, plant, animal and car) and opens IdentifyResultActivity on
 * a hit. A captured or picked bitmap goes into the crop view. Confirm copies the cropped bitmap
 * into displayImageView, and processImage then saves, compresses, checks a token and calls
 * AdScanManager.recognize with a parser chosen by category. identifyType is the shared state that
 * drives the checked radio, guide text, statistics, parser choice and result storage key. The
 * processing flag keeps a second pipeline from starting while one runs. The camera opens in
 * onStart and its preview stops in onPause.
 */
package app.identify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.client.main.ui.base.BaseActivity;
import scanapp.tools.identify.R;
import app.bean.LanguageBean;
import vision.ocr.result.CarResult;
import vision.ocr.result.FruitResult;
import vision.ocr.result.PlantAndFruitResult;
import vision.ocr.result.BaseResult;
import error.IdentifyException;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import scanapp.tools.identify.ui.identify.dialog.tips.AlbumPermissionDialog;
import imagecrop.view.CropView;
import imagecrop.view.CropView2;
import app.camera.view.CameraView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util7.FileUtil;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;

import app.history.BaiduTokenManager;
import app.identify2.AdScanManager;
import app.identify2.PhotoPicker;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import ads.sdk.ServiceManager;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;

import callback.PermissionCallback;

import popup.AdLoader;

import app.search.parser.BasicResultParser;
import app.search.parser.ColorResultParser;
import app.search.parser.ResultParser;
import app.search.parser.SimpleResultParser;

import compress.CompressLauncher;

import camera2.CameraControl;

import app.reward.AdRequestBuilder;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();


    private RadioGroup categoryGroup;
    private HorizontalScrollView scrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ConstraintLayout cropContainer;
    private TextView guideStepText;
    private CameraView cameraView;
    private CropView cropView;
    private CropView2 overlayView;

    private AlbumPermissionDialog albumTipsDialog;
    private LoadingDialogFragment loadingDialog;
    /**
     * -1 means no type was given. onViewReady finishes on -1 or 2, and the radio listener sets 3
     * to 6.
     */
    private int identifyType = -1;
    /**
     * Position in typeItems of the chosen language. It can be used as a list index only because
     * initTypeItems gives each LanguageBean a type equal to its position.
     */
    private int selectedTypeIndex = 0;
    private TextView languageText;
    private ImageView arrowIcon;
    private LinearLayout languageTypeLayout;
    /**
     * JPEG target that processImage writes from displayImageView and compressImage then reads.
     */
    private File imageFile;
    private AdLoader languagePopup;
    private TextView watchAdTipText;
    private ConstraintLayout bottomLayout;
    private ConstraintSet constraintSet;
    private ImageView displayImageView;
    /**
     * One LanguageBean is built per code, in this order. Index 0 is the default that
     * resetToInitialState restores.
     */
    private String[] typeValues = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private Handler handler = new Handler();
    /**
     * Category ids whose radio buttons are made visible. A null value is replaced by the default
     * in setupCategoryVisibility.
     */
    private int[] typeIds;
    private boolean isFromWidget;
    /**
     * When true, the result screen is started with isShowSaveFunction false.
     */
    private boolean fromDailyTool = false;
    private List<LanguageBean> typeItems;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onViewReady(@Nullable Bundle bundle) {
        // Extras must be read before anything else, because a missing type (-1) or type 2 closes
        // the screen before any view is bound.
        readIntentExtras();
        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }
        bindViews();
        setupCategoryVisibility(); // 在layout后设置父类型可见性
        // checkCategoryRadio runs before the listener is registered, so this first check() does
        // not fire it. Guide text and ad tip are set by init and bindViews instead.
        checkCategoryRadio(); // 选择正确的父类型选项
        setupCategoryListener(); // 设置选中监听器
        init();

    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra leaves identifyType at -1, which makes onViewReady finish.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        isFromWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            // The bundle value replaces the top-level extra. If the key is missing
                            // the type becomes -1 and the screen closes.
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String functionDesc = null;
                            switch (identifyType) {
                                case 4: // 植物识别

                                    functionDesc = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5: // 动物识别
                                    functionDesc = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }

                            // Only types 4 and 5 set a description, so any other widget type sends
                            // no statistics event.
                            if (!StringUtils.isEmpty(functionDesc)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", functionDesc)
                                        .send();
                            }
                        }
                        break;
                    case "shortcut":
                        isFromWidget = true;

                        break;
                }
            }
        }
    }

    private void bindViews() {
        categoryGroup = (RadioGroup) findViewById(R.id.rg_parent);
        scrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
        backButton = (ImageView) findViewById(R.id.iv_back);
        takePictureContainer = (ConstraintLayout) findViewById(R.id.take_picture_container);
        cameraView = (CameraView) findViewById(R.id.camera_view);
        // The photo callback is registered as soon as the camera view is found, so a capture
        // always reaches the crop page.
        setupCameraCallback();
        lightButton = (ImageView) findViewById(R.id.light_button);
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        displayImageView = (ImageView) findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = (CropView) findViewById(R.id.crop_view);
        cropContainer = (ConstraintLayout) findViewById(R.id.crop_container);
        overlayView = (CropView2) findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageText = cropContainer.findViewById(R.id.tv_language_type);
        arrowIcon = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipText = (TextView) findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = (ConstraintLayout) findViewById(R.id.cl_bottom);

        // The clone copies the current constraints of bottomLayout's children, including their
        // visibility. updateAdTip edits this copy and applies it back.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);

        updateAdTip(); // 初始化时更新广告显示状态
    }

    private void updateAdTip() {
        // Visibility is changed on the set rather than on the view, because applyTo writes the
        // set's stored visibility for each child it holds and would undo a direct setVisibility.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }

        constraintSet.applyTo(bottomLayout);
    }

    private void setupCategoryVisibility() {
        if (typeIds == null) {
            typeIds = AdScanManager.defaultTypeIds;
        }

        // This loop only makes buttons visible and never hides them. Ids outside 3 to 6 are
        // ignored, and radios not in the list keep whatever visibility the layout gives them.
        for (int typeId : typeIds) {
            if (typeId == 3) { // 水果蔬菜
                categoryGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {// 植物识别
                categoryGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) { // 动物识别
                categoryGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) { // 车型识别
                categoryGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkCategoryRadio() {
        // Types outside 3 to 6 leave the current check unchanged. When the listener is already
        // registered, as on the onNewIntent path, check() fires it.
        switch (identifyType) {
            case 3:
                categoryGroup.check(R.id.rb_fruit);
                break;
            case 4:
                categoryGroup.check(R.id.rb_plant);
                break;
            case 5:
                categoryGroup.check(R.id.rb_animal);
                break;
            case 6:
                categoryGroup.check(R.id.rb_car);
                break;
        }

        postScrollToChecked(); // 初始选择后滚动到选中项
    }

    private void postScrollToChecked() {
        // The post defers the scroll until after layout, when getX and getWidth hold real
        // positions.
        categoryGroup.post(() -> scrollToCheckedType());
    }

    private void scrollToCheckedType() {
        View checkedView = findViewById(categoryGroup.getCheckedRadioButtonId());
        if (checkedView != null) {
            int left = (int) checkedView.getX();
            // Buttons that fit on screen scroll back to the start. With a screen width of 1080, a
            // button at x=900 with width 150 ends at 1050, so it scrolls to 0. At x=1000 it ends
            // at 1150, so it scrolls to 1000.
            if (left + checkedView.getWidth() < ScreenUtils.getScreenWidth()) {
                left = 0;
            }
            if (scrollView != null) {
                scrollView.smoothScrollTo(left, (int) scrollView.getY());
            }
        }
    }

    private void setupCategoryListener() {
        // Changing the category updates identifyType, which the next recognition, statistics and
        // the guide key all read. A photo confirmed after a switch therefore uses the new parser.
        categoryGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.rb_fruit) {
                identifyType = 3;
            } else if (checkedId == R.id.rb_plant) {
                identifyType = 4;
            } else if (checkedId == R.id.rb_animal) {
                identifyType = 5;
            } else if (checkedId == R.id.rb_car) {
                identifyType = 6;
            }
            postScrollToChecked(); // 选择后立即滚动
            updateGuideText();
            updateAdTip();
        });

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void onBackClick() {
        // The event is sent only when AdScanManager returns a non-empty category for the current
        // type. finish runs either way.
        String functionCategory = AdScanManager.getInstance().getFunctionCategory(this, identifyType);
        if (!StringUtils.isEmpty(functionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionCategory)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    private void init() {
        initTypeItems();
        // The file is resolved once here and reused by every processImage run.
        imageFile = FileUtil.getPicFile(this);
        updateGuideText(); // 初始化时更新引导文字
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onTakePicture(Bitmap bitmap, int orientation) {
                    // The captured bitmap goes to the crop page, not straight to recognition.
                    // Recognition starts only from the confirm button.
                    takePictureContainer.setVisibility(View.INVISIBLE);

                    cropView.setBitmap(bitmap);
                    showCropPage();

                }

            });
        }
    }

    /**
     * 4000 is handled as an album return that carries an image. 3000 is handled as a return from
     * the permission flow, which re-checks access.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 3000;
    private static final int REQUEST_CODE_SYSTEM_ALBUM = 4000;


    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // From API 33, READ_MEDIA_IMAGES is requested. Older versions use the storage
            // permission group from PermissionConstants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);

            }

            // An empty or null permission array makes the album button do nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    PhotoPicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    private void showAlbumPermissionTips() {
        // The dialog and its callback are built once and reused on later taps. A grant then opens
        // the picker directly.
        if (albumTipsDialog == null) {
            albumTipsDialog = new AlbumPermissionDialog();
            albumTipsDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean isGranted) {
                    if (isGranted) {
                        PhotoPicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing on a destroyed fragment manager, or adding the same fragment twice, would throw,
        // so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !albumTipsDialog.isAdded()) {
            albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int flashMode = cameraView.getFlashMode();
            // Mode 0 becomes 1, and any other mode becomes 0.
            if (flashMode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };


    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is flipped before acting. The popup's dismiss callback also clears it, so
            // the next tap after an outside dismiss opens the popup again.
            isLanguagePopupShowing = !isLanguagePopupShowing;
            if (isLanguagePopupShowing) {
                if (languagePopup == null) {
                    languagePopup = new AdLoader(getApplicationContext());
                    languagePopup.setListener(new AdLoader.Listener() {
                        @Override
                        public void onItemSelected(LanguageBean apiItem) {
                            if (apiItem != null) {
                                // The old entry is deselected before the new type is used as the
                                // index. This keeps exactly one entry marked.
                                typeItems.get(selectedTypeIndex).setSelect(false);
                                selectedTypeIndex = apiItem.getType();
                                typeItems.get(selectedTypeIndex).setSelect(true);
                                languageText.setText(apiItem.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            isLanguagePopupShowing = false;
                        }
                    });
                }
                // The popup is anchored to the selector and given its measured width.
                languagePopup.show(languageTypeLayout, typeItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null) {
                    languagePopup.dismiss();
                }
            }
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            trackPhotograph();

            // The bitmap arrives later through the callback set in setupCameraCallback.
            cameraView.takePicture();
        }
    };

    private void onPhotoCaptured() {
        // The flash is switched off before processing so that the preview shown again afterwards
        // starts with the light off.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        processImage();
    }

    private void processImage() {
        // Loading is shown before the busy check. A repeated call while busy leaves the dialog up,
        // because showLoading skips an added dialog.
        showLoading();
        if (processing) return;
        // Set before the async work starts. It is cleared on each failure path and at the end of
        // onResult and onError.
        processing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and reads the bitmap that the confirm button placed in
                // displayImageView. The drawable must be a BitmapDrawable for this cast.
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(), imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result counts as failure. The flag is cleared so the user
                // can retry.
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    processing = false;
                    dismissLoading();
                }
            }
        });
    }

    private void compressImage() {
        // Output goes to the app files directory under the fixed name from CompressLauncher, so
        // each run overwrites the previous compressed image.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(),
                new ImageCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // Only a non-null file continues to the token check.
                        if (file != null) {
                            checkAndIdentify();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        processing = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        dismissLoading();
                    }
                }, new CompressLauncher() {
                    @Override
                    public String getFileName(String oldPath) {
                        return "pic.jpg";
                    }
                });
    }

    private void checkAndIdentify() {
        // Token kind 2 is checked first. An expired token is fetched before identifying. A fetch
        // error ends the pipeline and shows no toast.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    startIdentify();
                }

                @Override
                public void error() {
                    dismissLoading();
                    processing = false;
                }
            });
        } else {
            startIdentify();
        }
    }

    private <T extends BaseResult> void startIdentify() {
        // Type 3 uses SimpleResultParser, types 4 and 5 share BasicResultParser, and type 6 uses
        // ColorResultParser.
        ResultParser parser = null;
        if (identifyType == 3) { // 果蔬识别
            parser = new SimpleResultParser();
        } else if (identifyType == 4 || identifyType == 5) { // 植物识别$动物识别
            parser = new BasicResultParser();
        } else if (identifyType == 6) { // 车型识别
            parser = new ColorResultParser();
        }

        // Any other type stops here with a toast and clears the busy state.
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            processing = false;
            dismissLoading();
            return;
        }


        AdScanManager.getInstance().recognize(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser, new DetectionCallback<T>() {
            @Override
            public void onResult(T item) {

                boolean isSuccess = false;
                // Each branch checks the runtime class before casting. A result of the wrong class
                // leaves isSuccess false and shows no toast.
                if (identifyType == 3) { // 果蔬识别
                    if (item instanceof FruitResult) {
                        FruitResult result = (FruitResult) item;
                        if (result.getResult_num() > 0) {
                            // The parsed result is passed on through ObjectStore under a
                            // type-specific key. Only the type and the save flag travel in the
                            // intent.
                            ObjectStore.getInstance().put("IDENTIFY_FRUIT_DATA", result);
                            isSuccess = true;

                        } else {

                            ToastUtils.showShort("未识别到任何果蔬");
                        }

                    }

                } else if (identifyType == 4 || identifyType == 5) { // 植物识别$动物识别
                    if (item instanceof PlantAndFruitResult) {
                        PlantAndFruitResult result = (PlantAndFruitResult) item;
                        if (result.getResult() != null && result.getResult().size() > 0) {
                            if (identifyType == 4) {
                                ObjectStore.getInstance().put("IDENTIFY_PLANT_DATA", result);
                            } else if (identifyType == 5) {
                                ObjectStore.getInstance().put("IDENTIFY_ANIMAL_DATA", result);
                            }
                            isSuccess = true;

                        } else {
                            // The message suffix comes from the type: 4 selects the plant wording,
                            // and 5 selects the animal wording.
                            ToastUtils.showShort(
                                    "未识别到任何" +
                                            (identifyType == 4 ? "植物" : "动物"));
                        }

                    }
                } else if (identifyType == 6) { // 车型识别
                    if (item instanceof CarResult) {
                        CarResult result = (CarResult) item;
                        if (result.getResult() != null && result.getResult().size() > 0) {
                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", result);
                            isSuccess = true;

                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }
                if (isSuccess) {
                    reportShowResult();
                    // 跳转到详情页
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    // Callers marked as daily tool get false, which turns off the save function on
                    // the result screen.
                    intent.putExtra("isShowSaveFunction", !isFromDailyTool());
                    startActivity(intent);
                }
                // After a hit or an empty result, the screen returns to the camera preview and the
                // language resets to the default.
                dismissLoading();
                processing = false;
                resetToInitialState(); // 重置为初始状态
            }

            @Override
            public void onError(IdentifyException ex) {
                if (ex != null) {
                    // A non-null exception shows its error code and message. A null one shows the
                    // generic request-failure string.
                    ToastUtils.showShort("errorCode:" + ex.getError_code() + ",errorMessage:" + ex.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
                processing = false;
            }
        });
    }

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 重拍
            String functionCategory = AdScanManager.getInstance().getFunctionCategory(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionCategory)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", functionCategory)
                        .params("use_function_desc", "chongPai")
                        .send();
            }

            // The crop bitmap is dropped before returning to the preview.
            cropView.setBitmap(null);
            resetToInitialState();
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionCategory = AdScanManager.getInstance().getFunctionCategory(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionCategory)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", functionCategory)
                        .params("use_function_desc", "complete")
                        .send();
            }
            // The crop rectangle comes from the overlay frame, and cropView cuts the bitmap to it.
            Rect frame = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(frame);
            // This must come before onPhotoCaptured, because processImage reads its bitmap from
            // displayImageView.
            displayImageView.setImageBitmap(bitmap);

            onPhotoCaptured();
        }
    };

    private View.OnClickListener clearImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the shown image and returns to the preview with the default language.
            displayImageView.setImageBitmap(null);
            resetToInitialState();
        }
    };


    /**
     * Guards the save, compress and identify pipeline against overlapping runs.
     */
    private boolean processing;

    private void showResultAd() {
        // With an ad API, loading shows and processImage runs on onResponse whether or not the ad
        // succeeded. Without one, processing starts at once.
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPlacement("view_results_interaction");
            showLoading();


            ServiceManager.getAdApi().showAd(builder, new AdCallbacks.BannerAdListener() {


                @Override
                public void onAdShow() {
                    // Loading is dismissed when the ad shows. processImage shows it again when it
                    // starts.
                    dismissLoading();
                }

                @Override
                public void onResponse(boolean isSuccess) {
                    processImage();
                }

                @Override
                public void onAdClicked() {
                    ScoreHelper.reportAdClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    ScoreHelper.reportAdError(this, code, message);
                }
            });
        } else {
            processImage();
        }
    }

    /**
     * Requires bindViews and init to have run, since it uses the bound views and typeItems.
     */
    private void resetToInitialState() {
        // 重置为初始状态，即相机预览
        updateFlashIcon();

        backButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.dismiss();
        }
        // The current entry is deselected before the index resets, so only entry 0 stays marked.
        typeItems.get(selectedTypeIndex).setSelect(false);
        languageText.setText(getResources().getString(R.string.pub_identify_default_language));
        selectedTypeIndex = 0;
        typeItems.get(0).setSelect(true);

    }

    private void initTypeItems() {
        // The existing list is reused and cleared, so a rebuild never duplicates entries.
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }

        typeItems.clear();

        for (int i = 0; i < typeValues.length; i++) {
            LanguageBean apiItem = new LanguageBean();
            if (i == 0) {
                apiItem.setSelect(true);
            }
            apiItem.setValue(typeValues[i]);
            // Setting the type to the position is the invariant that lets getType serve as an
            // index in the language listener.
            apiItem.setType(i);
            typeItems.add(apiItem);
        }
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the lit icon. Every other mode shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap turns the crop image a further 90 degrees.
            cropView.rotate(90);
        }
    };

    private void showCropPage() {
        // The flash is forced off while cropping, and the icon is updated to match.
        cameraView.setFlashMode(0);
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The overlay frame is laid out from its current measured size. This relies on the overlay
        // having been measured already.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // The language selector appears only for type 2 and is hidden for every other type.
        if (identifyType == 2) { // 文字识别
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    private void hideAllContainers() {
        // Same steps as showCropPage, except the crop container is hidden as well.
        cameraView.setFlashMode(0);
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void showLoading() {
        // A single dialog instance is created lazily and reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Skips the show when the fragment manager is destroyed or the dialog is already added.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismissing is skipped unless the dialog is currently added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Tracks whether the language popup is open. The click listener toggles it, and the popup's
     * dismiss callback clears it.
     */
    private boolean isLanguagePopupShowing = false;

    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            // A query that throws is treated the same as a null cursor.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no cursor, the URI's own path is returned.
        if (cursor == null) {
            return uri.getPath();
        }
        String result = null;
        try {
            // Reads the DATA column of the first row. A missing column gives index -1, getString
            // then throws, and the catch leaves the result null.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the success and exception paths.
            cursor.close();
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SYSTEM_ALBUM) {
            if (resultCode == RESULT_OK) {
                // The URI is turned into a file path, the bitmap is loaded from it, and the crop
                // page opens.
                String picturePath = getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(picturePath);
                cropView.setBitmap(bitmap);
                showCropPage();

            }
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // On return from the permission flow, access is checked again and the picker opens
            // only if access is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    PhotoPicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 3000) {

            if (resultCode == 3001) {
                processImage();
            }
        } else if (requestCode == 30001) {
            // Request 30001 re-checks the camera permission and opens the camera when it has been
            // granted.
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (cameraView != null) {
                    cameraView.openCamera();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Android 8.0 和 8.1 上不锁定竖屏
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26 and 27 return before the portrait lock. Every other version is locked to
        // portrait.
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            // The camera opens on every onStart and pairs with stopPreview in onPause.
            cameraView.openCamera();
        }
    }

    @Override
    public int getBarMode() {
        // Returns mode 0 to BaseActivity.
        return 0;
    }


    @Override
    public void onDestroy() {

        // The flag on the shared AdScanManager is set before the superclass teardown.
        AdScanManager.getInstance().destroyFlag.setValue(true);
        super.onDestroy();
    }


    private void reportShowResult() {
        String functionCategory = AdScanManager.getInstance().getFunctionCategory(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(functionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionCategory)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private boolean isFromDailyTool() {
        return fromDailyTool;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private void trackPhotograph() {
        String functionCategory = AdScanManager.getInstance().getFunctionCategory(IdentifyCameraActivity.this, identifyType);

        if (!StringUtils.isEmpty(functionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionCategory)
                    .params("use_function_desc",
                            "photograph")
                    .send();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 800 is the camera permission. Only the first grant result is checked.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.openCamera();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // The preview stops whenever the screen leaves the foreground.
            cameraView.stopPreview();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent is installed so readIntentExtras reads it. Radio visibility keeps its
        // first-launch state, because setupCategoryVisibility is not run again.
        setIntent(intent);
        readIntentExtras();
        resetToInitialState();
        // The listener is registered by now, so this check also reassigns identifyType, scrolls,
        // and refreshes the guide and ad tip.
        checkCategoryRadio();
        updateAdTip();
        updateGuideText();
        // Clearing the intent makes later readIntentExtras calls do nothing and keep the current
        // values.
        setIntent(null);

    }

    private void updateGuideText() {
        // Each type maps to a stored flag. An empty key hides the guide. MMKV defaults to true, so
        // the guide shows until the flag is stored as false.
        String sharedPreferencesKey = AdScanManager.getInstance().getTypeKey(identifyType);

        boolean isShow = false;
        if (!StringUtils.isEmpty(sharedPreferencesKey)) {
            isShow = MMKV.defaultMMKV().decodeBool(sharedPreferencesKey, true);
        }
        if (isShow) {
            guideStepText.setVisibility(View.VISIBLE);
            updateGuideTextByType();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }

    }

    private void updateGuideTextByType() {
        String guideStepText = null;

        // Types 2 to 6 have guide text. Any other type leaves the current text unchanged.
        switch (identifyType) {
            case 3:
                guideStepText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                guideStepText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guideStepText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                guideStepText = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
            case 2: // 文字识别
                guideStepText = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
        }
        if (!StringUtils.isEmpty(guideStepText)) {
            this.guideStepText.setText(guideStepText);
        }
    }
}
