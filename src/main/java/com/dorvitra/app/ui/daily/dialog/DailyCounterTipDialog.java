/*
 * Shows a tip dialog built from a fixed layout. Its one wired button, tv_sure, dismisses it, and a
 * tap outside the dialog closes it as well.
 */
package com.dorvitra.app.ui.daily.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitra.app.R;
import app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // The button is looked up in contentView, which is held by BaseDialogFragment, so this
        // lookup has to come after super.onViewCreated.
        View v = contentView.findViewById(R.id.tv_sure);
        QfqFunctionUtil.setClickEvent(v, this::onSureClicked);

    }

    private void onSureClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }
}
