/*
 * Camera screen that collects up to ten pictures for text recognition, or replaces a single
 * picture, and also lets the user add pictures from an album picker. initAfterCreate reads the
 * launch extras, then runs initViews, bindClickListeners and init in that order, because the
 * listeners and the ConstraintSet need the views to be found first. Camera shots and picked
 * pictures build up in albumDataList, which comes from ItemHolder. Camera shots are flagged
 * non-album and picked pictures album, and the complete label shows how many there are. In replace
 * mode the entry at replacePosition is edited and the screen finishes with result 9011; otherwise
 * confirming opens WordIdentifyActivity.
 */
package app.ocr.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.client.main.ui.base.BaseActivity;
import app.toolkit.identify.R;

import convert.model.PicBean;
import convert.model.FileSelectBean;
import app.ocr.dialog.ExperienceDialog;
import app.camera.view.CameraView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.identify2.PermissionSettingsHelper;

import app.items.ItemHolder;


import files.ToastHelper;

import camera2.CameraControl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrCameraActivity extends BaseActivity {

    private static final String TAG = OcrCameraActivity.class.getSimpleName();
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private TextView flashStatusText;
    private CameraView cameraView;
    private TextView completeText;
    /**
     * Reused buffer of the album paths already chosen; it is rebuilt on each picker launch and
     * passed in as the preselection.
     */
    private List<String> selectedPaths;
    /**
     * Holds both camera shots (isAlbum false) and picked pictures (isAlbum true); syncAlbumData
     * only ever adds or removes album entries.
     */
    private List<PicBean> albumDataList;
    /**
     * Cap on the pictures gathered in one session; onTakePhotoClick and openImageSelector both
     * count against it.
     */
    private final int maxCount = 10;
    private ConstraintLayout bottomLayout;
    /**
     * Cloned from bottomLayout, so a visibility change takes effect only once applyTo is called on
     * bottomLayout.
     */
    private ConstraintSet constraintSet;
    private boolean isReplace = false;
    /**
     * Index into the ItemHolder items to overwrite; -1 when the launch intent carries no position.
     */
    private int replacePosition = -1;
    private ExperienceDialog ocrGuideDialog;
    /**
     * Read from the launch intent and forwarded to WordIdentifyActivity when the user confirms.
     */
    private boolean fromDailyTool = false;
    /**
     * Hides the complete label until the first picture exists. Replace mode returns early, so the
     * current items and temp files are kept for the caller. Otherwise the session starts empty:
     * earlier shots in the temp directory are deleted and ItemHolder is cleared.
     */
    private void init() {
        constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        constraintSet.applyTo(bottomLayout);
        if (isReplace) {
            return;
        }
        String tempDir = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(tempDir)) {
            FileUtils.deleteAllInDir(tempDir);
        }
        ItemHolder.getInstance().clear();
        albumDataList = ItemHolder.getInstance().getItems();
        // The key defaults to true, so the guide shows on first use until showOcrGuide stores
        // false.
        if(MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW",true)) {
            showOcrGuide();
        }
    }

    /**
     * Registers the capture callback here as well, so shots are handled once the views exist.
     */
    private void bindClickListeners() {
        setupCameraCallback();
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        // 点击闪光灯
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
        // 打开相册
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        // 点击拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::onTakePhotoClick);
        // 完成
        QfqFunctionUtil.setClickEvent(completeText, this::confirmSelection);
    }

    /**
     * Lazily creates the guide dialog. It skips the call when the fragment manager is destroyed or
     * the dialog is already added, and in that case the first-show flag stays true.
     */
    private void showOcrGuide() {
        if (ocrGuideDialog == null) {
            ocrGuideDialog = new ExperienceDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || ocrGuideDialog.isAdded()) {
            return;
        }
        // Stored before showing, so later sessions skip the guide even if this one is dismissed at
        // once.
        MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW",false);
        ocrGuideDialog.show(getSupportFragmentManager(), "ocrGuide");
    }

    /**
     * Replace mode asks the picker for one picture with no preselection. Otherwise the current
     * album paths are passed so the picker can show them as chosen.
     */
    private void openImageSelector() {
        if (isReplace) {
            SelectAlbumActivity.start(this, 1, true, null);
            return;
        }
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }
        selectedPaths.clear();
        for (PicBean picBean : albumDataList) {
            if (picBean.isAlbum()) {
                selectedPaths.add(picBean.getFilePath());
            }
        }
        // Remaining room counts every entry, camera or album. For example, 2 shots and 1 picked
        // picture give 10 - 3 = 7, sent along with that 1 path.
        int selectCount = maxCount - albumDataList.size();
        SelectAlbumActivity.start(this, selectCount, false, selectedPaths);
    }

    private void onFlashClick() {
        toggleFlash();
    }

    /**
     * Picks the permission by SDK level: READ_MEDIA_IMAGES from Android 13 (TIRAMISU), the storage
     * group below it. If nothing is missing, permission stays null and the picker opens at once.
     */
    private void checkStoragePermission() {
        boolean shouldShowRationale = false;
        String[] permission = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                // The rationale flag is read before the request, so onDenied can compare it with
                // the result of this request.
                shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (permission == null) {
            openImageSelector();
        } else {
            requestPermissions(permission, shouldShowRationale);
        }
    }

    /**
     * Does nothing for a null or empty array.
     */
    private void requestPermissions(String[] permissions, boolean shouldShowRationale) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        openImageSelector();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Permanently denied without rationale: send the user to the settings page
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            PermissionSettingsHelper.getInstance().openSettingsFromActivity(OcrCameraActivity.this, 3000);
                        }
                    }
                }).request();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * The cap is skipped in replace mode, because a replacement overwrites one entry instead of
     * adding one.
     */
    private void onTakePhotoClick() {
        if (!isReplace) {
            if (albumDataList.size() >= maxCount) {
                ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Flips between modes 0 and 1; any nonzero mode becomes 0. The icon and text are then set from
     * the mode the camera view reports after the change.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    private void onBackClick() {
        finish();
    }

    /**
     * On capture the bitmap is saved as a JPEG in a new temp file before branching, so the file
     * exists in both modes. A null bitmap is ignored.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onPhotoTaken(Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        File imageFile = createTempImageFile();
                        ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));
                        if (isReplace) {
                            // With no position given, the shot stays on disk but nothing is
                            // replaced and the screen stays open.
                            if (replacePosition == -1) {
                                return;
                            }
                            // The entry is updated through ItemHolder: its bitmap is cleared, its
                            // rect reset and it is marked non-album, so the caller sees the new
                            // file after result 9011.
                            PicBean picBean = ItemHolder.getInstance().getItems().get(replacePosition);
                            picBean.setBitmap(null);
                            picBean.setFilePath(imageFile.getAbsolutePath());
                            picBean.setAlbum(false);
                            picBean.resetRectF();
                            setResult(9011);
                            finish();
                        } else {
                            // Added as non-album, so a later picker result cannot remove it. The
                            // label then shows the new count.
                            albumDataList.add(new PicBean(imageFile.getAbsolutePath(), false));
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), albumDataList.size()));
                            constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                            constraintSet.applyTo(bottomLayout);
                        }
                    }
                }
            });
        }
    }

    /**
     * Ignores the tap while nothing has been collected; otherwise hands over to
     * WordIdentifyActivity and closes.
     */
    private void confirmSelection() {
        if (albumDataList.isEmpty()) {
            return;
        }
        WordIdentifyActivity.launchFromDailyTool(this, fromDailyTool);
        finish();
    }

    /**
     * Makes the album entries match the picker result while keeping camera shots. Example: with
     * shot A and album B and C, selecting B and D first adds D, then removes C, leaving A, B, D. A
     * null or empty selection removes every album entry. Paths that are empty are never added or
     * matched.
     */
    private void syncAlbumData(List<FileSelectBean> selectedData) {
        if (selectedData != null && selectedData.size() > 0) {
            List<PicBean> addList = new ArrayList<>();
            for (FileSelectBean fileSelectBean : selectedData) {
                String selectBeanPath = fileSelectBean.getPath();
                boolean isExist = false;
                // Only album entries count as duplicates, and addList is merged after the loop, so
                // each check compares against the list as it was before this call.
                for (PicBean picBean : albumDataList) {
                    if (!picBean.isAlbum()) {
                        continue;
                    }
                    String picFilePath = picBean.getFilePath();
                    if (!StringUtils.isEmpty(selectBeanPath) && !StringUtils.isEmpty(picFilePath) && selectBeanPath.equals(picFilePath)) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist && !StringUtils.isEmpty(selectBeanPath)) {
                    addList.add(new PicBean(selectBeanPath, true));
                }
            }
            albumDataList.addAll(addList);

            // Drop album pictures that are no longer selected
            Iterator<PicBean> iterator = albumDataList.iterator();
            while (iterator.hasNext()) {
                PicBean picBean = iterator.next();
                if (!picBean.isAlbum()) {
                    continue;
                }
                String picFilePath = picBean.getFilePath();
                boolean isExist = false;
                for (FileSelectBean fileSelectBean : selectedData) {
                    String selectBeanPath = fileSelectBean.getPath();
                    if (!StringUtils.isEmpty(picFilePath) && !StringUtils.isEmpty(selectBeanPath) && picFilePath.equals(selectBeanPath)) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    iterator.remove();
                }
            }
        } else {
            Iterator<PicBean> iterator = albumDataList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Looks up every view used by the other methods. The ConstraintSet is cloned here so later
     * applyTo calls keep bottomLayout's other constraints and change only the label's visibility.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings page opened with 3000: the permission is checked again by SDK
        // level, and the picker opens only if it is now granted.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    openImageSelector();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    openImageSelector();
                }
            }
        } else if (requestCode == 9000) {
            // Only result code 9001 with data is handled; any other result leaves the list
            // unchanged.
            if (resultCode == 9001 && data != null) {
                List<FileSelectBean> selectedData = (List<FileSelectBean>) data.getSerializableExtra("selectAlbumData");
                // The list update runs on an IO thread and the UI update in onSuccess, so the
                // label is refreshed only after the list has changed.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (isReplace) {
                            List<PicBean> albumDataList = ItemHolder.getInstance().getItems();
                            // Bounds and a non-empty selection are checked first; only the first
                            // selected path is used for the replacement.
                            if (selectedData != null && selectedData.size() > 0 && albumDataList != null && replacePosition >= 0 && replacePosition < albumDataList.size()) {
                                PicBean picBean = albumDataList.get(replacePosition);
                                picBean.setBitmap(null);
                                picBean.setAlbum(true);
                                picBean.resetRectF();
                                picBean.setFilePath(selectedData.get(0).getPath());
                            }
                        } else {
                            syncAlbumData(selectedData);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Replace mode returns 9011 to the caller even if the bounds check skipped
                        // the edit.
                        if (isReplace) {
                            setResult(9011);
                            finish();
                        } else {
                            // An empty list hides the label and restores its plain text; otherwise
                            // it shows the count, e.g. 4 pictures give the count string formatted
                            // with 4.
                            if (albumDataList.isEmpty()) {
                                constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
                                completeText.setText(getResources().getString(R.string.pub_identify_complete));
                            } else {
                                constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                                completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), albumDataList.size()));
                            }
                            constraintSet.applyTo(bottomLayout);
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the camera each time the screen comes to the front. This pairs with closeCamera in
     * onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    /**
     * The extras are read before init, because init and both camera and picker handling branch on
     * isReplace. A widget launch also sends a statistics event.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget",false);
            if(fromAppWidget) {
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word))
                        .send();
            }
        }
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    /**
     * Plain launch with no extras; a null context is ignored, as in the other start methods.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, OcrCameraActivity.class));
    }

    public static void startFromAppWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCameraActivity.class);
        intent.putExtra("fromAppWidget",true);
        context.startActivity(intent);
    }

    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCameraActivity.class);
        intent.putExtra("isFromDailyTool",true);
        context.startActivity(intent);
    }

    /**
     * Uses the same cache directory that init empties. The directory is created if needed, and the
     * file is named by the current time in milliseconds.
     */
    private File createTempImageFile() {
        String tempPath = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(tempPath);
        return new File(tempPath + "/", System.currentTimeMillis() + ".jpg");
    }

    /**
     * Launches for a result with request code 9010; a successful replacement answers with result
     * code 9011.
     */
    public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }
}
