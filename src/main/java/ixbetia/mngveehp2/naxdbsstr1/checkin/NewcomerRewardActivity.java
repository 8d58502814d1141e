/*
 * Shows a newcomer reward dialog built from the RewardConfig held in UserViewModel's ad live data,
 * and hands the shown amount back to the caller as an activity result. onCreate reads the config,
 * records in preferences whether this is the first display, reports a display event, loads a feed
 * ad into the ad container, formats the amount, and wires the action and close buttons. It also
 * prefetches either a fullscreen ad or a reward video, depending on the config. When auto-get is
 * on, a handler-driven countdown ticks once per second and claims the reward at zero, the same
 * path a tap takes. The back key is swallowed, so the dialog closes only through a claim, the
 * countdown or the close button.
 */
package ixbetia.mngveehp2.naxdbsstr1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.coin.sdk.R;
import com.coin.sdk.model.RewardConfig;
import app.sdk.ad.loader.AdLoaderHelper;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.home2.UserViewModel;

import app.util2.StatusBarHelper;
import app.util2.AdCacheUtil;

import app.ads3.AdEventAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference key that reads as true when absent, so the first onCreate sees isFirstShow true
     * and then stores false for later displays.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * Handler bound to the looper of the thread that constructs the activity; it carries the
     * countdown ticks, which are cleared in onDestroy.
     */
    private final Handler handler;
    private RewardConfig rewardConfig;
    private boolean isFirstShow;
    private TextView actionText;
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    /**
     * 更新倒计时
     */
    private void updateCountdown(float contentNumber, String contentUnit, int second) {
        // At zero the label drops its seconds suffix and the reward is returned as an automatic
        // claim. For a start of 3 the label shows (3s), (2s) and (1s) one second apart, and the
        // claim happens about three seconds after onCreate.
        if (second == 0) {
            actionText.setText("领 取 奖 励");
            returnRewardResult(true, contentNumber, contentUnit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", second));
            // Each tick schedules the next one a second later, and decrementCountdown feeds second
            // - 1 back into this method.
            handler.postDelayed(() -> decrementCountdown(contentNumber, contentUnit, second), 1000);
        }
    }

    /**
     * 减少倒计时
     */
    private void decrementCountdown(float contentNumber, String contentUnit, int second) {
        updateCountdown(contentNumber, contentUnit, second - 1);
    }

    /**
     * 返回信息
     */
    private void returnRewardResult(boolean isAutoClose, float contentNumber, String contentUnit) {
        // The reported reason is a Base64-decoded label for the automatic path and a literal
        // button-click label for a tap.
        final String reasonStr = isAutoClose ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        // Reports the raw getFirstReward value, not the converted amount placed in the result.
        reportRewardStatistics(rewardConfig.getFirstReward(), reasonStr);

        final Intent intent = new Intent();
        // The extras carry the converted amount, so 25000 arrives as 2.5f with unit 元.
        intent.putExtra("count", contentNumber);
        intent.putExtra("unit", contentUnit);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // Passing 0 for both animations closes the dialog without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 上报
     */
    private void reportRewardStatistics(int number, String contentUnit) {
        // The second argument is sent as np_event; callers pass an event label rather than a unit.
        QfqStatistics.create("npWindows")
                .params("gold_number", number)
                .params("first_time", isFirstShow)
                .params("np_event", contentUnit)
                .send();
    }

    /**
     * 在内部获取到所需参数对象，所以让其余类也能够获取到
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity){
        // Used by the feed ad callback in onCreate; it returns null until onCreate has assigned
        // the container.
        return activity.adContainer;
    }

    /**
     * 拒绝奖励并关闭页面
     */
    private void finishRejected() {
        final Intent intent = new Intent();
        // The reject flag is what separates a close from a claim, because both set RESULT_OK.
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 领取奖励
     */
    private void claimReward(float contentNumber, String contentUnit) {
        returnRewardResult(false, contentNumber, contentUnit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = UserViewModel.getInstance().getAdLiveData().getValue();
        // Without a config the activity closes at once with no result set and nothing wired, so
        // the later code can rely on rewardConfig being non-null.
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Read first, then write false, so only the very first display reports first_time as true.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (isFirstShow)
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);

        reportRewardStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        // Loads a feed ad into the container and gives it a white dialog background once the ad
        // shows.
        AdLoaderHelper.loadFeedAdByCode(this, adContainer, "np_feed", new AdEventAdapter() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        final TextView contentView = findViewById(R.id.tv_content);
        final int firstReward = rewardConfig.getFirstReward();
        final String contentUnit;
        final float contentNumber;

        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in 元 at 10000 per unit with one decimal, so 25000 becomes
        // 2.5元. Amounts of 10000 or less are shown as whole 金币, so 10000 becomes 10000金币. The unit
        // is appended at half size in both cases.
        if (firstReward > 10000) {
            contentUnit = "元";
            contentNumber = firstReward / 10000.0f;
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            stringBuilder.append(String.format(Locale.ENGLISH, "%.1f", contentNumber))
                    .append(contentUnit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            contentUnit = "金币";
            contentNumber = firstReward;
            stringBuilder.append(String.format(Locale.getDefault(), "%d", (int) contentNumber))
                    .append(contentUnit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(stringBuilder);

        actionText = findViewById(R.id.tv_action);
        // A tap claims with the same values the countdown would use.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> claimReward(contentNumber, contentUnit));

        // Pulses the button between 100% and 110% around its centre, reversing every 500 ms
        // without end.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        findViewById(R.id.ll_action).startAnimation(scaleAnimation);

        // The countdown runs only when auto-get is enabled; otherwise the dialog waits for a tap
        // or the close button.
        if (rewardConfig.isAutoGetVideo())
            updateCountdown(contentNumber, contentUnit, rewardConfig.getCountdown());

        // This flag chooses the ad to prefetch: a fullscreen ad when it is true, a reward video
        // otherwise. Each one is loaded only when it is not already cached.
        boolean isFirstAd = rewardConfig != null && rewardConfig.isShowFullScreenVideo();

        if (isFirstAd && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }

        if (!isFirstAd && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        // The close button is shown only when the config allows it.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finishRejected);
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick, so no claim runs after the activity is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key; together with the empty onBackPressed, this stops back from
        // dismissing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
