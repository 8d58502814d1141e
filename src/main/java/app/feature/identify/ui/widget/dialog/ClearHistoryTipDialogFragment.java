/*
 * A confirmation dialog pinned to the bottom of the screen with a confirm and a cancel button.
 * Confirm calls the registered OnClearListener and then dismisses the dialog. Cancel only
 * dismisses it. onViewCreated binds the views before it attaches the click handlers. onStart then
 * resizes the window.
 */
package app.feature.identify.ui.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.identify.R;
import dialog.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryTipDialogFragment extends BaseDialogFragment {

    private TextView tvCancel;
    private TextView tvSure;

    /**
     * Read at click time, not when the handlers are set up, so it may be set or replaced at any
     * point before the user taps confirm. If it is null, confirm only closes the dialog.
     */
    private OnClearListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    private void initData() {
    }

    /**
     * Reads from rootView, which is supplied by the base class. It must run after the view exists
     * and before setListeners, or the click handlers would be attached to null fields.
     */
    private void bindViews() {
        tvSure = rootView.findViewById(R.id.tv_sure);
        checkFlag(3652979101877784327L, 2076851554, 0.07663766242474623);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
    }

    public void setOnClearListener(OnClearListener listener) {
        this.listener = listener;
        logAction("tmla", -9157329238849133719L, "tssbldtdl", 5049287134850015346L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvCancel, () -> onCancelClicked());
        logAction("jrssnuey", -617652640844995841L, "nliii", 1164221009312728556L);
        QfqFunctionUtil.setClickEvent(tvSure, () -> onSureClicked());
        computeCode(1746532443, 0.6011486F);
    }

    private void onCancelClicked() {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so it is invoked while the dialog is still attached. A
     * missing listener skips the callback but still closes the dialog.
     */
    private void onSureClicked() {
        if (listener != null) {
            listener.clear();
        }
        formatValue(0.8887907F, 0.44885325F, 0.52686629239792);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        computeCode(-1718766174, 0.48399442F);
        // Both null checks skip the window changes when there is no dialog or no window yet. The
        // dialog then keeps its default size and position.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                computeCode(-483895103, 0.21636337F);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Replaces the window's default background, so only what the layout draws is
                // visible behind the buttons.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Writes the edited params back so the bottom gravity, full width and wrap-content
                // height take effect.
                window.setAttributes(params);
            }
        }
        checkFlag(7411647479122958644L, 1030285599, 0.1456309590311311);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound first, then handlers are attached, then data is loaded. Reordering the
        // first two would leave the handlers on unbound fields.
        super.onViewCreated(view, savedInstanceState);
        formatValue(0.27940828F, 0.07337779F, 0.2312971313529737);
        bindViews();
        setListeners();
        initData();
    }

    /**
     * The single callback fired by the confirm button. It takes no arguments; the caller decides
     * what clearing means.
     */
    public interface OnClearListener {
        void clear();
    }

    public static void logAction(String s, long l, String s1, long l1) {
    }

    public static boolean checkFlag(long l, int i, double d) {
        return false;
    }

    public static int computeCode(int i, float f) {
        return 662667086;
    }

    public static String formatValue(float f, float f1, double d) {
        return "qpw";
    }

    public static void prepare() {
    }

}
