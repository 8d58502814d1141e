/*
 * Offers two choices, ground mode and not-on-ground mode, in a centred dialog that fills the
 * screen. onViewCreated binds the three views and then attaches click handlers. Both mode handlers
 * go through saveMode with a boolean, which passes the same flag to DeviceIdCache and then to
 * AdScanManager before dismissing, while the back handler only dismisses.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.base.BaseDialogFragment;

import cache.DeviceIdCache;


import app.identify2.AdScanManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lets the user pick ground or not-on-ground mode. Picking one stores it, opens the measure screen
 * in that mode and closes; back closes without storing anything.
 */
public class MeasureSelectDialog extends BaseDialogFragment {

    private ImageView backButton;
    private ConstraintLayout groundModeLayout;
    private ConstraintLayout notGroundModeLayout;

    /**
     * Must run after initViews, since each click registration reads a field that stays null until
     * initViews has filled it.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(groundModeLayout, () -> onOnGroundClick());
        QfqFunctionUtil.setClickEvent(notGroundModeLayout, () -> onNotOnGroundClick());
    }

    private void onNotOnGroundClick() {
        saveMode(false);
    }

    private void onOnGroundClick() {
        saveMode(true);
    }

    /**
     * True means ground mode and false means not on the ground. The cache write comes before the
     * measure screen is opened, and the dialog is dismissed only after both calls return.
     */
    private void saveMode(boolean isOnGround) {
        DeviceIdCache.getInstance().saveGroundMode(getContext(), isOnGround);
        AdScanManager.getInstance().openMeasure(getContext(), isOnGround);
        dismiss();
    }

    private void onBackClick() {
        dismiss();
    }

    /**
     * Stretches the dialog window to match the parent in both directions and centres it, after
     * super.onStart has run. Nothing changes when the base class holds no dialog or the dialog has
     * no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
    }

    /**
     * Looks the views up in contentView, which comes from the base class.
     */
    private void initViews() {
        groundModeLayout = contentView.findViewById(R.id.cl_on_the_ground_mode);
        notGroundModeLayout = contentView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = contentView.findViewById(R.id.iv_back);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }
}
