/*
 * Shows an explanation of how the thermal image is formed, with a single acknowledge button;
 * onViewCreated finds that button in the root view and wires it to close the dialog.
 */
package app.thermal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.base.BaseDialogFragment;
import app.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像成像说明弹窗
 */
public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowButton;

    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
    }

    private void onKnowClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        resetState();
    }

    private void resetState(){

    }

    @Override
    public int getLayoutId() {
        // This layout must contain tv_know, because initViews looks up that id and the click
        // binding uses the result.
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }
}
