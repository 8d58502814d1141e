/*
 * Shows a fixed error layout whose single acknowledge button closes the dialog; there is no
 * callback, so callers get no signal that it was tapped.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView tvKnow;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
    }

    private void initViews() {
        tvKnow = contentView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        // The click goes through QfqFunctionUtil.setClickEvent rather than a plain listener, as in
        // the height and guide dialogs.
        QfqFunctionUtil.setClickEvent(tvKnow, () -> { onKnowClicked(); });
    }

    private void onKnowClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

}
