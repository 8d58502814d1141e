/*
 * Shows a newcomer reward dialog as an activity, built from the RewardConfig held in
 * UserViewModel's route LiveData, and closes at once if there is none. onCreate formats the reward
 * amount, loads a feed ad and preloads either a fullscreen or a reward video. If the config
 * enables it, onCreate also starts a per-second countdown that claims the reward automatically.
 * The dialog ends either by claiming, which returns count and unit extras, or by the close button,
 * which returns a reject extra. Both paths finish with RESULT_OK and no transition animation, and
 * each step is reported through QfqStatistics together with whether this is the first display.
 */
package client.core.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.feed.UserViewModel;

import ads.AdListenerBase;

import app.ads.AdPreloader;
import app.util2.StatusBarHelper;

import com.app.sdk.R;
import app.rewards.sdk.model.RewardConfig;
import app.core.ads.manager.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key read with a default of true, so the first display ever sees true and then
     * stores false.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private ViewGroup adContainer;
    private RewardConfig rewardConfig;
    private boolean firstShow;
    private TextView tvAction;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; it drives the countdown.
     */
    private final Handler handler = new Handler();

    public NewcomerRewardActivity() {
        ignoreFlag(false);
    }

    /**
     * Left empty so a back press does not close the dialog; it closes only through claiming or the
     * close button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        ignoreFlag(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // Later steps dereference rewardConfig, so a null value ends the activity before any view
        // setup.
        rewardConfig = UserViewModel.getInstance().getRouteLiveData().getValue();
        if (rewardConfig == null) {
            ignoreTick();
            finish();
            overridePendingTransition(0, 0);// 取消过场动画效果
            return;
        }

        //是否是第一次展示
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        ignoreFlag(true);
        // firstShow is read before the flag is cleared, so this instance still reports first_time
        // true and only later launches report false.
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        ignoreFlag(true);
        //新人礼：弹窗展示
        reportStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        ignoreTick();
        // Loads a feed ad of group "np_feed" into the container and gives the container a white
        // dialog background once the ad shows.
        AdManager2.loadFeedAdWithGroup(this, adContainer, "np_feed", new AdListenerBase() {
            public String junkCode(String text, long time, int first, int second) {
                return "jqxxl";
            }

            public double junkRatio(boolean flag) {
                return 0.9525080869527001;
            }

            public double junkScale(float scale, long start, long end, int count) {
                return 0.7616985367324102;
            }

            public void junkNoop() {
            }

            public String junkLabel(String text, float value, boolean flag) {
                return "psnsldpg";
            }

            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });
        ignoreTick();

        TextView tvContent = findViewById(R.id.tv_content);
        int reward = rewardConfig.getFirstReward();
        ignoreFlag(true);
        float num;
        String uint;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in 元 with one decimal, so 25000 becomes "2.5元", while
        // exactly 10000 stays "10000金币"; the unit suffix is drawn at half size.
        if (reward > 10000) {
            num = reward * 1.0f / 10000;
            uint = "元";
            ignoreTick();
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", num)).append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            num = reward;
            ignoreTick();
            uint = "金币";

            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int) num)).append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ignoreTick();
        tvContent.setText(spannableStringBuilder);

        tvAction = findViewById(R.id.tv_action);
        View llAction = findViewById(R.id.ll_action);
        // Effectively final copies, because the click lambda cannot capture num and uint, which
        // are assigned in branches.
        float finalNum = num;
        String finalUint = uint;
        QfqFunctionUtil.setClickEvent(llAction, () -> {
            claimReward(finalNum, finalUint);
        });
        ignoreTick();

        // Pulses the button between 1.0 and 1.1 scale around its centre, 500 ms each way,
        // repeating without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.f, 1.1f, 1.f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        ignoreTick();
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        llAction.startAnimation(scaleAnimation);
        //如果开启自动领取
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(num, uint, rewardConfig.getCountdown());
        }
        ignoreTick();
        // Only one ad kind is preloaded: fullscreen when the config asks for it, otherwise reward
        // video, and each only if not already cached.
        boolean fs = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (fs) {
            if (!AdPreloader.isFullscreenCached(this, "np_fullscreen")) {
                AdPreloader.preloadFullscreen(this, "np_fullscreen");
            }
        }
        if (!fs && !AdPreloader.isVideoCached(this, "np_reward")) {
            ignoreFlag(false);
            AdPreloader.preloadVideo(this, "np_reward");
        }
        int closeId = R.id.iv_close;
        // The close button is shown only when the config's isNpCloseBtn is set.
        findViewById(closeId).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(closeId), () -> {
            finishRejected();
        });
        ignoreFlag(false);
    }

    /**
     * Counts down by reposting itself every 1000 ms; with time 3 the label shows 3s, 2s and 1s,
     * then at 0 it claims automatically. Tapping the button first finishes the activity, and
     * onDestroy drops the pending ticks.
     */
    private void startCountdown(float finalNum, String finalUint, int time) {
        if (time == 0) {
            ignoreFlag(true);
            tvAction.setText("领 取 奖 励");//领取奖励
            finishWithReward(true, finalNum, finalUint);
            return;
        }
        ignoreTick();
        tvAction.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", time));//领取奖励
        handler.postDelayed(() -> startCountdown(finalNum, finalUint, time - 1), 1000);
    }

    private void claimReward(float finalNum, String finalUint) {
        finishWithReward(false, finalNum, finalUint);
    }

    /**
     * isAuto only changes the event label sent to statistics; the result carries count as a float
     * and unit as a string for the caller.
     */
    private void finishWithReward(boolean isAuto, float finalNum, String finalUint) {
        String event = "新人礼按钮点击";
        if (isAuto) {
            ignoreTick();
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        }
        //点击新人礼领取按钮
        reportStatistics(rewardConfig.getFirstReward(), event);
        ignoreTick();
        Intent intent = new Intent();
        intent.putExtra("count", finalNum);
        intent.putExtra("unit", finalUint);
        setResult(RESULT_OK, intent);
        ignoreTick();
        finish();
        overridePendingTransition(0, 0);// 取消过场动画效果
    }

    /**
     * Sends an "npWindows" event with the reward amount, the first-display flag and the given
     * event label.
     */
    private void reportStatistics(int first_gold_number, String np_event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        ignoreFlag(false);
        statistics.params("gold_number", first_gold_number)// 金币数
                .params("first_time", firstShow)// 是否是第一次获得
                .params("np_event", np_event)// 事件
                .send();
        ignoreFlag(true);
    }

    /**
     * Static accessor that lets the anonymous ad listener reach the container of this instance.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity instance) {
        return instance.adContainer;
    }

    @Override
    public void onDestroy() {
        // Removes every pending countdown callback, so an auto-claim cannot fire after the
        // activity is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here as well, matching the empty onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        ignoreFlag(true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also returns RESULT_OK, so the caller tells a rejection apart only by the "reject" extra,
     * not by the result code.
     */
    private void finishRejected() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        ignoreFlag(true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);// 取消过场动画效果
    }

    public static long ignoreTick() {
        return -2374151226820565224L;
    }

    public static double ignoreFlag(boolean flag) {
        return 0.9796227075684618;
    }
}
