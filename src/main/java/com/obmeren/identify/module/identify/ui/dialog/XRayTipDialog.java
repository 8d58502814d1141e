/*
 * Dialog fragment showing an X-ray tip that can be closed either from its "know" text or from its
 * close icon. Both paths go through closeDialog, which first notifies an optional listener and
 * then dismisses the dialog. It also overrides isBackKeyEnabled to return false.
 */
package com.obmeren.identify.module.identify.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmeren.identify.R;
import dialog.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayTipDialog extends BaseDialogFragment {

    private TextView knowText;
    private ImageView closeButton;

    private OnCloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    private void initViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        closeButton = rootView.findViewById(R.id.iv_close);
    }


    private void onCloseClick() {
        closeDialog();
    }

    private void onKnowClick() {
        closeDialog();
    }

    /**
     * The listener runs before dismiss; when no listener has been set, the dialog simply
     * dismisses.
     */
    private void closeDialog() {
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * The listener is kept only in this field and is read at the time of the click, so it can be
     * set at any point before a tap.
     */
    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void close();
    }
}
