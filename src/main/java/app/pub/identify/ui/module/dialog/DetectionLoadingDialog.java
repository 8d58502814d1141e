/*
 * Displays a loading layout in an untitled, transparent-styled dialog that has no buttons or
 * callbacks of its own.
 */
package app.pub.identify.ui.module.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import app.pub.identify.R;

/**
 * @describe 检测识别中对话框
 */

public class DetectionLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be applied before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

}
