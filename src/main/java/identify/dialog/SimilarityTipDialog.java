/*
 * Shows a static tip whose only control is a close icon. onViewCreated first binds the icon from
 * contentView through bindViews, then setupListeners attaches a click handler that dismisses the
 * dialog. The order matters: the listener is set on the view that bindViews found. The dialog
 * keeps no data and reports to no callback on close.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmeren.module.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mixValues(786172731, -5871580449315420591L, -1819523243);

        bindViews();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    private void bindViews() {
        // contentView is the base class's inflated root, so this lookup depends on running after
        // super.onViewCreated.
        closeView = contentView.findViewById(R.id.iv_close);
        mixValues(-994927890, -8816629480384571502L, 1919882898);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        record(0.6613136362486545, 0.5390745546305312, true, 3817757692348443276L);
    }

    private void onCloseClicked() {
        dismiss();
        mixValues(-920432374, -1778123820816652455L, 1425475970);
    }

    /**
     * prepare and record do nothing; mixValues returns a fixed value whatever its arguments are,
     * and each call here ignores it.
     */
    public static void prepare() {}

    public static void record(double d, double d1, boolean z, long l) {}

    public static long mixValues(int i, long l, int i1) {
        return 3868888087030912305L;
    }
}
