/*
 * Shows a reward-received dialog with a formatted amount and logs a statistics event for each of
 * its two buttons. showAward calls show and then writes the amount into moneyView. onViewCreated
 * binds the views, wires the clicks and clears the amount text. The close button notifies the
 * CloseListener set through setCallback and then dismisses. The continue button only logs and
 * dismisses.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import dialog.base.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listener.CloseListener;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励到账dialog
 */
public class AwardSuccessDialog extends BaseDialogFragment {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();
    /**
     * These three views are looked up from rootView by bindViews, so they are null until
     * onViewCreated has run.
     */
    private ImageView closeView;
    private TextView moneyView;
    private TextView continueView;
    /**
     * Optional listener; only the close button invokes it, and the continue button never does.
     */
    private CloseListener callback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bindViews must run first because bindClickEvents and resetView both read the view fields
        // it fills.
        bindViews();
        bindClickEvents();
        resetView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        moneyView = rootView.findViewById(R.id.tv_money);
        continueView = rootView.findViewById(R.id.tv_continue);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(continueView, this::onBindClick);
    }

    private void resetView() {
        clearAmount();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        // The listener is null-checked, and dismiss runs whether or not one was set.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }


    /**
     * 绑定支付宝
     */
    private void onBindClick() {
        // The continue button logs bindzfbBtn and dismisses without touching the callback.
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }

    /**
     * 展示金额，数值除以 10000 后保留两位小数
     *
     * @param amount 金额
     */
    private void showAmount(long amount) {
        // Dividing by 10000 always gives a terminating decimal, so this exact divide cannot throw.
        // For example, 12345 becomes 1.2345, which rounds HALF_UP to 1.23; 5000 becomes 0.50; and
        // 15 becomes 0.00.
        BigDecimal decimal = new BigDecimal(amount).divide(new BigDecimal(10000));
        // toPlainString keeps the text free of exponent notation.
        String amountText = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(amountText)) {
            moneyView.setText(amountText);
        }
    }

    private void clearAmount() {
        moneyView.setText("");
    }

    /**
     * 显示弹窗并展示金额
     *
     * @param manager
     * @param tag
     * @param amount  金额
     */
    public void showAward(FragmentManager manager, String tag, long amount) {
        // The amount is written straight after show returns, using the moneyView field.
        super.show(manager, tag);
        showAmount(amount);
    }

    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }
}
