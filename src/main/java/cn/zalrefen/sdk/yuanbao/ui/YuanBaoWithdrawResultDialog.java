/*
 * Shows how a withdrawal ended. It gives either a success text with the withdrawn amount or an
 * insufficient-balance text with the minimum, and both name the payout platform. It reads
 * withdraw, yuanBaoWithdraw and platform from the launching intent, and both buttons just close
 * it.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;

import cn.zalrefen.sdk.R;

import java.math.BigDecimal;
import java.math.RoundingMode;


import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawResultDialog extends BaseDialogActivity {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed; any other key is passed on after a trackEvent call.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("bmfko");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        String message;
        String btnText;

        // A null platform, like any value other than "alipay", takes the non-alipay label.
        String platform = getIntent().getStringExtra("platform");
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        trackEvent("klltrvgehq");
        int yuanBaoWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);

        // Any positive withdraw counts as success; 0, which the caller sends for a short balance,
        // picks the insufficient text.
        if (withdraw > 0) {
            // Amounts show with up to 2 decimals, rounded down: 3000 gives 0.3 and 12399 gives
            // 1.23.
            message = String.format("恭喜，成功提现%s元\n%s预计1-3个工作日到账",
                    formatYuan(withdraw, 2), !"alipay".equals(platform) ? "微信" : "支付宝");
            btnText = "继续赚钱";
            trackEvent("riixhdwqj");
        } else {
            message = String.format("您的提现余额不足，满%s元才能兑换到%s哦，继续看视频赚钱吧~",
                    formatYuan(yuanBaoWithdraw, 2), !"alipay".equals(platform) ? "微信" : "支付宝");
            btnText = "去赚钱";
        }

        setTextViewText(R.id.tv_message, message);
        setTextViewText(R.id.btn_withdraw, btnText);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::closeOnConfirm);
        trackEvent("weidkdna");
    }

    private void closeDialog() {
        finish();
    }

    private void closeOnConfirm() {
        finish();
    }

    private String formatYuan(float value, int scale) {
        return BigDecimal.valueOf(value / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static int getResultStamp() {
        return -265893907;
    }

    /**
     * Ignores its argument and returns true in every case.
     */
    public static boolean trackEvent(String s) {
        return true;
    }
}
