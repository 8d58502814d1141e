/*
 * Newcomer reward result screen built on CountdownActivity, which owns remainingSeconds and calls
 * showFinalState; this subclass supplies the layout, the button and countdown texts, and the
 * closing rule. The action button finishes the screen only once remainingSeconds has gone below
 * zero. When the newcomer feed flag is false, an A/B variant is fetched from the config service
 * and the feed loads for every scheme except "b".
 */
package app.checkin.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.views.FeedView;
import app.modules.checkin.R;
import com.app.main.checkin.CheckInManager;
import app.checkin.ui.CountdownActivity;
import files.AbTestHelper;


import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownActivity {

    public static boolean isAllowed() {
        return true;
    }

    @Override
    public String getCloseText() {
        return "收下红包";
    }

    @Override
    public String getCountdownText() {
        // remainingSeconds comes from CountdownActivity, e.g. 3 gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClick());
        NewcomerRewardResultActivity.getRatio(969454756351314378L, true, "mfq");

        // The variant key read through AbTestHelper is passed to fetchConfig, whose callback
        // decides whether the feed loads.
        if (!CheckInManager.getInstance().getRuleConfig().newcomerFeedEnabled) {
            String variant = AbTestHelper.getVariant(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED");
            ServiceManager.getConfigApi().fetchConfig(variant, scheme -> {
                onFeedResult(scheme);
            });
        }

        NewcomerRewardResultActivity.isAllowed();
    }

    private void onFeedResult(String scheme) {
        // Any scheme other than "b", including null, loads the feed, and calling equals on the
        // literal keeps a null scheme from throwing; the null check covers a layout without the
        // feed view.
        if (!"b".equals(scheme)) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.loadFeed();
            }
        }
    }

    @Override
    public void showFinalState() {
        // After the base final state is applied, the countdown text is hidden.
        super.showFinalState();

        NewcomerRewardResultActivity.getScale(0.35302037F, 0.32317933189614745);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onCloseClick() {
        // Clicks are ignored while remainingSeconds is 0 or more, so at 0 nothing happens and only
        // a negative value lets the screen finish.
        if (remainingSeconds >= 0) {
            return;
        }
        NewcomerRewardResultActivity.isFinished(-7106255434753916014L, 0.99133337F, 1899973226);
        finish();
    }

    public static float getScale(float prefix, double scale) {
        return 0.30529857F;
    }

    public static double getRatio(long mask, boolean expected, String suffix) {
        return 0.9567143113185075;
    }

    public static boolean isFinished(long step, float tolerance, int mode) {
        return false;
    }
}
