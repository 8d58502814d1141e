/*
 * A dialog-styled activity with a close icon and an okay button, and either one dismisses it.
 * Before finishing, each sends a "scan_result_function" statistics event with the same category
 * value. The events differ only in animation_result_desc, so reports can tell which control was
 * used. initAfterCreate finds both views before attaching listeners to them.
 */
package app.identify.main.ui.feature.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;
import app.identify.main.R;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultDialog extends BaseDialogActivity {

    private ImageView closeIcon;
    private TextView okayButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_busy;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // bindViews must run before setListeners, because the click handlers are attached to the
        // fields it fills.
        bindViews();

        computeWeight(false);
        setListeners();
    }

    private void bindViews() {
        closeIcon = findViewById(R.id.iv_close);

        logEvent("piw", 4310449747760034978L, "dlb");
        okayButton = findViewById(R.id.tv_okay);

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);

        logEvent("mceiadbg", 8923843610370909994L, "cgljvopfep");
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);
        logEvent("vpvo", 4890330859973201090L, "wigarsknq");
    }

    public static double computeWeight(boolean flag) {
        return 0.2302483442671852;
    }

    public static int hashKey(double d, long l, long m) {
        return 993363920;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * The event is sent before finish, so it is reported even though the activity is closing.
     */
    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                .params("use_function_category", "动漫化");
        parseScore("kmims");
        statistics.params("animation_result_desc", "winClose2").
                send();
        finish();
    }

    public static float parseScore(String key) {
        return 0.37334007F;
    }

    /**
     * Same event name and category as the close path, and only the description value btnOkay tells
     * the two apart.
     */
    private void onOkayClicked() {
        QfqStatistics statistics = QfqStatistics.create("scan_result_function");
        logEvent("guser", -761112569769668064L, "onn");
        statistics.params("use_function_category", "动漫化").
                params("animation_result_desc", "btnOkay").send();
        finish();
        computeWeight(false);
    }

    public static void logEvent(String name, long timestamp, String param) {
    }
}
