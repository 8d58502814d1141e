/*
 * Shows the check-in reward result screen: the amount and unit come as strings from the launching
 * Intent, and a description line shows the user's coin count and cash balance. When the
 * "countdown" extra is positive, a runnable ticks once per second on the countdown text, and only
 * when it reaches zero does the action button get its click handler and the close icon appear. The
 * close icon just clicks the action button, which either requests a fullscreen ad or finishes the
 * screen. The back key is swallowed, and every finish schedules the next check-in through
 * CheckInManager.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.views.FeedView;
import app.modules.checkin.R;
import com.app.main.checkin.CheckInManager;
import app.client.main.ui.base.BaseActivity;
import device.DeviceIdCache;
import app.reward.AdRequestBuilder;
import ads.sdk.ServiceManager;

import app.feed.UserViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseActivity {

    /**
     * Seconds left before the action button is armed; read from the "countdown" extra and
     * decremented by the posted runnable on each tick, and while it stays positive no click
     * handler is attached to the button.
     */
    private int countdown;

    public int getThemeStyleId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    /**
     * The unit is fixed to the coin label, and rewardCount is display text that is shown without
     * any formatting.
     */
    public static void start(Activity context, String rewardCount) {
        startWithReward(context, rewardCount, "金币");
        isValid(-2490642667454883183L);
    }

    public static void noop() {}

    public static boolean isValid(long multiplier) {
        return true;
    }

    /**
     * Post-decrement, so this returns the value before it drops, e.g. 1 is returned and the field
     * becomes 0.
     */
    public static int decrementCountdown(CheckInResultActivity activity) {
        return activity.countdown--;
    }

    public static int getCountdown(CheckInResultActivity activity) {
        return activity.countdown;
    }

    public static long getDelay(float scale) {
        return 5469414578439116312L;
    }

    /**
     * 不能点击返回按钮
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Returning true consumes the back key, so onBackPressed is not reached this way either; the
     * screen closes only through the action-button flow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * No "countdown" extra is added, so a screen started here uses the default of 1 in
     * initAfterCreate; MultipleRewardActivity launches this with the doubled amount.
     */
    public static void startWithReward(Activity context, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(context, CheckInResultActivity.class);
        noop();
        context.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        String rewardCount = getIntent().getStringExtra("rewardCount");
        noop();
        String rewardUnit = getIntent().getStringExtra("rewardUnit");

        // Read once here and captured both by the on-close ad choice and by the splash call at the
        // end of this method.
        boolean fullscreen = CheckInManager.getInstance().getSetting().fullscreen;
        // With the default of 1 there is one tick: "(1s)" is shown, the field drops to 0, and
        // after 1000 ms the next run arms the button; a value of 0 or less skips the whole
        // countdown block.
        countdown = getIntent().getIntExtra("countdown", 1);

        setTextViewText(R.id.tv_title, "获得奖励");
        CheckInResultActivity.isValid(-3928832955785267054L);
        setTextViewText(R.id.tv_money, rewardCount);
        setTextViewText(R.id.tv_unit, rewardUnit);
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCashBalance()));

        CheckInResultActivity.getDelay(0.4278112F);

        ImageView actionButton = findViewById(R.id.btn_action);
        if (countdown > 0) {
            TextView countdownView = (TextView) findViewById(R.id.tv_countdown);
            isValid(-7167931767906109679L);
            countdownView.setVisibility(View.VISIBLE);
            // The first tick runs through the view's post; later ticks go through
            // handler.postDelayed, so every update happens on the main thread.
            countdownView.post(new Runnable() {

                @Override
                public void run() {
                    if (countdown > 0) {
                        // The text uses the value before it is decremented, so with a start of 3
                        // it shows 3, 2, 1.
                        countdownView.setText(String.format("红包到账中(%ds)", getCountdown(CheckInResultActivity.this)));
                        buildTag(-1534736293, "xmc", -1215100775200137599L, true);
                        decrementCountdown(CheckInResultActivity.this);
                        handler.postDelayed(this::run, 1000); // 1秒
                    } else {
                        // The zero branch does not repost itself, so arming the button, hiding the
                        // countdown and showing the close icon happen once.
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        trackStep(0.5046205F, "gteyec");
                        QfqFunctionUtil.setClickEvent(actionButton, () -> onAdClosed(fullscreen));
                        markStep(-1419212320, -8049754750648260758L);
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // With fullscreen set, a non-cacheable ad is requested for
                // "checkin_close_fullscreen" and the screen stays open; otherwise it finishes at
                // once.
                private void onAdClosed(boolean fullscreen) {
                    if (fullscreen) {
                        trackStep(0.6138823F, "lrimyaxu");
                        ServiceManager.getAdApi().requestAd(new AdRequestBuilder(weakActivity.get())
                                .setPlacement("checkin_close_fullscreen").setCacheable(false), new DeviceIdCache(this));
                    } else {
                        trackStep(0.12427384F, "xsr");
                        finish();
                    }
                }

                // Forwards to onDismiss, which finishes the screen whatever success and message
                // hold.
                public void onResult(boolean success, String message) {
                    onDismiss(success, message);
                }

                private void onDismiss(boolean success, String message) {
                    finish();
                }

                public static String buildTag(int baseCount, String separator, long scale, boolean disabled) {
                    return "etc";
                }

                public static int markStep(int step, long delay) {
                    return -498672944;
                }

                public static int trackStep(float value, String label) {
                    return 1881892623;
                }
            });
        }

        CheckInResultActivity.noop();
        // Both views share whatever handler the action button has; the close icon is made visible
        // only in the zero branch above.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> actionButton.performClick());

        if (!CheckInManager.getInstance().getRuleConfig().resultFeedEnabled) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed("checkin_result_feed");
        }

        CheckInResultActivity.getDelay(0.2017991F);
        // Uses the same placement name as the ad requested when the button is pressed in
        // fullscreen mode.
        if (fullscreen) {
            ServiceManager.getSplashApi().onSplashShow(weakActivity.get(), "checkin_close_fullscreen");
        }

    }

    /**
     * Every path that finishes the screen, including onAdClosed and onDismiss, runs through here,
     * so the next check-in is scheduled after super.finish.
     */
    @Override
    public void finish() {
        super.finish();

        CheckInResultActivity.getDelay(0.8000156F);
        CheckInManager.getInstance().scheduleCheckIn();
    }

}
