/*
 * A dialog that only supplies its layout and, in onCreate, a no-title transparent style.
 */
package app.feature.identify.ui.widget.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.feature.identify.R;
import dialog.base.BaseDialogFragment;

/**
 * Description: 识别中加载框
 */
public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode();
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static int buildCode() {
        return 22336551;
    }

}
