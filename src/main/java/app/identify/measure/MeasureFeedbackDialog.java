/*
 * Asks whether a measurement was accurate. The accurate button thanks the user with a toast and
 * closes the dialog. The inaccurate button logs a statistics event, calls the optional
 * CloseListener, then closes. Back-press handling is switched off through the base class flag, so
 * the two buttons are the intended exits.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import listener.CloseListener;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private TextView tvAccurate;
    private TextView tvInaccurate;

    private CloseListener closeCallback;

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
    }

    /**
     * 初始化
     */
    private void initViews() {
        tvAccurate = contentView.findViewById(R.id.tv_accurate);
        tvInaccurate = contentView.findViewById(R.id.tv_inaccurate);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        tvAccurate.setOnClickListener(this::onAccurateClicked);
        tvInaccurate.setOnClickListener(this::onInaccurateClicked);
    }

    private void onAccurateClicked(View view) {
        // The toast is skipped when the fragment is detached, but dismiss still runs; the close
        // callback is not called on this path.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClicked(View view) {
        QfqStatistics.create("measure_function")
                .params("measure_function", "inaccurate")
                .send();

        // The callback runs before dismiss, so the caller reacts while this dialog is still up.
        if (null != closeCallback) {
            closeCallback.close();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    public void setCallback(CloseListener closeCallback) {
        this.closeCallback = closeCallback;
    }
}
