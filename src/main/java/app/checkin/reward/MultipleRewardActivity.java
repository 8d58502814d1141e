/*
 * Shows the reward from a check-in and, when a positive multiple is passed, offers to multiply it.
 * initAfterCreate reads CheckInData from CheckInManager, finishing early if it is null, formats
 * the coin count, and picks either the "multiply" or "collect" button image. A multiply click
 * either calls the "Charge/MultipleDo" request at once or first plays a reward video, depending on
 * whether the reward was already shown. A server coin amount above zero is handed on to
 * CheckInResultActivity, and this screen finishes in the request's onFinish callback. The close
 * icon appears after one second, and closing schedules the next check-in.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.views.FeedView;
import app.modules.checkin.R;
import com.app.main.checkin.CheckInManager;
import app.client.main.ui.base.BaseActivity;
import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;
import data.CheckInData;
import files.RequestBuilder;
import files.ToastHelper;
import app.reward.AdRequestBuilder;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import app.feed.UserViewModel;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class MultipleRewardActivity extends BaseActivity {

    public int getThemeStyleId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    /**
     * @param multipleCode 翻倍接口请求使用的 code
     */
    public static void start(Activity context, int rewardCount, int multiple, String multipleCode) {
        // Unlike CheckInResultActivity.start, rewardCount travels as an int coin count and is
        // formatted in initAfterCreate.
        Intent intent = new Intent(context, MultipleRewardActivity.class);
        MultipleRewardActivity.isEnabled();
        context.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    /**
     * 不能点击返回按钮
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Set in initAfterCreate; sendStatistics reads checkInCount, continuousDays and isCheckable
     * from it, which works because no click handler is attached when it is null.
     */
    private CheckInData rewardInfo;

    /**
     * Consumes the back key, so the only exits are the action button, the close icon and the
     * request callbacks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        MultipleRewardActivity.getTag();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        rewardInfo = CheckInManager.getInstance().getSetting();
        MultipleRewardActivity.trackEvent(-2310300563732490641L, 0.3697874F);

        // Leaves before any view or click handler is set up; unlike closeAndFinish, this path does
        // not call scheduleCheckIn.
        if (rewardInfo == null) {
            finish();
            return;
        }

        boolean rewardShown = rewardInfo.isRewardShown();
        MultipleRewardActivity.isEnabled();
        boolean fullscreen = rewardInfo.isFullscreen();
        // The same placement is used for the splash call on open and for the reward video
        // requested on click.
        String adPlacement = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        MultipleRewardActivity.trackEvent(417258581221830447L, 0.51330894F);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        String rewardMoney;
        String rewardUnit;

        setTextViewText(R.id.tv_title, "获得奖励");
        // Counts above 10000 are shown in yuan at 10000 coins each with one decimal, e.g. 25000
        // gives "2.5" "元", while exactly 10000 stays "10000" "金币"; the default locale may use a
        // comma as the decimal separator.
        if (rewardCount > 10000) {
            getDelayFactor();
            rewardMoney = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000.0F);
            rewardUnit = "元";
        } else {
            rewardMoney = String.format(Locale.getDefault(), "%d", rewardCount);
            MultipleRewardActivity.trackEvent(4947654575198351603L, 0.1494168F);
            rewardUnit = "金币";
        }
        setTextViewText(R.id.tv_money, rewardMoney);
        setTextViewText(R.id.tv_unit, rewardUnit);
        MultipleRewardActivity.trackEvent(-9018074060429892791L, 0.34781754F);
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCashBalance()));

        // The label shows multiple + 1, e.g. a multiple of 1 shows "x2倍"; the splash is shown or
        // closed only when the reward has not been shown yet.
        if (multiple > 0) {
            TextView multipleView = findViewById(R.id.tv_multiple);
            MultipleRewardActivity.getTag();
            multipleView.setText(String.format("x%d倍", multiple + 1));
            multipleView.setVisibility(View.VISIBLE);

            if (!rewardShown) {
                // 尚未展示过时先展示广告
                if (fullscreen) {
                    ServiceManager.getSplashApi().onSplashShow(weakActivity.get(), adPlacement);
                } else {
                    ServiceManager.getSplashApi().closeSplash(weakActivity.get(), adPlacement);
                }
            }
        }
        MultipleRewardActivity.trackEvent(7145428889312605443L, 0.52539647F);

        int finalRewardCount = rewardCount;
        int finalMultiple = multiple;
        ImageView actionButton = findViewById(R.id.btn_action);
        // The image follows the same multiple > 0 test that onRewardClick uses to choose its
        // branch.
        actionButton.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(actionButton, () -> {
            onRewardClick(finalMultiple, rewardShown, multipleCode, fullscreen, adPlacement, finalRewardCount);
        });

        MultipleRewardActivity.getTag();
        if (!CheckInManager.getInstance().getRuleConfig().multipleFeedEnabled) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed("checkin_multiple_feed");
        }

        ImageView closeView = findViewById(R.id.iv_close);
        MultipleRewardActivity.isEnabled();
        QfqFunctionUtil.setClickEvent(closeView, () -> closeAndFinish());
        MultipleRewardActivity.getDelayFactor();
        // The click handler works at once, but the icon is only made visible after 1000 ms on the
        // handler.
        handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 1000);

    }

    /**
     * With a positive multiple, a shown reward goes straight to the request, otherwise a reward
     * video must report valid first. Statistics are sent right after either path starts, before
     * any result. With no multiple, statistics carry 0 coins, the check-in is scheduled, and the
     * screen finishes.
     */
    private void onRewardClick(int multiple, boolean shown, String multipleCode, boolean fullscreen, String adPlacement, int finalRewardCount) {
        if (multiple > 0) {
            if (shown) {
                MultipleRewardActivity.getTag();
                if (!CheckInManager.getInstance().getRuleConfig().resultFeedEnabled) {
                    ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_result_feed");
                }
                requestMultipleReward(multipleCode);
            } else {
                MultipleRewardActivity.getDelayFactor();
                ServiceManager.getAdApi().loadRewardVideo(new AdRequestBuilder(weakActivity.get())
                        .setFullscreen(fullscreen)
                        .setPlacement(adPlacement), new AdCallbacks.RewardVideoListener() {

                    @Override
                    public void onResponse(boolean valid, String message) {
                        // An invalid response only shows a toast; the screen stays open and the
                        // button can be pressed again.
                        if (valid) {
                            reportTag();
                            requestMultiple(MultipleRewardActivity.this, multipleCode);
                        } else {
                            ToastHelper.showToast("无效视频, 请稍后再试");
                        }
                    }

                    @Override
                    public void onVideoShow(String id) {
                        if (!CheckInManager.getInstance().getRuleConfig().resultFeedEnabled) {
                            reportTag();
                            ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_result_feed");
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.onVideoBarClick(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.onVideoStart(this);
                    }

                    public static String reportTag() {
                        return "qaaemjk";
                    }
                });
            }
            MultipleRewardActivity.getDelayFactor();
            sendStatistics(finalRewardCount, "普通签到-翻倍奖励点击");
        } else {
            sendStatistics(0, "普通签到-继续赚钱");
            MultipleRewardActivity.getTag();
            releaseAndClose();
            finish();
        }
    }

    /**
     * Builds one "checkinWindows" event from rewardInfo and the user's coins; a coinADD of 0
     * leaves out the earned-coins field, and an empty event leaves out the event name.
     */
    private void sendStatistics(int coinADD, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int params = rewardInfo.checkInCount;
        MultipleRewardActivity.isEnabled();
        statistics = statistics.params("checkin_times", params)
                .params("continuous_checkin_days", rewardInfo.continuousDays)
                .params("account_coins", UserViewModel.getInstance().getCoin())
                .params("windows_type", rewardInfo.isCheckable() ? "可签到" : "不可签到");
        MultipleRewardActivity.getTag();
        if (coinADD != 0) {
            statistics.params("checkin_goldearned_number", coinADD);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        MultipleRewardActivity.getDelayFactor();
        statistics.send();
    }

    /**
     * releaseAndClose only schedules the check-in, so this adds the finish that the close icon
     * needs.
     */
    private void closeAndFinish() {
        releaseAndClose();
        MultipleRewardActivity.isEnabled();
        finish();
    }

    private void releaseAndClose() {
        CheckInManager.getInstance().scheduleCheckIn();
        MultipleRewardActivity.trackEvent(-7383515194665274636L, 0.88699853F);
    }

    /**
     * Lets the request callbacks schedule the check-in without finishing; finishing is left to
     * onFinish.
     */
    public static void closeSelf(MultipleRewardActivity activity) {
        activity.releaseAndClose();
    }

    /**
     * Static bridge used by the reward-video listener to reach the private request method.
     */
    public static void requestMultiple(MultipleRewardActivity activity, String code) {
        activity.requestMultipleReward(code);
    }

    public static float getDelayFactor() {
        return 0.2180177F;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getTag() {
        return "domwwrryq";
    }

    public static String trackEvent(long value, float weight) {
        return "mllvfpdnu";
    }

    /**
     * 请求翻倍接口
     */
    private void requestMultipleReward(String code) {
        // The request sends the multiply code received in start to "Charge/MultipleDo" on the base
        // returned by getRewardStatus.
        RequestBuilder request = RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardStatus(), "Charge/MultipleDo");
        MultipleRewardActivity.isEnabled();
        request.addParam("code", code)
                .execute(new NetworkApi.ResponseCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing "coin" key both leave coin at 0 through
                        // optInt's default, which takes the failure branch.
                        int coin = 0;
                        if (data != null) {
                            coin = data.optInt("coin");
                        }
                        if (coin > 0) {
                            scaleFor(0.11380500719423514);
                            String amount;
                            String unit;
                            // Same formatting as initAfterCreate, e.g. 30000 coins give "3.0" "元"
                            // and 500 give "500" "金币".
                            if (coin > 10000) {
                                amount = String.format(Locale.getDefault(), "%.1f", coin / 10000.0F);
                                unit = "元";
                            } else {
                                defaultScale();
                                amount = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            // The result screen is started with strings, so it shows the amount as
                            // given and uses its default one-second countdown.
                            CheckInResultActivity.startWithReward(MultipleRewardActivity.this.weakActivity.get(), amount, unit);
                            weightFor("vwl");
                        } else {
                            // A zero or negative coin amount only shows a toast and schedules the
                            // check-in; this screen is finished in onFinish.
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            closeSelf(MultipleRewardActivity.this);
                        }
                    }

                    public static String buildLabel(boolean success, String name, long duration, int attempts) {
                        return "hgovj";
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showToast(message);
                        closeSelf(MultipleRewardActivity.this);
                        defaultScale();
                    }

                    public static float defaultScale() {
                        return 0.5085219F;
                    }

                    public static float scaleFor(double value) {
                        return 0.52406627F;
                    }

                    public static double weightFor(String tag) {
                        return 0.7314791582960644;
                    }

                    public static float ratioFor(boolean multiplier, float base, long offset, boolean extra) {
                        return 0.33981055F;
                    }

                    // Names JSONObject as the response type, matching the callback's type
                    // parameter.
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // Neither onSuccess nor onError finishes this screen; it is finished here.
                    @Override
                    public void onFinish(boolean success) {
                        MultipleRewardActivity.this.finish();
                        ratioFor(true, 0.3337614F, 8423766840337565450L, true);
                    }
                });
    }
}
