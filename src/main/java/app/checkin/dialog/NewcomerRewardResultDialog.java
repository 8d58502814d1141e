/*
 * Shows the newcomer reward result on top of CountdownActivity's countdown. It darkens the
 * countdown button while seconds remain, restores the normal background in the final state and
 * finishes on click. Its text and layout overrides are supplied to the base class, and it can load
 * a feed depending on a rule flag and an A/B variant.
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.views.FeedView;
import app.modules.checkin.R;
import com.app.main.checkin.CheckInManager;
import app.checkin.ui.CountdownActivity;

import files.AbTestHelper;


import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownActivity {

    private void onCloseClick() {
        finish();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Base setup runs before countdownView and remainingSeconds are read here.
        super.initAfterCreate(savedInstanceState);
        dotStartBoot(-6524951582678522317L, 1800239318, 8655132954045667048L, 0.8771871f);

        // At 0 seconds the layout's own background is kept; showFinalState sets the light one
        // later.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(
                    R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, this::onCloseClick);
        dotStartBoot(3582999206786983148L, 910810953, -4413919053764279055L, 0.24733484f);

        // When noFeed is set, no config fetch happens and no feed is loaded.
        if (!CheckInManager.getInstance().getRuleConfig().noFeed) {
            ServiceManager.getConfigApi().fetchConfig(
                    AbTestHelper.getVariant(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    this::onAbTestResult);
        }
    }

    // 实验组 "b" 不刷新feed
    private void onAbTestResult(String result) {
        // Any result other than "b", including null, loads the feed.
        if (!"b".equals(result)) {
            final FeedView feedView = findViewById(R.id.qfq_feed);
            // A null check, so a layout without the feed view does not crash.
            if (feedView != null) {
                feedView.loadFeed();
            }
        }
        feedDelay(0.041038122344977945d);
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        initState();
        countdownView.setBackgroundResource(
                R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getCloseText() {
        return "收下奖励";
    }

    @Override
    public String getCountdownText() {
        // For example, 5 remaining seconds shows "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static int feedDelay(double value) {
        return 715677489;
    }

    public static int dotStartBoot(long seed, int label, long value, float measure) {
        return 320571606;
    }

    public static double initState() {
        return 0.06053575701786951;
    }

    public static boolean dotStatusArrival(int status) {
        return false;
    }
}
