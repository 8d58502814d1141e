/*
 * Shows a confirmation panel docked to the bottom of the screen, with a confirm button and a
 * cancel button. onViewCreated looks up both buttons and wires their clicks. Confirm notifies the
 * ClearListener registered through setClearListener and then dismisses, while cancel only
 * dismisses. onStart stretches the window to full width at the bottom over a transparent
 * background.
 */
package app.pub.identify.ui.module.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import app.pub.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe 清除历史记录提示对话框
 */

public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView sureView;
    private TextView cancelView;
    /**
     * Optional; when it is null, confirming only closes the dialog.
     */
    private ClearHistoryDialog.ClearListener clearListener;

    private void bindViews() {

        // Runs from onViewCreated after super, so both fields stay null until then, and bindClicks
        // must come after this call.
        sureView=contentView.findViewById(R.id.tv_sure);
        cancelView=contentView.findViewById(R.id.tv_cancel);

    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(cancelView,()->onCancelClick());
        QfqFunctionUtil.setClickEvent(sureView,()->onSureClick());

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        setupContent();
    }
    private void onCancelClick() {
        dismiss();
    }

    private void onSureClick() {
        // The listener is notified before the dialog closes; with no listener set, confirm behaves
        // the same as cancel.
        if (clearListener!=null){
            clearListener.clear();
        }
        dismiss();
    }
    private void setupContent() {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // ColorDrawable(0) is fully transparent, so the window adds no background of its
                // own behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }


    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public interface ClearListener{
        void clear();

    }
}
