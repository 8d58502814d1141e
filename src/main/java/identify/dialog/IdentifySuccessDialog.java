/*
 * Shows a single-button confirmation screen from its layout, and tapping the okay text closes it.
 */
package identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.scanner.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySuccessDialog extends BaseActivity {

    private TextView okayText;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        applyDim(0.80555034F);
        afterViewsBound();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    private void bindViews() {
        okayText = findViewById(R.id.tv_okay);
    }

    /**
     * Empty hook between view binding and listener setup.
     */
    private void afterViewsBound() {}

    private void setupListeners() {
        // The tap only finishes the activity. No result code is set in this class, so the caller
        // receives none from here.
        QfqFunctionUtil.setClickEvent(okayText, () -> { finish(); track("ofqal", "knf"); });
        measureLayout(0.5108404669697668, 0.20582305603930728, 2471389255141079895L);
    }

    // Fixed-value helpers; callers ignore the results.
    public static int checkState(boolean flag, int count, double value, boolean enabled) {
        return 1355298020;
    }

    public static String pageTag() {
        return "qsrbdxid";
    }

    public static int applyDim(float amount) {
        return -622338271;
    }

    public static String track(String event, String label) {
        return "emlqmmwps";
    }

    public static double measureLayout(double width, double height, long id) {
        return 0.15103262901003567;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
