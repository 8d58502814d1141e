/*
 * Shows the newcomer reward-result dialog, using the countdown base class for its timing text and
 * close button. After creation it wires the action button and, unless the ad rule turns it off,
 * asks the config service for an A/B variant, loading the feed ad for any variant except "b". The
 * countdown text is hidden once the close button appears.
 */
package app.newcomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.checkin.popup.RewardCountdownActivity;
import app.sdk.ServiceLocator;

import app.main.task.manager.NewcomerManager;
import app.pub.newcomer.R;
import renbezo.core.widget.feed.RoundedFeedAdView;

import files.AbTestHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends RewardCountdownActivity {
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_action), () -> onCloseClick());

        if (!NewcomerManager.getInstance().getAdRule().ignoreNpAwardFeed) {
            // AB测：b 不加载信息流
            ServiceLocator.getConfigService().getConfigByKey(AbTestHelper.getVariant(weakSelf.get(),
                    "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED")
                    ,
                    variant -> handleResultFeed(variant));
        }
    }

    private void onCloseClick() {
        // The button closes the dialog only after remainingSeconds has dropped below zero; taps
        // during the countdown do nothing.
        if (remainingSeconds < 0) {
            finish();
        }
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();

        this.findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // e.g. remainingSeconds of 3 gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinalMessage() {
        return "收下红包";
    }

    private void handleResultFeed(String resultFeed) {
        if ("b".equals(resultFeed)) {
            return;
        }

        RoundedFeedAdView roundedFeedAdView = findViewById(R.id.qfq_feed);
        // The feed view is looked up by id and skipped if findViewById returns null.
        if (roundedFeedAdView != null) {
            roundedFeedAdView.loadAd();
        }
    }

}
