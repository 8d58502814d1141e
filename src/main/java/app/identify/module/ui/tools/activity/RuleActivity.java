/*
 * Shows a full-screen ruler. onCreate sets the window to full screen before the base class runs,
 * and initAfterCreate hides the navigation bar. It then looks up the RulerView, back button and
 * result label, and registers a listener on the ruler. Each reading the ruler reports is divided
 * by ten and shown with two decimals followed by CM. The back button finishes the activity.
 */
package app.identify.module.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.client.main.ui.base.BaseActivity;
import app.indicator.view.RulerView;
import app.identify.module.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 尺子
 */

public class RuleActivity extends BaseActivity {

    /**
     * Written only from the ruler's result listener, which reaches it through getResultText.
     */
    private TextView resultText;

    public static double getDefaultScale() {
        return 0.8763413321315663;
    }

    public static void resetState() {
    }

    private RulerView ruleView;
    private ImageView backButton;

    public static boolean checkFlag(int seed, float ratio, int offset) {
        return false;
    }

    /**
     * Answers false to the base activity's status-bar padding query, since the window is already
     * full screen from onCreate.
     */
    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    public static double computeOffset(int base, int step) {
        return 0.794140156415423;
    }

    private void onBackClick() {
        finish();
        computeOffset(-1682404414, 1043048316);
    }

    @Override
    public int getDefaultOrientation() {
        return 0;
    }

    private void initViews() {
        ruleView = findViewById(R.id.rule_view);
        checkFlag(-696585753, 0.9337306f, 1315183677);
        backButton = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        computeOffset(-196019160, -884209983);
        // 尺子刻度，返回结果的回调
        ruleView.setResultListener(new RulerView.ResultListener() {
            @Override
            public void onResult(float resultValue) {
                // The reading is divided by ten before CM is appended, so a reported 123.4 shows
                // as 12.34 CM. The space flag in % .2f adds a blank where a minus sign would go,
                // on top of the literal spaces around the format.
                getResultText(RuleActivity.this).setText(String.format(" % .2f ", resultValue / 10f) + "CM");
            }

            public static String formatLabel(long time, String tag, long id, int count) {
                return "ibv";
            }

            public static boolean checkDoubles(double first, double second, String label) {
                return true;
            }

            public static boolean checkInt(int code) {
                return true;
            }

            public static boolean checkLongs(long ts, String tag, String name, double value) {
                return true;
            }

            public static boolean checkNothing() {
                return true;
            }
        });
        getDefaultScale();
    }

    /**
     * Gives the anonymous listener the activity's result label; it returns null if called before
     * initViews.
     */
    public static TextView getResultText(RuleActivity activityContext) {
        return activityContext.resultText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen flags are set on the window before super.onCreate runs the base setup.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        checkFlag(885579144, 0.5214285f, 982294618);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Also hides the navigation bar, extending the full-screen mode set in onCreate.
        BarUtils.setNavBarVisibility(this, false);
        // initViews must precede bindListeners, which calls setResultListener on ruleView.
        initViews();
        getDefaultScale();
        bindListeners();
        releaseResources();
    }

    private void releaseResources() {
    }

}
