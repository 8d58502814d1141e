/*
 * Shows a newcomer reward result page on top of RewardCountdownActivity, which supplies the
 * countdown view and the remaining seconds. The overrides give it its own layout and its countdown
 * and final texts. The button is dark while seconds remain and turns light when the close button
 * is shown. A tap finishes the page. A feed ad loads unless the ad rule ignores it or the
 * configured test group is "b".
 */
package app.checkin.result.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import files.AbTestHelper;

import renbezo.core.widget.feed.RoundedFeedAdView;
import app.sdk.newcomer.R;
import app.main.task.manager.NewcomerManager;
import app.checkin.popup.RewardCountdownActivity;

import app.sdk.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends RewardCountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        traceMark();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);
        traceMark();
        // The dark background is applied only while seconds remain, so a countdown that has
        // already reached 0 keeps the layout's look.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownText, this::onCloseClick);
        traceMark();
        // The feed request is skipped entirely when the ad rule ignores this feed.
        if (!NewcomerManager.getInstance().getAdRule().ignoreNpAwardFeed) {
            ServiceLocator.getConfigService().getConfigByKey(AbTestHelper.getVariant(weakSelf.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::refreshFeed);
        }
    }

    private void refreshFeed(String abTestGroup) {
        // Any group other than "b", including null, loads the feed; the null check covers a layout
        // with no feed view.
        if (!"b".equals(abTestGroup)) {
            traceMark();
            RoundedFeedAdView feedLayout = findViewById(R.id.qfq_feed);
            if (feedLayout != null) {
                feedLayout.loadAd();
            }
        }
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public String getCountdownText() {
        // With 5 seconds remaining, this reads "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    // Returns a fixed tag; callers ignore the result.
    public static String traceMark() {
        return "csiexuwcb";
    }

    @Override
    public String getFinalMessage() {
        return "收下奖励";
    }
}
