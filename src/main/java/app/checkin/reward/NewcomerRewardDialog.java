/*
 * Runs the newcomer reward screen as an activity. It reads the check-in settings, shows the reward
 * amount, and starts an optional countdown. It then claims the reward when the user taps the
 * button or when the countdown ends. The claim path is requestVideoThrottled → showRewardVideo,
 * which calls claimReward either directly or from a rewarded video's response. For a true outcome,
 * claimReward posts "Home/DoFirst" and opens a result screen. In parallel, a feed ad loads once
 * config is ready; a shown feed sets isFeedShown, which ends the countdown early. The shared
 * handler queue is cleared before claiming or closing, so pending countdown ticks and the delayed
 * close-button reveal are dropped.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.ads.views.FeedView;
import app.ads.views.NativeFeedAdView;
import com.app.main.checkin.CheckInManager;
import app.checkin.dialog.NewcomerRewardResultDialog;
import app.core.checkin.R;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import ads.callback.AdCallbacks;
import ads.callback.AdEventDispatcher;
import ads.callback.AdShowDispatcher;
import ads.callback.VideoEventHelper;

import files.AbTestHelper;
import files.RequestBuilder;
import files.ToastHelper;

import app.reward.AdRequestBuilder;

import listener.CryptoHelper;

import model.CheckInData;

import ads.sdk.NetworkApi;
import ads.sdk.RequestHelper;
import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Seconds left on the claim countdown. The countdown runnable decrements it once per second,
     * and onRewardButtonClick reads it to choose the event label.
     */
    private int countdown;
    /**
     * Settings from CheckInManager. initAfterCreate finishes the activity when this is null, so
     * every later method assumes it is non-null.
     */
    private CheckInData rewardData;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when hasCloseButton is set, so it stays null otherwise; showRewardVideo checks
     * for that.
     */
    private ImageView closeView;
    /**
     * Read from MMKV with default true and then written as false, so it is true only the first
     * time the dialog ever shows. It is sent with each npWindows report.
     */
    private boolean isFirstShow;//是否是第一次展示新人礼弹窗
    /**
     * Set by the feed ad listeners when a feed shows. Once true, the next countdown tick stops
     * counting and claims automatically.
     */
    private boolean isFeedShown;

    /**
     * Back does nothing here. Together with onKeyDown consuming KEYCODE_BACK, the screen can only
     * be left through the claim or close flows.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            probeFloat(false, "tsktabi", -1439931130, 1383279631);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * The same isNotCheckInSource check later decides which result screen claimReward opens.
     */
    @Override
    public int getLayoutId() {
        return CheckInManager.getInstance().isNotCheckInSource() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * The order matters: settings are loaded first, the first-show flag is set before the show
     * event is reported, the amount is formatted, and then the countdown, close button and feed
     * are wired up.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        rewardData = CheckInManager.getInstance().getSetting();
        probeFlag(-2433420544327716552L, -117574275474657020L);

        // With no settings there is nothing to show, so a toast appears and the activity finishes.
        // The return keeps every later rewardData access from running.
        if (rewardData == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        probeFlag(909729339904311862L, -6961684124165078202L);
        final int coins = rewardData.coins;
        // If the key has never been written, the default true marks this as the first show. It is
        // written false right away so later opens report false.
        isFirstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        probeDouble();
        reportDialogShow(coins, "新人礼弹窗展示");
        probeDouble();
        float amount = 0;
        String money;
        String unit;
        // Above 10000 coins the amount is shown in 元 with one decimal place, for example 15000 →
        // 1.5 "元". Exactly 10000 is not above, so it shows "10000" with "金币".
        if (coins > 10000) {
            amount = (float) coins / 10000f;
            money = String.format(Locale.getDefault(), "%.1f", amount);
            unit = "元";
        } else {
            probeFlag(7863486995702377260L, 4485724970091834620L);
            amount = coins;
            money = String.format(Locale.getDefault(), "%d", coins);
            unit = "金币";
        }
        probeBoolean();

        setTextViewText(R.id.tv_money, money);
        setTextViewText(R.id.tv_unit, unit);

        countdownLayout = findViewById(R.id.ll_countdown);
        probeBoolean();
        // Effectively final copies, so the click lambda and the countdown runnable can capture the
        // chosen amount and unit.
        final float finalAmount = amount;
        final String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardButtonClick(coins, finalAmount, finalUnit));

        // The video icon hints that a video follows the tap. It is hidden when isVideoReward() is
        // true, because that mode claims without playing a video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardData.isVideoReward() ? View.GONE : View.VISIBLE);
        probeFlag(6958750643647872702L, -8991289395302477424L);

        // The runnable is posted at once and then re-posts itself every second. With 3 seconds it
        // shows 3, 2 and 1, and then on the fourth run it shows 0 and claims automatically. A
        // shown feed ad also sends it to the claim branch early.
        if (rewardData.hasCountdown) {
            countdown = rewardData.getCountdownSeconds();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !isFeedShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        labelOf("wltgpjff", "maq", "sjba");
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        labelOf("yndyj", "casnrotub", "cuamqew");
                        // A countdown that went below zero is shown as 0. The claim call that
                        // follows also clears the handler, so the runnable does not post again.
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        // 开启倒计时 用户没点击自点击领取按钮
                        requestVideoThrottled(finalAmount, finalUnit);
                    }
                }

                public static String labelOf(String first, String second, String third) {
                    return "pjaqr";
                }

                public static void idle() {
                }
            });
        } else {
            probeFlag(-2746724558788024708L, 7621815822724734487L);
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }

        // The close button is revealed 2 seconds later. If a claim or close clears the handler
        // first, the reveal never happens.
        if (rewardData.hasCloseButton) {
            closeView = findViewById(R.id.iv_close);
            probeFlag(3205077659255360724L, -2151407341017942385L);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            probeDouble();

            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // The feed is loaded only after config is ready, because onFeedLoaded picks the feed type
        // from that result.
        ServiceManager.getConfigApi().whenReady(object -> onFeedLoaded(object));
        setLoading(false);

    }

    /**
     * Only posted when closeView has been assigned, so it does not see a null view.
     */
    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * A close without an ad-interaction reward schedules the newcomer alarm. Every path then calls
     * CheckInManager.onResume with the weakly held activity, which may already be null.
     */
    private void closeDialog(boolean isAdInteractionReward) {
        if (!isAdInteractionReward) {
            probeFloat(false, "jvu", -144163257, -797728088);
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }

        CheckInManager.getInstance().onResume(weakActivity.get());
    }

    /**
     * Closes through closeDialog(false), so the alarm is always scheduled, and then finishes the
     * activity.
     */
    private void closeAndFinish(boolean isAdInteractionReward) {
        closeDialog(false);
        probeBoolean();
        finish();
    }

    public void onExit(boolean isAdInteractionReward) {
        closeAndFinish(isAdInteractionReward);
    }

    /**
     * Clears the handler, which stops the countdown, and then requests an interaction ad at
     * "np_close_newinteraction" with a CryptoHelper wrapping this activity. The activity is not
     * finished here.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        probeFloat(false, "cqktna", 798560091, 1002492108);
        ServiceManager.getAdApi().requestInteraction(
                new AdRequestBuilder(weakActivity.get()).setPosition("np_close_newinteraction"),
                new CryptoHelper(this));
        probeDouble();
    }

    // 点击按钮发送事件，加载激励视频
    private void onRewardButtonClick(int coins, float amount, String unit) {
        // When the countdown has already run out, a Base64-decoded label is reported instead of
        // the plain button-click label.
        reportDialogShow(coins, rewardData.hasCountdown && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        requestVideoThrottled(amount, unit);
        probeFlag(1840010127248605026L, 6744879987578188273L);
    }

    /**
     * Clears the handler first so a countdown tick cannot fire again. It then hands
     * showRewardVideo to QfqFunctionUtil.throttle under the key "newcomer_load_video" with an 800
     * ms value, the same key used by both the tap and the countdown.
     */
    private void requestVideoThrottled(float finalAmount, String finalUnit) {
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showRewardVideo(finalAmount, finalUnit), 800);
        setLoading(false);
    }

    /**
     * Makes the button unclickable and hides the close button, so the claim cannot be started
     * again or cancelled while it is in progress.
     */
    private void showRewardVideo(float amount, String unit) {
        countdownLayout.setClickable(false);
        probeBoolean();
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (rewardData.isVideoReward()) {
            probeFloat(false, "wbnsvxbx", 1093862235, 232336836);
            // Video-reward mode skips the video and claims straight away with true, which sends
            // the server request.
            claimReward(true, amount, unit);
        } else {
            // This delayed post comes after the handler was cleared, so it survives. The animation
            // screen gets a text such as 300 coins → "+300.0金币" or 1.5 元 → "+1.5元".
            handler.postDelayed(() -> showVideoAd(amount, unit), 2000);
            probeFloat(true, "aaxm", -2127765977, 1532326116);
            Intent intent = new Intent(this, RewardAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", amount, unit));
            startActivity(intent);
        }
        probeDouble();
    }

    private void showVideoAd(float amount, String unit) {
        // Fullscreen mode uses the "np_fullscreen" position, and the other mode uses "np_reward".
        // Preloading is turned off for this request.
        final boolean fullscreen = rewardData.isFullscreen();

        setLoading(true);
        ServiceManager.getAdApi().requestRewardVideo(
                new AdRequestBuilder(weakActivity.get())
                        .setPosition(fullscreen ? "np_fullscreen" : "np_reward")
                        .setFullscreen(fullscreen).setPreload(false),
                new AdCallbacks.RewardVideoListener() {

                    @Override
                    public void onVideoShow(String from) {
                        // Only when useNewFeed is off, an A/B variant decides whether the award
                        // feed appears over the playing video.
                        if (!CheckInManager.getInstance().getRuleConfig().useNewFeed) {
                            ServiceManager.getConfigApi().fetchVariant(
                                    AbTestHelper.getVariant((Context) getOwnerRef(NewcomerRewardDialog.this).get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    variant -> showAwardFeed(variant));
                        }
                    }

                    public static double progressRatio(long start, long end) {
                        return 0.2921693528587147;
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.onVideoBarClick(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.onVideoStart(this);
                    }

                    // The video's success flag becomes claimReward's first argument. A failed
                    // video therefore closes and finishes without the server request. An "npVideo"
                    // event is reported either way.
                    @Override
                    public void onResponse(boolean success, String from) {
                        claimReward(success, amount, unit);
                        ServiceManager.getUserInfoProvider().reportEvent("npVideo", from, null);
                        progressRatio(-8196922462165399522L, -3443034787323121762L);
                    }

                    // Same rule as the outer showAwardFeed: the feed shows for any variant except
                    // "b", and only when the SDK reports it is showable.
                    private void showAwardFeed(String variant) {
                        if (!"b".equals(variant) && ServiceManager.getSdkInfo().isShowable()) {
                            progressRatio(-5389982009340530773L, 7318893376408751846L);
                            ServiceManager.getSplashApi().showSplash((Activity) getActivityRef(NewcomerRewardDialog.this).get(), "np_award_feed");
                        }
                    }
                });
        probeDouble();
    }

    /**
     * The check-in feed is triggered first whatever the outcome. After that, true posts
     * "Home/DoFirst" and false closes at once.
     */
    private void claimReward(boolean isAdInteractionReward, float coinNum, String finalUnit) {
        ServiceManager.getConfigApi().whenReady(object -> onCheckinFeedLoaded(object));
        probeFloat(false, "agfdjdj", -151445910, -276020482);
        if (isAdInteractionReward) {
            RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardStatus(), "Home/DoFirst").send(new NetworkApi.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                // A request error closes the dialog, which schedules the alarm. Finishing is left
                // to onFinish.
                @Override
                public void onError(String message) {
                    closeDialogFor(NewcomerRewardDialog.this, false);
                }

                // Finishes the activity from the request's completion callback.
                @Override
                public void onFinish(boolean hasOtherError) {
                    finish();
                    statusCode(false, "pmjjk");
                }

                // The result screen depends on isNotCheckInSource. The coin value is formatted
                // with one decimal place. stepId returns a fixed non-zero value, so the unit extra
                // and the first_time key both take their non-null branch.
                @Override
                public void onSuccess(JSONObject result) {
                    Intent intent;
                    if (CheckInManager.getInstance().isNotCheckInSource()) {
                        stepId("nupnchuai");
                        intent = new Intent((Context) getContextRef(NewcomerRewardDialog.this).get(), NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent((Context) getHostRef(NewcomerRewardDialog.this).get(), NewcomerRewardResultActivity.class);
                    }
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", coinNum))
                            .putExtra("unit", stepId("dckshtappg") != 0 ? finalUnit : null);
                    startActivity(intent);
                    // optInt gives 0 when the response has no "coin" field.
                    QfqStatistics.create("npWindows").params("gold_number", result.optInt("coin"))
                            .params("first_time", QfqPreferencesUtil.getBoolean(NewcomerRewardDialog.this.getApplicationContext(), stepId("jtoqsab") != 0 ? "is_first_show_newcomer_reward_dialog" : null, true))
                            .params("np_event", "新人礼完成").send();
                }

                public static long stepId(String methodType) {
                    return -6586423393018860647L;
                }

                public static double sampleWeight(boolean isOnAdClicked) {
                    return 0.469049810047218d;
                }

                public static long adjustValue(long rotate) {
                    return 9055985101037360331L;
                }

                public static int statusCode(boolean onAdShow, String onError) {
                    return 698593449;
                }

                // The remaining callbacks delegate to RequestHelper with this callback object.
                @Override
                public void onError(int code, String message) {
                    RequestHelper.onError(this, code, message);
                }

                @Override
                public void onExtResponse(JSONObject result) {
                    RequestHelper.onExtResponse(this, result);
                }

                @Override
                public void onResponse(JSONObject result) {
                    RequestHelper.onResponse(this, result);
                }

                @Override
                public String getRequestTag() {
                    return RequestHelper.getRequestTag(this);
                }

                @Override
                public String getRequestKey() {
                    return RequestHelper.getRequestKey(this);
                }
            });
        } else {
            // Not rewarded: close, which schedules the newcomer alarm, and finish with no server
            // call.
            probeFloat(false, "juqi", -1361226373, 1391065240);
            closeDialog(false);
            finish();
        }
    }

    /**
     * Unless hideFeed is set, a null result or one without "isNativefeed" loads the plain
     * FeedView, and otherwise the native feed loads. With hideFeed set, isFeedShown is forced
     * false, so only the timer ends the countdown.
     */
    private void onFeedLoaded(JSONObject result) {
        if (!CheckInManager.getInstance().getRuleConfig().hideFeed) {
            probeBoolean();
            if (result == null || !result.optBoolean("isNativefeed")) {
                final FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    probeBoolean();
                    // The listener is attached only when there is a countdown, because its only
                    // role is to set isFeedShown and end the countdown early.
                    if (rewardData.hasCountdown) {
                        feedView.setListener(new AdCallbacks.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                                isFeedShown = true;
                                tuneValue(0.48526587782601194, "uil", false, 0.18754727f);
                            }

                            public static float tuneValue(double adShowEnd, String onAdshow, boolean onError, float onAdClicked) {
                                return 0.98922163f;
                            }

                            @Override
                            public void onAdClicked() {
                                AdShowDispatcher.onAdShowEnd(this);
                            }

                            public static void handleFlag(boolean fl){
                            }

                            @Override
                            public void onError(int index, String errorTips) {
                                AdShowDispatcher.onError(this, index, errorTips);
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    setLoading(false);
                    feedView.loadFeed();
                }
            } else {
                final NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if(nativeFeed != null){
                    // isFeedShown is set only when a countdown exists. A load error hides the
                    // native view.
                    nativeFeed.setListener(new AdCallbacks.InteractionAdListener() {
                        @Override
                        public <T> void onAdShow(T data) {
                            if (rewardData.hasCountdown) {
                                isFeedShown = true;
                            }
                            delayFactor();
                        }

                        public static float delayFactor() {
                            return 0.7910197f;
                        }

                        public static float alphaLevel() {
                            return 0.307527f;
                        }

                        public static float weightOf(String err, boolean onShown) {
                            return 0.5499637f;
                        }

                        @Override
                        public void onAdShow(int actionType, String message) {
                            AdEventDispatcher.onError(this, actionType, message);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.onClick(this);
                        }

                        public static double scaleRatio(long isGif) {
                            return 0.05542143151865497;
                        }

                        @Override
                        public void onError(int i, String msg) {
                            nativeFeed.setVisibility(View.GONE);
                            weightOf("yql", false);
                        }

                        @Override
                        public void onDislike() {
                            AdEventDispatcher.notifyShow(this);
                        }
                    });
                    setLoading(false);
                    nativeFeed.measureAndLoad();
                }
            }
        } else {
            isFeedShown = false;
        }
        probeDouble();

        // In video-reward mode there is no video playing, so the award feed is handled here.
        // Either it is gated by the A/B variant, or the splash API is called at a position that
        // depends on isFullscreen().
        if (rewardData.isVideoReward()) {
            if (!CheckInManager.getInstance().getRuleConfig().useNewFeed) {
                ServiceManager.getConfigApi().fetchVariant(
                        AbTestHelper.getVariant(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        variant -> showAwardFeed(variant));
            } else {
                setLoading(false);
                if (rewardData.isFullscreen()) {
                    ServiceManager.getSplashApi().onSplashShow(weakActivity.get(), "np_fullscreen");
                } else {
                    ServiceManager.getSplashApi().closeSplash(weakActivity.get(), "np_reward");
                }
            }
        }
        probeFlag(3330112989213784422L, -6140086744060325004L);
    }

    /**
     * Any variant except "b" shows the award feed, and only when the SDK says it is showable.
     */
    private void showAwardFeed(String variant) {
        if (!"b".equals(variant) && ServiceManager.getSdkInfo().isShowable()) {
            probeFloat(true, "cwll", 1434555568, 1812355263);
            ServiceManager.getSplashApi().showSplash(weakActivity.get(), "np_award_feed");
        }
    }

    /**
     * A null response or one without "isNativefeed" falls back to showing "checkin_newfeed".
     */
    private void onCheckinFeedLoaded(JSONObject response) {
        if (response != null && response.optBoolean("isNativefeed")) {
            probeDouble();
            ServiceManager.getSplashApi().loadSplash(weakActivity.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getSplashApi().showSplash(weakActivity.get(), "checkin_newfeed");
        }
    }

    /**
     * Sends an npWindows event with the coin count, the first-show flag and the given label. It is
     * first called after isFirstShow is set, so the flag matches this show.
     */
    private void reportDialogShow(int coins, String button2Report) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        probeBoolean();
        statistics.params("gold_number", coins)
                .params("first_time", isFirstShow)
                .params("np_event", button2Report).send();
        setLoading(true);
    }

    public static boolean probeFlag(long isOnAdClicked, long onShow) {
        return false;
    }

    public static boolean probeBoolean() {
        return true;
    }

    public static float probeFloat(boolean onAdClicked, String onAdShow, int onError, int onDislike) {
        return 0.29252434f;
    }

    public static double probeDouble() {
        return 0.8367369551712346d;
    }

    public static void setLoading(boolean onShow) {
    }

    /**
     * Lets code outside the instance reach the private closeDialog.
     */
    public static void closeDialogFor(NewcomerRewardDialog this0, boolean isAdInteractionReward) {
        this0.closeDialog(isAdInteractionReward);
    }

    /**
     * Static route to the private claimReward with the same arguments.
     */
    public static void claimRewardFor(NewcomerRewardDialog this0, boolean isAdInteractionReward, float coinNum, String finalUnit) {
        this0.claimReward(isAdInteractionReward, coinNum, finalUnit);
    }

    /**
     * Sets isFeedShown and returns the value that was set.
     */
    public static boolean setFeedShown(NewcomerRewardDialog newcomerRewardDialog, boolean rsp) {
        newcomerRewardDialog.isFeedShown = rsp;
        return rsp;
    }

    /**
     * Returns the same activityRef as getOwnerRef, getContextRef and getActivityRef.
     */
    public static WeakReference getHostRef(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.activityRef;
    }

    public static WeakReference getOwnerRef(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.activityRef;
    }

    public static CheckInData getRewardData(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.rewardData;
    }

    /**
     * Static route into the throttled claim path, the same one the button and the countdown use.
     */
    public static void playRewardVideo(NewcomerRewardDialog newcomerRewardDialog, float adClicked, String adError) {
        newcomerRewardDialog.requestVideoThrottled(adClicked, adError);
    }

    public static WeakReference getContextRef(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.activityRef;
    }

    public static WeakReference getActivityRef(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.activityRef;
    }

    public static boolean isFeedShownFor(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.isFeedShown;
    }

    /**
     * Post-decrement: with countdown 3 it returns 3 and leaves the field at 2.
     */
    public static int decrementCountdown(NewcomerRewardDialog newcomerRewardDialog) {
        int i = newcomerRewardDialog.countdown;
        newcomerRewardDialog.countdown--;
        return i;
    }

    public static int getCountdown(NewcomerRewardDialog newcomerRewardDialog) {
        return newcomerRewardDialog.countdown;
    }
}
