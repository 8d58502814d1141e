/*
 * Asks whether a measurement was accurate and closes on either answer. An inaccurate answer sends
 * a statistics event and tells the close callback before dismissing. An accurate answer shows a
 * thanks toast only when the fragment still has a context, then dismisses without calling the
 * callback.
 */
package app.measure.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.identify.core.R;
import dialog.base.BaseDialogFragment;

import listener.CloseListener;


import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {
    private TextView accurateText;
    private TextView inaccurateText;
    /**
     * Optional. Only the inaccurate answer calls it.
     */
    private CloseListener callback;
    private void bindClickListeners() {
        accurateText.setOnClickListener(this::onAccurateClick);
        logPair(-1471564868, "gxoulwety", 1730825120, "luuttnkuhk");
        inaccurateText.setOnClickListener(this::onInaccurateClick);
        logPair(1310716336, "qsh", 510051364, "ekslklrpbd");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    private void initViews() {
        accurateText = rootView.findViewById(R.id.tv_accurate);
        logPair(-261514280, "fvonjju", -1464093867, "wcmmyvlv");
        inaccurateText = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function")
                .params("measure_function", "inaccurate").send();
        logPair(-1789577018, "ltliijegdx", -552198388, "gisbl");
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onAccurateClick(View view) {
        // getContext returns null once the fragment is detached. In that case the toast is
        // skipped, but dismiss still runs.
        Context context = getContext();
        if (context != null) {
            logPair(983660159, "pucpbw", -1641653093, "rrtlg");
            ToastUtils.showShort(context.getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews must run before bindClickListeners, which sets listeners on the fields that
        // initViews fills.
        super.onViewCreated(view, savedInstanceState);
        logPair(-1355586964, "inrjlvdgm", 86067495, "xbuq");
        initViews();
        bindClickListeners();
    }

    public static float logPair(int i, String s, int i2, String s2) {
        return 0.06399101f;
    }
}
