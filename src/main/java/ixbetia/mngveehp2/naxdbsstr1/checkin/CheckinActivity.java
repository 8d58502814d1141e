/*
 * Shows a seven-day check-in popup driven by a CheckinInfo value observed from the shared
 * UserViewModel, and runs two ways of claiming from it. onCheckinInfoLoaded stores the info, and
 * refreshCheckinView redraws the day cells, both buttons, the countdown and a feed ad, and may
 * schedule an automatic red-packet claim. The red-packet path opens VideoRewardActivity, plays a
 * rewarded video and then calls Home/Checkin with checkinType 1. The normal path calls
 * Home/Checkin with checkinType 0 and can offer a doubling video that ends in Charge/MultipleDo. A
 * Handler holds the rotating random broadcast line and the delayed tasks, and onDestroy drops all
 * of them; most claim outcomes end by finishing the activity.
 */
package ixbetia.mngveehp2.naxdbsstr1.checkin;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import ixbetia.common.core.R;
import app.client.main.net.HttpRequest;
import app.client.main.award.AwardFeedLauncher;
import app.client.main.model.CheckinInfo;
import app.sdk.ad.loader.AdLoaderHelper;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.UserViewModel;
import app.home2.ServerUrls;

import app.util2.ScreenUtils2;
import app.util2.TimeFormatter;
import app.util2.AdCacheUtil;
import app.util2.ToastUtils2;
import app.util2.StatusBarHelper;

import app.ads3.VideoShowCallback;
import app.ads3.ListenerUtils;
import app.ads3.AdConfig2;
import app.ads3.RewardDialogConfig;

import app.bridge2.ChannelProvider;

import app.client.main.ad.view.round.layout.RoundFrameLayout;
import lib.sdk.core.base.net.error.NetError;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    private TextView broadcastTv;
    private LinearLayout parentLayout;
    /**
     * 红包按钮背景
     */
    private ImageButton redPacketButton;
    private Button normalButton;
    private TextView checkinInfoTv;
    private ImageButton closeButton;
    /**
     * Static flag, set in onCreate and cleared in onDestroy; launch() reads it to refuse opening a
     * second popup while one exists.
     */
    private static boolean isVisible = false;
    private RoundFrameLayout adContainer;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    /**
     * Created during field init, so it is bound to the thread that builds the activity; every
     * postDelayed task here runs there and can touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * Kept so each can be removed before being re-posted, which keeps at most one pending
     * auto-claim and one pending broadcast rotation.
     */
    private Runnable autoCheckinRunnable, randomBroadcastRunnable;
    private int randomDelay = 0;
    private CountDownTimer countDownTimer;
    /**
     * isLatestData says whether the caller already fetched fresh data; showRpButton caches the
     * server flag deciding whether the red-packet button is shown.
     */
    private boolean isLatestData = false, showRpButton;
    /**
     * Set only from onCheckinInfoLoaded; while null, canCheckin() is false and refreshCheckinView
     * does nothing.
     */
    private CheckinInfo checkinInfo;
    /**
     * Weak reference to this activity, handed to the ad and award helpers instead of the activity
     * itself.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Ad code used to preload and show the feed ad inside award dialogs.
     */
    private final String multipleFeedKey="checkin_multiple_feed";
    /**
     * Ad code for the rewarded video that doubles a normal check-in reward; preloaded in
     * doNormalCheckin before the request.
     */
    private final String multipleRewardKey="checkin_multiple_reward";

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, matching the NO_ANIMATION
        // flag used when the popup is launched.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent status bar applies from the first frame.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // Starts the self-reposting broadcast loop at once, independent of whether check-in data
        // has arrived.
        showRandomBroadcast();
        isVisible = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is absent, which makes the activity ask for fresh
            // data below.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // Only launched without the extra: asks the view model to reload, and
            // onCheckinInfoLoaded drops the first value the observer gets, since that one predates
            // this reload.
            UserViewModel.getInstance().launchForResult(null, 0);
        }
        // All screen state flows from this observer; every new value re-enters onCheckinInfoLoaded
        // and redraws the whole view.
        UserViewModel.getInstance().getAdLiveData().observe(this, this::onCheckinInfoLoaded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending runnable, including the broadcast loop, the
            // auto-claim and the delayed requestRedPacketAd, so none run after the activity dies.
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cleared last so launch() can open the popup again.
        isVisible = false;
    }

    private void bindViews() {
        broadcastTv = (TextView) findViewById(R.id.broastTv);
        closeButton = (ImageButton) findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{(ImageView) findViewById(R.id.iv_day1_bg), (ImageView) findViewById(R.id.iv_day2_bg),
                (ImageView) findViewById(R.id.iv_day3_bg), (ImageView) findViewById(R.id.iv_day4_bg),
                (ImageView) findViewById(R.id.iv_day5_bg), (ImageView) findViewById(R.id.iv_day6_bg),
                (ImageView) findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{(LottieAnimationView) findViewById(R.id.lv_day1), (LottieAnimationView) findViewById(R.id.lv_day2),
                (LottieAnimationView) findViewById(R.id.lv_day3), (LottieAnimationView) findViewById(R.id.lv_day4),
                (LottieAnimationView) findViewById(R.id.lv_day5), (LottieAnimationView) findViewById(R.id.lv_day6),
                (LottieAnimationView) findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{(TextView) findViewById(R.id.tv_day1_state), (TextView) findViewById(R.id.tv_day2_state),
                (TextView) findViewById(R.id.tv_day3_state), (TextView) findViewById(R.id.tv_day4_state),
                (TextView) findViewById(R.id.tv_day5_state), (TextView) findViewById(R.id.tv_day6_state),
                (TextView) findViewById(R.id.tv_day7_state)};
        checkinInfoTv = (TextView) findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdownText decides that a countdown or come-back-tomorrow text is
        // needed.
        checkinInfoTv.setVisibility(View.GONE);
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalButton = (Button) findViewById(R.id.btn_normal);
        adContainer = (RoundFrameLayout) findViewById(R.id.ad_container);
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
    }

    /**
     * 签到信息回调
     */
    private void onCheckinInfoLoaded(CheckinInfo info) {
        // When data was not fresh, the first delivered value is ignored and the flag flips, so the
        // next value (the reload from onCreate) is the one drawn.
        if (!isLatestData) {
            // 上一个页面取的老数据，需要再取一次最新的，且不要重复打开
            isLatestData = true;
            return;
        }
        if (info == null) {
            return;
        }
        checkinInfo = info;
        // The server can switch check-in off; the popup then closes without drawing anything.
        if (!checkinInfo.isCheckinIsOpen()) {
            finish();
            return;
        }
        showRpButton = checkinInfo.isDisplayRPBtn();
        refreshCheckinView();
    }

    /**
     * 上报签到弹窗事件
     */
    private void reportCheckinEvent(int coin, String event) {

        // Dereferences checkinInfo, so this may only be called after data has loaded; windows_type
        // is derived from the countdown alone, not from the remaining count.
        QfqStatistics it = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserViewModel.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // Zero coins and empty event names are left out of the event instead of being sent as zero
        // or empty values.
        if (coin != 0) {
            it.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            it.params("checkin_event", event);
        }
        it.send();
    }

    private String getPageName() {
        // Used as the page name given to the award feed dialog.
        return getClass().getSimpleName();
    }

    /**
     * Runs 5 seconds after a refresh when the server requests auto check-in; it claims only when
     * canCheckin() holds, otherwise it just reports the other event.
     */
    private void onAutoCheckin() {
        if (canCheckin()) {
            reportCheckinEvent(0, "红包签到点击");
            scheduleCheckinPacket();
        } else {
            reportCheckinEvent(0, "赚取更多金币点击");
        }
    }

    private void scheduleCheckinPacket() {
        // 领取红包
        QfqFunctionUtil.throttle("doCheckInPacket", this::openRewardResult, 2000);
        if (parentLayout != null) {
            // INVISIBLE rather than GONE hides the popup content while keeping the activity alive
            // for the video and network callbacks that follow.
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void onRedPacketClick(View v) {
        // With nothing to claim, the red-packet button simply closes the popup.
        if (!canCheckin()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            // Cancels the pending auto-claim so a manual click is not followed by a second claim.
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckin()) {
            reportCheckinEvent(0, "红包签到点击");
            scheduleCheckinPacket();
        } else {
            reportCheckinEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Pulses the view forever: scale 1.0 to 1.1 around its centre and alpha 1.0 to 0.9, each 500
     * ms and reversing; a null view is skipped.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This INFINITE count replaces the count of 1 set two lines above, so the alpha pulse
        // repeats like the scale does.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // true makes both animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(set);
        }

    }

    /**
     * Looks up the view on each call; the id must exist in the current layout.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * Builds a random line of the form prefix, six random lowercase letters, a three-digit number,
     * then an amount, colours the amount, and reposts itself after 2 to 5 seconds.
     */
    private void showRandomBroadcast() {
        Random random = new Random();
        String str = "";
        for (int i = 0; i < 6; i++) {
            str += (char) (Math.random() * 26 + 'a');
        }
        // nextInt(899) gives 0..898, so the id is always 100..998 and always three digits, which
        // the fixed span offset below depends on.
        int id = random.nextInt(899) + 100;
        String value;
        // r is an integer 0..99, so the fractional bounds act as whole-number cut-offs: r 0..15
        // gives 16 of 100 outcomes, 16..23 gives 8, 24..32 gives 9, 33..41 gives 9, 42..61 gives
        // 20, 62..70 gives 9, 71..80 gives 10 and 81..99 gives 19.
        int r = random.nextInt(100);
        if (r <= 15) {
            value = "6";
        } else if (r <= 23.75) {
            value = "5.25";
        } else if (r <= 32.5) {
            value = "4.12";
        } else if (r <= 41.25) {
            value = "3.88";
        } else if (r <= 61.25) {
            value = "2.16";
        } else if (r <= 70) {
            value = "2.24";
        } else if (r <= 80) {
            value = "1.88";
        } else {
            value = "1";
        }
        String text = "趣友" + str + id + " 获得" + value + "元红包";
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
        // Offset 14 is where the amount starts: 2 prefix chars plus 6 letters plus 3 digits plus 3
        // chars of the separator text equals 14; for "5.25" the span covers 14 to 18.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(spannableBuilder);
        // nextInt(4) is 0..3, so the delay is 2 to 5 seconds.
        randomDelay = random.nextInt(4) + 2; // 轮播播报时间
        if (randomBroadcastRunnable != null) {
            handler.removeCallbacks(randomBroadcastRunnable);
        }
        // Removing the previous runnable first keeps only one pending rotation even if this is
        // called again from outside the loop.
        handler.postDelayed(randomBroadcastRunnable = () -> showRandomBroadcast(), randomDelay * 1000);
    }

    /**
     * 更新页面显示
     */
    private void refreshCheckinView() {
        if (checkinInfo == null) {
            return;
        }

        // Loads the page's feed ad into the rounded container each time the view refreshes,
        // including after the countdown ends.
        AdLoaderHelper.loadFeedAdByCode(this.activityRef.get(), adContainer, "checkin_feed", null);

        // Close is shown only when the server sends exactly 1.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        // 展示7天数据
        updateCheckinDays(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdownText();

        updateNormalButton();

        if (checkinInfo.isIsautocheckin()) {
            // 自动开红包
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            // Reposted on each refresh, so the 5 second auto-claim restarts whenever new data
            // arrives.
            handler.postDelayed(autoCheckinRunnable = this::onAutoCheckin, 5000);
        }
        reportCheckinEvent(0, "签到弹窗展示");

        // Preloads the feed ad used later by the award dialogs under the same key.
        AdCacheUtil.loadFeed(this.activityRef.get(), multipleFeedKey);
    }

    private void updateCountdownText() {
        if (!canCheckin()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            // A remaining count of 0 means today's claims are used up; otherwise a countdown is
            // shown and ticks once per second.
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    // Cancels any earlier timer so refreshes do not stack several timers writing
                    // to the same text.
                    countDownTimer.cancel();
                }
                // The countdown is in seconds; e.g. 90 becomes a 90000 ms timer ticking each 1000
                // ms.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) { // 每个1000毫秒等于一秒钟
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to the millisecond value before the division, and the
                        // result is whole seconds remaining.
                        checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the local countdown makes canCheckin() true if claims remain,
                        // and the full refresh then redraws buttons, restarts the auto-claim and
                        // reports the popup again.
                        checkinInfo.setCheckinCountdown(0);
                        refreshCheckinView();
                    }
                }.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    private void updateNormalButton() {
        // The server flag hides the normal button outright.
        if (!checkinInfo.isIscheckin()) {
            // 不显示普通签到按钮
            normalButton.setVisibility(View.GONE);
            return;
        }
        // 显示普通签到按钮
        if (showRpButton) {
            // With the red-packet button shown, the normal button is a plain text link under it,
            // with a 2 dp gap, and hidden when nothing can be claimed.
            if (!canCheckin()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // The coin amount is added to the label only when the server gives a positive
                // figure.
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dp2px(this, 2.0F);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red-packet button, the normal button becomes the main image button, with
            // an 18 dp gap: it pulses when claimable, shows the other background when not, and has
            // its text cleared.
            if (!canCheckin()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dp2px(this, 18.0F);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // The click handler is rebound on every refresh, and this happens even when the button was
        // just hidden.
        QfqFunctionUtil.setClickEvent(normalButton, this::doNormalCheckin);
    }

    private void doNormalCheckin() {
        // Closes the popup when this button is the main one and nothing can be claimed.
        if (!showRpButton && !canCheckin()) {
            // 不显示红包签到，也不可签到，就不能签到
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Persists a flag in shared preferences that this normal check-in was started.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportCheckinEvent(0, "普通签到点击");
        // Preloads the doubling video before the request so it can be ready if the user chooses to
        // double.
        AdCacheUtil.loadVideo(this.activityRef.get(),multipleRewardKey);
        HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Home/Checkin")
                .putParam("checkinType", 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String msg) {
                        ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject == null) {
                            ToastUtils2.show(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                            return;
                        }
                        int coin = jsonObject.optInt("coin");
                        JSONObject mutiple = jsonObject.optJSONObject("mutiple");
                        // A missing "mutiple" object gives multiple 0 and an empty key; that key
                        // is what Charge/MultipleDo later needs to double the reward.
                        int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
                        final String key = mutiple != null ? mutiple.optString("key") : "";
                        reportCheckinEvent(coin, "签到成功");
                        Activity act = activityRef.get();
                        // The top button returns "double" through the callback below; any other
                        // result closes the popup.
                        RewardDialogConfig rewardDialogConfig = new RewardDialogConfig().setTitle("获得奖励")
                                .setRewardCount(coin).setAdCode(multipleFeedKey)
                                .setCoinDesc(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                                .setTopButtonText("奖励翻倍")
                                .setMultipleCount(multiple).setTopButtonData("double")
                                .setTopCloseButton(true).setNoCache(true);
                        AwardFeedLauncher.showAwardFeed(act, rewardDialogConfig, getPageName(), data -> {
                            if ("double".equals(data)) {
                                requestRewardAd(key, multipleRewardKey, multipleFeedKey);
                                reportCheckinEvent(coin, "普通签到-翻倍奖励点击");
                            } else {
                                finish();
                            }
                        });
                        // Sets this stored flag to false after a successful normal check-in.
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed",false);
                        if (parentLayout != null) {
                            // Hides the popup content behind the award dialog while the activity
                            // stays alive for the doubling callbacks.
                            parentLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    private void showDayCoins() {
        // Runs only when the server sends exactly seven coin values; only indices 0, 1, 3, 4 and 5
        // are written here.
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    /**
     * 展示7天数据
     */
    private void updateCheckinDays(int checkinDayCurrent) {
        if (checkinInfo == null) {
            return;
        }
        showDayCoins();
        TextView[] dayStates = dayStateViews;
        // A remaining count of 0 means today was already claimed, so no cell is highlighted.
        final boolean checked = checkinInfo.getCheckinRemain() == 0;
        // Caps at the seven cells; days past the current streak are left unchanged.
        int length = checkinDayCurrent > dayStates.length ? dayStates.length : checkinDayCurrent;
        for (int i = 0; i < length; i++) {
            int dayNo = i + 1;
            boolean sevenDay = dayNo == 7;
            TextView text = dayStates[i];
            // Only the cell for the current streak day is highlighted when a claim remains: e.g.
            // streak 3 with 1 remaining makes days 1 and 2 greyed and day 3 green with the count
            // and an animation; with 0 remaining all three are greyed.
            if (dayNo == checkinDayCurrent && !checked) {
                text.setBackgroundResource(sevenDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                text.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ObjectAnimator.INFINITE);
            } else {
                // Day 3 and day 7 use their own grey backgrounds; the rest share one.
                dayBgViews[i].setBackgroundResource(dayNo == 3 ? R.drawable.five_gray : sevenDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                text.setBackgroundResource(sevenDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                text.setText("已领取");
            }
        }
    }

    private void updateRedPacketButton() {
        if (showRpButton) {
            // A visible red-packet button pulses when a claim is available and shows the other
            // background otherwise.
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is GONE.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    private void openRewardResult() {
        // Reads the latest value from the view model instead of the field, and returns early when
        // nothing has loaded.
        CheckinInfo checkinInfo = (CheckinInfo) UserViewModel.getInstance().getAdLiveData().getValue();
        if (checkinInfo == null) {
            return;
        }
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // The video is preloaded under this ad code, then played 2 seconds later while
        // VideoRewardActivity is on top; onDestroy removes this task if the popup closes first.
        handler.postDelayed(this::requestRedPacketAd, 2000);

        int checkinKeepDays = checkinInfo.getCheckinKeepDays();
        String maxCoinDesc;
        // Picks the top-prize text shown in VideoRewardActivity: fixed texts for streaks of 4 and
        // 7, otherwise the coin value at index keepDays, which is the next day; e.g. streak 2 with
        // seven values uses entry 2, the third day's coins.
        switch (checkinKeepDays) {
            case 4:
                maxCoinDesc = "最高5元";
                break;
            case 7:
                maxCoinDesc = "最高15元";
                break;
            default:
                int maxCoin = 0;
                if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() > checkinKeepDays) {
                    maxCoin = checkinInfo.getCheckinCoinList().get(checkinKeepDays);
                }
                if (maxCoin > 0) {
                    maxCoinDesc = String.format("最高%d金币", maxCoin);
                } else {
                    // Used when the list is too short or the value is not positive.
                    maxCoinDesc = "最高1元";
                }

                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxCoinDesc);
        startActivity(intent);
    }

    private void requestRedPacketAd() {
        // Plays the rewarded video under the same ad code preloaded in openRewardResult; only a
        // verified result leads to the server claim.
        AdLoaderHelper.loadRewardedVideo(activityRef.get(), new AdConfig2().setAppId("checkin_RP_reward").setEnabled(false), new VideoShowCallback() {

            @Override
            public void onVideoShow() {
                // Preloads the feed for the award dialog that follows a claim.
                AdCacheUtil.loadFeed(activityRef.get(), multipleFeedKey);
            }

            @Override
            public void onVideoSkip() {
                // Registers this callback again through the helper when the video is skipped.
                ListenerUtils.registerCallback(this);
            }

            @Override
            public void onResponse(boolean verifyResult, String verifyId) {
                if (verifyResult) {
                    // The verification id is sent as the ad code of the claim request.
                    requestAdCheckin(verifyId);
                } else {
                    finish();
                }
            }
        });
    }

    private void requestAdCheckin(String codeId) {
        String desc = "codeId:" + codeId;
        // checkinType 1 marks the claim as the red-packet, video-backed one, while the normal path
        // sends 0.
        HttpRequest request = HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Home/Checkin").putParam("checkinType", 1);
        // Ad params are added only with a non-empty id; otherwise the request carries the type
        // alone.
        if (!TextUtils.isEmpty(codeId)) {
            request.putParam("adcode", codeId);
            request.putParam("adtype", 4);
            request.putParam("tadc", ChannelProvider.getChannel(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    int coin = jsonObject.optInt("coin");
                    reportCheckinEvent(coin, "签到成功");
                    RewardDialogConfig rewardDialogConfig = new RewardDialogConfig().setRewardCount(coin).setAdCode(multipleFeedKey)
                            .setCoinDesc(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash())).setNoCache(true);
                    AwardFeedLauncher.showAward(activityRef.get(), rewardDialogConfig);
                } else {
                    ToastUtils2.show(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Success and an empty body both end here, so the popup closes once the award is
                // shown.
                finish();
            }
        });
    }

    /**
     * Same flow as requestRedPacketAd, but a verified view leads to the doubling charge using the
     * key from the normal check-in reply.
     */
    private void requestRewardAd(String key, String adCode,String multipleKey) {
        AdLoaderHelper.loadRewardedVideo(activityRef.get(), new AdConfig2().setAppId(adCode).setEnabled(false), new VideoShowCallback() {

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), multipleKey);
            }

            @Override
            public void onVideoSkip() {
                ListenerUtils.registerCallback(this);
            }

            @Override
            public void onResponse(boolean verifyResult, String verifyId) {
                if (verifyResult) {
                    // Passes the key from the normal check-in response together with the feed ad
                    // code for the result dialog.
                    requestMultipleCharge(key, multipleKey);
                } else {
                    finish();
                }
            }
        });
    }

    private void requestMultipleCharge(String key, String multipleKey) {
        JSONObject json = new JSONObject();
        try {
            // JSONException is caught, so the request is still sent with whatever the object
            // holds.
            json.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Charge/MultipleDo").setParams(json).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(NetError error) {
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);
                if (jsonObject == null) {
                    finish();
                    return;
                }
                int coin = 0;
                int status = jsonObject.optInt("status");
                JSONObject model = jsonObject.optJSONObject("model");
                if (model != null) {
                    coin = model.optInt("coin");
                }
                // Any non-zero status, a missing model or a non-positive coin count ends the flow
                // without a dialog.
                if (status != 0 || model == null || coin <= 0) {
                    finish();
                    return;
                }
                try {
                    // If the ext object or its coin field is absent, the exception is caught, no
                    // dialog appears, and finally still closes the popup.
                    JSONObject extObj = jsonObject.optJSONObject("ext");
                    Activity act = activityRef.get();
                    RewardDialogConfig rewardDialogConfig = new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin)
                            .setAdCode(multipleKey)
                            .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", extObj.getInt("coin"), extObj.optDouble("cash")));
                    AwardFeedLauncher.showAward(act, rewardDialogConfig.setNoCache(true));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        });
    }

    private void onCloseClick(View v) {
        if (handler != null) {
            // Cancels the pending auto-claim, the broadcast loop and any delayed video before
            // closing.
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinEvent(0, "关闭按钮点击");
        finish();
    }

    /**
     * 是否可点击签到
     * * 不可点击：倒计时大于0 或者 没有可签到次数
     * * 可点击：倒计时等于0 并且 有签到次数
     */
    public boolean canCheckin() {
        // All three must hold: data loaded, the countdown at 0 and at least one claim left;
        // otherwise this is false.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    public static void openCheckinFeed(Activity activity) {
        // Preloads the feed under the same ad code that refreshCheckinView later shows, so a
        // caller can warm it up before launching.
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    public static void launch(Activity activity, int requestCode) {
        // Ignored while another instance is alive, per the static isVisible flag.
        if (isVisible) { // 已经有个签到页面
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        // Tells the new instance that the caller's data is fresh, so it draws the first value it
        // observes instead of reloading.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

}
