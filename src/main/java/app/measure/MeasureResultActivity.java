/*
 * Displays a measurement result passed in through intent extras: one main height value plus a
 * two-column grid of horizontal distance, body height, look-up angle and look-down angle.
 * initAfterCreate reads the extras, binds the views, wires the clicks and then calls init. init
 * logs a statistics event, may request an ad and fills the grid. The back and again buttons both
 * log usage before finishing, but only again sets a result code for the caller. The error row
 * opens MeasureErrorActivity.
 */
package app.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import app.client.main.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.adapter.MeasureResultAdapter;
import identify.dialog.ConfirmTipDialog;
import app.ui.decoration.GridSpacingItemDecoration;

import app.data.ConfigData;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify2.AdScanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述:测量结果
 */
public class MeasureResultActivity extends BaseActivity {

    private ImageView ivBack;
    private LinearLayout llError;
    private RecyclerView rvResult;
    private TextView tvAgain;
    private TextView tvValue;
    private ConfirmTipDialog tipDialog;
    /**
     * These hold the raw strings from the intent extras, and any of them stays null when its extra
     * is absent.
     */
    private String measureHeight;
    private String measureDistance;
    private String lookUpAngle;
    private String lookDownAngle;
    private String bodyHeight;

    private List<ConfigData> items;
    /**
     * The slots run distance, body height, look up, look down, matching titleRes and resultIconRes
     * index for index.
     */
    private String[] values;
    /**
     * These are the titles for the four grid cells, indexed the same way as values.
     */
    private int[] titleRes = new int[]{
            R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height
            , R.string.pub_identify_look_up, R.string.pub_identify_look_down};

    private int[] bgRes = new int[]{
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg
            , R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg
            , R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg
            , R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg
            , R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};
    private int[] iconRes = new int[]{
            R.drawable.pub_identify_4_measure_height_icon, R.drawable.pub_identify_4_measure_distance_icon
            , R.drawable.pub_identify_4_body_height_icon, R.drawable.pub_identify_4_look_up_icon
            , R.drawable.pub_identify_4_look_down_icon};

    /**
     * These are the per-cell icons for the result grid, in the same index order as titleRes.
     */
    private int[] resultIconRes = new int[]{R.drawable.pub_identify_4_measure_result_distance_icon
            , R.drawable.pub_identify_4_measure_result_body_height_icon
            , R.drawable.pub_identify_4_measure_result_look_up_icon
            , R.drawable.pub_identify_4_measure_result_look_down_icon};

    private void init() {
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();
        // An ad is requested only when the SDK returns info and that info reports enabled.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            showAd();
        }
        // A missing or empty height shows 0 instead of a blank field.
        if (StringUtils.isEmpty(measureHeight)) {
            tvValue.setText("0");
        } else {
            tvValue.setText(measureHeight);
        }
        if (values == null) {
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;
        if (items == null) {
            items = new ArrayList<>();
        }
        // The list is cleared so that calling init again does not stack extra cells.
        items.clear();
        // Builds one ConfigData per value: the value string goes into color, the title text into
        // caption and the icon resource id into width.
        for (int i = 0; i < values.length; i++) {
            ConfigData data = new ConfigData();
            data.setColor(values[i]);
            data.setCaption(getResources().getString(titleRes[i]));
            data.setWidth(resultIconRes[i]);
            items.add(data);
        }
        // Two columns and four items give a 2 by 2 grid, with 12dp of spacing converted to pixels.
        rvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rvResult.setAdapter(new MeasureResultAdapter(items, this));
        rvResult.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void showAd() {
        // If there is no ad API instance, no request is made.
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPlacementId("ranging_result_interaction");
            ServiceManager.getAdApi().loadAd(builder, null);
        }
    }

    private void onAgainClicked() {
        // Key 7 selects the function title used as the category. An empty title suppresses the
        // usage event.
        String category = AdScanManager.getInstance().getFunctionTitle(MeasureResultActivity.this, 7);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        // 7002 tells the measure screen to ask for the body height again before the next round.
        setResult(7002);
        // setResult is called before finish so that the code reaches the caller's
        // onActivityResult.
        finish();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        llError = findViewById(R.id.ll_error);
        rvResult = findViewById(R.id.rv_result);
        tvAgain = findViewById(R.id.tv_again);
        tvValue = findViewById(R.id.tv_value);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(llError, () -> {
            openMeasureError();
        });
        QfqFunctionUtil.setClickEvent(tvAgain, () -> {
            onAgainClicked();
        });
    }

    private void openMeasureError() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    private void onBackClicked() {
        String category = AdScanManager.getInstance().getFunctionTitle(MeasureResultActivity.this, 7);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        // There is no setResult here, so the caller receives the default RESULT_CANCELED instead
        // of 7002.
        finish();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // LIGHT_STATUS_BAR exists only from API 23. Together with LAYOUT_FULLSCREEN, content draws
        // under the status bar and the bar shows dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras are read before init, which uses them. A missing intent or extra leaves the
        // matching field null.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }
}
