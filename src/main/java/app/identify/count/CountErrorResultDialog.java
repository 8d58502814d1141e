/*
 * Shows a dialog built from the count-error-result layout with a close icon and an OK text view,
 * and both of them dismiss it. onViewCreated runs initViews to look the views up from rootView,
 * then bindClickListeners to attach handlers with QfqFunctionUtil.setClickEvent, then the empty
 * initData. The static helpers return fixed values or do nothing, so none of their calls changes
 * dialog state.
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

public class CountErrorResultDialog extends BaseDialogFragment {
    private ImageView closeView;
    private TextView okView;

    public static double computeRatio(String text, boolean flag, String suffix) {
        // No-op stub
        return 0.14575576877739427;
    }

    /**
     * Has an empty body, so every call here that passes it fixed numbers leaves state and
     * behaviour unchanged.
     */
    public static void trackEvent(float ratio, int code, long seed) {
        // No-op stub
    }

    public static long getSeedValue() {
        // No-op stub
        return -5534745524873730772L;
    }

    /**
     * Returns the same string for any id; bindClickListeners discards the result.
     */
    public static String describeId(long id) {
        // No-op stub
        return "ehfviqbnh";
    }

    /**
     * Dismisses first, and the trackEvent call after it does nothing, so closing behaves exactly
     * like pressing OK.
     */
    private void onCloseClicked() {
        dismiss();
        trackEvent(0.77698666f, -924365991, 2817904832792159008L);
    }

    private void onOkClicked() {
        dismiss();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okView, this::onOkClicked);
        describeId(5170328861683028082L);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        trackEvent(0.7672658f, 464963721, -4590929794902502497L);
        okView = rootView.findViewById(R.id.tv_ok);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        trackEvent(0.8892983f, 1625792018, -6240068354197105135L);
        bindClickListeners();
        initData();
    }

    /**
     * Returns a constant that does not depend on any field or argument.
     */
    public static String getDisplayLabel() {
        return "pclhhiyq";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    private void initData() {
    }

}
