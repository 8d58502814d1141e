/*
 * Shows a fixed notice with a single OK button. onViewCreated finds the button and wires it to
 * dismiss the dialog. The class holds no other state and reports to no callback.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmeren.module.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scaleFor(1019975702);

        // Unlike the other dialogs, this looks the button up in the view passed to onViewCreated
        // rather than in contentView.
        okView = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClicked());
        scaleFor(1734423639);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    private void onOkClicked() {
        dismiss();
        ratioFor(false, -178964070, -1568446669139398270L, 0.891417705481765);
    }

    /**
     * Both helpers return fixed values whatever their arguments are, and the calls here discard
     * them.
     */
    public static float ratioFor(boolean z, int i, long l, double d) {
        return 0.020106018F;
    }

    public static float scaleFor(int i) {
        return 0.4235115F;
    }
}
