/*
 * Captures a photo with the camera, or takes an image picked from the gallery, and lets the user
 * crop and rotate it. It then saves the crop as a JPEG at imageFile and compresses it. After
 * refreshing the access token if it has expired, it writes a history record, sends the image for
 * recognition and opens ResultActivity with the best match. The screen switches between two
 * containers: takePictureContainer in camera mode and cropContainer in crop mode. The loading
 * dialog is shown when saving starts and is dismissed by the later steps that end the chain,
 * whether they succeed or fail.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.kmlhsjnufo1.brr2.identify;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import app.client.main.feature.crop.widget.CropOverlayView;
import imagecrop.view.CropView2;
import app.camera.view.CameraView;
import app.model.result.GeneralResult;
import app.model.result.GeneralData;
import app.permission.dialog.StoragePermissionDialog;
import app.identify.dialog.loading.LoadingDialog;
import identify.error.IdentifyException;
import app.core.module.R;

import java.io.File;

import camera.CameraCallback;

import callback.DoneCallback;
import app.callback.ResultCallback;
import callback.ErrorSuccessCallback;
import callback.ErrorHandler;

import compress.RequestParams;

import app.probe.BooleanCallback;

import app.history.IdentifyManager;
import app.history.ImagePicker;
import app.history.BaiduTokenManager;
import app.history.HistoryRepository;

import app.util7.FileUtil;
import app.util7.ImageCompressor;

import app.parser.ScanParams;

import app.data2.IdentifyRecord;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机识别
 */
public class IdentifyCameraActivity extends BaseActivity {
    private ImageView backImage;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private CameraView cameraView;
    private ImageView displayImageView;
    private CropView2 cropView;
    private CropOverlayView overlayView;
    private StoragePermissionDialog storagePermissionDialog;
    private TextView confirmText;
    /**
     * Target path for the cropped JPEG, resolved once in initIdentifyState; each identification
     * writes to the same file, and its path is sent for recognition and attached to the result.
     */
    private File imageFile;
    private ConstraintSet constraintSet;

    private LoadingDialog loadingDialog;
    private Handler handler = new Handler();
    private boolean isBusy;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public int getDefaultOrientation() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Views must be looked up before listeners are attached, because the listener setup
        // dereferences lightButton, takePhotoButton and backImage directly.
        initViews();
        initListeners();
        initIdentifyState();
    }

    private void initViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backImage = findViewById(R.id.iv_back);
        confirmText = cropContainer.findViewById(R.id.tv_confirm);
        constraintSet = new ConstraintSet();
        // Copies the current constraints of the camera container into the set at creation time.
        constraintSet.clone(takePictureContainer);
    }

    private void initIdentifyState() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        imageFile = FileUtil.getPicFile(this);
    }

    private void initListeners() {
        setCameraCallback();
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            // The crop panel's language selector is hidden on this screen, leaving only confirm,
            // cancel and rotate.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backImage, ()->{
            exitPage();
        });
    }

    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallback.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int width) {
                    // A null bitmap is ignored, so the screen stays in camera mode.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropView();
                    }
                }
            });
        }
    }

    // flash mode: 0 = off, 1 = on
    private final View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between 0 and 1; any mode other than 0 is treated as on and switched to 0,
            // and updateFlashIcon then reads the mode back from the camera.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private final View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // On API 33 and above only READ_MEDIA_IMAGES is requested; older versions use the
            // storage permission group. If the resulting array is null or empty, the click does
            // nothing.
            String[] PERMISSION_ALBUM = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : PermissionConstants.getPermissions("STORAGE");
            if (null != PERMISSION_ALBUM && PERMISSION_ALBUM.length > 0) {
                if (PermissionUtils.isGranted(PERMISSION_ALBUM)) {
                    // With permission already held, the gallery opens at once; otherwise the
                    // explanatory dialog is shown first.
                    ImagePicker.getInstance().launchPicker(IdentifyCameraActivity.this);
                } else {
                    showStoragePermissionDialog();
                }
            }
        }
    };

    private final View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay's frame rectangle selects the region cut from the image in cropView.
            Rect cropRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.crop(cropRect);
            // The cropped bitmap is parked in displayImageView, which is where saveCroppedImage
            // reads it back on the IO thread.
            displayImageView.setImageBitmap(croppedBitmap);
            onConfirmCrop();

        }
    };

    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the crop source before returning to camera mode means a later capture or
            // pick always sets a fresh image.
            cropView.setFilePath(null);
            showCameraMode();
        }
    };

    private final View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the image a further 90 degrees, so four taps bring it back to the
                // start.
                cropView.rotate(90);
            }
        }
    };

    private void showCropView() {
        // The flash is forced off when leaving camera mode, and the icon is resynced so it
        // matches.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backImage.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The crop frame is reset to the overlay's current measured size, so a frame from an
        // earlier image is not reused; invalidate forces the redraw.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void showCameraMode() {
        updateFlashIcon();
        backImage.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void onConfirmCrop() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCroppedImage();
    }


    private void saveCroppedImage() {
        // The dialog is dismissed later by a compress error, a token fetch error, or either
        // callback of the recognition request.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on the confirm handler having set a Bitmap on this view just
                // before this call.
                Bitmap b = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // ImageUtils.save returns true only when the JPEG was written, and the result
                // decides whether compression follows.
                return ImageUtils.save(b, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    // SimpleTask delivers onSuccess on the main thread, so the compression and
                    // network chain starts from the UI thread.
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    private void compressImage() {
        // The compressed copy goes into the app's private files directory under the fixed name set
        // by the RequestParams below.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    String message = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkAuthAndIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }
                , new RequestParams() {
                    @Override
                    public String getFileName(String filePath) {
                        // Each compression overwrites the same pic.jpg rather than creating a new
                        // file per run.
                        return "pic.jpg";
                    }
                }
        );
    }

    private void checkAuthAndIdentify() {
        // With a valid token, recognition starts straight away; an expired token is fetched first,
        // and recognition continues only from the success callback.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    identifyPicture();
                }

                @Override
                public void error() {
                    // On a fetch error, identifyPicture is never reached, so the loading dialog
                    // is dismissed here.
                    dismissLoading();
                    ErrorHandler.handle(this);
                }
            });
        } else {
            identifyPicture();
        }
    }

    private void identifyPicture() {
        // The history record is written before the recognition request is sent. Because
        // recordIdentify calls onDone from both onSuccess and onFail, a failed insert does not
        // block recognition.
        recordIdentify(new DoneCallback() {
            @Override
            public void onDone(Object data) {
                IdentifyManager.getInstance().requestImageIdentify(13, imageFile.getAbsolutePath(), new ScanParams(), new ResultCallback<GeneralResult>() {
                    @Override
                    public void onResult(GeneralResult dataResult) {
                        // The loading dialog is dismissed first in both callbacks, so it is gone
                        // whether a result page opens or a toast is shown.
                        dismissLoading();
                        if (dataResult != null && dataResult.getMaxData() != null) {
                            String message = "dataResult--->" + dataResult.toString();
                            // Only the highest-ranked entry is used; the local image path is
                            // attached so the result page can show the photo that was identified.
                            GeneralData generalData = dataResult.getMaxData();
                            generalData.setOriginFilePath(imageFile.getAbsolutePath());
                            openResultPage(generalData);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onError(IdentifyException error) {
                        dismissLoading();
                        if (error != null) {
                            String message = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    private void recordIdentify(DoneCallback doneCallback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Each call inserts a new record stamped with the current time in milliseconds;
                // nothing is returned, which is why onSuccess receives null.
                IdentifyRecord identifyRecord = new IdentifyRecord();
                identifyRecord.setType(2);
                identifyRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryRepository.getInstance().getTimeRecordDao().insert(identifyRecord);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (doneCallback != null) {
                    doneCallback.onDone(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A database failure still falls through to doneCallback, which keeps the
                // identification flow moving.
                super.onFail(t);
                if (doneCallback != null) {
                    doneCallback.onDone(null);
                }
            }
        });
    }

    private void showStoragePermissionDialog() {
        // The dialog is created lazily and reused; its callback opens the gallery only when it
        // reports true.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean bValue) {
                    if (bValue) {
                        ImagePicker.getInstance().launchPicker(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, which prevents a crash after teardown and a duplicate dialog on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void exitPage() {
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The same guards as the permission dialog stop a second loading dialog from stacking or
        // showing after teardown.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismissing only when the dialog is added makes repeated dismissLoading calls harmless.
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void openResultPage(GeneralData data) {
        Intent intent = new Intent(this, ResultActivity.class);
        // The recognition result travels to ResultActivity as the "resultData" extra.
        intent.putExtra("resultData", data);
        startActivity(intent);
        // This screen is finished after launching the result, so Back from the result does not
        // return to the camera.
        finish();
    }

    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            // A query that throws leaves cursor null and falls through to the raw path below.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            // With no cursor, the path part of the URI is returned as is, for example the file
            // path of a file URI.
            return uri.getPath();
        }
        try {
            // Reads the DATA column from the first row. A missing column gives index -1 and a
            // throw, and an empty cursor also throws; both are caught below and end in null.
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the success and the exception path.
            cursor.close();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 carries the gallery pick. Only an OK result with a non-null data URI loads
        // the image into the crop view, and anything else leaves the screen unchanged.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                cropView.setFilePath(getPathFromUri(uri));
                showCropView();
            }
        } else if (requestCode == 3000) {
            // Request 3000 is handled by re-checking the same version-dependent permission and
            // opening the gallery only if it is now granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().launchPicker(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    ImagePicker.getInstance().launchPicker(IdentifyCameraActivity.this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview restarts on every resume, including after returning from the gallery or
            // the permission screen, and is stopped in onStop to release the camera while hidden.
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
}
