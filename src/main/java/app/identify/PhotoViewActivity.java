/*
 * Shows a locally stored image full screen in a zoomable PhotoView, with a back button that closes
 * it. initView finishes straight away when the "filePath" extra is empty. Otherwise it binds the
 * views and the back click, then decodes the file into the view.
 */
package app.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import com.recognition.identify.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果大图
 */
public class PhotoViewActivity extends BaseActivity {
    private String filePath;

    private ImageView ivBack;
    private PhotoView photoView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        // Views must be bound before init, which writes into photoView.
        bindViews();
        bindClickEvents();
        init();
    }

    /**
     * A null bitmap or a decode exception leaves the view empty rather than closing the screen.
     */
    private void init() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (null != bitmap) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        ivBack = findViewById(R.id.iv_back);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Full screen with a transparent status bar; the status bar colour reported is black.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}
