/*
 * Shows a full-screen prompt for a floating red-packet reward. The prompt closes itself after a
 * 20-second linear countdown and ignores the back key. The close button logs the tap and finishes.
 * The open button logs the tap, requests a rewarded video ad for the slot, and finishes at once.
 * If the ad response reports a cached ad, the coin award is requested. On a positive coin amount
 * the daily claim count is stored, the reward pop-up opens and a RewardEvent is posted.
 * recordClick has to run before that success callback, because the callback reads the date and
 * clickCount it sets.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import common.base.ui.page.activity.BaseActivity;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import com.tencent.mmkv.MMKV;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;

import app.redpacket.RedPacketReward;

import app.reward.AdRequestBuilder;

import files.DateUtil;

import java.util.Date;
import files.RequestBuilder;

import event.RewardEvent;

import app.ads.AdPreloader;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FloatingRedpacketRewardTipDialog extends BaseActivity {

    private ProgressBar progressBar;
    private ValueAnimator animator;
    private long startTime;
    private int clickCount;
    private String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_floating_redpacket;
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Left empty so back does nothing; onKeyDown also consumes the back key before this would be
     * reached.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Reads the stored daily count into clickCount and logs the tap. The stored value is a 10-char
     * "yyyy-MM-dd" date followed by the count. Today's date is stripped by replace. A value from
     * another day keeps its date and is discarded, so the count restarts. Anything empty or non-numeric counts
     * as 0.
     */
    private void recordClick(boolean isClose) {
        // Kept in a field so the award callback can tell whether the day changed between this tap
        // and the reward arriving.
        date = DateUtil.formatDate(new Date(), "yyyy-MM-dd");

        // 存储内容为日期后接当日领取次数
        String clickedTime = MMKV.defaultMMKV().decodeString("daily_floating_redpacket_reward_clicked_time", "")
                .replace(date, "");
        // A bare count would need ten digits to reach this length, so any remainder this long
        // still carries an older date.
        if (clickedTime.length() >= 10) {
            clickedTime = "";
        }

        if (!TextUtils.isEmpty(clickedTime) && TextUtils.isDigitsOnly(clickedTime)) {
            // Fewer than ten characters remain here, so at most nine digits are parsed, and that
            // always fits in an int.
            clickCount = Integer.valueOf(clickedTime);
        } else {
            clickCount = 0;
        }

        // Logs the count of rewards already claimed today, before this claim adds one.
        QfqStatistics.create("smallVideoFloatEvent")
                .params("smallvideo_float_times", TextUtils.isEmpty(clickedTime) ? 0 : clickCount)
                .params("smallvideo_float_event", isClose ? "关闭按钮" : "拆红包").send();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // The value runs 0 to 100 over 20 seconds, so each percent of the bar takes about 200 ms.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(20 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            onAnimationUpdate(animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Fires when the countdown completes, closing the prompt without any tap.
                finish();
            }
        });
        startTime = System.currentTimeMillis();
        animator.start();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onOpenClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCloseClicked);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClicked() {
        recordClick(true);
        finish();
    }

    private void onOpenClicked() {
        openRedpacket();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int num = (int) animation.getAnimatedValue();
        progressBar.setProgress(num);
        // The seconds label comes from the wall clock, not the animated value. For example, 7.5 s
        // after start it gives 20 - 7 = 13, shown as "13秒后消失".
        setViewText(R.id.tv_message, String.format("%d秒后消失", 20 - (System.currentTimeMillis() - startTime) / 1000));
    }

    @Override
    public void onDestroy() {
        // Stops further update callbacks from touching the progress bar and text after the
        // activity is destroyed.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        super.onDestroy();
    }

    public void openRedpacket() {

        // Sets date and clickCount, which onSuccess below uses to build the new stored value.
        recordClick(false);
        ServiceManager.getAdApi().loadAd(new AdRequestBuilder(activityRef.get())
                .setSlotId("smallvideo_floatwindows_reward"), new AdCallbacks.RewardVideoListener() {
            @Override
            public void onResponse(boolean isCachedAd, String slotId) {
                // The coin award is requested only when the response reports a cached ad;
                // otherwise no reward is granted here.
                if (isCachedAd) {
                    RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardSource(), "video/award-coin")
                            .addParam("type", 1)
                            .request(new NetworkApi.ResponseCallback<RedPacketReward>() {
                                @Override
                                public Class<RedPacketReward> getClazz() {
                                    return RedPacketReward.class;
                                }

                                @Override
                                public void onSuccess(RedPacketReward data) {
                                    if (data != null && data.coin > 0) {
                                        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
                                        // If today still equals date and clickCount was 2, this
                                        // stores today's date followed by 3. If the day rolled
                                        // over since the tap, the count restarts at 1.
                                        MMKV.defaultMMKV().encode("daily_floating_redpacket_reward_clicked_time"
                                                , String.format("%s%d", today, today.equals(date) ? clickCount + 1 : 1));
                                        RewardPopActivityV2.launchWithAmount(activityRef.get(), data.coin, false);
                                        EventBus.getDefault().post(new RewardEvent());
                                    }
                                }
                            });
                }
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String slotId) {
                AdPreloader.preloadVideo(activityRef.get());

            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }
        });
        // The prompt closes right after the ad request is issued, so the listener callbacks above
        // run after this finish.
        finish();

    }
}
