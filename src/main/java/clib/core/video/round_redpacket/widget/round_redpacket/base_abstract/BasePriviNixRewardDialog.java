/*
 * Base for a dialog activity that shows a round red-packet reward; subclasses may override the
 * background, keep-screen-on and error hooks. A static flag lets only one instance live at a time:
 * onCreate sets it or finishes a duplicate, and finishRound clears it while reporting the round's
 * end to RedPacketRoundManager. initAfterCreate runs readIntent, which sets speedupMode;
 * reportClick uses that mode to choose a storage key and an event parameter, so readIntent must
 * run first.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import java.util.Date;

import lib.core.ui.base.dialog.BaseDialogActivity;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import files.DateUtil;
import files.ToastHelper;

import app.privinix.RedPacketRoundManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePriviNixRewardDialog extends BaseDialogActivity {

    /**
     * Static, so it is shared by every instance; only finishRound sets it back to false.
     */
    private static boolean showing;

    public boolean myClicked;
    public boolean speedupMode;
    /**
     * Passed unchanged as the second argument of notifyRoundFinished.
     */
    public boolean notifyFlag = true;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    public int getBackgroundRes() {
        return 0;
    }

    /**
     * Reports the round as finished with continueHandle false, which also clears showing, before
     * the activity closes.
     */
    public void onRewardError(String message) {
        ToastHelper.showToast(message);
        finishRound(false);
        finish();
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    public boolean shouldKeepScreenOn() {
        return false;
    }

    public static boolean isShowing() {
        return showing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance closes itself without touching the flag, so the first instance keeps
        // ownership.
        if (showing) {
            finish();
            return;
        }
        showing = true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        readIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.showToast("仅显示极速提现所需的转圈红包数"));
    }

    public void readIntent() {
        if (getIntent() != null) {
            speedup = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked", false);
        }
        // True only for a non-empty extra; a missing intent or extra leaves speedup null and the
        // mode false.
        speedupMode = !TextUtils.isEmpty(speedup);
    }

    public int largeTimes;
    public int smallTimes;
    public String today;
    public void reportClick(boolean success, boolean tracking) {
        today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        MMKV mmkv = MMKV.defaultMMKV();
        String record;
        // Each mode has its own MMKV key; the stored text has today's date removed and is then
        // split on commas.
        if (speedupMode) {
            record = mmkv.decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "");
        } else {
            record = mmkv.decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "");
        }
        String[] split = record.split(",");
        // The first two fields are the large and small counts, e.g. "3,5" gives 3 and 5; with
        // fewer fields or a parse failure both keep their previous values, 0 at first.
        if (split != null && split.length > 1) {
            try {
                largeTimes = Integer.valueOf(split[0]);
                smallTimes = Integer.valueOf(split[1]);
            } catch (Exception e) {
            }
        }
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", speedupMode ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", success ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", tracking)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes)
                .send();
    }

    public int angle;
    public void startLightRotation(final int duration) {
        angle = duration;
        // Pivot at the view's centre; one linear turn every 2500 ms, repeated forever, so the
        // duration argument is stored in angle but does not set the speed.
        Animation storeRatioRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        storeRatioRotateAnimation.setDuration(2500);
        storeRatioRotateAnimation.setFillAfter(true);
        storeRatioRotateAnimation.setRepeatMode(Animation.RESTART);
        storeRatioRotateAnimation.setInterpolator(new LinearInterpolator());
        storeRatioRotateAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(storeRatioRotateAnimation);
    }

    private String speedup;
    public void finishRound(boolean continueHandle) {
        RedPacketRoundManager.getInstance().notifyRoundFinished(continueHandle, notifyFlag, speedup);
        showing = false;
    }

}
