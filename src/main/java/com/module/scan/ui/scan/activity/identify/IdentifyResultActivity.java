/*
 * Shows the details of one recognition result, a GeneralData read from the "resultData"
 * Serializable extra. initAfterCreate loads the extra first, then finds views, wires the back
 * button, and fills the fields, so bindData always runs after the views exist. If the extra is
 * missing, every view keeps its layout default. The cover prefers the encyclopedia image URL
 * loaded with Glide and falls back to the local photo path. The score is shown rounded to two
 * decimals. The description falls back to a "no description" string resource.
 */
package com.module.scan.ui.scan.activity.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import app.model.result.GeneralData;
import app.indicator.preview.RoundImageView;
import com.module.scan.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果详情页面
 */
public class IdentifyResultActivity extends BaseActivity {
    private ImageView backButton;
    private RoundImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Null when the intent has no "resultData" extra; bindData then returns early.
     */
    private GeneralData result;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            result = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        initViews();
        initListeners();
        bindData();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        confidenceText = findViewById(R.id.tv_confidence_value);
        categoryText = findViewById(R.id.tv_category_value);
        descText = findViewById(R.id.tv_desc_value);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
    }

    private void goBack() {
        finish();
    }

    private void bindData() {
        if (result == null) return;

        // 图片：优先百科图片，其次本地拍照图片
        if (result.getBaike_info() != null
                && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
            // Glide.with(this) ties the remote load to this activity's lifecycle.
            Glide.with(this)
                    .load(result.getBaike_info().getImage_url())
                    .into(coverImage);
        } else if (!StringUtils.isEmpty(result.getOriginFilePath())) {
            // Null when the file cannot be read; the cover then keeps its layout image.
            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
            if (bitmap != null) {
                coverImage.setImageBitmap(bitmap);
            }
        }

        // 名称
        if (!StringUtils.isEmpty(result.getKeyword())) {
            // An empty keyword leaves the layout's default name text.
            nameText.setText(result.getKeyword());
        }

        // 置信度
        String confidence = new BigDecimal(result.getScore())
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        // Example: a score of 0.8765 rounds HALF_UP to two places as "0.88"; toPlainString keeps
        // small values out of exponent notation.
        if (!StringUtils.isEmpty(confidence)) {
            confidenceText.setText(confidence);
        }

        // 所属类目
        if (!StringUtils.isEmpty(result.getRoot())) {
            // The result's root field is shown as the category.
            categoryText.setText(result.getRoot());
        }

        // 相关描述
        if (result.getBaike_info() != null
                && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
            descText.setText(result.getBaike_info().getDescription());
        } else {
            // Covers both a missing baike_info and an empty description, so this field is always
            // set.
            descText.setText(getString(R.string.pub_identify_no_description));
        }
    }
}
