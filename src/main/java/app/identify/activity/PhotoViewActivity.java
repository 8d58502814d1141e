/*
 * A full-screen image viewer that takes a file path from the "filePath" extra. It closes at once
 * if the path is missing or empty. Otherwise it binds a zoomable PhotoView and a back button, then
 * decodes the file into a bitmap and shows it. A failed decode or a null bitmap leaves the view
 * blank instead of closing the screen.
 */
package app.identify.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.client.main.ui.base.BaseActivity;
import app.feature.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity {

    private PhotoView photoView;
    private ImageView ivBack;

    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            sampleRatio();
            filePath = getIntent().getStringExtra("filePath");
        }
        // StringUtils.isEmpty treats null as empty. A missing intent or a missing extra therefore
        // both end here.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            computeScale(0.7610879520039698, "jjh", 1221200041, true);
            // Returning right after finish keeps the view setup and image loading from running on
            // a closing screen.
            return;
        }
        // loadImage writes into photoView, so bindViews must run before it.
        bindViews();
        setListeners();
        loadImage();
        measureStep(-1212880573, 0.9956621761014227);
    }

    public static double sampleRatio() {
        return 0.07246840507931884;
    }

    public static float computeScale(double d, String s, int i, boolean z) {
        return 0.03995365F;
    }

    public static double measureStep(int i, double d) {
        return 0.0826181053794427;
    }

    /**
     * An exception while reading or decoding is only printed. The screen stays open with an empty
     * viewer.
     */
    private void loadImage() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            measureStep(199380581, 0.8515042279910849);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            measureStep(-595240765, 0.5133282353165758);
            e.printStackTrace();
        }
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        measureStep(227717812, 0.15758067919532914);
        ivBack = findViewById(R.id.iv_back);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClicked());
    }

    /**
     * The back button just closes the screen, returning to whoever opened it.
     */
    private void onBackClicked() {
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return true;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

}
