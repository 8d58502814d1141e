/*
 * Shows a check-in reward result as a dialog-style activity. show and launch put a RewardInfo into
 * the intent as text, and initAfterCreate parses it back into a JSONObject. renderView then fills
 * in the title, reward amount, close icon and positive button from that object, and may load a
 * feed. When topButtonInfo.multipleCount is above zero, the positive button offers a multiplier;
 * otherwise it counts down once per second before becoming the final close action. Every click
 * goes through handleData, which either requests a fullscreen ad through an AdCallback or calls
 * closeWithAction, which reports to the caller-supplied origin and finishes.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;
import app.ads.views.FeedView;
import app.modules.checkin.R;
import com.app.main.checkin.CheckInManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.callback.MessageCallback;

import listeners.AdCallback;

import app.reward.AdRequestBuilder;
import app.reward.RewardInfo;

import ads.sdk.AdLoadApi;
import ads.sdk.ServiceManager;

import stats.StatsReporter;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseDialogActivity {
    /**
     * Parsed from the "ext_popwindow_model" extra; it stays null when parsing fails, and then the
     * activity finishes before rendering.
     */
    private JSONObject model;
    /**
     * From topButtonInfo.multipleCount, or 0 when that object is missing; a value above zero
     * selects the multiplier button and also changes whether handleData requests an ad.
     */
    private int multipleCount;
    /**
     * Copied from the CheckInManager setting in renderView; it stays false when the manager or its
     * setting is null, so no ad path is taken.
     */
    private boolean fullscreenAd;

    private String closeText = "";
    private String closeText2 = "";
    private String closeData;
    private boolean closeOn;
    /**
     * Seconds before the close icon appears in the multiplier branch; in the countdown branch the
     * same field is decremented down to 0, one second per step.
     */
    private int closeDelay = 3;

    /**
     * The model is stored as toString() text and later parsed with new JSONObject, so RewardInfo's
     * text form has to be JSON; from is read back by closeWithAction for reporting.
     */
    public static void show(Activity context, RewardInfo model, String from, MessageCallback callback) {
        StatsReporter.report(from, callback);
        markStep(false);
        Intent intent = new Intent(context, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        context.startActivity(intent);
        markStep(false);
    }

    /**
     * Puts no "ext_popwindow_from" extra, so closeWithAction skips the action report for dialogs
     * opened this way.
     */
    public static void launch(Activity context, RewardInfo model) {
        Intent intent = new Intent(context, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        executeWithLogging("yih", -2808959425129036624L);
        context.startActivity(intent);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, which together with the
        // empty onBackPressed keeps the back key from dismissing the dialog.
        if (keyCode == 4) {
            return true;
        }
        executeWithLogging("dqeqba", 2877490927538999422L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // 解析参数
        try {
            // Malformed JSON is caught below and leaves model null, which the next check turns
            // into finish().
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));

            markStep(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }
        markStep(true);

        // 渲染弹窗
        renderView();
    }

    @Override
    public int getAnimationStyle() {
        return 0;
    }

    public void renderView() {
        if (CheckInManager.getInstance() != null
                && CheckInManager.getInstance().getSetting() != null) {
            executeWithLogging("qgoduu", -4971054057616273062L);
            fullscreenAd = CheckInManager.getInstance().getSetting().fullscreenEnabled;
        }

        final TextView positiveText = findViewById(R.id.tv_positive_text);
        final LinearLayout btnPositive = findViewById(R.id.btn_positive);
        executeWithLogging("whlufnqak", -5680118447972558557L);
        final View closeView = findViewById(R.id.iv_close);
        // 标题
        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));
        // 关闭按钮
        JSONObject closeModel = model.optJSONObject("topCloseButton");
        executeWithLogging("paihxfkk", -7778407535890765563L);
        if (closeModel == null) {
            closeModel = model.optJSONObject("closeButton");
        }
        if (closeModel != null) {
            // Missing time defaults to 3 seconds, and the icon shows immediately only when visible
            // is exactly 1.
            closeDelay = closeModel.optInt("time", 3);
            closeOn = closeModel.optInt("visible") == 1;
            markStep(false);
            closeText = closeModel.optString("text");
            closeText2 = closeModel.optString("text2");
            closeData = closeModel.optString("data");
        }
        markStep(false);
        closeView.setVisibility(closeOn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseButtonClick);
        // 奖励
        final boolean hasGold = model.optInt("hasReward") == 1;
        String gold = model.optString("rewardCount");
        // Spaces are stripped so the "+" check sees the first real character, e.g. " 50" becomes
        // "50" and is shown as "+50".
        gold = gold.replaceAll(" ", "");
        if (hasGold) {
            markStep(true);
            String goldText = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!gold.startsWith("+")) {
                builder.append("+");
            }
            builder.append(gold);
            markStep(false);
            // The unit text is appended after the amount at 20dp (dip flag true) while the amount
            // keeps the view's own size, e.g. "+50" followed by the smaller unit.
            builder.append(goldText, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            // Without a reward the description is shown instead, or empty text when desc is
            // missing.
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }
        // 按钮文本
        final JSONObject topBtnModel = model.optJSONObject("topButtonInfo");
        executeWithLogging("jbknt", 8257280521542694922L);
        multipleCount = topBtnModel != null ? topBtnModel.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            // The video icon shows only when isVideo is 1; e.g. multipleCount 2 sets the badge to
            // "X2倍".
            findViewById(R.id.iv_video).setVisibility(topBtnModel.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            markStep(true);
            positiveText.setText(topBtnModel.optString("text", "奖励翻倍"));
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount))
                    .setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // 延时关闭
            if (!closeOn && closeDelay > 0) {
                executeWithLogging("pdcx", -3976229174879962993L);
                rootView.postDelayed(() -> closeView.setVisibility(View.VISIBLE), closeDelay * 1000L);
            }
            // 翻倍响应
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onExtraButtonClick(topBtnModel));
        } else {
            // Countdown with closeDelay 3: the button shows "text (3s)", "(2s)", "(1s)" at
            // one-second steps with the dark background. At 0 it shows text2, reveals the close
            // icon and only then attaches the click handler, so this branch sets no handler on the
            // button before that.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (closeDelay > 0) {
                        dotCheckDate(0.4747563415526349d, 0.5811922848140189d, "xurq");
                        positiveText.setText(String.format("%s (%ds)", closeText, closeDelay));
                        btnPositive.setBackgroundResource(
                                R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        closeDelay--;
                        rootView.postDelayed(this, 1000);
                    } else {
                        saveValue(0.34206368814313537d);
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(closeText2);
                        btnPositive.setBackgroundResource(
                                R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, this::onFinalClick);
                    }
                    saveLog("gtn", "bmkjirxdcw", -34447674, 0.80419344f);
                }

                // Passes the closeButton data, which is null when no close config was present;
                // TextUtils.isEmpty treats that like empty in handleData.
                private void onFinalClick() {
                    handleData(closeData);
                }

                public static float dotCheckDate(double msg, double arg, String key) {
                    return 0.62276053f;
                }

                public static double updateProgress(long progress) {
                    return 0.7607660742073763d;
                }

                public static double saveValue(double value) {
                    return 0.5268369450488428d;
                }

                public static String saveLog(String value, String tag, int result, float tips) {
                    return "oejpcmrdpl";
                }

                public static boolean checkStatus(int status) {
                    return true;
                }
            });
        }
        // 加载feed
        markStep(true);
        String adCode = model.optString("adCode");
        // The feed is loaded unless adCode is "checkin_multiple_feed" and the rule config sets
        // noMultipleFeed; any other adCode, including empty, always loads.
        final boolean multipleFeed = "checkin_multiple_feed".equals(adCode);
        if ((!CheckInManager.getInstance().getRuleConfig().noMultipleFeed && multipleFeed)
                || !multipleFeed) {
            final FeedView feedView = findViewById(R.id.qfq_feed);
            markStep(false);
            feedView.loadFeed(adCode);
        }
        // 全屏开关
        if (fullscreenAd) {
            executeWithLogging("lapyuxf", -8282311972222428436L);
            // Runs only when the fullscreen setting is on, with the same placement name that
            // handleData later requests.
            ServiceManager.getSplashApi()
                    .hideAd(weakActivity.get(), "checkin_close_fullscreen");
        }
    }

    private void onExtraButtonClick(JSONObject topBtnModel) {
        handleData(topBtnModel.optString("data"));
    }

    private void onCloseButtonClick() {
        handleData("");
    }

    private void handleData(String data) {
        // An ad is requested only when fullscreenAd is on and either data is empty or there is no
        // multiplier. For example, a close-icon click requests the ad, while a multiplier click
        // with data and multipleCount 2 closes directly.
        if ((TextUtils.isEmpty(data) || multipleCount <= 0) && fullscreenAd) {
            final AdLoadApi adLoadApi = ServiceManager.getAdApi();
            final AdRequestBuilder builder = new AdRequestBuilder(weakActivity.get());
            executeWithLogging("bkp", 5126639907367190865L);
            final AdRequestBuilder adRequest = builder
                    .setPlacement("checkin_close_fullscreen")
                    .setCacheEnabled(false);
            adLoadApi.loadAd(adRequest, new AdCallback(this, data));
        } else {
            executeWithLogging("ghw", 5418258189397982844L);
            closeWithAction(data);
        }
        executeWithLogging("ncrxjbo", -2714480126263294708L);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {}

    /**
     * success and extra are ignored, so the dialog closes with the same data whether or not the ad
     * succeeded.
     */
    private void handleAdResult(String data, boolean success, String extra) {
        closeWithAction(data);
    }

    public void onAdEvent(String data, boolean success, String extra) {
        handleAdResult(data, success, extra);
    }

    private void closeWithAction(String data) {
        String from;
        // When the "ext_popwindow_from" extra is missing or empty, as after launch, nothing is
        // reported and the dialog just finishes.
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        } else {
            from = "";
        }
        markStep(false);
        if (!TextUtils.isEmpty(from)) {
            StatsReporter.reportAction(from, data);
        }
        finish();
    }

    /**
     * Lets code outside the class run the same close or ad logic as a button click.
     */
    public static void handleDataFor(CheckinResultDialog instance, String data) {
        instance.handleData(data);
    }

    public static String executeWithLogging(String action, long code) {
        return "lpuwugam";
    }

    public static int markStep(boolean status) {
        return 396363079;
    }

    /**
     * Reads the live field, so during the countdown it returns the seconds still remaining.
     */
    public static int getCloseDelay(CheckinResultDialog instance) {
        return instance.closeDelay;
    }

    /**
     * Post-decrement returns the value before the change, e.g. 3 returns 3 and leaves 2.
     */
    public static int decrementCloseDelay(CheckinResultDialog instance) {
        return instance.closeDelay--;
    }

    /**
     * Returns the parsed closeButton text, or "" when no close config was present.
     */
    public static String getCloseButtonText(CheckinResultDialog instance) {
        return instance.closeText;
    }

    public static String getCloseButtonText2(CheckinResultDialog instance) {
        return instance.closeText2;
    }

    /**
     * Stays null when neither close config exists, because optString only runs inside that branch.
     */
    public static String getCloseButtonData(CheckinResultDialog instance) {
        return instance.closeData;
    }

}
