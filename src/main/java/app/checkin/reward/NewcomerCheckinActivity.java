/*
 * Runs the newcomer check-in screen: a row of per-day cells plus one claim button that either
 * plays a reward video or checks in directly. onDataReady wires the button and starts an optional
 * three-second countdown that triggers check-in on its own, while updateView preloads the matching
 * ad. Both the countdown and taps go through autoCheckin, which cancels the queued countdown task,
 * defers automatic requests while isLoading and throttles the actual doCheckin call. On success,
 * onCheckInSuccess opens a result screen and closes this one.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import ads.callback.AdCallbacks;
import app.reward.AdRequestBuilder;
import ads.sdk.ServiceManager;
import app.sdk.core.R;
import com.app.main.checkin.CheckInManager;
import app.checkin.ui.CheckInActivity;

import org.json.JSONObject;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到页
 */
public class NewcomerCheckinActivity extends CheckInActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onDataReady() {
        // A tap goes through onActionClick into autoCheckin(false), so manual taps share the same
        // loading guard and throttle as the countdown path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        // Started here because the countdown reads checkInData, which is only usable once data is
        // ready.
        refreshCountdown();
    }

    @Override
    public void updateView() {
        // isMultiple is cached only here, and loadRewardVideo reuses it to pick the ad mode and
        // scene, so the preloaded scene matches the one later requested.
        if (checkInData.hasVideo) {
            // 视频签到加载视频
            if (!checkInData.isClaimed()) {
                isMultiple = checkInData.isMultipleMode();
                if (isMultiple) {
                    ServiceManager.getSplashApi().onSplashShow(activity.get(), getFullscreenScene());
                } else {
                    ServiceManager.getSplashApi().closeSplash(activity.get(), getRewardScene());
                }
            }
        } else {
            // 普通签到加载广告
            if (!CheckInManager.getInstance().getRuleConfig().multipleFeedHidden) {
                ServiceManager.getSplashApi().showSplash(activity.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void onCheckInSuccess(boolean isVideo, JSONObject jsonObject) {
        // optInt yields 0 when "coin" is absent, so the result screen then shows 0.
        int coin = jsonObject.optInt("coin");
        if (isVideo) {
            JSONObject multiple = jsonObject.optJSONObject("mutiple");
            // The object and its count share the key "mutiple"; if the object is missing, num
            // becomes 0 and key becomes empty rather than throwing.
            int num = multiple != null ? multiple.optInt("mutiple") : 0;
            String key = multiple != null ? multiple.optString("key") : "";
            CheckinMultipleResultActivity.start(activity.get(), coin, num, key);
        } else {
            CheckinResultActivity.start(activity.get(), String.valueOf(coin));
        }

        // Closing after starting the result screen keeps this page off the back stack.
        finish();
    }

    private void refreshCountdown() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (checkInData.canCheckIn()) {
            // Removing any queued task first keeps a second call (from the cooldown timer's
            // onFinish) from running two countdown loops on the handler.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (checkInData.hasVideo) {
                // 显示视频标识
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInData.hasCountdown) {
                // 开始倒计时
                countdownSeconds = 3;  // 开始倒计时
                pendingTask = () -> updateCountdown(tvCountdown);
                handler.post(pendingTask);
            } else {
                // 不显示倒计时
                tvCountdown.setText("领取");
            }
        } else {
            // 不显示倒计时
            tvCountdown.setText("赚取更多金币");
        }
    }

    private void updateCountdown(TextView tvCountdown) {
        // The loop also ends early once isCheckedIn is set, but the else branch still calls
        // autoCheckin(true) in that case.
        if (countdownSeconds > 0 && !isCheckedIn) {// 每秒更新倒计时
            tvCountdown.setText(String.format("领取(%ds)", countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(pendingTask, 1000);
        } else {// 倒计时结束
            // Clamped so the label never shows a negative count.
            tvCountdown.setText(String.format("领取(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
            autoCheckin(true);
        }
    }

    @Override
    public void updateDayView(int day, int num) {
        // Days are 1-based: day 1 maps to mDayView[0].
        View view = mDayView[day - 1];
        TextView tvDayTitle = view.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = view.findViewById(R.id.tv_day_desc);
        if (day == checkInData.currentDay) {
            // A remainingCount of zero or less means today's claims are used up; the title reads
            // "明日再来吧" while a cooldown is still pending.
            if (checkInData.remainingCount <= 0) {
                // 今天已领取
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvDayTitle.setText(checkInData.cooldownSeconds > 0 ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                // 可以领取
                if (checkInData.cooldownSeconds > 0) {
                    // updateDayView can run again for the same day, so an old timer is cancelled
                    // to stop two timers writing to one title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // 开始倒计时
                    countDownTimer = new CountDownTimer(checkInData.cooldownSeconds * 1000 + 300, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the cooldown lets later refreshes take the no-cooldown
                            // branch, and refreshCountdown then re-checks whether check-in is
                            // allowed.
                            checkInData.cooldownSeconds = 0;
                            tvDayTitle.setText(String.format("可领%d次", checkInData.remainingCount));
                            refreshCountdown();
                        }
                    }.start();
                } else {
                    tvDayTitle.setText(String.format("可领%d次", checkInData.remainingCount));
                }

                // Days 3 and 7 have their own reward images and never get the spinning shine.
                if (day != 3 && day != 7) {
                    // 显示动画
                    ImageView ivDayStateShine = view.findViewById(R.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    // Checking for an existing animation avoids restarting the rotation on every
                    // refresh.
                    if (ivDayStateShine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);  // 设置动画持续时间
                        rotateAnimation.setRepeatCount(Animation.INFINITE);  // 设置动画无限重复
                        ivDayStateShine.startAnimation(rotateAnimation);
                    }
                }
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            // The current day gets the highlighted background whether or not it has been claimed.
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkInData.currentDay) {
            // 已领取
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% opacity.
            view.setAlpha(0.3f);
            view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // 未领取
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivDayState = view.findViewById(R.id.iv_day_state);
        // The icon and caption are set for every day whatever its state; num is shown only for
        // days other than 3 and 7.
        switch (day) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            default:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format("金币x%d", num));
                break;
        }
    }

    private void onActionClick() {
        autoCheckin(false);
    }

    /**
     * 自动点击签到按钮
     *
     * @param autoByView true-可见签到，false-点击签到
     */
    public synchronized void autoCheckin(boolean autoByView) {
        // Cancelling the countdown here stops it from firing a second check-in after a manual tap.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // While loading, automatic requests are remembered in pendingAutoCheckin and replayed in
        // onResume; manual taps are dropped.
        if (isLoading) {
            if (autoByView) {
                pendingAutoCheckin = true;
            }
            return;
        }

        pendingAutoCheckin = false;
        String logMessage = "auto check-in:" + autoByView;
        // The check-in runs through the throttle helper under a fixed key with a 3000 ms interval.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> doCheckin(autoByView), 3000);
    }

    private void doCheckin(boolean autoByView) {
        // There are three outcomes: a video check-in, a direct check-in, or, when check-in isn't
        // possible, clearing the cache and closing.
        if (checkInData.canCheckIn()) {
            if (checkInData.hasVideo) {
                // 走视频签到
                reportStatistics(0, autoByView ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                loadRewardVideo();
            } else {
                // 直接签到
                reportStatistics(0, autoByView ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                refreshCheckIn();
            }
        } else {
            reportStatistics(0, "赚取更多金币点击");
            clearCheckInCache();
            finish();
        }
    }

    private void loadRewardVideo() {
        // Once the reward has been claimed, no video plays; the check-in is requested as
        // non-multiple with an empty case number.
        if (checkInData.isClaimed()) {
            if (!CheckInManager.getInstance().getRuleConfig().resultFeedHidden) {
                ServiceManager.getSplashApi().showSplash(activity.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
        } else {
            // The ad mode and scene follow the isMultiple value cached in updateView.
            ServiceManager.getAdApi().pauseAd(new AdRequestBuilder(activity.get()).setMultiple(isMultiple).setScene(isMultiple ? getFullscreenScene() : getRewardScene()), new AdCallbacks.RewardVideoListener() {
                @Override
                public void onRewardVerify() {
                    AdCallbacks.RewardVideoListener.super.onRewardVerify();
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbacks.RewardVideoListener.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.RewardVideoListener.super.onVideoSkip();
                }

                @Override
                public void onVideoShow(String caseNo) {
                    // The result feed is preloaded as soon as the video shows, unless the config
                    // hides it.
                    if (!CheckInManager.getInstance().getRuleConfig().resultFeedHidden) {
                        ServiceManager.getSplashApi().showSplash(activity.get(), "checkin_result_feed");
                    }
                }

                @Override
                public void onResponse(boolean success, String caseNo) {
                    // On success, the ad's caseNo is passed to requestCheckIn; on failure, the
                    // cached check-in data is cleared and the page closes.
                    if (success) {
                        requestCheckIn(false, isMultiple, caseNo);
                    } else {
                        clearCheckInCache();
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An automatic check-in that was deferred while loading runs once the page is visible
        // again and loading has finished.
        if (!isLoading && pendingAutoCheckin) {
            autoCheckin(true);
        }
    }

    public static void launch(Activity activity, boolean isLatestData) {
        // sIsShowing stops a second copy of this page from being launched.
        if (sIsShowing) return;
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        // The page opens without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * These scene names must stay equal to the ones used by the preload in updateView and the
     * request in loadRewardVideo.
     */
    private String getFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardScene() {
        return "checkin_multiple_reward";
    }

}
