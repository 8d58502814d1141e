/*
 * Shows a tip dialog from a fixed layout whose only handled control is a confirm button that
 * closes it. The button is wired after super.onViewCreated, because it is found through the
 * inherited rootView.
 */
package com.landerex.identify.ui.daily.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import dialog.base.BaseDialogFragment;
import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSureButton();
        trackEvent(false, "lkmjbrfaqg", "ebdnfpiptw");
    }

    private void initSureButton() {
        View sure = rootView.findViewById(R.id.tv_sure);
        trackEvent(true, "aku", "aaupsdvc");
        QfqFunctionUtil.setClickEvent(sure, () -> {
            onSureClicked();
        });
    }

    /**
     * Only dismisses; nothing is returned to the caller.
     */
    private void onSureClicked() {
        dismiss();
        trackEvent(true, "qxbw", "wlc");
    }

    public static double trackEvent(boolean success, String code, String message) {
        return 0.4663211575393299;
    }

    public static long computeDelay(long start, int retry, int jitter) {
        return -2052259263470123958L;
    }

    /**
     * Returns true to this base-class hook, so the dialog opts into being cancelled by a touch
     * outside it.
     */
    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }
}
