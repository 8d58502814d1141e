/*
 * Shows the text read from a QR code and lets the user copy it to the clipboard. The text arrives
 * in the intent extra IDENTIFY_QR_CODE_RESULT_DATA, and the activity finishes before any view work
 * when that extra is null or empty. Copying happens from the copy button, or when
 * SaveCopyDialogActivity, started with request code 100, returns result code 102; both paths copy
 * the text shown in the view rather than the stored field. Destroying the activity sets
 * AdScanManager's scanStopped value to true.
 */
package app.identify;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.lannetec.SaveCopyDialogActivity;
import app.modules.identify.R;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.identify2.AdScanManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {
    private String qrCodeResult;
    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;

    private Timer countdownTimer;
    private TimerTask countdownTask;

    @Override
    public int getExtraFlags() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            qrCodeResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (StringUtils.isEmpty(qrCodeResult)) {
            finish();
            return;
        }
        // Set only after the result check, so an empty result closes the screen without changing
        // the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindEvents();
        init();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClicked());
    }

    private void init() {
        contentText.setText(qrCodeResult);
    }

    private void onBackClicked() {
        finish();
    }

    private void onCopyClicked() {
        copyToClipboard();
    }

    private void startSaveOrCopy(int action) {
        // The dialog is told the requested action and identify type 1; its answer comes back in
        // onActivityResult under request code 100.
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", action);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void copyToClipboard() {
        // Copies only non-empty text, and the toast is shown only after a copy.
        if (!StringUtils.isEmpty(contentText.getText())) {
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Any other result code from the dialog is ignored.
            if (resultCode == 102) {
                copyToClipboard();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after the early finish for an empty result.
        AdScanManager.getInstance().scanStopped.setValue(true);
        try {
            // The timer and the task are cancelled and cleared separately, each only when set, so
            // a null one is skipped.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
