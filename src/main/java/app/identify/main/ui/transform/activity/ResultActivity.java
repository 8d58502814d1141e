/*
 * Shows a finished photo transform, either a user's result loaded from a URL or a bundled
 * before-and-after sample. Callers open it through start or startSample, which pack the extras
 * that onCreated reads back. Setup then runs in a fixed order: find the views, attach the
 * listeners, then pick the images and request an interstitial ad. Pressing the original icon or
 * label swaps the visible image through a shared ConstraintSet. Saving first checks the storage
 * permission, then writes the result bitmap to the album once, with a loading dialog shown during
 * the save.
 */
package app.identify.main.ui.transform.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import adreport.AdReporter;
import app.reward.AdRequestBuilder;
import ads.sdk.ServiceManager;
import app.util7.BitmapLoader;
import callback.PermissionCallback;
import com.bumptech.glide.Glide;

import app.client.main.ui.base.BaseActivity;
import app.identify.pub.R;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.sdk.identify.module.identify.dialog.permission.StoragePermissionDialogFragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultActivity extends BaseActivity {

    private String resultUrl;
    private String originalFilePath;
    private int typeId;
    private ImageView originalIcon;
    private TextView originalText;
    private TextView retakeText;
    private TextView saveText;
    private ImageView backButton;
    private PhotoView originalView;
    private PhotoView resultView;
    private ImageView retakeButton;
    private StoragePermissionDialogFragment permissionDialog;
    private LoadingDialogFragment progressDialog;
    private ConstraintLayout parentLayout;
    /**
     * Holds a snapshot of the parent layout's constraints, cloned in initViews; the touch listener
     * edits only visibilities on it and reapplies it.
     */
    private ConstraintSet constraintSet;
    private boolean isSample;
    private int cartoonSampleId;
    /**
     * Set only after save2Album succeeds, so later save taps show the already-saved message
     * instead of writing a duplicate.
     */
    private boolean saved = false;
    /**
     * Drawable ids for sample mode; both stay 0 unless init matches a known type and sample id.
     */
    private int originalImageRes = 0, resultImageRes = 0;

    /**
     * typeId must not be -1, because onCreated finishes the activity at once when the extra reads
     * back as -1; the context null check makes the call a no-op.
     */
    public static void start(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    /**
     * Sample mode needs no URL or file; typeId selects the sample family and cartoonSampleId
     * selects the pair within it.
     */
    public static void startSample(Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public void onCreated(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing typeId extra yields -1, which the check below treats as invalid input.
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        if (typeId == -1) {
            finish();
            return;
        }

        initViews();
        setListeners();
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        originalView = findViewById(R.id.iv_original);
        resultView = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);

        originalIcon = findViewById(R.id.iv_original_icon);
        originalText = findViewById(R.id.tv_original);
        retakeText = findViewById(R.id.tv_retake);

        saveText = findViewById(R.id.tv_save);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Cloning must happen after findViewById so the snapshot holds the inflated layout's real
        // constraints before any visibility edits.
        constraintSet.clone(parentLayout);
        // Zoom is disabled on both PhotoViews, so touches on them do not pan or scale the compared
        // images.
        originalView.setZoomable(false);
        resultView.setZoomable(false);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, ResultActivity.this::goBack);
        QfqFunctionUtil.setClickEvent(retakeButton, ResultActivity.this::retakePicture);
        QfqFunctionUtil.setClickEvent(saveText, ResultActivity.this::onSaveClick);
        // Both the icon and its label share one listener, so pressing either one triggers the same
        // comparison swap.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    private void init() {
        // The ad request runs first and does not wait for the images, which load in both branches
        // below.
        loadInteractionAd();
        if (isSample) {
            // type 10: cartoon samples, type 9: age samples
            if (typeId == 10) {
                // Only ids 1 to 5 map to a pair; any other id leaves originalImageRes and
                // resultImageRes at 0.
                switch (cartoonSampleId) {
                    case 1:
                        originalImageRes = R.drawable.pub_identify_4_sample_1;
                        resultImageRes = R.drawable.pub_identify_4_sample_cartoon_1;
                        break;
                    case 2:
                        originalImageRes = R.drawable.pub_identify_4_sample_2;
                        resultImageRes = R.drawable.pub_identify_4_sample_cartoon_2;
                        break;
                    case 3:
                        originalImageRes = R.drawable.pub_identify_4_sample_3;
                        resultImageRes = R.drawable.pub_identify_4_sample_cartoon_3;
                        break;
                    case 4:
                        originalImageRes = R.drawable.pub_identify_4_sample_4;
                        resultImageRes = R.drawable.pub_identify_4_sample_cartoon_4;
                        break;
                    case 5:
                        originalImageRes = R.drawable.pub_identify_4_sample_5;
                        resultImageRes = R.drawable.pub_identify_4_sample_cartoon_5;
                        break;
                }
            } else if (typeId == 9) {
                originalImageRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                resultImageRes = R.drawable.pub_identify_4_60_years_old_sample_result;
            }

            originalView.setImageResource(originalImageRes);
            resultView.setImageResource(resultImageRes);
        } else {
            // Glide loads the result asynchronously and binds the request to this activity's
            // lifecycle.
            Glide.with(ResultActivity.this).load(resultUrl).into(resultView);
            if (!StringUtils.isEmpty(originalFilePath)) {
                // ImageUtils.getBitmap returns null when the file cannot be decoded, and the null
                // check then leaves the original view as it was.
                Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalView.setImageBitmap(bitmap);
                }
            }
        }
    }

    // Shows the original image while pressed and the result again on release
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        // Returning true claims the gesture so that onStop is delivered for the same press.
        @Override
        public boolean onDown(View v, int eventNo, int mIndex, MotionEvent event) {
            // Visibility changes go through the ConstraintSet instead of View.setVisibility,
            // because applyTo reapplies the whole cloned set and would overwrite direct changes.
            constraintSet.setVisibility(originalView.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.INVISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onMove(View v, int eventNo, int mIndex, int downX, int downY, int x, int y, int deltaMove, MotionEvent event) {
            return false;
        }

        @Override
        public boolean onStop(View v, int eventNo, int mIndex, int downX, int downY, int x, int y, int deltaMove, MotionEvent event) {
            // Runs on release or cancel and restores the result as the visible image.
            constraintSet.setVisibility(originalView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }
    };

    private void goBack() {
        finish();
    }

    private void retakePicture() {
        finish();
    }

    private void onSaveClick() {
        if (checkStoragePermission()) {
            saveToAlbum();
        } else {
            showPermissionDialog();
        }

    }

    /**
     * Picks the ad position from typeId, for example 10 gives "back_interaction" and 9 gives
     * "changeface_result_interaction"; any other type leaves position null, and the isEmpty check
     * then skips the request.
     */
    private void loadInteractionAd() {
        String position = null;
        if (typeId == 10) {
            position = "back_interaction";
        } else if (typeId == 9) {
            position = "changeface_result_interaction";
        }

        if (ServiceManager.getSdkInfo().isEnabled() && !StringUtils.isEmpty(position)) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPosition(position);
            ServiceManager.getAdApi().show(builder, AdReporter.INTERACTION);
        }
    }

    /**
     * On API 33 and above the check uses READ_MEDIA_IMAGES; older versions use the STORAGE group
     * from PermissionConstants. An empty or null list counts as not granted.
     */
    private boolean checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length != 0) {
            return PermissionUtils.isGranted(permissions);
        }
        return false;
    }

    private void showPermissionDialog() {
        // The dialog and its callback are created once and reused, so repeated save taps do not
        // stack new fragments.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialogFragment();
            permissionDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isPermissionGranted) {
                    // A denial does nothing more here; the user can tap save again to reopen the
                    // dialog.
                    if (isPermissionGranted) {
                        saveToAlbum();
                    }
                }
            });
        }
        // The check skips showing when the fragment manager is destroyed or the dialog is already
        // added, which avoids a state error and a double add.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void saveToAlbum() {
        // The early return comes before showProgressDialog, so no loading dialog appears for a
        // repeat tap.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        showProgressDialog();
        if (isSample) {
            // Sample results are decoded from the drawable id synchronously on the calling thread.
            saveBitmapToAlbum(ImageUtils.getBitmap(resultImageRes));
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The network bitmap is fetched on an IO thread; SimpleTask delivers onSuccess and
                // onFail back on the main thread, where saving and toasts run.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapLoader.loadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        saveBitmapToAlbum(bitmap);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A failed download goes through the same path as a missing bitmap, so the
                        // not-found toast shows and the dialog is dismissed.
                        saveBitmapToAlbum(null);
                    }
                });
            }
        }
    }

    /**
     * The progress dialog is dismissed after every branch, but saved becomes true only when
     * save2Album returns a non-null result.
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        dismissProgressDialog();
    }

    /**
     * The loading dialog is created lazily and reused, with the same guards as the permission
     * dialog.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Dismissal only happens while the fragment is added, so a call after it is gone, or before it
     * was ever created, does nothing.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }
}
