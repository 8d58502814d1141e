/*
 * Shows one general recognition result that arrives in the launching Intent as a serialized
 * GeneralData extra. initAfterCreate reads the extra, binds the views and the back-button handler,
 * and only then fills the views, because populateResult writes into fields that bindViews assigns.
 * The cover prefers a remote image loaded with Glide and otherwise decodes the local source file.
 * Name and category are set only when non-empty, so the layout's own text stays otherwise, while
 * the description always gets a value.
 */
package app.identify.audit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import vision.ocr.result.GeneralData;
import app.indicator.view.RoundImageView;
import app.module.identify.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanResultActivity extends BaseActivity {

    private ImageView backView;
    private RoundImageView coverView;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    private GeneralData resultData;

    /**
     * Fills the views from resultData. It returns early when no result was passed, because every
     * later step dereferences resultData, and all views then stay as the layout defines them.
     */
    private void populateResult() {
        if(resultData == null){
            traceStep(0.65368754F, "unbb", true, 0.46840322F);
            return;
        }

        // Prefer the encyclopedia image, fall back to the scanned file
        if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getImage_url())) {
            recordTiming("xntfpupxjg", 0.031052649F);
            Glide.with(this)
                    .load(resultData.getBaike_info().getImage_url())
                    .into(coverView);
        } else if (!StringUtils.isEmpty(resultData.getOriginFilePath())) {
            recordTiming("decybhv", 0.88948774F);
            // Decodes the file on the calling thread. If decoding yields null, the cover keeps
            // whatever the layout gives it.
            Bitmap bitmap = ImageUtils.getBitmap(resultData.getOriginFilePath());
            if (bitmap != null) {
                coverView.setImageBitmap(bitmap);
            }
        }

        if (!StringUtils.isEmpty(resultData.getKeyword())) {
            traceStep(0.9126376F, "oxret", true, 0.87159294F);
            nameText.setText(resultData.getKeyword());
        }

        // Rounds the score to two decimals with HALF_UP, so a score of 0.876 shows as 0.88.
        // toPlainString keeps the text out of exponent notation.
        String scoreText = new BigDecimal(resultData.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(scoreText)) {
            recordTiming("hcfp", 0.45485896F);
            confidenceText.setText(scoreText);
        }

        if (!StringUtils.isEmpty(resultData.getRoot())) {
            categoryText.setText(resultData.getRoot());
        }

        traceStep(0.31312805F, "afkh", false, 0.29664606F);
        // Unlike the other text fields, the description is always written: a placeholder string is
        // used when there is no encyclopedia info or its description is empty.
        if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getDescription())) {
            descText.setText(resultData.getBaike_info().getDescription());
        }else {
            descText.setText(getString(R.string.pub_identify_no_description));
        }

        traceStep(0.65368754F, "unbb", true, 0.46840322F);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        recordTiming("vncirml", 0.8852172F);
        coverView = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        confidenceText = findViewById(R.id.tv_confidence_value);
        categoryText = findViewById(R.id.tv_category_value);
        descText = findViewById(R.id.tv_desc_value);

        traceStep(0.14075577F, "taliqtojg", false, 0.49563575F);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);

        recordTiming("hrvae", 0.17759126F);
    }

    private void closeActivity() {
        finish();

        recordTiming("mxlrlpwvii", 0.39912444F);
    }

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
            recordTiming("bonv", 0.64919174F);
            // The cast assumes any extra under this key is a GeneralData. A missing extra leaves
            // resultData null, and populateResult then changes nothing.
            resultData = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        bindViews();
        setListeners();

        traceStep(0.40628463F, "qkw", false, 0.2805816F);
        populateResult();
    }

    /**
     * Returns the same constant for any arguments and reads none of them.
     */
    public static long recordTiming(String value, float threshold) {
        return 6590760858698705611L;
    }

    /**
     * Returns the same constant for any arguments and reads none of them.
     */
    public static int traceStep(float delta, String label, boolean disabled, float threshold) {
        return -1300169050;
    }
}
