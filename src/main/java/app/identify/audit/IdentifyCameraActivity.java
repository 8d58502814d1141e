/*
 * Runs a screen that captures or picks a photo, crops it and sends it for recognition. A photo
 * comes either from the camera view's capture callback or from the gallery picker, which opens
 * only after a media or storage permission check. Either way the image is loaded into the crop
 * view and the crop panel is shown. Confirming starts a chain that saves the crop as a JPEG to
 * imageFile on an IO thread, compresses it, refreshes the token if it has expired, inserts a
 * history record, requests recognition and opens the result screen with the best match. The
 * loading dialog opens at the save step and is dismissed by the recognition callbacks or by
 * compression and token errors, while the camera is opened in onResume and closed in onStop.
 */
package app.identify.audit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.client.main.ui.base.BaseActivity;
import vision.ocr.result.GeneralData;
import vision.ocr.result.GeneralResultBaidu;
import error.IdentifyException;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.sdk.identify.module.identify.dialog.permission.StoragePermissionDialogFragment;
import imagecrop.view.CropView;
import imagecrop.view.CropView2;
import app.camera.view.CameraView;
import com.obmeren.identify.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.data2.IdentifyRecord;
import app.history.BaiduTokenManager;
import app.identify2.AdScanManager;
import app.history.HistoryRepository;
import app.identify2.PhotoPicker;
import app.util7.FileUtil;
import app.util7.ImageCompressor;
import app.search.parser.SortedResultParser;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;
import callback.SaveCallback;

import camera2.CameraControl;

import callback.PermissionCallback;


import top.zibin.luban.OnRenameListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照或从相册选图，裁剪后保存、压缩并进行识别
 */
public class IdentifyCameraActivity extends BaseActivity {

    /**
     * Live preview that delivers captured bitmaps to the callback set in setupCameraCallback; its
     * flash mode (0 off, 1 on) drives the light icon.
     */
    private CameraView cameraView;
    /**
     * Receives the cropped bitmap; cropAndSaveImage later reads it back from this view's drawable,
     * so it must be set before finishCrop runs.
     */
    private ImageView displayImageView;
    /**
     * Holds the image being cropped, set as a bitmap from the camera or as a file path from the
     * gallery, and produces the cropped bitmap.
     */
    private CropView cropView;
    /**
     * Draws the crop frame; its frame rectangle is the area passed to cropView.crop on confirm.
     */
    private CropView2 overlayView;
    private ImageView backButton;
    private TextView confirmText;
    private ConstraintSet constraintSet;
    private Handler handler = new Handler();
    /**
     * Set once in init and reused by every capture, so each save overwrites the same file; its
     * path is also sent to recognition and attached to the result.
     */
    private File imageFile;
    /**
     * Created lazily on first use and reused for every later show and dismiss.
     */
    private LoadingDialogFragment loadingDialog;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    /**
     * Created once on first request; its callback opens the picker only when permission is
     * granted.
     */
    private StoragePermissionDialogFragment albumPermissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    public boolean isFullScreen() {
        return false;
    }

    public int getBarMode() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: listeners attach to views found by bindViews, and init then sets the
        // confirm text and imageFile.
        bindViews();//绑定视图
        bindListeners();//绑定监听
        init();
    }

    private void bindViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);

        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // The confirm label is looked up inside the crop panel, so it is found only if that panel
        // holds it.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);

        // Snapshots the camera panel's constraints into a separate ConstraintSet object.
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }


    private void bindListeners() {
        setupCameraCallback();
        lightButton.setOnClickListener(lightClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            View languageLayout = cropContainer.findViewById(R.id.ll_language_type);
            // The language chooser in the crop panel is hidden, so this screen offers no language
            // choice.
            languageLayout.setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        // Back simply closes the screen without any cleanup of its own.
        QfqFunctionUtil.setClickEvent(backButton, this::finishActivity);

    }

    private void init() {

        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        imageFile = FileUtil.getPicFile(this);
    }

    /***
     * 设置拍照回调，拍照后进入裁剪界面
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onPhotoTaken(Bitmap bitmap, int rotation) {
                    // A null bitmap is ignored and the camera panel stays as it is.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropUi();
                    }
                }

            });
        }
    }

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // From Android 13 on, only the image media permission is requested; older versions use
            // the storage permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);

            }
            // With an empty or null list, a tap does nothing.
            if (permissions != null && permissions.length > 0) {
                // If already granted the picker opens at once, and the chosen image returns
                // through onActivityResult.
                if (PermissionUtils.isGranted(permissions)) {
                    PhotoPicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    return;
                }
                requestAlbumPermission();
            }
        }
    };

    private void requestAlbumPermission() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialogFragment();
            albumPermissionDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        PhotoPicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }

        // Guards stop the dialog from showing once the fragment manager is destroyed or while it
        // is already added.
        if (getSupportFragmentManager().isDestroyed()) return;
        if (albumPermissionDialog.isAdded()) return;

        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }


    private boolean isTransitioningToCrop = false;
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between off and on; any mode other than 0 is turned to 0, for example mode 1
            // becomes 0 and the icon switches to off.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateLightIcon();
        }
    };


    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (cameraView != null) {
                // The photo arrives asynchronously in onPhotoTaken, which switches to the crop
                // panel.
                cameraView.takePicture();
            }
        }
    };

    private void updateLightIcon() {
        int flashMode = cameraView.getFlashMode();
        // 1 表示闪光灯开启
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the crop view's file path before returning to the camera panel.
            cropView.setFilePath(null);
            showTakePictureUi();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Crops to the overlay frame, shows the result in displayImageView, then starts the
            // save, compress and recognize chain.
            Rect corpRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.crop(corpRect);
            displayImageView.setImageBitmap(croppedBitmap);
            finishCrop();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                cropView.rotate(90);
            }
        }
    };

    private void finishCrop() {
        // Flash is forced off and the icon refreshed before processing starts.
        cameraView.setFlashMode(0);
        updateLightIcon();
        cropAndSaveImage();
    }

    /***
     * 将裁剪后的图片保存到本地文件
     */
    private void cropAndSaveImage() {
        // The loading dialog opens here and stays up through compression, token refresh and
        // recognition until a later step dismisses it.
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on setImageBitmap in the confirm handler, which wraps the bitmap
                // in a BitmapDrawable.
                Bitmap toCropBitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // Writes the bitmap as a JPEG over imageFile on the IO thread; the returned flag
                // decides the next step.
                return ImageUtils.save(toCropBitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false result shows a failure toast and stops the chain here.
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }


    /***
     * 首先压缩，压缩时也会显示加载中
     */

    private void compressImage() {
        // Compresses imageFile into the app's files directory; the rename listener below gives
        // every output the fixed name pic.jpg.
        ImageCompressor.compress(IdentifyCameraActivity.this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                // On a non-null output file the chain moves on to the token check; recognition
                // then uses imageFile's path.
                if (file != null) {
                    String msg = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkPermissionAndRecognize();
                }
            }

            @Override
            public void error(Throwable error) {
                // On compression failure a toast is shown and the loading dialog is closed.
                String msg = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String originalFilePath) {
                return "pic.jpg";
            }
        });
    }



    private void checkPermissionAndRecognize() {
        //完成解析之前 需要判断token是否有效
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    // On token failure the loading dialog closes, and recognition is not started.
                    dismissLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }


    /***
     * 保存记录后进行识别
     */
    private void recognizeImage() {
        // saveRecord calls back after both success and failure, so recognition always follows the
        // record insert attempt.
        saveRecord(new SaveCallback() {
            @Override
            public void onComplete(Object result) {
                // Sends imageFile's path with a SortedResultParser; the callback receives either a
                // parsed result or an IdentifyException.
                AdScanManager.getInstance().requestRecognition(13,
                        imageFile.getAbsolutePath(), new SortedResultParser(), new DetectionCallback<GeneralResultBaidu>() {
                            @Override
                            public void onResult(GeneralResultBaidu result) {
                                // Loading is dismissed first on every outcome, before any toast or
                                // page change.
                                dismissLoading();
                                //返回数据
                                if (result != null && result.getMaxData() != null) {

                                    String json = "dataResult--->" + result.toString();
                                    GeneralData resultData = result.getMaxData();
                                    resultData.setOriginFilePath(imageFile.getAbsolutePath());
                                    //进入解析页面
                                    openResultPage(resultData);
                                } else {
                                    ToastUtils.showShort("未识别到任何结果");
                                }
                            }

                            @Override
                            public void onError(IdentifyException exception) {
                                dismissLoading();
                                // A non-null exception shows its error code and message; a null
                                // one shows a generic failure toast.
                                if (exception != null) {
                                    String json = "errorCode:" + exception.getError_code() + ",errorMsg:" + exception.getError_msg();

                                    ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMsg:" + exception.getError_msg());

                                } else {
                                    ToastUtils.showShort("识别失败");
                                }

                            }
                        });

            }
        });

    }


    private void openResultPage(GeneralData resultData) {
        // Passes the best match under the key "resultData", then finishes so this screen leaves
        // the back stack.
        Intent intent = new Intent(IdentifyCameraActivity.this, AuditScanResultActivity.class);
        intent.putExtra("resultData", resultData);
        startActivity(intent);
        finish();
    }


    /***
     * 在后台保存一条识别记录，完成后（无论成功失败）回调
     */

    private void saveRecord(SaveCallback callback) {
        // The record insert runs on an IO thread; the callback fires from onSuccess or onFail.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord historyRecord = new IdentifyRecord();
                // Stores a record of type 2 stamped with the current time; doInBackground returns
                // null, which onSuccess ignores.
                historyRecord.setType(2);
                historyRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryRepository.getInstance().getTimeRecordDao().insert(historyRecord);
                return null;
            }
        });
    }


    //展示菊花
    private void showLoading() {

        // Lazily created, then guarded so it is never shown twice or after the fragment manager is
        // destroyed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        if (getSupportFragmentManager().isDestroyed()) return;
        if (loadingDialog.isAdded()) return;
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    //取消菊花
    private void dismissLoading() {
        // Dismisses only when the dialog is added, so extra calls on error paths do nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    private void finishActivity() {
        finish();
    }

    /**
     * Returns to the camera panel and refreshes the light icon; the camera itself is not reopened
     * here.
     */
    private void showTakePictureUi() {
        updateLightIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void showCropUi() {
        // Entering crop mode always turns the flash off and hides the back button along with the
        // camera panel.
        cameraView.setFlashMode(0);
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // Lays out the crop frame from the overlay's current measured size and redraws it.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Resolves a content URI to a file path: if the query throws or returns no cursor, it falls
     * back to the URI's own path; otherwise it reads the "_data" column of the first row, returns
     * null if that read throws, and always closes the cursor.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        }

        try {
            cursor.moveToFirst();
            int column = cursor.getColumnIndex("_data");
            return cursor.getString(column);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 is treated as the gallery pick result; only an OK result carrying a
        // URI loads the crop view.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri albumSelImg = data.getData();
                String imgPath = getPathFromUri(albumSelImg);
                cropView.setFilePath(imgPath);
                showCropUi();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    PhotoPicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    PhotoPicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Opening the camera on resume and closing it on stop keeps the preview active only while
        // the screen is visible.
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

}
