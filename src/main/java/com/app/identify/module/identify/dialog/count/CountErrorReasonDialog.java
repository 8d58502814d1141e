/*
 * Shows a dialog with fixed content from its own layout. Once the base class has created the view,
 * onViewCreated finds the close icon and the OK text and attaches click handlers. Both handlers
 * simply dismiss the dialog.
 */
package com.app.identify.module.identify.dialog.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {
    private ImageView ivClose;
    private TextView tvOk;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up first because bindClicks reads ivClose and tvOk and would otherwise
        // pass null views.
        initViews();
        bindClicks();
        setupDefaults();
    }

    private void initViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        tvOk = contentView.findViewById(R.id.tv_ok);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvOk, this::onOkClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onOkClicked() {
        dismiss();
    }

    private void setupDefaults() {
    }

}
