/*
 * Drives a seven-day check-in dialog: a red-packet button and a normal check-in button, a rotating
 * banner of random reward messages, and the reward dialogs shown after check-in. Once data is
 * ready, refreshViews styles both buttons and may start a five-second auto-countdown; button
 * clicks and the countdown both run through dismissRedPacket or onRedPacketDismissed. Those
 * methods show a reward ad or start the check-in, and onCheckInSuccess then opens a result dialog
 * that can lead to a doubled reward through requestMultipleCheckIn. Shared state such as busy,
 * pendingRetry, pendingTask, countdown and checkInData is inherited from the parent activity.
 * Every exit goes through finish, which clears the check-in cache first.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.main.checkin.CheckInManager;
import app.checkin.reward.RewardAnimActivity;
import app.module.newcomer.R;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ads.callback.AdCallbacks;

import files.ToastHelper;
import files.RequestBuilder;
import files.ScreenUtil;

import app.reward.AdRequestBuilder;
import app.reward.RewardInfo;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInActivity extends app.checkin.ui.CheckInActivity {

    /**
     * The banner loop's current callback, kept so that a new loop removes the old one rather than
     * running alongside it.
     */
    private Runnable randomRewardRunnable;

    /**
     * The seconds until the next banner message, redrawn each time from 2 to 5.
     */
    private int delaySeconds;

    /**
     * Both buttons are looked up in onDataReady, so refreshViews and the update methods must not
     * run before it.
     */
    private ImageButton redPacketButton;
    private Button normalCheckInButton;
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Does nothing here; button state is redrawn through refreshViews instead.
     */
    @Override
    public void updateView() {

    }

    /**
     * Pulses the view endlessly: scale 1.0 to 1.1 around its centre and alpha 1.0 to 0.9, each
     * lasting 500 ms and reversing, so one full pulse takes 1 s.
     */
    private void animScaleIn(View view) {
        if (view == null) return;


        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // 无限循环
        scaleAnimation.setRepeatCount(Animation.INFINITE);


        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setFillAfter(true);


        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);


        // Clearing first means a second call restarts the pulse instead of stacking it on a
        // running one.
        view.clearAnimation();
        view.startAnimation(set);
    }

    /**
     * Writes one random reward message to the banner and then reschedules itself, so the banner
     * keeps changing until the handler callbacks are removed.
     */
    private void showRandomRedPacket() {

        Random random = new Random();
        // The name is two fixed characters, six random letters and a number from 100 to 998, so it
        // is always 11 characters long.
        final String randomName = "趣友" + getRandomLetters()
                + (random.nextInt(899) + 100);
        // The value runs from 0 to 99, and each band below covers a whole-number range: 0–15 gives
        // "6" (16%), 16–23 "5.25", 24–32 "4.12", 33–41 "3.88", 42–61 "2.16" (20%), 62–70 "2.24",
        // 71–80 "1.88", and 81–99 "1" (19%). For example, 50 gives "2.16".
        int probability = random.nextInt(100);
        String reward;
        if (probability <= 15) {
            reward = "6";
        } else if (probability <= 23.75) {
            reward = "5.25";
        } else if (probability <= 32.5) {
            reward = "4.12";
        } else if (probability <= 41.25) {
            reward = "3.88";
        } else if (probability <= 61.25) {
            reward = "2.16";
        } else if (probability <= 70) {
            reward = "2.24";
        }  else if (probability <= 80) {
            reward = "1.88";
        } else {
            reward = "1";
        }

        String msg = randomName + " 获得" + reward + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // 高亮金额部分（名字后接 " 获得" 三个字符）
        builder.setSpan(span, randomName.length() + 3, randomName.length() + 3 + reward.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With the 11-character name, the highlight starts at index 14; for reward "5.25" it
        // covers indices 14 to 18.
        setSpannableText(R.id.broastTv, builder);

        delaySeconds = random.nextInt(4) + 2;

        // Removing the old callback keeps only one loop alive when this is called again from
        // onDataReady.
        if (randomRewardRunnable != null) {
            handler.removeCallbacks(randomRewardRunnable);
        }

        randomRewardRunnable = () -> {
            showRandomRedPacket();
        };

        handler.postDelayed(randomRewardRunnable, delaySeconds * 1000);

    }

    @Override
    public void onDataReady() {
        // The buttons must be found before refreshViews, which reads them; the banner loop starts
        // here and only once per data load.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalCheckInButton = findViewById(R.id.btn_normal);
        showRandomRedPacket();
        refreshViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays an auto action that was deferred because the screen was busy, such as a
        // countdown that ended during an ad, once the screen is free again.
        if (!busy && pendingRetry) {
            String logMsg = "checkin onresue isDisplayRPBtn:" + checkInData.redPacketEnabled;
            if (checkInData.redPacketEnabled) {
                dismissRedPacket(true);
            } else {
                onRedPacketDismissed(true);
            }
        }
    }

    @Override
    public void finish() {
        // Cache clearing comes before super.finish, so every exit path (an error, the "more"
        // button, a dismissed dialog) leaves no stale check-in data.
        clearCheckInCache();
        super.finish();
    }
    /**
     * When check-in is possible, the red-packet button pulses and, with autoCountdown on, fires
     * dismissRedPacket(true) on its own after about 5 s. Otherwise it becomes a "more" button that
     * finishes the screen.
     */
    private void updateRedPacketButton() {
        if (!checkInData.redPacketEnabled) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (checkInData.canCheckIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkInData.autoCountdown) {
                // The first tick runs at once and each later tick takes 1 off, so 5 becomes 0
                // after about 5 s and the next tick triggers the action.
                countdown = 5;
                pendingTask = () -> tickRedPacketCountdown();
                handler.post(pendingTask);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * The normal button is hidden when it is turned off, or when the red packet is enabled but
     * check-in is not possible. With the red packet on, it is shown as a plain text link with its
     * coin count. Without it, the button takes the pulsing main role and owns the auto-countdown.
     */
    private void updateNormalButton() {
        if (!checkInData.normalVisible || (checkInData.redPacketEnabled && !checkInData.canCheckIn())) {
            normalCheckInButton.setVisibility(View.GONE);
            return;
        }

        // With both buttons shown, only the red-packet branch may start a countdown, so
        // pendingTask is never claimed by both buttons in one refresh.
        if (checkInData.redPacketEnabled) {
            normalCheckInButton.setBackground(null);
            int coins = checkInData.normalCoins;
            if (coins > 0) {
                // For example, 30 coins gives "普通签到(30金币)"; 0 or a negative value leaves out the
                // coin count.
                normalCheckInButton.setText(String.format("普通签到(%d金币)", coins));
            } else {
                normalCheckInButton.setText("普通签到");
            }
        } else {
            normalCheckInButton.setText(null);
            if (!checkInData.canCheckIn()) {
                normalCheckInButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {

                animScaleIn(normalCheckInButton);
                normalCheckInButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkInData.autoCountdown) {
                    countdown = 5;
                    pendingTask = () -> tickNormalCountdown();
                    handler.post(pendingTask);
                }
            }
        }

        // The cast assumes the button sits inside a LinearLayout. The margin is 2 dp when the
        // button follows the red packet and 18 dp when it stands alone.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalCheckInButton.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.dpToPx(this, checkInData.redPacketEnabled ? 2.0f : 18.0f);
        normalCheckInButton.setLayoutParams(layoutParams);
        normalCheckInButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalCheckInButton, () -> onNormalCheckInClick());
    }

    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void onRedPacketClick() {
        dismissRedPacket(false);
    }

    private void onNormalCheckInClick() {
        onRedPacketDismissed(false);
    }

    /**
     * Counts down one step per second while the user has not checked in, and once it reaches 0
     * runs the red-packet action as an auto trigger. Checking in early also ends the loop, because
     * it falls into the else branch.
     */
    private void tickRedPacketCountdown() {
        if (countdown > 0 && !isCheckedIn) {
            countdown--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            dismissRedPacket(true);
        }
    }

    /**
     * The same countdown as tickRedPacketCountdown, but it ends in the normal check-in path.
     */
    private void tickNormalCountdown() {
        if (countdown > 0 && !isCheckedIn) {
            countdown--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            onRedPacketDismissed(true);
        }
    }

    /**
     * Handles the red-packet path for both a click and the countdown. While busy, an auto trigger
     * is saved in pendingRetry so onResume can replay it, and a click is dropped.
     */
    private void dismissRedPacket(boolean isAuto) {
        if (busy) {
            if (isAuto) {
                pendingRetry = true;
            }
            return;
        }

        // Clears the retry flag and the pending countdown tick, so the same action cannot fire a
        // second time.
        pendingRetry = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (checkInData.canCheckIn()) {
            reportStatistics(0, "红包签到点击");
            throttleCheckIn();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Repeated calls under the same key within 2000 ms are routed through
     * QfqFunctionUtil.throttle, so quick double taps do not start two check-ins.
     */
    private void throttleCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckIn(), 2000);
    }

    /**
     * In multiple mode, the check-in request is sent straight away. Otherwise a reward ad slot is
     * chosen, the reward animation screen is opened at once with a teaser text, and the ad is
     * shown 2 s later through showRewardAd.
     */
    private void doCheckIn() {
        if (checkInData.isMultiple()) {
            if (!CheckInManager.getInstance().getRuleConfig().multipleFeedEnabled) {
                ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
        } else {
            boolean isFullscreen = checkInData.isFullscreen();

            final String adCode = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                ServiceManager.getSplashApi().onSplashShow(weakActivity.get(), adCode);
            } else {
                ServiceManager.getSplashApi().closeSplash(weakActivity.get(), adCode);
            }
            handler.postDelayed(() -> showRewardAd(isFullscreen, adCode), 2000);

            String text = null;
            // currentDay counts from 1: day 4 and day 7 have fixed texts, and other days read
            // dayCoins[day - 1]. For example, day 2 with 200 coins gives "最高200金币", and 0 coins
            // falls back to the 1-yuan text.
            int day = checkInData.currentDay;
            if (day == 4) {
                text = "最高5元";
            } else if (day == 7) {
                text = "最高15元";
            } else {
                day = checkInData.dayCoins.get(day - 1);
                if (day > 0) {
                    text = String.format("最高%d金币", day);
                } else {
                    text = "最高1元";
                }
            }

            Intent intent = new Intent(weakActivity.get(), RewardAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", text);
            startActivity(intent);
        }
    }

    /**
     * The normal check-in path, used by the normal button and by its countdown. It uses the same
     * busy/pendingRetry handling as dismissRedPacket, and the statistics label shows whether the
     * countdown or a tap started it.
     */
    private void onRedPacketDismissed(boolean isAuto) {
        if (busy) {
            if (isAuto) {
                pendingRetry = true;
            }
            return;
        }

        pendingRetry = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (checkInData.canCheckIn()) {
            if (!CheckInManager.getInstance().getRuleConfig().resultFeedEnabled) {
                ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_result_feed");
            }
            reportStatistics(0, isAuto ? "普通签到超时点击" : "普通签到点击");
            startNormalCheckIn();
        } else {
            finish();
        }
    }

    /**
     * clickData is compared with the "double" value that onCheckInSuccess sets on the dialog; any
     * other value closes the screen.
     */
    private void onDoubleRewardChosen(String adCode, int coins, String clickData) {
        if ("double".equals(clickData)) {
            requestMultipleCheckIn(adCode);
            reportStatistics(coins, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * In multiple mode, the doubled reward is claimed straight away. Otherwise a rewarded video
     * must play first, and only a valid result goes on to the claim; an invalid one shows a toast
     * and closes the screen.
     */
    private void requestMultipleCheckIn(String adCode) {
        if (checkInData.isMultiple()) {
            if (!CheckInManager.getInstance().getRuleConfig().multipleFeedEnabled) {
                ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(adCode, "checkin_multiple_feed");
        } else {
            boolean isFullscreen = checkInData.isFullscreen();
            final String adCode1 = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getAdApi().pauseAd(new AdRequestBuilder(weakActivity.get())
                    .setFullscreen(isFullscreen)
                    .setSlotId(adCode1), new AdCallbacks.RewardVideoListener() {
                @Override
                public void onVideoShow(String s) {
                    ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(boolean valid, String errMsg) {
                    if (valid) {
                        requestMultipleCharge(adCode, "checkin_multiple_feed");
                    } else {
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    // 多倍奖励
    private void requestMultipleCharge(String adCode, String feedPlacementId) {
        // Claims the multiplied reward for the given key. Any network error, or a reply with no
        // positive "coin", shows a toast and closes the screen.
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardStatus(), "Charge/MultipleDo")
                .addParam("code", adCode)
                .enqueue(new NetworkApi.ResponseCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String error) {
                        ToastHelper.showToast(error);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coins = data == null ? 0 : data.optInt("coin");
                        if (coins > 0) {
                            String strCoin;
                            String unit;
                            // Amounts above 10000 are shown in yuan to one decimal place, so 25000
                            // becomes "2.5" 元, while exactly 10000 still shows as "10000" 金币. The
                            // decimal mark follows the device locale.
                            if (coins > 10000) {
                                strCoin = String.format(Locale.getDefault(), "%.1f", coins / 10000.0f);
                                unit = "元";
                            } else {
                                strCoin = String.format(Locale.getDefault(), "%d", coins);
                                unit = "金币";
                            }

                            Activity activity = weakActivity.get();
                            RewardInfo rewardInfo = new RewardInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(strCoin)
                                    .setRewardUnit(unit)
                                    .setAdCode(feedPlacementId)
                                    .setText1("奖励到账中")
                                    .setText2("收下奖励");
                            CheckinResultDialog.show(activity, rewardInfo.setTime(1).setNoCache(true), getDialogTag(), s -> {
                                onDismissed(s);
                            });
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    // Closing the result dialog always ends the activity, whatever key it passes
                    // back.
                    private void onDismissed(String key) {
                        finish();
                    }
                });
    }

    /**
     * Shows the reward ad picked in doCheckIn without a loading indicator. A valid view sends the
     * check-in request with the ad's message passed through, and anything else closes the screen.
     */
    private void showRewardAd(boolean isFullscreen, String adCode) {
        ServiceManager.getAdApi().pauseAd(new AdRequestBuilder(weakActivity.get())
                .setFullscreen(isFullscreen)
                .setSlotId(adCode)
                .setShowLoading(false),
                new AdCallbacks.RewardVideoListener() {
                    @Override
                    public void onResponse(boolean valid, String errMsg) {
                        if (valid) {
                            requestCheckIn(false, false, errMsg);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow(String s) {
                        ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_multiple_feed");
                    }
                });
    }

    private void onRewardDialogDismissed(String adCode) {
        finish();
    }

    /**
     * Hides the day grid and buttons with INVISIBLE, which keeps their layout space, then shows a
     * result dialog. data must not be null, because optInt is called on it directly. If a reward
     * is due, the dialog offers a doubling button wired to onDoubleRewardChosen; otherwise it only
     * confirms the coins.
     */
    @Override
    public void onCheckInSuccess(boolean needReward, JSONObject data) {
        int coins;
        String mulKey;
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        coins = data.optInt("coin");
        if (needReward) {
            JSONObject muObj = data.optJSONObject("mutiple");
            // If the "mutiple" object is missing, the key is empty and the multiplier is 0.
            mulKey = muObj != null ? muObj.optString("key") : "";
            int mult = muObj != null ? muObj.optInt("mutiple") : 0 ;

            Activity activity = weakActivity.get();
            RewardInfo rewardInfo = new RewardInfo()
                    .setTitle("获得奖励")
                    .setCoinCount(coins)
                    .setAdCode("checkin_result_feed")
                    .setTopButtonText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励");
            // The key is copied into an effectively final local so the lambda can capture it.
            String key = mulKey;
            CheckinResultDialog.show(activity, rewardInfo.setTime(1).setMultipleCount(mult).setClickData("double").setTopClose(true).setNoCache(true), getDialogTag(), s -> {
                onDoubleRewardChosen(key, coins, s);
            });
        } else {
            Activity activity = weakActivity.get();
            RewardInfo rewardInfo = new RewardInfo()
                    .setTitle("获得奖励")
                    .setCoinCount(coins)
                    .setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励");
            CheckinResultDialog.show(activity, rewardInfo.setTime(1).setNoCache(true), getDialogTag(), s -> {
                onRewardDialogDismissed(s);
            });
        }
    }

    /**
     * idx counts from 1 and indexes dayViews with idx - 1. Days 3 and 7 use images instead of a
     * coin label. The current day with claims left is green and animated, later days are orange
     * with their day number, and every other day, including the current day with no claims left,
     * is grey and marked claimed.
     */
    @Override
    public void updateDayView(int idx, int coins) {
        View v = dayViews[idx - 1];
        TextView chooseBg = v.findViewById(R.id.tv_day_title);
        ImageView dayBg = v.findViewById(R.id.iv_day_bg);
        boolean bigOne = idx == 7;
        if (idx == 3 || bigOne) {
        } else {
            TextView dayCoinTv = v.findViewById(R.id.tv_day_coin);
            dayCoinTv.setText(String.valueOf(coins));
        }

        if (idx == checkInData.currentDay && checkInData.remainingCount > 0) {
            chooseBg.setBackgroundResource(bigOne ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            chooseBg.setText("可领" + checkInData.remainingCount + "次");

            // 当天可领取时播放 Lottie 动画
            LottieAnimationView lottieView = v.findViewById(R.id.lv_day);
            // The isAnimating check stops repeated refreshes from restarting the animation from
            // its first frame.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(LottieDrawable.INFINITE); // 无限循环播放
            }

            dayBg.setImageResource(bigOne ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : idx == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (idx > checkInData.currentDay) {
            chooseBg.setText(String.format("第%d天", idx));
            chooseBg.setBackgroundResource(bigOne ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            dayBg.setImageResource(bigOne ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : idx == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            chooseBg.setText("已领取");
            chooseBg.setBackgroundResource(bigOne ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayBg.setImageResource(bigOne ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : idx == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * After the parent binds the days, the info line stays hidden only when the wait is over and
     * claims remain. No claims left shows "come back tomorrow", and claims left with a wait shows
     * a live countdown.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        if (checkInData.countdownSeconds <= 0 && checkInData.remainingCount > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            tvCheckInInfo.setVisibility(View.VISIBLE);

            if (checkInData.remainingCount <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Any earlier timer is cancelled so only one timer updates the text.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }

                // The extra 300 ms makes the first ticks show the full seconds: with 65 s, the
                // timer starts at 65300 ms, and 65300 / 1000 gives 65 rather than 64.
                final long checkInInfo = checkInData.countdownSeconds * 1000;
                CountDownTimer timer = new CountDownTimer(300 + checkInInfo, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int i = (int) (millisUntilFinished / 1000);
                        tvCheckInInfo.setText("距离下次签到：" + formatTime(i));
                    }

                    @Override
                    public void onFinish() {
                        // Sets the wait to zero so the buttons are redrawn in their ready state.
                        checkInData.countdownSeconds = 0;
                        refreshViews();
                    }
                };

                countdownTimer = timer.start();
            }
        }
    }


    /**
     * The 26 lowercase letters used for the random names in the banner.
     */
    private static final char[] LETTER_ARRAY = "abcdefghijklmnopqrstuvwxyz".toCharArray();

    /**
     * Returns six random lowercase letters. Math.random() is below 1, so the index always falls
     * between 0 and 25.
     */
    private String getRandomLetters() {
        String randomStr = "";
        for (int i = 0; i < 6; i++) {
            int index = (int) (LETTER_ARRAY.length * Math.random());
            randomStr += LETTER_ARRAY[index];
        }
        return randomStr;
    }

    /**
     * Does nothing while sIsShowing is set, which stops a second copy of the dialog from opening.
     * autoShow is passed as the "isLatestData" extra.
     */
    public static void start(Activity activity, boolean autoShow) {
        if (!sIsShowing) {
            Intent intent = new Intent(activity, CheckInActivity.class);
            intent.putExtra("isLatestData", autoShow);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

}
