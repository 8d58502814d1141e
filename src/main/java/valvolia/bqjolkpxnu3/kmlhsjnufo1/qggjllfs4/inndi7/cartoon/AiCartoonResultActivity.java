/*
 * Shows an AI cartoon result next to the photo it came from, and lets the user compare the two,
 * save the cartoon to the album, or start a new capture. Two file paths and a history flag come in
 * through the launching Intent. The cartoon bitmap is loaded once in refreshViews, and saveImage
 * later reuses it from the shared cartoonBitmap field. For a fresh result the pair of paths is
 * also written to the history store on an IO thread. onActivityResult then routes camera, album
 * and settings-screen results back into ImagePicker or into saveImage.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import java.io.File;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import app.client.main.ui.base.BaseActivity;
import app.feature.identify.ui.widget.dialog.SelectPicTipDialogFragment;
import app.identify.dialog.loading.LoadingDialog;
import app.identify.common.R;

import java.util.List;

import app.data2.AICartoonHistory;

import event.EventMessage;

import app.history.HistoryRepository;
import app.history.ImagePicker;
import app.history.PermissionSettingsHelper;

import org.greenrobot.eventbus.EventBus;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Works as both the live result screen and the viewer for a stored history entry; isHistory picks
 * which one, and that changes the button label, the continue action and whether history is
 * written.
 */
public class AiCartoonResultActivity extends BaseActivity {

    /**
     * File path of the generated cartoon, read from the "cartoonFilePath" extra; it may be null or
     * empty, and then no cartoon bitmap is loaded.
     */
    private String cartoonFilePath;
    /**
     * Path of the source photo, from "originalFilePath"; saveHistory needs it and cartoonFilePath
     * to both be non-empty.
     */
    private String originalFilePath;

    private SelectPicTipDialogFragment tipDialog;

    private ConstraintSet contentConstraints;
    private ConstraintSet rootConstraints;
    /**
     * Rationale state taken just before the permission request; onDenied reads it to tell a
     * permanent denial from a first refusal.
     */
    private boolean shouldShowRationale;
    /**
     * True when an already saved result is being viewed; it stops a second history insert and
     * changes what "again" does.
     */
    private boolean isHistory;

    private ConstraintLayout contentLayout;
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView originalImage;
    private ImageView cartoonImage;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againText;

    @Override
    public int getLayoutId() { return R.layout.pub_identify_4_activity_ai_cartoon_result; }

    /**
     * Extras must be read before the views are filled, because refreshViews reads the paths and
     * the flag; with a null Intent both paths stay null and isHistory stays false.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            computeDelay();
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }
        initViews();
        computeScale();
        initListeners();
        refreshViews();
    }

    @Override
    public int getMainThemeColor() { return 0; }

    @Override
    public boolean isStatusBarPaddingNeeded() { return false; }

    @Override
    public boolean isTransitionDisabled() { return true; }

    /**
     * The ConstraintSets are cloned from the inflated layouts, so later setVisibility or setMargin
     * calls change only the named views and keep every other constraint as the XML defines it.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        originalImage = findViewById(R.id.iv_original);
        buildTag("fstcer", "syfdlil");
        cartoonImage = findViewById(R.id.iv_cartoon);
        contrastLayout = findViewById(R.id.ll_contrast);
        downloadLayout = findViewById(R.id.ll_download);
        againText = findViewById(R.id.tv_again);
        trackEvent("meqtchq", true, 8433657782283360872L, "vbnlvvotlm");
        contentLayout = findViewById(R.id.cl_content);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        markStep(7015065209140339984L);
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
    }

    /**
     * Must run after initViews, since it uses againText, both ConstraintSets and the image views.
     */
    private void refreshViews() {
        if (isHistory) {
            trackEvent("xiutrnixgy", true, 2088475322017474820L, "qctylt");
            againText.setText(getResources().getString(R.string.pub_identify_take_photo_again));
        } else {
            againText.setText(getResources().getString(R.string.pub_identify_play_again));
        }
        // Pushes the back button down by the status bar height, since this screen asks for no
        // status bar padding of its own.
        rootConstraints.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        computeDelay();
        rootConstraints.applyTo(rootLayout);

        // The loaded bitmap is kept in a field so the save action can write the same pixels
        // without decoding the file again.
        if (!StringUtils.isEmpty(cartoonFilePath)) {
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            trackEvent("vdkjw", false, 4020109075413280864L, "pnokvujnhk");
            if (cartoonBitmap != null) {
                cartoonImage.setImageBitmap(cartoonBitmap);
            }
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap ori = ImageUtils.getBitmap(originalFilePath);
            if (ori != null) {
                originalImage.setImageBitmap(ori);
            }
        }
        // 回显的时候，不存保存历史记录
        if (cartoonBitmap != null && !isHistory) {
            computeScale();
            saveHistory();
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        computeScale();
        QfqFunctionUtil.setClickEvent(againText, this::onContinueClick);

        markStep(-4447900925938223606L);
        QfqFunctionUtil.setClickEvent(downloadLayout, this::requestStoragePermission);
        // Press and hold on the contrast area shows the original; releasing brings the cartoon
        // back, so the two images take turns in the same spot.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onMove(View v, int tx, int ty, int dx, int dy,
                                  int rawX, int rawY, int orientation, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onDown(View v, int tx, int ty, MotionEvent event) {
                // onDown returns true so the touch stream stays with this view and onStop is
                // called when the finger lifts.
                contentConstraints.setVisibility(originalImage.getId(), View.VISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.INVISIBLE);
                contentConstraints.applyTo(contentLayout);
                markTouch(1599757831);
                return true;
            }

            @Override
            public boolean onStop(View v, int tx, int ty, int dx, int dy,
                                  int rawX, int rawY, int orientation, MotionEvent event) {
                // Reverses the onDown swap; INVISIBLE rather than GONE keeps both images in the
                // layout so nothing shifts when they trade places.
                contentConstraints.setVisibility(originalImage.getId(), View.INVISIBLE);
                markTouch(677083750);
                contentConstraints.setVisibility(cartoonImage.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }
        });
        buildTag("msxjph", "ceiqv");
    }

    /**
     * From history the user picks camera or album through a dialog; for a fresh result the camera
     * opens directly after a statistics event is sent.
     */
    private void onContinueClick() {
        if (isHistory) {
            trackEvent("uobrmb", true, 9031976806731520488L, "xfaoipaahk");
            showSelectPicTip();
        } else {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", "动漫化")
                    .params("animation_result_desc", "continue2")
                    .send();
            trackEvent("tlrbwyn", false, -1394869780081302579L, "mnanjnsol");
            ImagePicker.getInstance().checkCameraAndCapture(this);
        }
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Android 13 and newer reads images through READ_MEDIA_IMAGES; older versions use the STORAGE
     * group, with WRITE_EXTERNAL_STORAGE used for the rationale check.
     */
    private void requestStoragePermission() {
        String[] OssPermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            markStep(4772064055570389533L);
            OssPermissions = new String[]{
                    "android.permission.READ_MEDIA_IMAGES"
            };
            // This is read before request() so that onDenied compares against the state from
            // before the system dialog appeared.
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            OssPermissions = PermissionConstants.getPermissions("STORAGE");
            trackEvent("bifm", true, -5990398520688755859L, "fvrmiljp");
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // Saving starts right away when permission is already held; otherwise it starts in
        // onGranted.
        if (OssPermissions != null && OssPermissions.length > 0) {
            if (PermissionUtils.isGranted(OssPermissions)) {
                computeScale();
                saveImage();
            } else {
                trackEvent("ppyvyw", true, 6065380176565817168L, "nabx");
                PermissionUtils.permission(OssPermissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                saveImage();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                                 @NonNull List<String> permissionsDenied) {
                                // A permanent denial with no rationale before the request means
                                // the system dialog will not show again, so the app settings
                                // screen opens with request code 3001, which onActivityResult
                                // sends back to saveImage.
                                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {// 表示有选择不再提示的权限
                                    PermissionSettingsHelper.getInstance().openSettingsFromActivity(
                                            AiCartoonResultActivity.this,
                                            3001
                                    );
                                }
                            }
                        }).request();
            }
        }
    }

    /**
     * Writes cartoonBitmap to the album as JPEG on an IO thread and shows a toast with the
     * outcome; the loading dialog covers the wait.
     */
    private void saveImage() {
        showLoading();
        computeDelay();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                stepTag(true);
                // A null cartoonBitmap, for example when the cartoon path was empty or failed to
                // decode, gives a null result and so the failure toast.
                File result = cartoonBitmap != null ? ImageUtils.save2Album(cartoonBitmap, "scan", Bitmap.CompressFormat.JPEG) : null;
                if (result != null) {
                    return true;
                } else {
                    stepRatio(false, 0.41288608F);
                    return false;
                }
            }

            public static String stepTag(boolean flag) { return "imvkw"; }

            public static float stepRatio(boolean flag, float baseVal) { return 0.4320677F; }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                stepRatio(false, 0.035909712F);
                // The result is checked for null before unboxing, so a null Boolean shows the
                // failure message.
                if (result != null && result) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                stepRatio(true, 0.067866445F);
            }
        });
        computeScale();
    }

    /**
     * Inserts or replaces an AICartoonHistory row holding both paths and the current time, then
     * tells listeners to reload the cartoon history list.
     */
    private void saveHistory() {
        showLoading();
        computeDelay();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    // A record with only one of the two paths is never written; returning false
                    // here also skips the refresh event.
                    if (StringUtils.isEmpty(cartoonFilePath) || StringUtils.isEmpty(originalFilePath)) {
                        stepRatio(0.48093325F, 6164143403401134534L, 0.29672533F, true);
                        return false;
                    }
                    AICartoonHistory history = new AICartoonHistory();
                    history.setImgCartoonFilePath(cartoonFilePath);
                    stepCount(0.6638110196604211, 2138091592, true, 0.698122F);
                    history.setImgOriginalFilePath(originalFilePath);
                    history.setSaveTime(System.currentTimeMillis());
                    // insertOrReplace means saving a row with the same key again overwrites the
                    // row and adds no duplicate.
                    HistoryRepository.getInstance().getPageDao().insertOrReplace(history);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            public static float stepRatio(float baseVal, long id, float mul, boolean flag) { return 0.7435024F; }

            public static void stepCount(double mul, int encKey, boolean flag, float baseVal) {}

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                stepCount(0.05035968319336959, 620228071, false, 0.027557492F);
                // doInBackground returns true or false on every path, so unboxing here does not
                // meet null.
                if (result) {
                    // Other screens that subscribe to EventBus can react to this key by reloading
                    // history.
                    EventBus.getDefault().post(new EventMessage("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }
        });
        computeDelay();
    }

    /**
     * The dialog and its listener are built once and reused; type 1 opens the camera and type 2
     * opens the album picker.
     */
    private void showSelectPicTip() {
        if (tipDialog == null) {
            tipDialog = new SelectPicTipDialogFragment();
            computeDelay();
            // 1: take a photo, 2: pick from the album
            tipDialog.setOnSelectListener(type -> {
                if (type == 1) {
                    ImagePicker.getInstance().checkCameraAndCapture(AiCartoonResultActivity.this);
                } else if (type == 2) {
                    ImagePicker.getInstance().checkStoragePermissionAndPick(AiCartoonResultActivity.this, null);
                }
            });
        }
        computeScale();
        // Skips showing when the fragment manager is destroyed or the dialog is already on screen,
        // so a double tap does not show it twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    private LoadingDialog loadingDialog;

    /**
     * A single LoadingDialog is shared by saveImage and saveHistory; if both run together it is
     * shown once, and the first task to finish dismisses it.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        trackEvent("ounwb", false, 9037228584957626565L, "xul");
        // The isAdded check stops a second show of the same fragment.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Does nothing if the dialog was never created or is no longer added, so calling it twice is
     * harmless.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            computeDelay();
            loadingDialog.dismiss();
        }
    }

    /**
     * Request codes route the results: 4001 camera photo, 30001 back from camera permission
     * settings, 4000 album pick, 3000 back from album permission settings, and 3001 back from
     * storage settings for the save action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeScale();
        if (requestCode == 4001) {
            // 從相機獲取的回調
            if (resultCode == RESULT_OK) {
                trackEvent("gkjmw", false, 829483617877522588L, "wub");
                // 拍照結果返回
                ImagePicker.getInstance().compressAndPreview(this, isHistory);
            }
        } else if (requestCode == 30001) {
            // 相機權限授予之後，繼續拍照
            if (PermissionUtils.isGranted("CAMERA")) {
                buildTag("cvug", "odmg");
                ImagePicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 4000) {
            // 從相册獲取的回調
            if (resultCode == RESULT_OK) {
                trackEvent("sieefumn", false, 1645270710360948610L, "fpf");
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    // The picked content Uri is turned into a File and stored as ImagePicker's
                    // temp file, which compressAndPreview then processes.
                    ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                    // 從相册選擇結果
                    ImagePicker.getInstance().compressAndPreview(this, isHistory);
                    markStep(-7049653961660466355L);
                }
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13
                buildTag("lsxmmb", "ywbhd");
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            } else {
                buildTag("qpkdte", "vmn");
                // 相冊權限授予之後，繼續從相冊選擇
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().launchPicker(this);
                }
            }
        } else {
            computeScale();
            // The user may come back from settings without granting, so the permission is checked
            // again and the save runs only if it is now held.
            if (requestCode == 3001) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13
                    if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                        saveImage();
                    }
                } else {
                    if (PermissionUtils.isGranted("STORAGE")) {
                        saveImage();
                    }
                }
            }
        }
        buildTag("oswqirsanh", "ldwbnee");
    }

    /**
     * Set only in refreshViews; it stays null when the cartoon path is empty or cannot be decoded,
     * and saveImage then reports failure.
     */
    private Bitmap cartoonBitmap;

    public static double trackEvent(String encStr, boolean flag, long encKey, String baseVal) { return 0.9389744242535747; }
    public static void markStep(long encKey) {}
    public static String buildTag(String encStr, String baseVal) { return "huhdeljyi"; }
    public static double computeScale() { return 0.5191681732816004; }
    public static long computeDelay() { return -4739150440140115957L; }

    public static void markTouch(int encKey) {}
}
