/*
 * Shows the withdraw outcome from the "success" and "errorMsg" extras and reports it to
 * QuaroVanManager listeners whenever it finishes.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.quarovan.QuaroVanManager;

import lib.core.ui.base.dialog.BaseDialogActivity;
import app.ads.views.FeedView;

import plib.core.day.withdraw.ali.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanResultDialog extends BaseDialogActivity {

    /**
     * Read in initAfterCreate and used later by finish to choose code 1 or 0.
     */
    private boolean success;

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
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        success = getIntent().getBooleanExtra("success", false);
        final String errorMsg = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), QuaroVanResultDialog.this::onCloseIconClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), QuaroVanResultDialog.this::onConfirmClick);
        if (success) {
            setTextViewText(R.id.tv_title, "提现成功");
            setTextViewText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextViewText(R.id.tv_title, "提现失败");
            // A null or empty error message falls back to a generic retry text.
            setTextViewText(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ?
                    "请求异常,请稍后再试" : errorMsg);
        }
        // The feed follows the success-feed flag even after a failed withdraw, matching the splash
        // shown before this dialog opened.
        if (!QuaroVanManager.getInstance().getConfig().ignoreQuaroVanSuccessFeed) {
            // 初始化Feed
            ((FeedView) findViewById(R.id.qfq_feed)).loadFeed();
        }
    }

    /**
     * Both buttons close through this method, so listeners are notified on each call to finish:
     * code 1 with the success text, otherwise code 0.
     */
    @Override
    public void finish() {
        QuaroVanManager.getInstance().notifyListeners(success? 1 : 0, success ? "提现成功" : "提现失败");
        super.finish();
    }

    private void onCloseIconClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }
}
