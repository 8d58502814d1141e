/*
 * Shows a scanned QR result passed as the "IDENTIFY_QR_CODE_RESULT_DATA" string extra, together
 * with the time the screen opened, and lets the user copy the result to the clipboard.
 * initAfterCreate reads the extra first, then runs findViews, setListeners and init, so the views
 * exist before listeners and text are set.
 */
package app.qrcode.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.modules.identify.R;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫码结果
 */
public class ScanQrCodeResultActivity extends BaseActivity {

    private TextView dateText;
    private TextView contentText;
    private ImageView backButton;
    private TextView    copyButton;

    /**
     * Null when the intent has no such extra; both init and onCopyClicked treat null and empty the
     * same way.
     */
    private String scanResult;

    private void init() {
        // An empty result leaves the layout's own text in place.
        if (!StringUtils.isEmpty(scanResult)) {
            contentText.setText(scanResult);
        }
        // The time shown is when this screen opened, not when the code was scanned. The pattern
        // gives year/month/day, two spaces, then 24-hour hours:minutes.
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
        stubLabel(true, 2026066098, -7183726658732773755L, -4474412667211305469L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        stubRatio(0.28073788F, -1385025502);
        QfqFunctionUtil.setClickEvent(copyButton, this::onCopyClicked);
    }

    private void onCopyClicked() {
        // With nothing to copy the click does nothing, without a toast.
        if (StringUtils.isEmpty(scanResult)) {
            stubCode(1784558836923304837L, 0.22215015F, 3316731327264986828L);
            return;
        }
        ClipboardUtils.copyText(scanResult);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        stubLabel(false, 1371355401, 8487386521972001270L, -6013845418231800923L);
    }
    private void onBackClicked() {
        finish();
        stubLabel(false, -1102537598, -26762031986163705L, 1868011609975560018L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    private void findViews() {
        copyButton = findViewById(R.id.tv_copy);
        contentText = findViewById(R.id.tv_content);
        backButton = findViewById(R.id.iv_back);
        stubLabel(true, -1852318963, -4325606424508230992L, -6397484574157357688L);
        dateText = findViewById(R.id.tv_date);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            scanResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        stubLabel(true, -871317135, -6241783570906861996L, 8642450618979509155L);
        // The light status bar flag exists from API 23; layout-fullscreen lets the content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        findViews();
        stubRatio(0.90193933F, 2069937315);
        setListeners();
        init();
    }

    public static String stubCode(long first, float factor, long second) {
        return "ybb";
    }

    public static double stubRatio(float factor, int seed) {
        return 0.9078308696119359;
    }

    public static String stubLabel(boolean flag, int seed, long first, long second) {
        return "rjxsos";
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
