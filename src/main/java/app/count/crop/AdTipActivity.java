/*
 * Asks the user whether to watch a rewarded video and reports the choice to the calling screen
 * through the activity result before closing. Tapping the operation area logs a statistic and,
 * only when an ad API is available, loads a reward ad whose response sets result 701 and finishes.
 * Tapping the think-again text logs a statistic, sets result 702 and finishes. Views are looked up
 * in initAfterCreate before any click handler is attached.
 */
package app.count.crop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.main.ui.base.BaseActivity;
import app.identify.module.R;

import app.identify2.AdScanManager;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;

import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 确认是否观看广告
 */
public class AdTipActivity extends BaseActivity {

    /**
     * Tappable area that starts the reward video; assigned in initView.
     */
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before bindClicks, because bindClicks passes these looked-up views to
        // the click helper.
        initView();
        bindClicks();
        init();
    }

    private void init() {
    }

    private void initView() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    private void bindClicks() {
        //点击查看广告
        QfqFunctionUtil.setClickEvent(operationLayout, this::onWatchVideoClicked);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onCloseClicked);
    }


    /**
     * Sends the viewBtn statistic, then requests a reward ad. When getAdApi returns null, no ad is
     * requested and the screen stays open with no result set.
     */
    private void onWatchVideoClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn")
                .send();
        if (ServiceManager.getAdApi() != null) {
            // onResponse sets result 701 and finishes whatever the value of isVerify, so the
            // caller gets the same code whether or not the reward was verified. The other
            // callbacks only forward events to VideoEventHelper.
            AdScanManager.getInstance().loadRewardAd(12, this, new AdCallbacks.RewardVideoListener() {
                @Override
                public void onVideoShow(String codeId) {
                    VideoEventHelper.onVideoShow(this, codeId);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoEventHelper.onVideoBarClick(this);
                }

                @Override
                public void onResponse(boolean isVerify, String codeId) {
                    setResult(701);
                    finish();
                }

                @Override
                public void onVideoSkip() {
                    VideoEventHelper.onVideoStart(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoEventHelper.onRewardVerify(this);
                }
            });
        }

    }

    /**
     * Sends the closeBtn statistic and returns 702, which the caller can tell apart from the 701
     * set after a reward ad response.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        setResult(702);
        finish();
    }
}
