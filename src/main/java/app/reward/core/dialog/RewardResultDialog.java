/*
 * Shows a full-screen reward result built from a JSON copy of a RewardDialogInfo passed in the
 * launching Intent. It sets the title, the reward amount or a description, and a close icon, then
 * sets up one of two flows: with topButtonInfo, a multiplier button that reports its own data;
 * without it, a per-second countdown on the same button that ends by enabling it to report
 * closeData. Every exit goes through reportAndFinish, which reports to the listener registered
 * under the "from" key when one was given. The back key is swallowed, and a FeedAdView at the
 * bottom loads the ad code from the JSON.
 */
package app.reward.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.core.R;
import app.host.core.widget.FeedAdView;
import adsdk.core.component.base.BaseActivity2;

import ads.RewardDialogInfo;
import ads.ResultCallback;

import report.ReportUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {

    private static final String KEY_MODEL_DATA = "ext_popwindow_model";//原始数据
    private static final String KEY_FROM = "ext_popwindow_from";
    private static final int DEFAULT_COUNT_DOWN_S = 3;

    /**
     * No "from" extra is set, so closing this dialog reports nothing.
     */
    public static void start(Activity activity, RewardDialogInfo model) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(KEY_MODEL_DATA, model.toString());
        activity.startActivity(intent);
    }

    public static void startFrom(Activity activity, RewardDialogInfo model, String from, ResultCallback callback) {
        // The callback is registered under the from key before launch and is looked up again by
        // that key in reportAndFinish; a null callback registers null.
        ReportUtils.registerListener(from, callback == null ? null : callback::onResult);

        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(KEY_MODEL_DATA, model.toString());
        intent.putExtra(KEY_FROM, from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private JSONObject dialogData;
    /**
     * Mutated by the countdown runnable, which decrements it once per tick.
     */
    private int countdownSeconds = DEFAULT_COUNT_DOWN_S;
    private boolean closeVisible;
    private String closeText = "";
    private String closeSubText = "";
    private String closeData;

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // A parse failure leaves dialogData null, and the check below finishes the dialog.
            dialogData = new JSONObject(getIntent().getStringExtra(KEY_MODEL_DATA));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dialogData == null) {
            finish();
            return;
        }
        bindContent();
    }


    private void bindContent() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout llPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        //标题
        setTextById(R.id.tv_title, dialogData.optString("title", "恭喜获得"));

        //顶部关闭按钮
        JSONObject topCloseButtonInfo = dialogData.optJSONObject("topCloseButton");
        // "topCloseButton" takes precedence; "closeButton" is read only when it is absent.
        if (topCloseButtonInfo == null) {
            topCloseButtonInfo = dialogData.optJSONObject("closeButton");
        }
        if (topCloseButtonInfo != null) {
            // Without either close object the defaults stand: a 3 s countdown, a hidden close icon
            // and empty texts.
            countdownSeconds = topCloseButtonInfo.optInt("time", DEFAULT_COUNT_DOWN_S);
            // Only the exact value 1 shows the close icon; a missing key reads as 0.
            closeVisible = topCloseButtonInfo.optInt("visible") == 1;
            closeText = topCloseButtonInfo.optString("text");
            closeSubText = topCloseButtonInfo.optString("text2");
            closeData = topCloseButtonInfo.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        //是否有奖励
        boolean hasReward = dialogData.optInt("hasReward") == 1;

        // All spaces are removed, so "10 0" becomes "100".
        String rewardCountText = dialogData.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {//有奖励
            String rewardUnitText = dialogData.optString("rewardUnit");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // A plus sign is added only when one is missing: "100" becomes "+100" and "+100" stays
            // as is, then the unit follows at 20 dip.
            if (!rewardCountText.startsWith("+")) {
                spannableStringBuilder.append("+");
            }
            spannableStringBuilder.append(rewardCountText);
            spannableStringBuilder.append(rewardUnitText, new AbsoluteSizeSpan(20, true), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, spannableStringBuilder);
        } else {//无奖励，只有文字
            setTextById(R.id.tv_reward, dialogData.optString("desc", ""));
        }
        //顶部按钮
        JSONObject topButtonInfo = dialogData.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multiCount = topButtonInfo.optInt("multipleCount");//多倍数量
            View ivVideo = findViewById(R.id.iv_video);
            ivVideo.setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // A missing multipleCount reads as 0 and shows "X0倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multiCount)).setVisibility(View.VISIBLE);
            llPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // An icon already visible needs no reveal; with time 3 it appears after 3 * 1000 =
            // 3000 ms.
            if (!closeVisible && countdownSeconds > 0) {
                this.handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(llPositive, () -> onTopButtonClicked(topButtonInfo));
        } else {
            // With the default of 3, the button shows "text (3s)", then (2s) and (1s) at
            // one-second steps, then switches to text2 and becomes clickable; until then it has no
            // click handler.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdownSeconds));
                        llPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        --countdownSeconds;
                        RewardResultDialog.this.handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(closeSubText);
                        llPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(llPositive, () -> reportAndFinish(closeData));
                    }
                }
            });
        }
        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // A missing or zero noCache enables caching; any other value disables it.
        feedAdView.loadAdWithCache(dialogData.optString("adCode"), dialogData.optInt("noCache", 0) == 0);
    }

    private void onTopButtonClicked(JSONObject topButtonInfo) {//点击顶部按钮
        // Reports the top button's own "data" value, or an empty string when that key is absent.
        reportAndFinish(topButtonInfo.optString("data"));
    }

    private void onCloseClicked() {//关闭按钮点击
        // An empty string is reported as data, distinct from closeData.
        reportAndFinish("");
    }

    private void reportAndFinish(String data) {//结束
        // start() sets no "from" extra, so from is null there, and isEmpty then skips the report.
        String from = getIntent() != null ? getIntent().getStringExtra(KEY_FROM) : "";
        if (!TextUtils.isEmpty(from)) {
            ReportUtils.report(from, data);
        }
        finish();
    }

    /**
     * Left empty so back presses cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so only the buttons and the close icon can close the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }
}
