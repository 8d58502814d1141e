/*
 * Shows a newcomer reward screen as a transparent activity that cannot be left with the back key.
 * It reads the check-in setting, shows the reward amount, and runs an optional countdown that,
 * when it ends or the user taps, starts the reward flow. Feed ads load after a remote config
 * fetch, and a feed ad showing while the countdown runs sets adShown, which ends the countdown
 * early. In ad mode the reward is requested at once. Otherwise SpinDialog opens and a native ad
 * follows two seconds later, and its response decides whether "Home/DoFirst" is called; success
 * opens a result activity. The shared handler drives the countdown and the delayed steps, and
 * loadRewardVideo and onCloseClicked clear everything pending on it.
 */
package app.newcomer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.core.newcomer.R;
import app.main.task.manager.NewcomerManager;
import renbezo.core.widget.feed.NativeAdView;
import renbezo.core.widget.feed.RoundedFeedAdView;

import java.util.Locale;

import org.json.JSONObject;

import files.AbTestHelper;
import files.RequestBuilder;
import files.ToastHelper;

import ad.bridge.AdCallbacks;
import ad.bridge.AdEventDispatcher;
import ad.bridge.AdLoader;
import ad.bridge.AdErrorHandler;

import app.sdk.NetworkHelper;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

import app.dialog.DialogConfig;

import listener.CloseDialogListener;

import model.CheckInInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Loaded in initAfterCreate, which finishes the activity when it is null, so every later
     * method uses it without a null check.
     */
    private CheckInInfo config;
    private LinearLayout countdownLayout;
    private ImageView closeView;
    /**
     * Set to true by a feed ad's show callback, and only while the countdown is enabled; the
     * countdown runnable reads it and, once true, skips the remaining seconds and starts the
     * reward flow.
     */
    private boolean adShown;
    /**
     * Decremented after each displayed tick, so it is 0 once the countdown has run out;
     * onRewardClick reads it to tell an automatic trigger from a manual tap.
     */
    private int countdownSeconds;
    /**
     * True only for the first display on this device, and sent as first_time with every statistics
     * event.
     */
    private boolean firstShow;

    @Override
    public int getLayoutId() {
        // Dialog mode selects a different layout; the same flag later picks which result activity
        // opens.
        return NewcomerManager.getInstance().isDialogMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the screen can only be left
        // through the close icon or the reward flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        config = NewcomerManager.getInstance().getCheckInSetting();
        // Without the setting nothing can be shown, so a "data initializing" toast appears and the
        // activity ends before any field below is set.
        if (config == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        int coinAmount = config.coinAmount;
        // The flag defaults to true and is written as false straight away, so this instance keeps
        // true while later openings read false.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        sendStatistics(coinAmount, "新人礼弹窗展示");
        float amount;
        String amountStr;
        String unit;
        // Example: 15000 coins gives 1.5 with unit 元, while exactly 10000 stays "10000" 金币 because
        // the comparison is strict.
        if (coinAmount > 10000) {
            amount = coinAmount / 10000f;
            amountStr = String.format(Locale.getDefault(), "%.1f", amount);
            unit = "元";
        } else {
            amount = coinAmount;
            amountStr = String.format(Locale.getDefault(), "%d", coinAmount);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, amountStr);
        setTextViewText(R.id.tv_unit, unit);
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(coinAmount, amount, unit));
        // The video icon on the button is hidden in ad mode, where the reward is requested without
        // a video.
        findViewById(R.id.iv_countdown_video).setVisibility(config.isAdMode() ? View.GONE : View.VISIBLE);
        if (config.countdownEnabled) {
            countdownSeconds = config.getCountdownSeconds();
            // Example with 3 seconds: the label shows 3, 2 and 1 one second apart, then the run at
            // 0 takes the else branch, shows 0s and calls loadRewardVideo. The first run is posted
            // immediately.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // A negative configured count would skip the loop and is shown as 0
                        // instead.
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", (countdownSeconds < 0 ? 0 : countdownSeconds)));
                        loadRewardVideo(amount, unit);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }
        if (config.showClose) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
            // The close icon appears two seconds after opening; closeView is assigned only in this
            // branch, which is also the only place showCloseView is scheduled.
            handler.postDelayed(this::showCloseView, 2000);
        }
        ServiceLocator.getConfigService().fetchConfig(this::loadFeedAd);
    }

    private void loadFeedAd(JSONObject config) {
        // With ignoreNpNewfeed no feed ad loads and adShown stays false, so the countdown always
        // runs its full length.
        if (NewcomerManager.getInstance().getAdRule().ignoreNpNewfeed) {
            adShown = false;
        } else {
            // The remote isNativefeed flag chooses between the native feed view and the rounded
            // feed view; a null config falls through to the rounded view.
            if (config != null && config.optBoolean("isNativefeed")) {
                markStep();
                NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.FeedCallback() {

                        @Override
                        public <T> void onAdShow(T feed) {
                            // The ad shortens the countdown only when a countdown is running.
                            if (NewcomerRewardDialog.this.config.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onDislike() {
                            AdEventDispatcher.onInit(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On a load error the native view is hidden so it leaves no empty
                            // space.
                            nativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.onReady(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdEventDispatcher.onFailed(this, code, message);
                        }
                    });
                    nativeFeed.loadMainImage();
                }
            } else {
                markStep();
                RoundedFeedAdView feedAd = findViewById(R.id.qfq_feed);
                if (feedAd != null) {
                    // The listener is attached only with a countdown, since its effect on this
                    // screen is to end the countdown; the ad still becomes visible and loads
                    // without it.
                    if (this.config.countdownEnabled) {
                        feedAd.setListener(new AdCallbacks.SplashCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdErrorHandler.onClosed(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdErrorHandler.reportError(this, code, message);
                            }
                        });
                    }
                    feedAd.setVisibility(View.VISIBLE);
                    feedAd.loadAd();
                }
                markStep();
            }
        }
        // In ad mode, ignoreNpAwardFeed pauses the fullscreen slot or stops the reward slot
        // depending on isFullscreen; otherwise the A/B variant for the result feed is fetched and
        // handed to onFeedResult.
        if (this.config.isAdMode()) {
            markStep();
            if (NewcomerManager.getInstance().getAdRule().ignoreNpAwardFeed) {
                markStep();
                if (this.config.isFullscreen()) {
                    ServiceLocator.getVideoService().pauseVideo(this.weakActivity.get(), "np_fullscreen");
                } else {
                    ServiceLocator.getVideoService().stopVideo(this.weakActivity.get(), "np_reward");
                }
            } else {
                ServiceLocator.getConfigService().getConfigByKey(AbTestHelper.getVariant(this.weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
            }
        }
        markStep();
    }

    private void onRewardClick(int coinAmount, float amount, String unit) {
        // The event label separates a call made after the countdown ran out from a plain button
        // tap.
        sendStatistics(coinAmount, config.countdownEnabled && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        markStep();
        loadRewardVideo(amount, unit);
    }

    private void onCloseClicked() {
        // Clears the pending countdown ticks and the delayed close-icon display so neither fires
        // while the interstitial is shown.
        handler.removeCallbacksAndMessages(null);
        markStep();
        ServiceLocator.getAdService().loadInterstitialAd(new DialogConfig(this.weakActivity.get()).setMessage("np_close_newinteraction"), new CloseDialogListener(this));
        markStep();
    }

    private void loadRewardVideo(float amount, String unit) {
        // Stops the countdown so it cannot fire the flow a second time, then passes the step to
        // QfqFunctionUtil.throttle under a fixed key with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        markStep();
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showVideoResult(amount, unit), 800);
    }

    private void showCloseView() {
        // Safe to dereference only because it is scheduled solely when closeView has been found.
        closeView.setVisibility(View.VISIBLE);
    }

    private void sendStatistics(int coinAmount, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        markStep();
        statistics.params("gold_number", coinAmount)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    private void showVideoResult(float coinAmount, String unit) {
        // Further taps are blocked and the close icon is hidden, so the user cannot leave or start
        // the flow twice while it runs.
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        markStep();
        if (config.isAdMode()) {
            requestRewardAndOpen(true, coinAmount, unit);
        } else {
            markStep();
            // SpinDialog opens now and the native ad is scheduled two seconds later; the amount is
            // formatted with one decimal, so 500 coins shows "+500.0金币".
            handler.postDelayed(() -> showRewardVideo(coinAmount, unit), 2000);
            markStep();
            Intent intent = new Intent(this, SpinDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", coinAmount, unit));
            startActivity(intent);
        }
    }

    private void showRewardVideo(float coinAmount, String unit) {
        // Fullscreen mode selects the "np_fullscreen" slot with a badge; otherwise "np_reward" is
        // used without one.
        boolean badge = this.config.isFullscreen();
        markStep();
        ServiceLocator.getAdService().showNativeAd(new DialogConfig(this.weakActivity.get()).setMessage(badge ? "np_fullscreen" : "np_reward").setHasBadge(badge).setAutoDismiss(false), new AdCallbacks.VideoCallback() {
            // Same rule as onFeedResult: the award feed resumes unless the variant is "b" or the
            // user is logged out.
            private void onAwardFeed(String result) {
                if (!"b".equals(result) && ServiceLocator.getAccountService().isLoggedIn()) {
                    ServiceLocator.getVideoService().resumeVideo(weakActivity.get(), "np_award_feed");
                }
            }

            @Override
            public void onVideoShow(String info) {
                if (!NewcomerManager.getInstance().getAdRule().ignoreNpAwardFeed) {
                    ServiceLocator.getConfigService().getConfigByKey(AbTestHelper.getVariant(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onAwardFeed);
                }
            }

            @Override
            public void onResponse(boolean success, String result) {
                // The ad's success flag decides whether the reward is requested, and the raw
                // result is also uploaded under "npVideo".
                requestRewardAndOpen(success, coinAmount, unit);
                ServiceLocator.getUserService().updateProfile("npVideo", result, null);
            }

            @Override
            public void onAdVideoBarClick() {
                AdLoader.stop(this);
            }

            @Override
            public void onVideoSkip() {
                AdLoader.start(this);
            }
        });
        markStep();
    }

    private void requestRewardAndOpen(boolean requestReward, float coinAmount, String unit) {
        // The check-in feed config is fetched whether or not the reward is requested.
        ServiceLocator.getConfigService().fetchConfig(this::onCheckinFeed);
        if (requestReward) {
            markStep();
            RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "Home/DoFirst").execute(new NetworkService.Callback<JSONObject>() {
                @Override
                public String getRequestUrl() {
                    return NetworkHelper.getDefaultHeader(this);
                }

                @Override
                public String getRequestTag() {
                    return NetworkHelper.getDefaultBody(this);
                }

                @Override
                public void onSuccess(JSONObject result) {
                    // The result activity matches the layout mode chosen in getLayoutId. The coin
                    // extra uses one decimal, while the statistic below reports the server's
                    // "coin" value.
                    Intent intent;
                    if (NewcomerManager.getInstance().isDialogMode()) {
                        intent = new Intent(weakActivity.get(), app.checkin.result.popup.NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(weakActivity.get(), NewcomerRewardResultActivity.class);
                    }
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", coinAmount))
                            .putExtra("unit", unit);
                    startActivity(intent);
                    // 领取成功
                    QfqStatistics.create("npWindows")
                            .params("gold_number", result.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onExtResponse(JSONObject error) {
                    NetworkHelper.dispatchError(this, error);
                }

                @Override
                public void onError(String error) {
                    // A failed request schedules the newcomer alarm and resumes the manager;
                    // finishing is left to onFinish.
                    closeDialog(false);
                }


                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // Ends the screen after the request whatever its outcome.
                    finish();
                }

                @Override
                public void onResponse(JSONObject result) {
                    NetworkHelper.dispatchResult(this, result);
                }
            });
        } else {
            // When the reward was not earned, the screen cleans up and closes without any request.
            closeDialog(false);
            markStep();
            finish();
        }
    }

    private void onFeedResult(String result) {
        // A feed only resumes when the variant is not "b" and the user is logged in.
        if (!"b".equals(result) && ServiceLocator.getAccountService().isLoggedIn()) {
            markStep();
            ServiceLocator.getVideoService().resumeVideo(this.weakActivity.get(), "np_award_feed");
        }
    }

    private void onCheckinFeed(JSONObject config) {
        // A null config or a false isNativefeed resumes the "checkin_newfeed" slot; otherwise the
        // native slot is preloaded.
        if (config != null && config.optBoolean("isNativefeed")) {
            markStep();
            ServiceLocator.getVideoService().preloadVideo(this.weakActivity.get(), "checkin_nativiefeed");
        } else {
            ServiceLocator.getVideoService().resumeVideo(this.weakActivity.get(), "checkin_newfeed");
        }
    }

    /**
     * Passing false also schedules the newcomer alarm; the manager's onResume runs in both cases.
     */
    private void closeDialog(boolean adFeed) {
        if (!adFeed) {
            markStep();
            NewcomerManager.getInstance().scheduleNewcomerAlarm();
        }
        NewcomerManager.getInstance().onResume(this.weakActivity.get());
    }

    private void finishAfterClose(boolean confirmed) {
        closeDialog(false);
        markStep();
        finish();
    }

    /**
     * Public entry that ends the screen the same way as a declined reward: alarm scheduled,
     * manager resumed, activity finished.
     */
    public void onCloseConfirmed(boolean confirmed) {
        finishAfterClose(confirmed);
    }

    public static double markStep() {
        return 0.8103766238616436;
    }

    /**
     * Left empty so the back gesture cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {

    }
}
