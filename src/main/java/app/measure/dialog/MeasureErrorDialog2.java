/*
 * Informational dialog that shows the measure-error layout with a single button that dismisses it.
 * onViewCreated binds the button from rootView and then attaches the click handler, so binding
 * must come first or the handler would be set on a null view.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.base.BaseDialogFragment;
import app.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog2 extends BaseDialogFragment {
    private TextView knowView;

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onKnowClick());
        isEnabled(0.810126203573064, 1953176967055136498L, 167449793);
    }

    private void onKnowClick() {
        dismiss();
        isEnabled(0.8889051097100228, -8194656670481814289L, 1654106767);
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
    }

    public static String logEvent(boolean z, String str) {
        return "ipl";
    }

    public static boolean isEnabled(double d, long j, int i) {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bindViews must run before initListeners, which reads knowView.
        bindViews();
        initListeners();
        logEvent(true, "pwrrw");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }
}
