/*
 * Shows a reward amount with a close button and a continue button. The caller opens it through
 * showDialog with a raw amount, which showMoney scales down and writes to the money view.
 * onViewCreated binds the views, wires the buttons and clears the amount. Both buttons send the
 * same statistics event with a different description value and dismiss, and only close also
 * notifies the CloseListener.
 */
package app.identify.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listener.CloseListener;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AwardSuccessDialog extends BaseDialogFragment {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    private TextView moneyView;
    private TextView continueView;
    private ImageView closeView;

    private CloseListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        resetView();
    }

    /**
     * Fills the view fields from contentView; setListeners and resetView both use them, so this
     * runs first.
     */
    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        moneyView = contentView.findViewById(R.id.tv_money);
        continueView = contentView.findViewById(R.id.tv_continue);
    }

    private void resetView() {
        clearMoney();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(continueView, () -> onContinueClick());
    }

    public void showDialog(FragmentManager fragmentManager, String tag, long money) {
        super.show(fragmentManager, tag);
        showMoney(money);
    }

    /**
     * Rounding is half-up, so 12345 shows as 1.23, 12350 as 1.24, 15000 as 1.50 and 49 as 0.00.
     */
    private void showMoney(long money) {
        // Raw amount is divided by 10000 and shown with two decimals
        BigDecimal decimal = new BigDecimal(money);
        BigDecimal divide = decimal.divide(new BigDecimal(10000),2, RoundingMode.HALF_UP);
        String moneyText = divide.setScale(2, RoundingMode.HALF_UP).toPlainString();

        String content1 = "s--->" + moneyText;
        if (!StringUtils.isEmpty(moneyText)) {
            moneyView.setText(moneyText);
        }
    }

    private void clearMoney() {
        moneyView.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    /**
     * The event is sent first, then the listener is told, then the dialog is dismissed. With no
     * listener set, only the event and the dismissal happen.
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        if (this.listener != null) {
            this.listener.close();
        }
        dismiss();
    }

    /**
     * Unlike close, continue sends its own description value and leaves the CloseListener
     * uncalled.
     */
    private void onContinueClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }
}
