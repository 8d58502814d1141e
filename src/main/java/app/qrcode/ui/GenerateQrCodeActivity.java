/*
 * Hosts a CreateQrCodeFragment under a back button that closes the screen. initAfterCreate sets
 * the status bar flags, then runs findViews, setListeners and init; init needs fragmentContainer,
 * so findViews must come first. AdScanManager is given this activity before the fragment is added.
 */
package app.qrcode.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.identify.ui.CreateQrCodeFragment;
import app.modules.identify.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify2.AdScanManager;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成二维码
 */
public class GenerateQrCodeActivity extends BaseActivity {

    private ImageView backButton;
    private FrameLayout fragmentContainer;

    /**
     * Created lazily in init, so a second init call reuses the same instance.
     */
    private CreateQrCodeFragment fragment;

    private void init() {
        AdScanManager.getInstance().setActivity(this);
        stubLabel(0.8080749447298774, true);
        if (fragment == null) {
            fragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), fragment, fragmentContainer.getId());
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
        stubLabel(0.12078100050201934, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        stubLabel(0.23279192480861133, false);
        fragmentContainer = findViewById(R.id.fl_container);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The light status bar flag exists from API 23; layout-fullscreen lets the content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stubLabel(0.5400850001343368, false);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        findViews();
        setListeners();
        init();
    }

    public static String stubLabel(double value, boolean flag) {
        return "uyhk";
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
