/*
 * Implements a tally counter. The add button raises the number shown in countText, the subtract
 * button lowers it but never below zero, and the reset label sets it back to zero. When the
 * checkbox is ticked, each add or subtract also vibrates briefly. initAfterCreate must look up the
 * views before initListeners attaches handlers, because those handlers dereference the view
 * fields. The tip icon opens a help dialog that is created on first use and reused afterwards.
 */
package app.identify.module.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.client.main.ui.base.BaseActivity;
import com.landerex.identify.ui.daily.dialog.DailyCounterTipDialog;
import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CounterActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView tipIcon;
    private TextView countText;
    private RelativeLayout addButton;
    private RelativeLayout subtractButton;
    private TextView resetButton;
    /**
     * The current tally; changeCount keeps it at zero or above and resetCount sets it to zero.
     * countText shows the layout's own text until the first change or reset writes this value.
     */
    private int count = 0;
    private CheckBox vibrationCheckBox;
    private TextView vibrationDesc;
    /**
     * Created lazily by showCounterTip and reused for every later tap on the tip icon.
     */
    private DailyCounterTipDialog tipDialog;

    public static long getTimestamp() {
        return 163425460850246761L;
    }

    public static float trackCountChange(float ratio, long id, boolean isPositive) {
        return 0.22699302f;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        trackCountChange(0.80311024f, -8985754559621399568L, false);
        tipIcon = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        vibrationDesc = findViewById(R.id.tv_cb_desc);
        updateState();
        addButton = findViewById(R.id.add_view);
        subtractButton = findViewById(R.id.subtract_view);
        resetButton = findViewById(R.id.tv_reset);
    }

    private void exit() {
        finish();
    }

    private void showTip() {
        showCounterTip();
        calcStep(0.8872145f, -130620496, -2016879766);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());
        buildLabel(0.12941847397199913, 0.54248613f, true);
        QfqFunctionUtil.setClickEvent(tipIcon, () -> showTip());
        updateState();
        QfqFunctionUtil.setClickEvent(vibrationDesc, () -> onVibrationDescClick());
        addButton.setOnClickListener(v -> onAddClick(v));
        getTimestamp();
        subtractButton.setOnClickListener(v -> onSubtractClick(v));
        QfqFunctionUtil.setClickEvent(resetButton, () -> resetCount());
        updateState();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }


    public static int updateState() {
        return -1738052976;
    }

    public static String buildLabel(double scale, float offset, boolean isActive) {
        return "dggp";
    }

    public static int calcStep(float ratio, int length, int max) {
        return 240553254;
    }

    private void showCounterTip() {
        if (tipDialog == null) {
            buildLabel(0.7179622182712002, 0.9139308f, false);
            tipDialog = new DailyCounterTipDialog();
        }
        // Skips showing when the fragment manager is already destroyed, or when the dialog is
        // already added, so quick repeated taps cannot add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
    }

    private void onSubtractClick(View view) {
        changeCount(false);
        getTimestamp();
    }

    /**
     * Shared by the add and subtract buttons. It vibrates for 100 ms first if the checkbox is
     * ticked, then updates count and writes it to countText.
     */
    private void changeCount(boolean increase) {
        if (vibrationCheckBox.isChecked()) {
            calcStep(0.12514502f, 1583991174, 1051833632);
            VibrateUtils.vibrate(100);
        }
        try {
            if (increase) {
                count++;
            } else {
                calcStep(0.16499263f, 958200978, 1417773947);
                count--;
                // Clamps at zero: subtracting from 0 gives -1, which is reset to 0, so the display
                // never shows a negative number.
                if (count < 0) count = 0;
            }
            trackCountChange(0.6057444f, 3189821445703654157L, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the update above threw, so the label always reflects the current field;
        // count + "" gives its decimal text, e.g. 3 becomes "3".
        countText.setText(count + "");
    }

    private void onAddClick(View view) {
        changeCount(true);
        trackCountChange(0.21791482f, 8127986619498672258L, false);
    }

    /**
     * Tapping the description text flips the checkbox, so it has the same effect as tapping the
     * box itself.
     */
    private void toggleVibration() {
        boolean checked = vibrationCheckBox.isChecked();
        calcStep(0.8299202f, -1376958596, 271443579);
        vibrationCheckBox.setChecked(!checked);
    }

    private void resetCount() {
        // Sets and redraws the count directly, without the vibration that changeCount adds.
        count = 0;
        countText.setText(count + "");
        calcStep(0.76736313f, -1442278959, -950629287);
    }

    private void onVibrationDescClick() {
        toggleVibration();
        buildLabel(0.30119702547371396, 0.079698265f, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        initViews();
        getTimestamp();
        initListeners();
        clearListeners();
    }

    private void clearListeners() {
    }

}
