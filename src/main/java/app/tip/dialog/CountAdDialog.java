/*
 * Prompt with two buttons: forget-it only dismisses, while go-to-see first calls the
 * ActionListener's onClick, when one was set through setListener, and then dismisses. Both buttons
 * are found and bound in onViewCreated.
 */
package app.tip.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import dialog.base.BaseDialogFragment;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdDialog extends BaseDialogFragment {

    public interface ActionListener {
        void onClick();
    }

    private TextView forgetItButton;
    private TextView goToSeeButton;

    private ActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    private void initViews() {
        forgetItButton = rootView.findViewById(R.id.tv_forget_it);
        goToSeeButton = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void onForgetClicked() {
        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(forgetItButton, this::onForgetClicked);
        QfqFunctionUtil.setClickEvent(goToSeeButton, this::onGoToSeeClicked);
    }

    /**
     * With no listener set, this button just closes the dialog, like the forget-it button.
     */
    private void onGoToSeeClicked() {
        if (listener != null) {
            listener.onClick();
        }

        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
    }

    /**
     * Can be called before or after showing, since the listener is read only when the button is
     * clicked.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
