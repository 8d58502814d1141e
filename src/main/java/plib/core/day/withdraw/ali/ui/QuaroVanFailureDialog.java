/*
 * Shows the reward amount and asks the user to bind Alipay through AuthApi, replying to the
 * activity that opened it for result. A successful bind sets RESULT_OK and closes. A failed bind
 * shows the error and stays open so the user can retry. The close icon sets RESULT_CANCELED.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.quarovan.QuaroVanManager;

import lib.core.ui.base.dialog.BaseDialogActivity;
import app.ads.views.FeedView;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;

import files.ToastHelper;

import ads.sdk.AuthApi;
import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanFailureDialog extends BaseDialogActivity {

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The reward defaults to 0 when the extra is missing, and trailing zeros are stripped, so
        // 5.0 displays as "5".
        setTextViewText(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0)).stripTrailingZeros().toPlainString());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), QuaroVanFailureDialog.this::cancelAndFinish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), QuaroVanFailureDialog.this::onBindClick);

        // The feed uses the same flag that gates the splash shown before this dialog opens.
        if (!QuaroVanManager.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            ((FeedView) findViewById(R.id.qfq_feed)).loadFeed();
        }

        trackEvent("show");
    }

    private void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onBindClick() {
        trackEvent("click");
        final AuthApi authApi = ServiceManager.getAuthApi();
        if (authApi != null) {
            // The auth type 2 is passed through unchanged, and onBindResult receives the outcome.
            authApi.authByType(weakActivity.get(), 2, this::onBindResult);
        } else {
            // With no AuthApi set, only this toast appears and the result stays unset.
            ToastHelper.showToast("未设置Auth服务,请联系开发人员");
        }
    }

    private void onBindResult(boolean success, String errorMsg) {
        if (success) {
            trackEvent("success");
            setResult(RESULT_OK);
            finish();
        } else {
            trackEvent("fail");
            ToastHelper.showToast(errorMsg);
        }
    }

    /**
     * Uses the quarovan_bind key, so these events stay apart from the main dialog's quarovan_win
     * events.
     */
    private void trackEvent(String action) {
        QfqStatistics.create("quarovan").params("quarovan_bind", action).send();
    }
}
