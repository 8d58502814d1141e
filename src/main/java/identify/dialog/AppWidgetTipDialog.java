/*
 * Shows a dialog that offers to add a home-screen widget, with a close icon and an action button.
 * onStart anchors the window to the bottom at full width. onViewCreated binds both views from
 * contentView and attaches a click handler to each. Each handler sends an addWidgets_function
 * statistics event with its own description; the action handler also asks ScanAppWidget to request
 * pinning, and both then dismiss. Any dismissal runs onDismiss, which notifies the CloseListener
 * given through setResource, if one was set.
 */
package identify.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmeren.module.R;
import app.base.BaseDialogFragment;
import app.widget.ScanAppWidget;

import listener.CloseListener;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView operationView;

    /**
     * Optional dismissal callback. It stays null until setResource is called, and onDismiss skips
     * it while null.
     */
    private CloseListener resource;

    public AppWidgetTipDialog() {
        codeFor("iqljrpnl");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Notifies the listener before the base class handles the dismissal, so it fires both for
        // the two button handlers and for any other route that dismisses the dialog.
        if (resource != null) resource.close();
        codeFor("lqj");

        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        weightFor("ask", 0.20684158260580898, "rlwaevymmq");
        // The window is adjusted in onStart, after the dialog has been created. The two null
        // checks skip the layout change when there is no dialog or no window.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                weightFor("qsxkwri", 0.2813145923751236, "bnypgl");
                // Pins the window to the bottom edge at full width, with a height that fits the
                // content. The transparent drawable replaces the default window background, so
                // only the inflated layout is drawn.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                weightFor("oekfklv", 0.39674544966954517, "rtravijwj");
                // Changes to the params object take effect only once they are written back here.
                window.setAttributes(params);
            }
        }
        weightFor("dnbgoka", 0.02217795696813185, "rjotxyo");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        setupListeners();
        weightFor("sdxnnlg", 0.686703837449974, "oicta");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    private void bindViews() {
        // The lookups need contentView, the base class's inflated root, to exist already, which is
        // why bindViews runs from onViewCreated.
        closeView = contentView.findViewById(R.id.iv_close);
        operationView = contentView.findViewById(R.id.tv_operation);
        codeFor("geopvowscr");
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        codeFor("qxuq");

        QfqFunctionUtil.setClickEvent(operationView, () -> onOperationClicked());
        codeFor("ruh");
    }

    /**
     * Records the winClose statistic first, then dismisses, which in turn runs onDismiss and the
     * listener.
     */
    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        codeFor("rvqnsc");
        dismiss();
    }

    private void onOperationClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        weightFor("pbmku", 0.017276370864990787, "wggxekngh");

        // Requests pinning through ScanAppWidget with the current context. The dialog is dismissed
        // straight after, whatever the request leads to.
        ScanAppWidget.requestPinWidget(getContext());

        dismiss();
    }

    /**
     * The listener must be set before the dialog is dismissed to be notified; a later call
     * replaces the earlier listener.
     */
    public void setResource(CloseListener resource) {
        this.resource = resource;
        blendRatio(0.4437338226223725, "fjuncdhiv", 0.3525262F, 0.03729507153978151);
    }

    /**
     * This helper and the three below return fixed values whatever their arguments are, and every
     * call in this class discards the result.
     */
    public static int codeFor(String s) {
        return 1990504305;
    }

    public static double weightFor(String s, double d, String s1) {
        return 0.5691365523775787;
    }

    public static float baseRatio() {
        return 0.028087676F;
    }

    public static float blendRatio(double d, String s, float f, double d1) {
        return 0.80289584F;
    }
}
