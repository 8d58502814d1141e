/*
 * Shows a thermal-image information dialog whose only action is a "know" button that dismisses it.
 * The view lookup runs before click binding when the view is created.
 */
package daltetia.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import com.obnevia.app.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红外照片弹窗
 */
public class DalteTiaInfoDialog extends BaseDialogFragment {

    private TextView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordValue(-9033444541388311699L);

        // bindClicks passes knowView to the click helper, so findViews must assign it first.
        findViews();
        bindClicks();
        trackView();
    }

    private void findViews() {
        // contentView comes from BaseDialogFragment and is inflated from the layout named in
        // getLayoutId.
        knowView = contentView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::close);
    }

    /**
     * Only dismisses the dialog. Nothing is reported to the caller.
     */
    private void close() {
        dismiss();
    }

    private void trackView() {
    }

    public static boolean acceptValues(float first, float second) {
        return true;
    }

    public static void recordValue(long value) {
    }

    public static String getCode() {
        return "dfyjmdoer";
    }
}
