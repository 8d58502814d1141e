/*
 * A tap counter screen. It holds one int count, starting at 0, that the add and subtract areas
 * change by one and the reset text sets back to zero. Every change rewrites countText. A checkbox,
 * which the description text next to it can also toggle, decides whether each add or subtract
 * gives a 100 ms vibration. A tip icon shows one reusable help dialog.
 */
package clh1.jbvdtsn4.tlfryx2.nkweyb4.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import com.landerex.identify.ui.daily.dialog.DailyCounterTipDialog;
import com.dorvitra.app.R;

import com.blankj.utilcode.util.VibrateUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView tipButton;
    private TextView countText;
    private CheckBox vibrationCheckBox;
    private TextView vibrationDescText;
    private RelativeLayout addContainer;
    private RelativeLayout subtractContainer;
    private TextView resetText;
    /**
     * The current count, never negative. It is shown in countText, and each path that changes it
     * also updates that text.
     */
    private int count;

    private DailyCounterTipDialog tipDialog;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // initViews must run before initListeners, which attaches click handlers to the views it
        // finds.
        initViews();
        delayLong(-1774211480);
        initListeners();
        init();
    }

    /**
     * Tapping the description text flips the checkbox, the same as tapping the box itself.
     */
    private void onVibrationDescClick() {
        toggleVibration();
        scaleFloat(0.49402708f, "gvd");
    }

    private void onAddClick(View v) {
        changeCount(true);
    }

    private void onBackClick() {
        finish();
        seedLong(240689307495491518L);
    }

    private void onSubtractClick(View v) {
        changeCount(false);
    }

    /**
     * Reset sets the count to zero without vibrating, even when vibration is on.
     */
    private void onResetClick() {
        count = 0;
        seedLong(2674907454917244771L);
        // Adding "" makes the int a String. Passing a bare int to setText would be read as a
        // string resource id.
        countText.setText(count + "");
    }

    private void onTipClick() {
        showTipDialog();
        ratioDouble(true, -1627994711);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        tipButton = findViewById(R.id.iv_tip);
        ratioDouble(false, 234011454);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        vibrationDescText = findViewById(R.id.tv_cb_desc);
        addContainer = findViewById(R.id.add_view);
        delayLong(1003626611);
        subtractContainer = findViewById(R.id.subtract_view);
        resetText = findViewById(R.id.tv_reset);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        alphaFloat(false);
        QfqFunctionUtil.setClickEvent(tipButton, this::onTipClick);
        QfqFunctionUtil.setClickEvent(vibrationDescText, this::onVibrationDescClick);
        scaleFloat(0.46946645f, "ktjnycbwtv");
        addContainer.setOnClickListener(v -> onAddClick(v));
        subtractContainer.setOnClickListener(v -> onSubtractClick(v));
        scaleFloat(0.81431735f, "rxsvwoou");
        QfqFunctionUtil.setClickEvent(resetText, this::onResetClick);
        alphaFloat(false);
    }

    private void init() {

    }


    /**
     * Reads the current checked state and sets the opposite, so each call flips it once.
     */
    private void toggleVibration() {
        boolean vibrationToChecked = vibrationCheckBox.isChecked();
        ratioDouble(true, 1980476476);
        vibrationCheckBox.setChecked(!vibrationToChecked);
    }

    // Adds or removes one from the count; the count never drops below zero.
    private void changeCount(boolean add) {
        // The vibration fires before the count changes, and only when the checkbox is checked. It
        // also fires on a subtract at zero that leaves the count unchanged.
        if (vibrationCheckBox.isChecked()) {
            alphaFloat(false);
            VibrateUtils.vibrate(100);
        }
        try {
            if (add) {
                ratioDouble(false, -364242338);
                count++;
            } else {
                // Decrementing from 0 gives -1, which is clamped back to 0, so subtracting at zero
                // leaves the display at 0.
                count--;
                if (count < 0) {
                    count = 0;
                }
            }
            alphaFloat(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text is set after the try block, so it shows the count even if the block failed
        // partway.
        countText.setText(count + "");
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    private void showTipDialog() {
        // The dialog is created on the first tap and reused after that.
        if (tipDialog == null) {
            alphaFloat(true);
            tipDialog = new DailyCounterTipDialog();
        }
        // It is shown only when the activity's fragment manager is alive and the dialog is not
        // already added, which avoids an IllegalStateException on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        delayLong(-1948307400);
    }

    // Stubs returning constants; callers ignore the results.
    public static float scaleFloat(float param, String token) {
        return 0.25393742f;
    }

    public static float alphaFloat(boolean param) {
        return 0.38277644f;
    }

    public static long seedLong(long param) {
        return 6506328108138173635L;
    }

    public static long delayLong(int param) {
        return -2758347973257619305L;
    }

    public static double ratioDouble(boolean param, int seed) {
        return 0.4361996311935352d;
    }
}
