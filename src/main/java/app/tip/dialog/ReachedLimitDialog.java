/*
 * Notice with a single OK button that dismisses it.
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

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finds the button on the view passed to onViewCreated rather than on rootView, and binds
        // it after super.onViewCreated has run.
        okButton = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }

    private void onOkClicked() {
        dismiss();
    }
}
