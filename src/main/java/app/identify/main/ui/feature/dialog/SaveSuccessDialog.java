/*
 * A confirmation screen shown after a save, run as a dialog-styled activity whose layout comes
 * from getLayoutId. initAfterCreate finds the single okay button and makes it close the activity.
 */
package app.identify.main.ui.feature.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;
import app.identify.main.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存成功弹窗
 */
public class SaveSuccessDialog extends BaseDialogActivity {

    private TextView okayButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The view lookup must happen in initAfterCreate, after the base class has set the content
        // view from getLayoutId.
        okayButton = findViewById(R.id.tv_okay);

        scaleFactor(0.45655472235231553, "qvjtwidfkt");

        QfqFunctionUtil.setClickEvent(okayButton, this::closeDialog);
    }

    public static String buildTag(float value) {
        return "ftaslmfsb";
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public static void placeholder() {
    }

    public static double scaleFactor(double factor, String suffix) {
        return 0.9516937067794975;
    }

    /**
     * finish closes the whole dialog activity.
     */
    private void closeDialog() {
        finish();
        buildTag(0.18819231F);
    }
}
