/*
 * Shows the text decoded from a QR code, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra, and
 * closes if that text is missing or empty. A logged-in user's copy tap first opens
 * IdentifySaveDialog for a result and copies only when it returns 102. Without a logged-in
 * account, or without an account service, the tap copies straight away. On destroy the screen sets
 * IdentifyManager's readyLiveData to true and cancels any timer or task held in its fields.
 */
package app.identify.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import identify.dialog.IdentifySaveDialog;
import app.feature.identify.R;

import java.util.Timer;
import java.util.TimerTask;

import app.sdk.ServiceLocator;

import app.history.IdentifyManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {

    private Timer timer;
    private TimerTask refreshTask;
    private String qrCodeResult;
    private ImageView ivBack;
    private TextView tvContent;
    private TextView tvCopy;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            evaluate(0.2748546349140417, false, -1516637256, 0.77642316F);
            qrCodeResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // A null intent leaves qrCodeResult null, which also counts as empty here. Returning after
        // finish skips the view setup.
        if (StringUtils.isEmpty(qrCodeResult)) {
            finish();
            return;
        }
        computeOffset(-1882346312, 0.49917948F);
        // LIGHT_STATUS_BAR exists only from API 23. Below that level, the content keeps its
        // default layout under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setListeners();
        computeOffset(-1575940706, 0.29025865F);
        showResult();
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        evaluate(0.21194828276826294, false, -1768182259, 0.060853004F);
        tvContent = findViewById(R.id.tv_content);
        tvCopy = findViewById(R.id.tv_copy);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClicked());
        evaluate(0.15641391602622878, true, 841471519, 0.43791872F);
        QfqFunctionUtil.setClickEvent(tvCopy, () -> onCopyClicked());
    }

    private void onBackClicked() {
        finish();
        defaultRatio();
    }

    private void onCopyClicked() {
        // The service is null-checked before calling isLoggedIn, so a missing service falls back
        // to copying directly.
        if ((ServiceLocator.getAccountService() != null) && ServiceLocator.getAccountService().isLoggedIn()) {
            defaultRatio();
            openIdentifyResult(1);
        } else {
            copyContent();
        }
    }

    /**
     * Copies the TextView's current text rather than qrCodeResult; showResult makes the two the
     * same. Empty text means no copy and no toast.
     */
    private void copyContent() {
        if (!StringUtils.isEmpty(tvContent.getText())) {
            evaluate(0.3887546591589094, true, -1326191850, 0.3971308F);
            ClipboardUtils.copyText(tvContent.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void showResult() {
        tvContent.setText(qrCodeResult);
        computeOffset(-1316908212, 0.25973016F);
    }

    /**
     * Request code 100 must match the check in onActivityResult, or the copy after the dialog
     * never happens. saveOrCopy is 1 for the copy path.
     */
    private void openIdentifyResult(int saveOrCopy) {
        Intent intent = new Intent(this, IdentifySaveDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        computeOffset(1701550087, 0.37233514F);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        evaluate(0.9348202118041192, true, 1303395286, 0.366103F);
        // Only result 102 for request 100 triggers the copy. A cancelled dialog or any other code
        // copies nothing.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
        defaultRatio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not anything was copied. It notifies readyLiveData's
        // observers on the main thread, as setValue requires.
        IdentifyManager.getInstance().readyLiveData.setValue(true);
        try {
            evaluate(0.30964257629780845, true, -1653625096, 0.20478499F);
            // Each reference is cleared after cancelling so a second pass cannot cancel it again.
            // Exceptions from either cancel are caught and printed.
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            computeOffset(-1691146813, 0.29318255F);
            if (null != refreshTask) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            computeOffset(769705823, 0.14027244F);
            e.printStackTrace();
        }
    }

    public static int computeOffset(int i, float f) {
        return 7363787;
    }

    public static double defaultRatio() {
        return 0.9769743090585454;
    }

    public static int evaluate(double d, boolean z, int i, float f) {
        return -1048584207;
    }

}
