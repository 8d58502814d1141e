/*
 * Shows the newcomer seven-day check-in dialog on top of the shared check-in base class, drawing
 * each day's tile and driving the claim button. bindRewards wires the button and starts a short
 * countdown; when it runs out or an ad has been shown, scheduleCheckin runs loadReward through a
 * throttle. In double mode the claim goes through a native ad before requestCheckIn, with
 * isSubmitting (set in initViews) choosing between the fullscreen and the reward-video key; normal
 * mode calls onCheckInRequested. showResult opens a result dialog and finishes. The paused and
 * isLoaded flags, shared with onResume, let an automatic claim that was deferred while paused run
 * once the activity resumes.
 */
package app.newcomer;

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

import app.checkin.popup.CheckInActivity;
import app.dialog.DialogConfig;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

import app.sdk.ServiceLocator;

import app.main.task.manager.NewcomerManager;
import app.pub.newcomer.R;

import org.json.JSONObject;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends CheckInActivity {
    /** The doubled check-in plays a fullscreen video (else a reward video). */
    private boolean isSubmitting;

    /**
     * Returns at once if a check-in dialog is already showing, so repeated triggers don't stack
     * dialogs; the flag travels as the "isLatestData" extra and no open transition is played.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (CheckInActivity.isShowing) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void initViews() {
        // For an unclaimed double-mode reward, isSubmitting decides which ad key
        // requestCheckinReward uses later, and the matching video is paused or stopped here.
        // Normal mode instead resumes the feed video unless the ad rule turns it off.
        if (checkInInfo.doubleMode) {
            if (!checkInInfo.isClaimed()) {
                //视频奖励
                isSubmitting = checkInInfo.isVideoReward();
                if (isSubmitting) {
                    ServiceLocator.getVideoService().pauseVideo(weakActivity.get(), fullscreenKey());
                } else {
                    ServiceLocator.getVideoService().stopVideo(weakActivity.get(), multipleRewardKey());
                }
            }
        } else {
            //普通领取
            if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
                ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void bindRewards() {
        // A tap goes through scheduleCheckin(false), the same throttled path the automatic claim
        // takes.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckinClick());
        updateCountdownView();
    }

    @Override
    public void showResult(boolean success, JSONObject resultData) {
        // On success the "mutiple" object supplies the multiplier and key, with 0 and "" when it
        // is absent; e.g. {"coin":100,"mutiple":{"mutiple":2,"key":"k"}} opens CheckinResultDialog
        // with 100, 2, "k". On failure only the coin amount is shown. Either way the activity
        // finishes.
        int coin = resultData.optInt("coin");
        if (success) {
            JSONObject jsonObject = resultData.optJSONObject("mutiple");
            int multipleCount = jsonObject != null ? jsonObject.optInt("mutiple") : 0;
            String key = jsonObject != null ? jsonObject.optString("key") : "";
            CheckinResultDialog.start(weakActivity.get(), coin, multipleCount, key);
        } else {
            RewardResultDialog.startWithDefaultUnit(weakActivity.get(), String.valueOf(coin));
        }
        finish();
    }

    @Override
    public void setDayReward(int day, int dayReward) {
        // day is 1-based, so it must lie in 1..dayViews.length.
        View dayItem = dayViews[day - 1];
        ImageView ivIcon = dayItem.findViewById(R.id.iv_day_state);
        TextView titleView = dayItem.findViewById(R.id.tv_day_title);
        TextView descView = dayItem.findViewById(R.id.tv_day_desc);

        // Three tile states: the current day, a past day (dimmed and ticked) and a future day
        // (labelled with its number).
        if (day == checkInInfo.currentDay) {
            // With no claims left the tile is ticked; the title reads "come back tomorrow" while a
            // wait remains and "claimed" otherwise.
            if (checkInInfo.remainingClaims <= 0) {
                dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                titleView.setText(checkInInfo.remainingSeconds > 0 ? "明日再来吧" : "已领取");
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                descView.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkInInfo.remainingSeconds > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Any earlier timer is cancelled first so only one updates this title. The
                    // extra 300 ms lets the last one-second tick land before onFinish; e.g. 5
                    // seconds gives a 5300 ms timer.
                    countDownTimer = new CountDownTimer(checkInInfo.remainingSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            titleView.setText("距" + ":" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the wait and calling updateCountdownView switches the button
                            // to its ready state.
                            checkInInfo.remainingSeconds = 0;
                            titleView.setText(String.format("可领%d次", checkInInfo.remainingClaims));
                            updateCountdownView();
                        }
                    };
                    countDownTimer.start();
                } else {
                    titleView.setText(String.format("可领%d次", checkInInfo.remainingClaims));
                }
                // Days 3 and 7 have their own icons and get no rotating shine.
                if (day != 3 && day != 7) {
                    ImageView viewById = dayItem.findViewById(R.id.iv_day_state_shine);
                    viewById.setVisibility(View.VISIBLE);
                    // The null check keeps repeated setDayReward calls from restarting the spin,
                    // which turns about the view centre once every 2 s and repeats forever (-1).
                    if (viewById.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(-1);
                        viewById.startAnimation(rotateAnimation);
                    }
                }
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                descView.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkInInfo.currentDay) {
            titleView.setText("已领取");
            titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            descView.setTextColor(Color.parseColor("#FFE63214"));
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dayItem.setAlpha(0.3f);
            dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            titleView.setText(String.format("第%d天", day));
            titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            descView.setTextColor(Color.parseColor("#FFE63214"));
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        // Icon and description depend only on the day number, not on its state; only days other
        // than 3 and 7 show the coin amount from dayReward.
        switch (day) {
            case 3:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                descView.setText("最高5元");
                break;
            case 7:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                descView.setText("15元");
                break;
            default:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                descView.setText(String.format("金币x%d", dayReward));
                break;
        }
    }

    private String multipleRewardKey() {
        return "checkin_multiple_reward";
    }

    private void onCheckinClick() {
        scheduleCheckin(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs an automatic claim that scheduleCheckin deferred while paused, since that path sets
        // isLoaded.
        if (!paused && isLoaded) {
            scheduleCheckin(true);
        }
    }

    private void loadReward(boolean fromAuto) {
        // When nothing is available the button means "earn more coins" and only closes the dialog.
        // The report label tells an automatic claim from a tap.
        if (checkInInfo.isAvailable()) {
            if (checkInInfo.doubleMode) {
                reportCheckIn(0, fromAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestCheckinReward();
            } else {
                reportCheckIn(0, fromAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                onCheckInRequested();
            }
        } else {
            reportCheckIn(0, "赚取更多金币点击");
            dismissLoading();
            finish();
        }
    }

    private void requestCheckinReward() {
        // Already claimed: no ad is shown and the check-in is requested directly with an empty ad
        // id.
        if (checkInInfo.isClaimed()) {
            if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
            return;
        }
        // A successful ad response submits the check-in with its ad id and the isSubmitting flag;
        // a failed one dismisses loading and closes.
        ServiceLocator.getAdService().showNativeAd(
                new DialogConfig(weakActivity.get()).setHasBadge(isSubmitting).setMessage(isSubmitting ? fullscreenKey() : multipleRewardKey()),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String adId) {
                        if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                            ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "checkin_result_feed");
                        }
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the ad bar stops AdLoader for this callback, and a skip
                        // starts it again.
                        AdLoader.stop(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdLoader.start(this);
                    }

                    @Override
                    public void onResponse(boolean success, String adId) {
                        if (success) {
                            requestCheckIn(false, isSubmitting, adId);
                        } else {
                            dismissLoading();
                            finish();
                        }
                    }
                });

    }

    private String fullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    private void updateCountdownView() {
        final TextView countdownView = this.findViewById(R.id.tv_countdown);
        if (checkInInfo.isAvailable()) {
            // The old tick is removed first so two countdown chains never run at once.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (checkInInfo.doubleMode) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInInfo.countdownEnabled) {
                // The countdown starts at 3 and its first tick is posted at once.
                retryCount = 3;
                pendingTask = () -> onCountdownTick(countdownView);
                handler.post(pendingTask);
            } else {
                countdownView.setText("领取");
            }
        } else {
            countdownView.setText("赚取更多金币");
        }
    }

    private void onCountdownTick(final TextView countdownView) {
        // Each tick shows the seconds left, decrements and re-posts itself after 1 s; e.g. from 3
        // it shows 3, 2, 1, then at 0 shows "领取(0s)" and claims automatically. Once adShown is
        // true the claim fires on the next tick.
        if (retryCount <= 0 || adShown) {
            countdownView.setText(String.format("领取(%ds)", Math.max(retryCount, 0)));
            scheduleCheckin(true);
        } else {
            countdownView.setText(String.format("领取(%ds)", retryCount));
            retryCount--;
            handler.postDelayed(pendingTask, 1000);
        }
    }

    /**
     * Removing the pending tick stops the countdown from firing a second claim. While paused an
     * automatic request is only recorded in isLoaded for onResume, and a tap is dropped. Otherwise
     * isLoaded is cleared and loadReward runs through QfqFunctionUtil.throttle under a fixed key
     * with a 3000 ms window.
     */
    public synchronized void scheduleCheckin(final boolean fromAuto) {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (paused) {
            if (fromAuto) {
                isLoaded = true;
            }
            return;
        }
        isLoaded = false;
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadReward(fromAuto), 3000L);
    }
}
