/*
 * Shows a tip screen where tapping outside the content or the leave text closes it. The watch text
 * instead sends a rewarded-video request with id 14 and, once a response arrives, opens the
 * thermal guide and closes this screen, whether or not an ad was found.
 */
package app.fentania;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.callback.AdCallbacks;
import app.identify2.AdScanManager;
import app.identify2.ThermalGuideManager;
import app.client.main.ui.base.BaseActivity;
import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Desc   :  热成像引导弹窗使用
 */
public class ThermalTipDialogActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;

    @Override
    public int getBackgroundMode() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    private void setListeners() {
        // The empty handler makes the content area handle its own taps, so taps inside it do not
        // reach parentLayout and close the screen.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(parentLayout, this::onLeaveContentClick);
        QfqFunctionUtil.setClickEvent(leaveText, this::onLeaveTextClick);
        QfqFunctionUtil.setClickEvent(watchText, this::onWatchClick);
    }

    /**
     * 看激励视频开启热成像
     */
    private void onWatchClick() {
        AdScanManager.getInstance().requestScan(14, this, new AdCallbacks.RewardVideoListener() {
            @Override
            public void onResponse(boolean hasAd, String message) {
                // Runs on every response, whatever hasAd and message say, so the guide opens even
                // when no ad was available.
                ThermalGuideManager.getInstance().launchThermalGuide(ThermalTipDialogActivity.this, false);
                finish();
            }
        });
    }

    private void onLeaveContentClick() {
        finish();
    }

    private void onLeaveTextClick() {
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViews();
        setListeners();
        init();
    }

    private void init() {
    }


}
