/*
 * Camera screen that lets the user choose a recognition type (the fruit, plant, animal or car
 * button, stored as 3 to 6 in identifyType), take or pick a photo, crop it, and send it for
 * recognition, then opens IdentifyResultActivity. Control runs from the shutter or album through
 * the crop preview to confirmCapture, recognize, compressPhoto, showRecognizeAd and
 * requestIdentify, each handing on to the next through a callback. The analyzing flag is shared
 * along that chain and blocks a second run until a result or error clears it. Listeners reach
 * private members through the public static helpers at the end of the class, and each user step
 * sends a statistics event tagged with the type's title.
 */
package app.identify.activity;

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

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.client.main.feature.crop.widget.CropOverlayView;
import imagecrop.view.CropView;
import app.camera.view.CameraView;
import app.model.result.BaseResult;
import app.model.result.FruitResult;
import app.model.result.CarResultBean;
import app.model.result.PlantAndFruitResultBean;
import app.weather.data.LanguageOption;
import app.permission.dialog.StoragePermissionDialog;
import app.identify.dialog.loading.LoadingDialog;
import identify.error.IdentifyException;
import app.module.identify.R;

import ad.bridge.AdCallbacks;
import callback.ErrorSuccessCallback;
import app.callback.ResultCallback;
import app.dialog.DialogConfig;
import top.zibin.luban.OnRenameListener;
import app.history.AppConfig;
import app.history.BaiduTokenManager;
import app.history.IdentifyManager;
import app.history.ImagePicker;
import network.NetworkChecker;
import parser.CheckInState;
import app.parser.ResponseParser;
import app.parser.ResultParser;
import app.parser.ResultParserWithLocation;
import app.popup.LanguagePopup;
import app.probe.BooleanCallback;
import app.sdk.ServiceLocator;
import app.util7.FileUtil;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;
import camera2.CameraControl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton;
    private TextView guideStepOneText;
    private ConstraintLayout takePictureContainer;
    private CameraView cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropView cropView;
    private ConstraintLayout cropContainer;
    private CropOverlayView overlayView;
    private TextView languageTypeText;
    private ImageView arrowImage;
    private LinearLayout languageTypeLayout;
    private TextView watchAdTipText;
    /**
     * Set true in recognize and cleared by the compress error, token error, unknown-type, result
     * and error paths. While it is true, a further recognize call only shows the loading dialog
     * and returns.
     */
    private boolean analyzing;
    /**
     * Assigned once in initData. recognize writes the displayed crop here as JPEG, and
     * compressPhoto reads it as its input.
     */
    private File imageFile;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog permissionTipsDialog;
    private ConstraintLayout bottomContainer;
    /**
     * Cloned from bottomContainer in initViews, so it must exist before updateBottomLayout edits
     * it and applies it back to the same container.
     */
    private ConstraintSet bottomConstraintSet;
    private LanguagePopup languageDialog;
    private Handler handler = new Handler();
    /**
     * Set true when the source extra is "shortcut" or "appWidget". It suppresses the reward ad on
     * a type change, but sends a logged-in user to the reward ad in confirmCapture.
     */
    private boolean fromShortcut;
    /**
     * -1 means no type was given, and both -1 and 2 make initAfterCreate finish the screen. Values
     * 3 to 6 select the radio button, guide text, response parser and ObjectStore key.
     */
    private int identifyType = -1;
    private boolean fromDailyTool;
    /**
     * Comes from the "typeIds" extra. When it is null, updateTypeVisibility falls back to
     * IdentifyManager.defaultIdentifyTypes.
     */
    private int[] typeIds;
    /**
     * Index into languageItems. It equals the chosen option's type, because initLanguageItems
     * gives each option its list position as its type, so the range is 0 to 9.
     */
    private int selectedLanguageIndex = 0;
    /**
     * Toggled on each tap of the language row and forced false by the popup's dismiss callback, so
     * the next tap after an outside dismissal opens the popup again.
     */
    private boolean languageDialogShowing;
    /**
     * Ten codes. Each one's position becomes its LanguageOption type, and position 0 is the
     * default selection.
     */
    private static final String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private List<LanguageOption> languageItems;
    /**
     * Picks the permission set by SDK level: READ_MEDIA_IMAGES from TIRAMISU on, otherwise the
     * storage group. The picker opens at once when the set is granted; otherwise the permission
     * dialog is shown, and it opens the picker on grant.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{
                        android.Manifest.permission.READ_MEDIA_IMAGES
                };
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // A null or empty permission set ends the click with no picker and no dialog.
            if (permissions == null || permissions.length <= 0) {
                return;
            }
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().launchPicker(IdentifyCameraActivity.this);
            } else {
                showPermissionTips();
            }
        }

    };
    /**
     * Toggles between flash modes 0 and 1; any mode other than 0 goes back to 0. The icon is
     * refreshed afterwards from the camera's actual mode.
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            refreshLightButton();
        }
    };
    /**
     * The popup is created on the first open with the application context and reused after that. A
     * second tap while it is showing closes it through dismiss2.
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            languageDialogShowing = !languageDialogShowing;
            if (languageDialogShowing) {
                if (languageDialog == null) {
                    languageDialog = new LanguagePopup(getApplicationContext());
                    languageDialog.setListener(new LanguagePopup.SelectListener() {
                        @Override
                        public void onSelect(LanguageOption languageOption) {
                            if (languageOption != null) {
                                // Clears the old item before moving the index, so exactly one item
                                // stays selected. For example, going from index 0 to an option of
                                // type 3 deselects item 0 and selects item 3. The option's type
                                // must be a valid index into languageItems.
                                languageItems.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = languageOption.getType();
                                languageItems.get(selectedLanguageIndex).setSelect(true);
                                languageTypeText.setText(languageOption.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languageDialogShowing = false;
                        }
                    });
                }
                // The popup is anchored to the language row and given the row's measured width.
                languageDialog.show(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languageDialog != null) {
                    languageDialog.dismiss2();
                }
            }
        }
    };
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            triggerPhotograph(IdentifyCameraActivity.this);
            // The photograph statistic is sent first. The picture itself comes through the
            // callback set in setupCameraCallback, which switches to the crop preview.
            cameraView.takePicture();
        }
    };
    /**
     * Drops the crop source bitmap, returns to the camera controls and logs the retake event.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(title)) {
                QfqStatistics
                        .create("scan_use_function")
                        .params("use_function_category", title)
                        .params("use_function_desc", "chongPai")
                        .send();
            }
            cropView.setBitmap(null);
            triggerResetUi(IdentifyCameraActivity.this);
        }
    };
    /**
     * Crops the crop view's bitmap to the overlay's frame rectangle and puts the result into
     * displayImageView. recognize later reads the image back from there as a BitmapDrawable, so
     * this must happen before confirmCapture.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(title)) {
                QfqStatistics
                        .create("scan_use_function")
                        .params("use_function_category", title)
                        .params("use_function_desc", "complete")
                        .send();
            }
            Rect overlayRect = overlayView.getFrameRect();
            Bitmap finalBitmap = cropView.getCroppedBitmap(overlayRect);
            displayImageView.setImageBitmap(finalBitmap);
            triggerConfirmCapture(IdentifyCameraActivity.this);
        }
    };
    /**
     * Clears the preview image and returns to the camera controls without sending any event.
     */
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            triggerResetUi(IdentifyCameraActivity.this);
        }
    };
    /**
     * Each tap rotates the crop source by a further 90 degrees.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotate(90);
        }
    };

    /**
     * Maps the checked button to identifyType; an id outside the four leaves the type unchanged.
     * Then it scrolls to the button, refreshes the guide and the bottom tip, and may show a reward
     * ad. The listener is attached after restoreTypeSelection in initAfterCreate, so the first
     * programmatic check runs none of this.
     */
    private void setupTypeRadioGroup() {

        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                triggerScroll(IdentifyCameraActivity.this);
                triggerUpdateGuideVisibility(IdentifyCameraActivity.this);
                triggerUpdateBottomLayout(IdentifyCameraActivity.this);
                /**
                 * 广告展示
                 */
                if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
                    if (AppConfig.getInstance().isEnabled()) {
                        if (!isFromShortcut(IdentifyCameraActivity.this)) {
                            IdentifyManager.getInstance().showRewardAd(
                                    getIdentifyType(IdentifyCameraActivity.this),
                                    IdentifyCameraActivity.this,
                                    null);
                        }
                    }
                }
            }
        });

        // The back button leaves through exitWithStats, which logs the exit before finishing.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exitWithStats();
        });
    }

    /**
     * The dialog and its callback are created once and reused. It is shown only while the fragment
     * manager is alive and the dialog is not already added, which avoids adding it twice or
     * showing it after the activity is torn down.
     */
    private void showPermissionTips() {
        if (permissionTipsDialog == null) {
            permissionTipsDialog = new StoragePermissionDialog();
            permissionTipsDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean grant) {
                    if (grant) {
                        ImagePicker.getInstance().launchPicker(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipsDialog.isAdded()) {
            permissionTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Sends the show-result event; called just before the result screen starts.
     */
    private void reportShowResult() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Both arguments are ignored; it restarts from recognize, which saves the current preview
     * image again.
     */
    private void recognizeAgain(boolean freeRecognize, String errorCode) {
        recognize();
    }

    /**
     * Types outside 2 to 6 leave guideText null, so the existing text stays as it is.
     */
    private void updateGuideText() {
        String guideText = null;
        switch (identifyType) {
            case 3:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
            case 2:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepOneText.setText(guideText);
        }
    }

    /**
     * Returns to the camera state: camera controls visible, crop hidden, popup closed, language
     * reset to the default. The old item is deselected before the index is reset to 0, so only
     * item 0 ends up selected. languageItems must already be built by initData.
     */
    private void resetUi() {
        refreshLightButton();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languageDialog != null) {
            languageDialog.dismiss2();
        }
        languageItems.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        languageItems.get(0).setSelect(true);

    }

    /**
     * Logs the back event with the current type's title, then finishes.
     */
    private void exitWithStats() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * Same view changes as showCropPreview, except that the crop container stays hidden and the
     * overlay is not reset.
     */
    private void hideCameraControls() {
        cameraView.setFlashMode(0);
        refreshLightButton();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void reportPhotograph() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Shows the loading dialog while an interstitial loads. onAdShow hides the dialog, and
     * onResponse continues to recognize whatever the success value is. Without an ad service it
     * recognizes at once.
     */
    private void showInteractionAd() {
        if (ServiceLocator.getAdService() != null) {
            DialogConfig config = new DialogConfig(this);
            config.setMessage("view_results_interaction");
            showLoading();
            ServiceLocator.getAdService().loadInterstitialAd(config, new AdCallbacks.BannerCallback() {
                @Override
                public void onAdShow() {
                    hideLoading(IdentifyCameraActivity.this);
                }

                @Override
                public void onResponse(boolean success) {
                    recognizeAfterAd(IdentifyCameraActivity.this);
                }

            });
        } else {
            recognize();
        }
    }

    /**
     * The watch-ad tip is visible only for a logged-in account. The change goes through the cloned
     * ConstraintSet and applyTo, so constraints that depend on the tip are laid out again.
     */
    private void updateBottomLayout() {
        if (ServiceLocator.getAccountService() == null || !ServiceLocator.getAccountService().isLoggedIn()) {
            bottomConstraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        } else {
            bottomConstraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        }
        bottomConstraintSet.applyTo(bottomContainer);

    }

    /**
     * Only mode 1 shows the "on" icon; every other mode shows "off".
     */
    private void refreshLightButton() {
        int mode = cameraView.getFlashMode();
        if (mode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * The dialog is created lazily and reused. The isAdded and isDestroyed guards let several
     * steps call this in a row, for example showInteractionAd then recognize, without adding the
     * fragment twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Dismisses only when the dialog exists and is currently added, so extra calls do nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The guide shows when the per-type MMKV flag is true, and a missing key counts as true. When
     * the type has no guide key, showGuide stays false and the text is hidden.
     */
    private void updateGuideVisibility() {
        boolean showGuide = false;
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        if (!StringUtils.isEmpty(guideKey)) {
            showGuide = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (showGuide) {
            guideStepOneText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resolves a picked Uri to a file path. If the query throws or returns no cursor, it falls
     * back to the Uri's own path. Otherwise it reads the DATA column of the first row; any failure
     * there, such as a missing column, is caught and leaves the result null. The cursor is closed
     * in finally on every branch that opened it.
     */
    private String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        String filePath = null;

        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) {
            filePath = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filePath = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Hooks called by BaseActivity; this screen returns a zero theme color and asks for no
     * status-bar padding.
     */
    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    /**
     * Only makes buttons visible and never hides one, so a type not in the list keeps the layout's
     * own visibility. For example, typeIds {4, 6} shows the plant and car buttons. Values other
     * than 3 to 6 are ignored.
     */
    private void updateTypeVisibility() {
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultIdentifyTypes;
        }
        for (int type : typeIds) {
            if (type == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (type == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (type == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (type == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * After a capture, hides the shutter area, hands the bitmap to the crop view and opens the
     * crop preview. mirrorValue is not used. This runs in initViews, so the callback is set before
     * any shutter tap.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onPhotoTaken(Bitmap bitmap, int mirrorValue) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    triggerCropPreview(IdentifyCameraActivity.this);
                }
            });
        }
    }

    /**
     * parseIntent must run first because everything after it depends on identifyType. With -1 or 2
     * the screen finishes without inflating any views. The type is checked before
     * setupTypeRadioGroup attaches its listener.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        parseIntent();
        if (identifyType == -1 || identifyType == 2) {
            finish();
        } else {
            initViews();
            updateTypeVisibility();
            restoreTypeSelection();//滚动到选中的
            setupTypeRadioGroup();
            initData();
        }
    }

    /**
     * Checks the button for the current type and queues the scroll to it; other types leave the
     * selection unchanged. RadioGroup.check does nothing when that button is already checked, so
     * the change listener fires only on a real change.
     */
    private void restoreTypeSelection() {
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        scheduleScroll();
    }

    /**
     * Rebuilds the list from scratch each call: ten options, the first selected, and each option's
     * type equal to its position.
     */
    private void initLanguageItems() {
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageOption languageOption = new LanguageOption();
            if (i == 0) {
                languageOption.setSelect(true);
            }
            languageOption.setValue(languageCodes[i]);
            languageOption.setType(i);
            languageItems.add(languageOption);
        }
    }

    /**
     * Builds the language list before anything reads selectedLanguageIndex, then picks the output
     * file and shows the guide for the starting type.
     */
    private void initData() {
        initLanguageItems();
        imageFile = FileUtil.getPicFile(this);
        updateGuideVisibility();
    }

    /**
     * The confirm, cancel and language views are looked up inside cropContainer, and the guide
     * text inside takePictureContainer, so those containers are found first. The constraint set is
     * cloned only after bottomContainer is found, and updateBottomLayout runs last because it
     * needs both.
     */
    private void initViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        setupCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        View albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);


        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);

        View confirmBtn = cropContainer.findViewById(R.id.tv_confirm);
        confirmBtn.setOnClickListener(confirmClickListener);
        View cancelBtn = cropContainer.findViewById(R.id.ll_cancel);
        cancelBtn.setOnClickListener(cancelClickListener);

        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
        bottomContainer = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomContainer);
        updateBottomLayout();
    }

    /**
     * Reads the type, the daily-tool flag, the allowed type list and the source. For source
     * "appWidget" with a dataBundle, the bundle's type replaces the extra. For example, a bundle
     * type of 5 sets identifyType to 5 and fromShortcut to true, and sends the widget event with
     * the animal label. Only types 4 and 5 send that event.
     */
    private void parseIntent() {

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE",
                    -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromShortcut = true;
                        break;
                    case "appWidget":{
                        fromShortcut = true;
                        Bundle widgetBundle = getIntent().getBundleExtra("dataBundle");
                        if (widgetBundle != null) {
                            identifyType = widgetBundle.getInt("IDENTIFY_TYPE",-1);
                            String desc = null;
                            switch (identifyType) {
                                case 4: {
                                    desc = getResources().getString(R.string.pub_identify_plant);
                                }
                                break;
                                case 5: {
                                    desc = getResources().getString(R.string.pub_identify_animal);
                                }
                                break;
                            }
                            if (!StringUtils.isEmpty(desc)) {
                                QfqStatistics
                                        .create("touchWidgets_function")
                                        .params("touchWidgets_function_type", desc)
                                        .send();
                            }
                        }
                    }
                    break;
                }
            }
        }

    }

    /**
     * Posted to the group so that it runs after layout, when the checked button has a real x
     * position and width.
     */
    private void scheduleScroll() {
        typeRadioGroup.post(() -> scrollToCheckedRadio());
    }

    /**
     * If the checked button's right edge fits on screen, it scrolls back to 0; otherwise it
     * scrolls so the button's left edge sits at x. With a screen width of 1080, a button at x 300
     * and width 200 ends at 500, so the scroll goes to 0. A button at x 900 and width 200 ends at
     * 1100, so the scroll goes to 900.
     */
    private void scrollToCheckedRadio() {
        View view = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        if (view != null) {
            int x = (int) view.getX();
            if(view.getWidth() + x < ScreenUtils.getScreenWidth()) {
                x = 0;
            }
            if(horizontalScrollView!=null) {
                horizontalScrollView.smoothScrollTo(x, (int) horizontalScrollView.getY());
            }
        }

    }

    /**
     * Turns the flash off and swaps the camera controls for the crop container. The frame is reset
     * with the overlay's measured size just after the container is made visible. The language row
     * is shown only for type 2.
     */
    private void showCropPreview() {
        cameraView.setFlashMode(0);
        refreshLightButton();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // 强制重新计算裁剪框
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        /**
         * 拍照识别文字、拍照识别文字需要语言选择
         */
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }

        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The loading dialog is shown before the re-entry check, so a repeated call still shows it.
     * The bitmap is saved as JPEG to imageFile on an IO thread, and ThreadUtils delivers onSuccess
     * back on the main thread. A false or null save result shows a failure toast.
     */
    private void recognize() {
        showLoading();
        if (analyzing) {
            return;
        }
        analyzing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    triggerCompressPhoto(IdentifyCameraActivity.this);
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    /**
     * Compresses imageFile into the app's files directory, and the rename listener fixes the
     * output name to pic.jpg. On error it clears analyzing, shows a toast and hides the dialog. A
     * non-null file continues to the token step.
     */
    private void compressPhoto() {
        ImageCompressor
                .compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
                    @Override
                    public void error(Throwable e) {
                        analyzing = false;
                        String desc = getResources().getString(R.string.pub_identify_compress_pic_fail);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        hideLoading(IdentifyCameraActivity.this);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            triggerRecognizeAd(IdentifyCameraActivity.this);
                        }

                    }
                }, new OnRenameListener() {
                    @Override
                    public String rename(String s) {
                        return "pic.jpg";
                    }
                });
    }


    /**
     * Despite its name, it shows no ad. It checks whether token 2 has expired, fetches a new one
     * if so, and then calls requestIdentify. A fetch error hides the dialog and clears analyzing.
     */
    private void showRecognizeAd() {
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void error() {
                    hideLoading(IdentifyCameraActivity.this);
                    analyzing = false;
                }

                @Override
                public void success() {
                    requestIdentify();
                }
            });
        } else {
            requestIdentify();
        }
    }

    /**
     * Turns the flash off first. A logged-in user with the config flag off, or one who came from a
     * shortcut, gets the reward ad with a NetworkChecker, and this method then returns without
     * starting recognition. Everyone else goes straight to recognize.
     */
    private void confirmCapture() {
        cameraView.setFlashMode(0);
        refreshLightButton();
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()
                && (!AppConfig.getInstance().isEnabled() || fromShortcut)) {
            IdentifyManager.getInstance().showRewardAd(identifyType, this, new NetworkChecker(this));
            return;
        }
        recognize();
    }

    /**
     * Picks the response parser by type: 3 uses ResultParser, 4 and 5 use CheckInState, and 6 uses
     * ResultParserWithLocation. Any other type shows a toast and clears analyzing. The request
     * sends the path from FileUtil.getPicFile, and T is the result type the callback receives.
     */
    private <T extends BaseResult> void requestIdentify() {
        ResponseParser responseParser = null;
        if (identifyType == 3) {
            responseParser = new ResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            responseParser = new CheckInState();
        } else if (identifyType == 6) {
            responseParser = new ResultParserWithLocation();
        }
        if (responseParser == null) {
            ToastUtils.showShort("未知识别类型");
            analyzing = false;
            return;
        }
        IdentifyManager.getInstance()
                .requestImageIdentify(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), responseParser,
                        new ResultCallback<T>() {
                            @Override
                            public void onResult(T data) {
                                // Each branch checks the runtime class before casting, so a result
                                // of an unexpected class leaves success false and shows no toast.
                                boolean success = false;
                                if (identifyType == 3) {
                                    if (data instanceof FruitResult) {
                                        FruitResult fruitResult = (FruitResult) data;
                                        // A count of zero or less counts as nothing recognized and
                                        // stores nothing.
                                        if (fruitResult.getResult_num() <= 0) {
                                            ToastUtils.showShort("未识别到任何果蔬");
                                        } else {
                                            ObjectStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                                            success = true;
                                        }
                                    }
                                } else if (identifyType == 4 || identifyType == 5) {
                                    if (data instanceof PlantAndFruitResultBean) {
                                        PlantAndFruitResultBean result = (PlantAndFruitResultBean) data;
                                        // A null or empty result list counts as nothing
                                        // recognized, and the toast names plants for type 4 and
                                        // animals for type 5.
                                        if (result.getResult() == null || result.getResult().size() <= 0) {
                                            ToastUtils.showShort("未识别到任何"
                                                    + (identifyType == 4 ? "植物" : "动物"));
                                        } else {
                                            success = true;
                                            // Plant and animal results share one bean class but go
                                            // under separate ObjectStore keys for the result
                                            // screen.
                                            if(identifyType == 4) {
                                                ObjectStore.getInstance().put("IDENTIFY_PLANT_DATA", result);
                                            } else if(identifyType == 5) {
                                                ObjectStore.getInstance().put("IDENTIFY_ANIMAL_DATA", result);
                                            }
                                        }
                                    }
                                } else if (identifyType == 6) {
                                    if (data instanceof CarResultBean) {
                                        CarResultBean result = (CarResultBean) data;
                                        if (result.getResult() == null || result.getResult().size() <= 0) {
                                            ToastUtils.showShort("未识别到任何车型");
                                        } else {
                                            success = true;
                                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", result);
                                        }
                                    }
                                }
                                // Cleared before starting the result screen, so a new capture can
                                // begin as soon as the user comes back.
                                analyzing = false;
                                if (success) {
                                    triggerShowResult(IdentifyCameraActivity.this);
                                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                                    // The save option on the result screen is offered unless the
                                    // screen was opened from the daily tool.
                                    intent.putExtra("isShowSaveFunction", !isFromDailyTool(IdentifyCameraActivity.this));
                                    IdentifyCameraActivity.this.startActivity(intent);
                                }
                                // The dialog is hidden and the UI reset after every result,
                                // matched or not. The error path below leaves the crop preview on
                                // screen.
                                hideLoading(IdentifyCameraActivity.this);
                                triggerResetUi(IdentifyCameraActivity.this);
                            }

                            @Override
                            public void onError(IdentifyException e) {
                                analyzing = false;
                                if (e != null) {
                                    // Shows the error code and message from the exception, or a
                                    // generic failure string when the exception is null.
                                    ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                                }
                                hideLoading(IdentifyCameraActivity.this);
                            }
                        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    /**
     * On API 26 and 27 it returns right after super, so portrait is not forced on those versions.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt > Build.VERSION_CODES.N_MR1 && sdkInt < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    /**
     * Publishes TRUE on IdentifyManager's cameraPageClosed holder before the activity is torn
     * down.
     */
    @Override
    public void onDestroy() {
        IdentifyManager.getInstance().cameraPageClosed.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * Reuses the existing screen for a new launch. It re-parses the intent, resets the camera
     * state and language, and re-checks the type button; the listener is attached by now, so a
     * changed type also runs its scroll, guide and ad logic. The intent is cleared at the end, so
     * a later parseIntent call finds none and changes nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        resetUi();
        restoreTypeSelection();
        updateBottomLayout();
        updateGuideVisibility();
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cameraView!=null){
            // The camera opens on every resume and is released in onPause.
            cameraView.openCamera();
        }
    }

    /**
     * Both only call super.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(cameraView!=null) {
            cameraView.closeCamera();
        }
    }



    /**
     * Request 4000 loads the picked image's path into the crop view and opens the crop preview.
     * Request 3000 checks the SDK-specific media permission again and opens the picker if it is
     * now granted. Request 30001 reopens the camera once camera permission is granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                String path = getRealPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                showCropPreview();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                recognize();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA) && cameraView != null) {
                cameraView.openCamera();
            }
        }
    }

    /**
     * When the first result for this request is granted, the camera opens. Otherwise, including an
     * empty result array, a toast says the camera permission is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x320) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.openCamera();
                }

            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * Public entry for a retry; it goes through recognizeAgain, which ignores both arguments.
     */
    public void retryRecognize(boolean freeRecognize, String errorCode) {
        recognizeAgain(freeRecognize, errorCode);
    }

    public static String getTag() {
        return TAG;
    }

    public static void refreshLightIcon(IdentifyCameraActivity activity) {
        activity.refreshLightButton();
    }

    /**
     * Returns a constant and ignores its argument, as do placeholderText, placeholderRatioAlt,
     * placeholderScale and placeholderFlag.
     */
    public static double placeholderRatio(boolean b) {
        return 0.6233555274670427;
    }

    /**
     * Static bridge used by the ad, compress, token and result callbacks to close the loading
     * dialog.
     */
    public static void hideLoading(IdentifyCameraActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static CropView getCropView(IdentifyCameraActivity activity) {
        return activity.cropView;
    }

    public static CropOverlayView getOverlayView(IdentifyCameraActivity activity) {
        return activity.overlayView;
    }

    public static int getIdentifyType(IdentifyCameraActivity activity) {
        return activity.identifyType;
    }

    public static String placeholderText(float f, boolean b, int i) {
        return "ykcv";
    }

    public static void triggerUpdateBottomLayout(IdentifyCameraActivity activity) {
        activity.updateBottomLayout();
    }

    public static ConstraintLayout getTakePictureContainer(IdentifyCameraActivity activity) {
        return activity.takePictureContainer;
    }

    public static boolean isLanguageDialogShowing(IdentifyCameraActivity activity) {
        return activity.languageDialogShowing;
    }

    /**
     * Sets only the index and returns the value assigned. It does not move the selection flag in
     * languageItems; the language listener does that itself.
     */
    public static int setSelectedLanguageIndex(IdentifyCameraActivity activity, int index) {
        return activity.selectedLanguageIndex = index;
    }

    /**
     * Static bridge used by the cancel and retake listeners and after each result.
     */
    public static void triggerResetUi(IdentifyCameraActivity activity) {
        activity.resetUi();
    }

    /**
     * Called once the interstitial responds; restarts the chain from saving the displayed image.
     */
    public static void recognizeAfterAd(IdentifyCameraActivity activity) {
        activity.recognize();
    }

    public static TextView getLanguageTypeText(IdentifyCameraActivity activity) {
        return activity.languageTypeText;
    }

    /**
     * Static bridge that enters the token check, not an ad.
     */
    public static void triggerRecognizeAd(IdentifyCameraActivity activity) {
        activity.showRecognizeAd();
    }

    public static LanguagePopup getLanguageDialog(IdentifyCameraActivity activity) {
        return activity.languageDialog;
    }

    public static LanguagePopup setLanguageDialog(IdentifyCameraActivity activity, LanguagePopup popup) {
        activity.languageDialog = popup;
        return popup;
    }

    public static void triggerPhotograph(IdentifyCameraActivity activity) {
        activity.reportPhotograph();
    }

    public static void triggerShowResult(IdentifyCameraActivity activity) {
        activity.reportShowResult();
    }

    /**
     * Sets the flag and returns the value assigned, with no effect on the popup itself.
     */
    public static boolean setLanguageDialogShowing(IdentifyCameraActivity activity, boolean showing) {
        activity.languageDialogShowing = showing;
        return showing;
    }

    public static boolean isFromShortcut(IdentifyCameraActivity activity) {
        return activity.fromShortcut;
    }

    /**
     * Calls requestIdentify directly, skipping the token check in showRecognizeAd.
     */
    public static void triggerRequestIdentify(IdentifyCameraActivity activity) {
        activity.requestIdentify();
    }

    public static void triggerUpdateGuideVisibility(IdentifyCameraActivity activity) {
        activity.updateGuideVisibility();
    }

    public static void triggerPermissionTips(IdentifyCameraActivity activity) {
        activity.showPermissionTips();
    }

    public static void triggerScroll(IdentifyCameraActivity activity) {
        activity.scheduleScroll();
    }

    public static CameraView getCameraView(IdentifyCameraActivity activity) {
        return activity.cameraView;
    }

    public static LinearLayout getLanguageTypeLayout(IdentifyCameraActivity activity) {
        return activity.languageTypeLayout;
    }

    public static ImageView getDisplayImageView(IdentifyCameraActivity activity) {
        return activity.displayImageView;
    }

    public static boolean isFromDailyTool(IdentifyCameraActivity activity) {
        return activity.fromDailyTool;
    }

    public static double placeholderRatioAlt(float f, int i) {
        return 0.4849546493091401;
    }

    /**
     * Changes only the stored type. The checked button, guide and bottom tip stay as they were
     * until their own refresh runs.
     */
    public static int setIdentifyType(IdentifyCameraActivity activity, int type) {
        return activity.identifyType = type;
    }

    public static int getSelectedLanguageIndex(IdentifyCameraActivity activity) {
        return activity.selectedLanguageIndex;
    }

    public static void triggerConfirmCapture(IdentifyCameraActivity activity) {
        activity.confirmCapture();
    }

    public static float placeholderScale() {
        return 0.78387064F;
    }

    /**
     * Sets the re-entry flag and returns the value assigned. Leaving it true blocks every later
     * recognize call.
     */
    public static boolean setAnalyzing(IdentifyCameraActivity activity, boolean analyzing) {
        activity.analyzing = analyzing;
        return analyzing;
    }

    public static File getImageFile(IdentifyCameraActivity activity) {
        return activity.imageFile;
    }

    /**
     * Returns the live list, not a copy, so changes to it affect the popup and the selection
     * logic.
     */
    public static List getLanguageItems(IdentifyCameraActivity activity) {
        return activity.languageItems;
    }

    public static void triggerCompressPhoto(IdentifyCameraActivity activity) {
        activity.compressPhoto();
    }

    public static boolean placeholderFlag(double d, boolean b) {
        return false;
    }

    /**
     * Static bridge used by the photo callback to switch to the crop screen.
     */
    public static void triggerCropPreview(IdentifyCameraActivity activity) {
        activity.showCropPreview();
    }
}
