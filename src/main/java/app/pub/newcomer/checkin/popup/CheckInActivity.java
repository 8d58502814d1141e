/*
 * Drives a newcomer check-in popup built on the base check-in activity: it fills the day cells,
 * the next-check-in countdown, a rotating random winner line and two buttons (normal and red
 * packet). A tap, or a 5-second auto countdown, clears the shared pending task and starts a
 * check-in. On the red-packet path a reward animation opens and a video ad follows 2 s later
 * before requestCheckIn runs. Results open CheckinResultActivity, whose "double" action leads to
 * doubleRewardCheckIn and a Charge/MultipleDo request. A timeout that arrives while paused sets
 * isLoaded, and onResume replays it.
 */
package app.pub.newcomer.checkin.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.pub.newcomer.R;
import app.main.task.manager.NewcomerManager;
import app.checkin.reward.RewardAnimActivity;
import app.checkin.result.popup.CheckinResultActivity;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

import app.dialog.DialogConfig;
import app.reward.RewardInfo;

import app.sdk.AdService;
import app.sdk.NetworkHelper;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

import files.RequestBuilder;
import app.util6.DeviceUtils2;
import files.ToastHelper;

import model.CheckInInfo;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗活动
 * 负责普通签到、红包签到、加倍奖励和随机中奖播报
 */
public class CheckInActivity extends app.checkin.popup.CheckInActivity {
    /**
     * Bound in bindRewards; refreshUi must not run before that binding or these are null.
     */
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Holds the currently scheduled winner-line runnable so a new schedule can cancel the old one
     * instead of running two loops.
     */
    private Runnable marqueeTask;
    /**
     * Seconds until the next winner line, 2 to 5.
     */
    private int marqueeDelay;

    /**
     * Gives a button an endless pulse: it scales 1.0 to 1.1 around its centre and fades 1.0 to
     * 0.9, each half-cycle 500 ms, then reverses. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        animation.setRepeatMode(AlphaAnimation.REVERSE);
        animation.setRepeatCount(AlphaAnimation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnimation.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes both animations share one interpolator so scale and fade stay in step.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);

        // Clearing first makes repeated refreshes replace the pulse rather than start a second one
        // on the same view.
        view.clearAnimation();
        view.startAnimation(set);
    }

    /**
     * Hides the red-packet button when the info disables it. Otherwise it shows either the sign
     * image (checkable, pulsing, optional auto countdown) or the "more" image, and both states
     * route clicks to onRedPacketClick.
     */
    private void updateRedPacketButton() {
        CheckInInfo info = checkInInfo;
        if (!info.showRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (info.isCheckable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkInInfo.autoCountdown) {
                // With 5 retries and one-second re-posts, tickAutoCheckIn decrements 5→0 at t=0..4
                // s and fires the timed-out red-packet check-in at about t=5 s.
                retryCount = 5;
                pendingTask = this::tickAutoCheckIn;
                handler.post(pendingTask);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the normal check-in, either from a tap (timedOut false) or from the countdown (true).
     * While paused only a timeout is remembered via isLoaded; a tap is dropped. Otherwise it
     * clears isLoaded and cancels the countdown so it cannot fire a second time, then closes if
     * nothing is checkable, or reports and requests the check-in.
     */
    private void submitNormalCheckIn(boolean timedOut) {
        if (paused) {
            if (timedOut) {
                isLoaded = true;
            }
            return;
        }
        isLoaded = false;
        if (pendingTask != null) handler.removeCallbacks(pendingTask);

        if (!checkInInfo.isCheckable()) {
            finish();
            return;
        }

        // The result feed video is resumed ahead of the check-in unless the newcomer ad rule turns
        // it off.
        if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
            ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_result_feed");
        }

        String event = timedOut ? "普通签到超时点击" : "普通签到点击";
        reportCheckIn(0, event);
        onCheckInRequested();
    }

    /**
     * With multiple rewards it requests the check-in at once. Otherwise it opens
     * RewardAnimActivity with a prize-pool label and shows a video ad 2 s later; the check-in is
     * requested only if that video succeeds.
     */
    private void performCheckInPacket() {
        if (checkInInfo.hasMultipleReward) {
            if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
                ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
        } else {
            // The fullscreen flag picks both the tag and whether the video service pauses or stops
            // before the ad.
            boolean isFullscreen = checkInInfo.isFullscreen();
            String tag = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                ServiceLocator.getVideoService().pauseVideo(weakActivity.get(), tag);
            } else {
                ServiceLocator.getVideoService().stopVideo(weakActivity.get(), tag);
            }
            handler.postDelayed(() -> showRewardVideo(isFullscreen, tag), 2000L);

            // Day 4 gives "最高5元", day 7 gives "最高15元". Any other day d reads maxCoinsPerDay[d-1]:
            // for example 300 gives "最高300金币", and 0 falls back to "最高1元".
            String pool;
            switch (checkInInfo.currentDay) {
                case 4:
                    pool = "最高5元";
                    break;
                case 7:
                    pool = "最高15元";
                    break;
                default:
                    int poolCoin = checkInInfo.maxCoinsPerDay.get(checkInInfo.currentDay - 1);
                    pool = poolCoin > 0 ? String.format("最高%d金币", poolCoin) : "最高1元";
                    break;
            }

            Intent intent = new Intent(weakActivity.get(), RewardAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", pool);
            startActivity(intent);
        }
    }

    /**
     * Passes the packet action to QfqFunctionUtil.throttle under the key "doCheckInPacket" with
     * 2000 ms, so taps and the auto countdown share one throttle key.
     */
    private void onCheckInPacketClick() {
        QfqFunctionUtil.throttle("doCheckInPacket",
                this::performCheckInPacket, 2000L);
    }

    /**
     * Red-packet counterpart of submitNormalCheckIn with the same pause and isLoaded rules. A
     * checkable state runs the packet flow; otherwise the button was showing "more coins", so it
     * reports that click and closes.
     */
    private void onRedPacketCheckIn(boolean timedOut) {
        if (paused) {
            if (timedOut) {
                isLoaded = true;
            }
            return;
        }
        isLoaded = false;
        if (pendingTask != null) handler.removeCallbacks(pendingTask);

        if (checkInInfo.isCheckable()) {
            reportCheckIn(0, "红包签到点击");
            onCheckInPacketClick();
        } else {
            reportCheckIn(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * One-second countdown step for the red-packet button. It re-posts the shared pendingTask
     * until retryCount reaches 0, or fires early once adShown becomes true.
     */
    private void tickAutoCheckIn() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            onRedPacketCheckIn(true);
        }
    }

    /**
     * Receives the result dialog's action: "double" matches the click data set in showResult and
     * starts the doubled reward; any other value, null included, closes the popup.
     */
    private void onRewardAction(String multipleCode, int coin, String action) {
        if ("double".equals(action)) {
            doubleRewardCheckIn(multipleCode);
            reportCheckIn(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void onNormalCheckInClick() {
        submitNormalCheckIn(false);
    }

    /**
     * Shows the check-in video ad; only a successful response requests the check-in, passing the
     * ad's message along, and a failure closes the popup.
     */
    private void showRewardVideo(boolean isFullscreen, String source) {
        AdService adService = ServiceLocator.getAdService();
        DialogConfig config = new DialogConfig(weakActivity.get()).setHasBadge(isFullscreen);
        adService.showNativeAd(config.setMessage(source).setAutoDismiss(false), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    requestCheckIn(false, false, message);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String message) {
                ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_multiple_feed");
            }

            @Override
            public void onVideoSkip() {
                // Skip and bar-click hand this same callback to AdLoader.start and AdLoader.stop.
                AdLoader.start(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdLoader.stop(this);
            }
        });
    }

    private void onRedPacketClick() {
        onRedPacketCheckIn(false);
    }

    /**
     * Same 5-tick countdown as tickAutoCheckIn, but it ends in a timed-out normal check-in.
     */
    private void tickNormalCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            submitNormalCheckIn(true);
        }
    }

    /**
     * Red packet goes first. Both buttons may assign pendingTask, so with both countdowns active
     * the normal one would overwrite it; refreshNormalButton only starts a countdown when no red
     * packet is shown.
     */
    private void refreshUi() {
        updateRedPacketButton();
        refreshNormalButton();
    }

    /**
     * With multiple rewards the doubling request is sent directly. Otherwise a video ad must
     * succeed first, and a failed video shows a toast and closes the popup.
     */
    private void doubleRewardCheckIn(String multipleCode) {
        if (checkInInfo.hasMultipleReward) {
            if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
                ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_multiple_feed");
            }
            requestMultipleDo(multipleCode, "checkin_multiple_feed");
        } else {
            boolean isFullscreen = checkInInfo.isFullscreen();
            String tag = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            DialogConfig config = new DialogConfig(weakActivity.get()).setHasBadge(isFullscreen);
            ServiceLocator.getAdService().showNativeAd(config.setMessage(tag), new AdCallbacks.VideoCallback() {
                @Override
                public void onVideoShow(String message) {
                    ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_multiple_feed");
                }

                @Override
                public void onVideoSkip() {
                    AdLoader.start(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdLoader.stop(this);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    if (success) {
                        requestMultipleDo(multipleCode, "checkin_multiple_feed");
                    } else {
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Opens the popup unless the inherited isShowing flag says one is already up, so repeat calls
     * do not stack popups.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (!isShowing) {
            Intent intent = new Intent(activity, CheckInActivity.class);
            intent.putExtra("isLatestData", isLatestData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    /**
     * Claims the doubled reward for the given code. A positive "coin" opens a result dialog whose
     * callback closes this popup; zero, missing data or an error shows a toast and closes. The
     * remaining overrides delegate to NetworkHelper.
     */
    private void requestMultipleDo(String multipleCode, String source) {
        RequestBuilder request = RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "Charge/MultipleDo");
        request.addParam("code", multipleCode)
                .send(new NetworkService.Callback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        int coinAmount = data != null ? data.optInt("coin") : 0;
                        if (coinAmount > 0) {
                            String amount;
                            String unit;
                            // Amounts above 10000 coins are shown in yuan to one decimal: 25000
                            // becomes "2.5" 元, while exactly 10000 stays "10000" 金币.
                            if (coinAmount > 10000) {
                                amount = String.format(Locale.getDefault(), "%.1f", coinAmount / 10000f);
                                unit = "元";
                            } else {
                                amount = String.format(Locale.getDefault(), "%d", coinAmount);
                                unit = "金币";
                            }
                            String status = "奖励到账中";
                            String buttonText = "收下奖励";
                            Activity activity = weakActivity.get();
                            CheckinResultActivity.startWithSource(activity,
                                    new RewardInfo()
                                            .setTitle("获得奖励")
                                            .setRewardCount(amount)
                                            .setRewardUnit(unit)
                                            .setAdCode(source)
                                            .setText1(status)
                                            .setText2(buttonText)
                                            .setTime(1)
                                            .setNoCache(true), getClassName2(), t -> finish());
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showToast(message);
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        NetworkHelper.dispatchError(this, data);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        NetworkHelper.dispatchFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        NetworkHelper.dispatchResult(this, data);
                    }

                    @Override
                    public String getRequestTag() {
                        return NetworkHelper.getDefaultHeader(this);
                    }

                    @Override
                    public String getRequestUrl() {
                        return NetworkHelper.getDefaultBody(this);
                    }
                });
    }

    // 随机生成一条中奖播报，并在 2~5 秒后再次刷新
    private void showRandomWinner() {
        // The name is six lowercase ASCII letters (97 is 'a'). The uid is 100 to 998, because
        // nextInt(899) gives 0..898.
        Random random = new Random();
        String nickname = "";
        for (int i = 0; i < 6; i++) {
            int key = (int) (Math.random() * 26) + 97;
            char ch = (char) key;
            nickname += ch;
        }
        int uid = random.nextInt(899) + 100;
        // value is 0..99, so the integer thresholds split it: 0–15 gives "6" (16%), 16–23 "5.25",
        // 24–32 "4.12", 33–41 "3.88", 42–61 "2.16" (20%), 62–70 "2.24", 71–80 "1.88" and 81–99 "1"
        // (19%).
        int value = random.nextInt(100);
        String money;
        if (value <= 15) {
            money = "6";
        } else if (value <= 23.75) {
            money = "5.25";
        } else if (value <= 32.5) {
            money = "4.12";
        } else if (value <= 41.25) {
            money = "3.88";
        } else if (value <= 61.25) {
            money = "2.16";
        } else if (value <= 70) {
            money = "2.24";
        } else if (value <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }

        String content = "趣友" + nickname + uid + " 获得" + money + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Offset 14 is where the amount starts: 2 chars of "趣友", 6 letters, 3 uid digits, a space
        // and 2 chars of "获得". The span therefore colours just the amount, and the offset breaks
        // if any part changes length.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14, 14 + money.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextViewText(R.id.broastTv, spannableStringBuilder);
        marqueeDelay = random.nextInt(4) + 2;
        // Cancelling the previous runnable keeps a single loop even when this method is called
        // again from outside the loop.
        if (marqueeTask != null) {
            handler.removeCallbacks(marqueeTask);
        }
        marqueeTask = this::showRandomWinner;
        handler.postDelayed(marqueeTask, marqueeDelay * 1000);
    }

    /**
     * Any action from the failure result dialog just closes the popup.
     */
    private void onRewardDialogDismiss(String action) {
        finish();
    }

    /**
     * Hidden when the info disables it, or when a red packet is shown but nothing is checkable.
     * Beside a red packet it becomes a plain text link, such as "普通签到(50金币)". Alone it uses the
     * image button, pulses and may start its own countdown when checkable, or shows the "more"
     * image.
     */
    private void refreshNormalButton() {
        CheckInInfo info = checkInInfo;
        if (!info.normalVisible || (info.showRedPacket && !info.isCheckable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (checkInInfo.showRedPacket) {
            normalButton.setBackground(null);
            if (checkInInfo.normalCoins > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkInInfo.normalCoins));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!info.isCheckable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkInInfo.autoCountdown) {
                    retryCount = 5;
                    pendingTask = this::tickNormalCountdown;
                    handler.post(pendingTask);
                }
            }
            normalButton.setText(null);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // Sits 2 dp under the red-packet button, or 18 dp down when it stands alone.
        layoutParams.topMargin = DeviceUtils2.dpToPx(this, checkInInfo.showRedPacket ? 2.0f : 18.0f);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);

        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckInClick);
    }

    /**
     * Dismisses the inherited loading indicator before closing so it is not left over the next
     * screen.
     */
    @Override
    public void finish() {
        dismissLoading();
        super.finish();
    }

    /**
     * Replays a timed-out check-in that came in while paused, on the path matching the button
     * layout. The flags are read after super.onResume has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && isLoaded) {
            if (checkInInfo.showRedPacket) {
                onRedPacketCheckIn(true);
            } else {
                submitNormalCheckIn(true);
            }
        }
    }

    /**
     * Left empty; views are bound in bindRewards and bindDayViews instead.
     */
    @Override
    public void initViews() {
    }

    /**
     * position is 1-based and indexes dayViews[position-1]. Days 3 and 7 have no coin text. The
     * current day with claims left turns green, reads "可领N次" and loops its Lottie animation; later
     * days read "第N天" in orange; earlier days turn gray and read "已领取".
     */
    @Override
    public void setDayReward(int position, int dayReward) {
        View dayView = dayViews[position - 1];
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView bgImage = dayView.findViewById(R.id.iv_day_bg);
        boolean isBigReward = position == 7;
        if (position != 3 && position != 7) {
            TextView coinText = dayView.findViewById(R.id.tv_day_coin);
            coinText.setText(String.valueOf(dayReward));
        }

        if (position == checkInInfo.currentDay && checkInInfo.remainingClaims > 0) {
            dayTitle.setBackgroundResource(isBigReward ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText("可领" + checkInInfo.remainingClaims + "次");
            LottieAnimationView dayAnim = dayView.findViewById(R.id.lv_day);
            // Checking isAnimating keeps a repeated refresh from restarting the loop.
            if (!dayAnim.isAnimating()) {
                dayAnim.setVisibility(View.VISIBLE);
                dayAnim.playAnimation();
                dayAnim.setRepeatCount(LottieDrawable.INFINITE);
            }
            bgImage.setImageResource(isBigReward ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : position == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (position > checkInInfo.currentDay) {
            dayTitle.setText(String.format("第%d天", position));
            dayTitle.setBackgroundResource(isBigReward ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bgImage.setImageResource(position == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : position == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            dayTitle.setText("已领取");
            dayTitle.setBackgroundResource(isBigReward ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgImage.setImageResource(position == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : position == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Buttons must be looked up before refreshUi uses them; the winner line loop starts here as
     * well.
     */
    @Override
    public void bindRewards() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinner();
        refreshUi();
    }

    /**
     * The info line is hidden when a claim is available now. With no claims left it reads "明日再来吧";
     * otherwise it counts down to the next check-in and refreshes the buttons when the count ends.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView infoText = findViewById(R.id.tv_check_in_info);
        if (checkInInfo.remainingSeconds <= 0L && checkInInfo.remainingClaims > 0) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);
            if (checkInInfo.remainingClaims <= 0) {
                infoText.setText("明日再来吧");
            } else {
                // A rebind cancels the old timer so two timers never write the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps the first tick on the whole second: for 90 s the timer
                // starts at 90300 ms, so the first tick shows 90 rather than 89.
                countDownTimer = new CountDownTimer((checkInInfo.remainingSeconds * 1000L) + 300L, 1000L) {
                    @Override
                    public void onFinish() {
                        checkInInfo.remainingSeconds = 0L;
                        refreshUi();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        infoText.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * Hides the popup body but keeps its layout while the result dialog is up. data must be
     * non-null. On success the dialog offers "奖励翻倍" with the "mutiple" key and multiplier, which
     * become "" and 0 when absent; on failure it only offers to accept.
     */
    @Override
    public void showResult(boolean success, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = data.optInt("coin");
        if (success) {
            JSONObject multipleInfo = data.optJSONObject("mutiple");
            String multipleKey = multipleInfo != null ? multipleInfo.optString("key") : "";
            int multipleValue = multipleInfo != null ? multipleInfo.optInt("mutiple") : 0;

            Activity activity = weakActivity.get();
            CheckinResultActivity.startWithSource(activity,
                    new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_result_feed")
                            .setTopButtonText("奖励翻倍")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setMultipleCount(multipleValue)
                            .setClickData("double")
                            .setTopClose(true)
                            .setNoCache(true), getClassName2(), action -> onRewardAction(multipleKey, coin, action));
        } else {
            Activity activity = weakActivity.get();
            CheckinResultActivity.startWithSource(activity,
                    new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setNoCache(true), getClassName2(), action -> onRewardDialogDismiss(action));
        }
    }

}
