/*
 * Full-screen tip with a single know button that dismisses it. The view is wired in onViewCreated,
 * and onStart stretches the window over the whole screen with a transparent background.
 */
package app.tip.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import dialog.base.BaseDialogFragment;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class KnowTipDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    /**
     * Returns false to the base class's isBackKeyEnabled hook, while the other dialogs here keep
     * the base behavior.
     */
    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    private void onKnowClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();

                // With both sizes set to MATCH_PARENT the window fills the screen, so the layout
                // itself decides where its content sits.
                windowParams.gravity = Gravity.CENTER;

                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // The transparent background lets the layout draw its own dimming or backdrop over
                // the full window.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(windowParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
    }
}
