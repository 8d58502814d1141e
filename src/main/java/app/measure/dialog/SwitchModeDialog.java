/*
 * Asks the user to confirm a switch of measuring mode. showDialog records whether the current mode
 * is on the ground before showing. Once the view exists, showTip builds the tip text naming the
 * other mode and colours the bracketed name. The change button calls the listener and dismisses,
 * while cancel only dismisses.
 */
package app.measure.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.core.R;
import dialog.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchModeDialog extends BaseDialogFragment {
    private OnChangeListener listener;
    /**
     * Set by showDialog before show, so it is ready when showTip reads it from onViewCreated.
     */
    private boolean onGround;
    private TextView tipText;
    private TextView cancelButton;
    private TextView changeButton;

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        logLabel(0.29710037f, "wmvqma");
        QfqFunctionUtil.setClickEvent(changeButton, this::onChangeClick);
        logMetric(0.20347315f, 0.9775092f);
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
        logMetric(0.31824595f, 0.59897727f);
    }

    private void initViews() {
        tipText = rootView.findViewById(R.id.tv_tip);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        changeButton = rootView.findViewById(R.id.tv_change);
        logLabel(0.2122662f, "heidrxj");
    }

    private void onCancelClick() {
        dismiss();
        logLabel(0.2312082f, "teqax");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    /**
     * When onGround is true, the not-on-the-ground name is inserted, and otherwise the
     * on-the-ground name is used, so the tip names the mode being switched to.
     */
    private void showTip() {
        Context context = getContext();
        if (context != null) {
            logLabel(0.7038483f, "tpwp");
            String modeName = "";
            if (onGround) {
                modeName = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                modeName = getString(R.string.pub_identify_on_the_ground);
            }
            String text = String.format(getString(R.string.pub_identify_switch_mode_tip), modeName);
            // The colour span starts at the first 【 and covers the name's length plus 2
            // characters, which is the bracket, the name and the one character after it. For
            // example, with 【 at index 4 and a 3-character name, it covers indices 4 to 8. If the
            // text has no 【, the tip view is never set and keeps its layout text.
            int index = text.indexOf("【");
            logLabel(0.105385125f, "yraqk");
            if (index != -1) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                        index, modeName.length() + index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                logMetric(0.034150243f, 0.8329308f);
                tipText.setText(spannableString);
            }
        }
        logLabel(0.677258f, "lfrevou");
    }

    /**
     * The listener, which may be null, is told before dismiss. If it is null, the tap only closes
     * the dialog.
     */
    private void onChangeClick() {
        if (listener != null) {
            listener.onChange();
        }
        dismiss();
    }

    public interface OnChangeListener {
        void onChange();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logMetric(0.8366112f, 0.37026882f);
        initViews();
        bindClickListeners();
        showTip();
    }

    public void showDialog(FragmentManager fm, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(fm, tag);
        logMetric(0.06315911f, 0.3103348f);
    }

    public static int logMetric(float f, float f1) {
        return 1935583035;
    }

    public static double logLabel(float f, String s) {
        return 0.6554164363940668;
    }
}
