/*
 * Shows a source photo and a result image, lets the user hold a view to compare them, save the
 * result to the album, or go back to choose another age. initAfterCreate reads two intent extras
 * first, then finds the views, wires the listeners and loads the images, because loading and
 * saving use those fields. A save first checks the media permission, then downloads and writes the
 * image on an IO thread, guarded by the saving and saved flags. If the permission is denied
 * forever, the settings page is opened with request code 3000, and onActivityResult uses that code
 * to retry the save.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import app.client.main.ui.base.BaseActivity;
import app.scan.identify.R;
import app.indicator.preview.RoundImageView;
import app.identify.main.ui.feature.dialog.SaveSuccessDialog;

import app.history.PermissionSettingsHelper;
import app.util7.BitmapLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 年龄变换结果页
 */
public class ChangeAgeResultActivity extends BaseActivity {

    private RelativeLayout topBar;
    private ImageView backView;
    private TextView saveView;
    private RoundImageView contentView;
    private RoundImageView resultView;
    private LinearLayout llContrast;
    private TextView againView;

    /**
     * Comes from the "sourceFilePath" intent extra and is decoded straight into contentView; it is
     * null if the extra is missing.
     */
    private String sourceFilePath;
    /**
     * Comes from the "resultImgUrl" intent extra; Glide shows it and BitmapLoader fetches it again
     * when saving. If it is empty, nothing is shown and saving only shows a toast.
     */
    private String resultImgUrl;
    /**
     * Set only after the album write returns a file; later save taps just show the "saved" toast,
     * so the image is not written twice.
     */
    private boolean saved = false;
    /**
     * True while the background save runs; onSuccess and onFail both clear it, so taps during a
     * save are ignored.
     */
    private boolean saving = false;
    
    private void loadImages() {
        // 设置状态栏间距
        LinearLayout.LayoutParams topBarParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        // The top bar is pushed down by the status bar height here, since this activity returns
        // false from isStatusBarPaddingNeeded.
        topBarParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        topBar.setLayoutParams(topBarParams);
        
        // 加载原图
        if (!StringUtils.isEmpty(sourceFilePath)) {
            // The file is decoded on the main thread; if the bitmap is null, for example from an
            // unreadable file, contentView stays empty.
            final Bitmap bitmap = ImageUtils.getBitmap(sourceFilePath);
            if (bitmap != null) {
                contentView.setImageBitmap(bitmap);
            }
        }
        
        if (!StringUtils.isEmpty(resultImgUrl)) {
            int radius = SizeUtils.dp2px(10);
            // The corner radius is 10 dp in pixels, so at density 3 it is 30 px.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(radius));
            Glide.with(this).asBitmap().load(resultImgUrl).apply(options).into(resultView);
        }

        // The blink starts even if neither image loaded.
        startBlinkAnimation();
    }

    /**
     * Set just before the permission request, so onDenied sees whether a rationale could be shown
     * before the system dialog appeared.
     */
    private boolean showRationale;

    private void initViews() {
        topBar = findViewById(R.id.rl_top);
        backView = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
        contentView = findViewById(R.id.iv_content);
        resultView = findViewById(R.id.iv_result);
        llContrast = findViewById(R.id.ll_contrast);
        againView = findViewById(R.id.tv_again);
    }
    
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(saveView, () -> checkPermissionAndSave());
        QfqFunctionUtil.setClickEvent(againView, () -> onContinue());
        // Pressing llContrast shows the source and hides the result; releasing swaps them back.
        // onDown returns true to claim the gesture so onStop is received, while onMove returns
        // false and changes nothing.
        TouchUtils.setOnTouchListener(llContrast, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int downX, int downY, MotionEvent event) {
                contentView.setVisibility(View.VISIBLE);
                resultView.setVisibility(View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View view, int downX, int downY, int nowX, int nowY, int deltaX, int deltaY, int offsetX, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View view, int downX, int downY, int nowX, int nowY, int deltaX, int deltaY, int offsetX, MotionEvent event) {
                contentView.setVisibility(View.INVISIBLE);
                resultView.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /**
     * 点击继续修改按钮
     */
    private void onContinue() {
        // Sends a statistics event, then opens SelectAgeActivity and finishes this page so Back
        // does not return to the old result.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "continue")
                .send();
        Intent intent = new Intent(this, SelectAgeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 检测权限并保存图片
     */
    private void checkPermissionAndSave() {
        String[] permissionList;
        showRationale = false;
        // From API 33 (TIRAMISU) only READ_MEDIA_IMAGES is checked; below that the STORAGE group
        // is requested and the rationale is read for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        
        // If the permission list is null or empty, the tap does nothing.
        if (permissionList != null && permissionList.length > 0) {
            if (PermissionUtils.isGranted(permissionList)) {
                saveImage();
            } else {
                PermissionUtils.permission(permissionList)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                saveImage();
                            }
    
                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // Settings open only when some permission is denied forever and no
                                // rationale was showable before the request; an ordinary denial
                                // ends silently. Code 3000 must match the check in
                                // onActivityResult.
                                if (deniedForever.size() > 0) {
                                    if (!showRationale) {
                                        // 跳转去设置页开启权限
                                        PermissionSettingsHelper.getInstance().openSettingsFromActivity(ChangeAgeResultActivity.this, 3000);
                                    }
                                }
                            }
                        }).request();
            }
        }
    }

    /**
     * 保存图片到相册
     */
    private void saveImage() {
        // The in-progress check comes before the saved check, so a tap during a save shows no
        // toast at all.
        if (saving) {
            return;
        }
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (!StringUtils.isEmpty(resultImgUrl)) {
            saving = true;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    // The image is fetched again from the URL off the main thread instead of read
                    // from resultView; a null bitmap gives a null file, which onSuccess reports
                    // with the failure toast.
                    Bitmap bitmap = BitmapLoader.loadBitmap(resultImgUrl);
                    return bitmap != null ? ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG) : null;
                }

                @Override
                public void onSuccess(File result) {
                    // Only a non-null file marks the image as saved and opens SaveSuccessDialog;
                    // either way saving is cleared afterwards.
                    if (result != null) {
                        saved = true;
                        
                        // 弹出结果
                        Intent intent = new Intent(ChangeAgeResultActivity.this, SaveSuccessDialog.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                    saving = false;
                }

                @Override
                public void onFail(Throwable t) {
                    // Only the flag is cleared on failure; no toast is shown from this method.
                    super.onFail(t);
                    saving = false;
                }
            });
        } else {
            // saving is still false here; only the toast is shown.
            saving = false;
            ToastUtils.showShort("图片路径不存在");
        }
    }

    /**
     * 启动“继续修改”闪动动画
     */
    private void startBlinkAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // The 500 ms duration replaces the one loaded from the resource, and infinite REVERSE
        // repeats make the view animate forward and back without end.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        againView.startAnimation(animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the permission is checked again using the same API 33 split; if
        // it is still missing, nothing happens until save is tapped again.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImage();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The infinite blink is cancelled here so it does not keep running after the page is
        // destroyed.
        if (againView != null && againView.getAnimation() != null) {
            againView.getAnimation().cancel();
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_change_age_result;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before initViews and loadImages because loadImages uses both fields;
        // without an intent both stay null and neither image loads.
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImgUrl = getIntent().getStringExtra("resultImgUrl");
        }
        initViews();
        initListeners();
        loadImages();
    }

    private void onBackClick() {
        finish();
    }
}
