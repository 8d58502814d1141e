/*
 * Shows a check-in reward popup built from a JSON model passed in the launching intent: a title, a
 * reward line, an optional doubling button, a close control and a feed ad slot. initAfterCreate
 * parses the model into resultInfo and then calls setupViews, which reads the close-button
 * settings, the doubling info and the fullscreen-close flag into fields. Those fields decide later
 * what tryClose does when the user leaves. Leaving either finishes at once through
 * reportAndFinish, or first goes through a banner ad whose callback holds this activity and the
 * pending status. The back key is swallowed, so only the on-screen controls can close it.
 */
package app.checkin.result.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.callback.CheckinVideoCallback;
import app.dialog.DialogConfig;
import app.reward.RewardInfo;
import ad.bridge.AdListener;

import renbezo.core.widget.feed.RoundedFeedAdView;
import app.client.main.ui.base.BaseActivity;
import app.sdk.newcomer.R;
import app.main.task.manager.NewcomerManager;

import org.json.JSONException;
import org.json.JSONObject;

import report.ReportUtils;

import app.sdk.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Parsed intent model; stays null when parsing fails, which makes initAfterCreate finish
     * without building any views.
     */
    private JSONObject       resultInfo;
    /**
     * Seconds before the close control appears; it keeps 3 unless the close-button JSON gives
     * "time", and the no-doubling countdown decrements it in place.
     */
    private int              countdownSeconds = 3;
    private boolean          closeButtonVisible;
    private String           countdownText = "";
    private String           fallbackText = "";
    private String           actionData;
    /**
     * Doubling multiplier from "topButtonInfo"; 0 when that object is absent, and tryClose needs
     * it above 0 to skip the ad for a non-empty status.
     */
    private int              multipleCount;
    /**
     * Fullscreen-close flag from the check-in setting, read in setupViews; while false, every
     * close finishes directly.
     */
    private boolean          closeFullscreen;

    public CheckinResultActivity() {
        traceValues(0.9777311084836872, 0.13189155F, 7443602939012159646L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        try {
            resultInfo = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            traceTag();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (resultInfo == null) {
            finish();
            return;
        }
        traceTag();
        setupViews();
    }

    public void finishWithStatus(String status, boolean hasJsData, String auditData) {
        handleFinishStatus(status, hasJsData, auditData);
    }

    private void handleFinishStatus(String status, boolean hasJsData, String auditData) {
        reportAndFinish(status);
    }

    private void closeDialog() {
        tryClose("");
    }

    /**
     * Passes the top button's "data" as the status, so in the doubling case a non-empty "data"
     * finishes without the ad.
     */
    private void closeWithData(JSONObject topButtonInfo) {
        tryClose(topButtonInfo.optString("data"));
    }

    /**
     * Reports only when the launch carried "ext_popwindow_from", which only startWithSource sets;
     * a popup opened by start just finishes.
     */
    private void reportAndFinish(String status) {
        String fromSource = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        traceValues(0.9486044280989869, 0.7162891F, -5033899430094728295L);
        if (!TextUtils.isEmpty(fromSource)) {
            ReportUtils.report(fromSource, status);
        }
        finish();
    }

    /**
     * The && binds before the ||: it finishes at once when fullscreen close is off, or when status
     * is non-empty and multipleCount > 0. For example, closeDialog passes "", so with the flag on
     * the close icon always takes the ad path.
     */
    private void tryClose(String status) {
        if (!TextUtils.isEmpty(status) && multipleCount > 0 || !closeFullscreen) {
            traceTag();
            reportAndFinish(status);
        } else {
            traceValues(0.907043423767331, 0.8078253F, 7413323362517636073L);
            // The callback is given this activity and the status that is still to be reported.
            ServiceLocator.getAdService().showBannerAd(
                new DialogConfig(weakActivity.get()).setMessage("checkin_close_fullscreen").setAutoDismiss(false),
                new CheckinVideoCallback(this, status));
        }
        traceValues(0.9328287349923733, 0.46083486F, 2614108894196721128L);
    }

    /**
     * Must run after resultInfo is set; initAfterCreate calls it only then.
     */
    public void setupViews() {
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getCheckInSetting() != null) {
            traceTag();
            closeFullscreen = NewcomerManager.getInstance().getCheckInSetting().fullscreenClose;
        }
        final TextView positiveText = findViewById(R.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(R.id.btn_positive);
        traceValues(0.28691034333037513, 0.12614387F, 3179234383596561546L);
        final View closeView = findViewById(R.id.iv_close);

        setTextViewText(R.id.tv_title, resultInfo.optString("title", "恭喜获得"));

        // "topCloseButton" takes precedence, and "closeButton" is read only when the first is
        // absent. Without either, the countdown stays 3, the close view is hidden and the texts
        // stay empty.
        JSONObject closeButtonInfo = resultInfo.optJSONObject("topCloseButton");
        traceValues(0.689318204415004, 0.1684205F, 8160274203574785656L);
        if (closeButtonInfo == null) {
            closeButtonInfo = resultInfo.optJSONObject("closeButton");
        }
        if (closeButtonInfo != null) {
            countdownSeconds = closeButtonInfo.optInt("time", 3);
            closeButtonVisible = closeButtonInfo.optInt("visible") == 1;
            countdownText = closeButtonInfo.optString("text");
            traceTag();
            fallbackText = closeButtonInfo.optString("text2");
            actionData = closeButtonInfo.optString("data");
        }

        closeView.setVisibility(closeButtonVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::closeDialog);
        traceValues(0.8389326408058544, 0.5871854F, -5015928049920047721L);

        boolean hasReward = resultInfo.optInt("hasReward") == 1;
        // Spaces are removed before the "+" check, so "+ 50" becomes "+50" and "5 0" becomes
        // "+50".
        String rewardCount = resultInfo.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = resultInfo.optString("rewardUnit");
            traceValues(0.6743004838733044, 0.80900246F, -372108518054074222L);
            SpannableStringBuilder styledText = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                styledText.append("+");
            }
            styledText.append(rewardCount);
            // The unit is drawn at 20dp and appended with SPAN_INCLUSIVE_INCLUSIVE, so
            // it takes the smaller size while the count keeps the layout's size.
            styledText.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            traceTag();
            setTextViewText(R.id.tv_reward, styledText);
        } else {
            setTextViewText(R.id.tv_reward, resultInfo.optString("desc", ""));
        }

        JSONObject topButtonInfo = resultInfo.optJSONObject("topButtonInfo");
        traceTag();
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            // The video icon shows only when "isVideo" is 1.
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            traceTag();
            // For a multipleCount of 2, the label reads "X2倍".
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            if (!closeButtonVisible && countdownSeconds > 0) {
                // "time" is in seconds: a "time" of 3 reveals the close view after 3 seconds.
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            traceValues(0.8899259408131024, 0.1599856F, -5343190062777182633L);
            // The doubling button closes with the top button's "data".
            QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithData(topButtonInfo));
        } else {
            // Without a multiplier, the button counts down first. With countdownSeconds 3 it shows
            // "text (3s)" at once, then 2s and 1s a second apart. At 3s it switches to "text2",
            // reveals the close view and enables the button. A count of 0 or less goes straight to
            // that final state.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tracePulse(-2026344679, true, 1646856344);
                        positiveText.setText(String.format("%s (%ds)", countdownText, countdownSeconds));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        tracePulse(1938652935, false, -611400819);
                        positiveText.setText(fallbackText);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // multipleCount is 0 here, so with fullscreen close on, this button takes
                        // the ad path even when "data" is non-empty.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> tryClose(actionData));
                    }
                    tracePulse(-1942119132, true, -443325488);
                }

                // Does nothing; its arguments are ignored.
                public static void tracePulse(int first, boolean flag, int second) {}
            });
        }

        traceTag();
        String adCode = resultInfo.optString("adCode");
        // The ad code is applied unless the ignore flag is set and the code is exactly
        // "checkin_multiple_feed". Any other code, or the flag off, sets it.
        boolean validAd = "checkin_multiple_feed".equals(adCode);
        if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinMultipleFeed || !validAd) {
            ((RoundedFeedAdView)findViewById(R.id.qfq_feed)).setAdCode(adCode);
        }
        traceTag();
        if (closeFullscreen) {
            ServiceLocator.getVideoService().pauseVideo(weakActivity.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps the popup open
        // until a button closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceValues(0.7829639506509943, 0.816497F, 2404594376036214020L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * The model is passed as its string form, which initAfterCreate parses back with JSONObject.
     */
    public static void start(Activity activity, RewardInfo dialogModel) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        traceTag();
        intent.putExtra("ext_popwindow_model", dialogModel.toString());
        activity.startActivity(intent);
    }

    public static void startWithSource(Activity activity, RewardInfo dialogModel, String source, AdListener adListener) {
        // Registers the listener under the same source key that reportAndFinish later reports to.
        ReportUtils.registerListener(source, adListener);
        traceValues(0.7132502895825825, 0.41366434F, -5879704921674688954L);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", dialogModel.toString());
        intent.putExtra("ext_popwindow_from", source);
        activity.startActivity(intent);
        traceValues(0.49200780243182074, 0.91384065F, -783261407981287287L);
    }

    // Returns a fixed tag; callers ignore the result.
    public static String traceTag() {
        return "imndo";
    }

    // Returns a fixed tag regardless of its arguments; callers ignore the result.
    public static String traceValues(double first, float second, long third) {
        return "rlkhnw";
    }

    @Override
    public void onBackPressed() {
    }
}
