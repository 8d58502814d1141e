/*
 * Bottom-anchored tip that offers to add a home-screen widget. onViewCreated finds the close icon
 * and the operation button, then binds a click handler to each. Both handlers send an
 * addWidgets_function statistics event before dismissing: the add handler tags it btnAdd and the
 * close handler tags it winClose. onStart then places the window at the bottom of the screen at
 * full width.
 */
package app.tip.dialog;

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

import app.widget.ScanAppWidget;

import dialog.base.BaseDialogFragment;

import com.landerex.identify.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView operationButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    /**
     * Reads from rootView, so it must run after super.onViewCreated, which is the order
     * onViewCreated follows.
     */
    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        // The pin request gets the context before dismiss is called, while the fragment is still
        // attached.
        ScanAppWidget.requestPinWidget(getContext());

        dismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();

        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(operationButton, this::onAddClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If either the dialog or its window is null, the window keeps its default size and
        // position.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();

                windowParams.gravity = Gravity.BOTTOM;

                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // A fully transparent background lets the layout's own shape show instead of the
                // default dialog frame.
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
