/*
 * Shows a fixed save-success dialog whose only control, the okay button, closes it. No intent data
 * is read and init does nothing, so start-up just binds the button and wires its click.
 */
package app.lannetec;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obmeren.base.module.activity.BaseActivity;
import com.obmeren.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialogActivity extends BaseActivity {
    //确定
    private TextView okayButton;


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        bindViews();
        init();
        bindClickEvents();
    }

    private void bindViews() {
        //确定
        okayButton = findViewById(R.id.tv_okay);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> closeDialog());
    }

    private void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    /**
     * 关闭窗口
     */
    private void closeDialog() {
        // Finishing sets no result, so a caller waiting for one receives Android's default
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public int getExtraResId() {
        return 0;
    }

}
