/*
 * Shows a dialog built from the count-error-reason layout whose close icon and OK text both
 * dismiss it. onViewCreated first looks up both views from rootView and then attaches click
 * handlers through QfqFunctionUtil.setClickEvent. That order matters: reversed, the handlers would
 * be attached to null fields. initData runs last and does nothing.
 */
package app.identify.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vendor.app.R;
import dialog.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {
    private ImageView closeView;
    private TextView okView;

    private void onCloseClicked() {
        dismiss();
    }

    private void onOkClicked() {
        dismiss();
        // recordTag ignores its argument, so the only difference between OK and close is this
        // call, which has no effect.
        recordTag("bvepvvdgf");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        describeMode(false, "njmb", 0.535926881070632, 0.47506922f);
        QfqFunctionUtil.setClickEvent(okView, this::onOkClicked);
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        recordTag("oenbimyiy");
        okView = rootView.findViewById(R.id.tv_ok);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        describeMode(false, "gwyl", 0.26165325632009107, 0.7476739f);
        initViews();
        bindClickListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    public static void recordTag(String tag) {
        // No-op stub
    }

    private void initData() {

    }

    /**
     * Ignores all four arguments and always returns the same string; every caller in this class
     * discards it.
     */
    public static String describeMode(boolean flag, String mark, double aim, float fact) {
        // No-op stub
        return "mqc";
    }
}
