/*
 * Asks the user to confirm a switch between ground and not-on-ground measuring. The caller sets an
 * OnChangeListener and opens the dialog through showDialog with the current mode. onViewCreated
 * then binds views, wires the buttons and builds a coloured tip naming the other mode. Confirming
 * calls the listener, if there is one, and dismisses, while cancelling only dismisses.
 */
package app.identify.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchModeDialog extends BaseDialogFragment {

    private TextView cancelView;
    private TextView changeView;
    private OnChangeListener listener;
    private TextView tipView;

    private boolean onGround;

    /**
     * Callback for the confirm button only; cancelling never calls it.
     */
    public interface OnChangeListener {
        void onConfirm();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(changeView, () -> onChangeClick());
    }

    private void onCancelClick() {
        dismiss();
    }

    /**
     * The tip names the mode being switched to, so onGround true picks the not-on-ground text. The
     * coloured span starts at the first 【 and covers state.length() + 2 characters, which assumes
     * the template puts the name directly inside the brackets. A four-character name with its 【 at
     * index 10 colours indices 10 to 15. Without a 【 the tip view keeps the layout's text, and
     * without a context nothing is done.
     */
    private void showTip() {
        if (getContext() != null) {
            String state;
            if (onGround) {
                state = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                state = getString(R.string.pub_identify_on_the_ground);
            }
            String fullMsg = String.format(getString(R.string.pub_identify_switch_mode_tip), state);
            int startIndex = fullMsg.indexOf("【");
            if (startIndex != -1) {
                // Highlight the mode name together with its surrounding brackets
                SpannableString spannableString = new SpannableString(fullMsg);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), startIndex, startIndex + state.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipView.setText(spannableString);
            }
        }
    }

    private void initViews() {
        tipView = contentView.findViewById(R.id.tv_tip);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        changeView = contentView.findViewById(R.id.tv_change);
    }

    private void onChangeClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        showTip();
    }

    public void setListener(OnChangeListener l) {
        this.listener = l;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    /**
     * onGround is stored before show, so showTip, which runs from onViewCreated, reads the mode
     * passed here.
     */
    public void showDialog(FragmentManager manager, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(manager, tag);
    }
}
