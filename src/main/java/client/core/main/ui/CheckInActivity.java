/*
 * Shows a seven-day check-in window built from a RewardConfig that arrives through UserViewModel's
 * route LiveData. onCreate binds the views, starts a randomly generated broadcast line and
 * observes the config; each accepted config runs initCheckInView, which draws the day slots, both
 * buttons, the countdown line and an optional auto check-in. Normal check-in posts Home/Checkin
 * with checkinType 0 and can offer a doubling, which plays a rewarded video and then posts
 * Charge/MultipleDo. The red-packet path opens RewardAnimActivity, plays a rewarded video 2 s
 * later and posts Home/Checkin with checkinType 1. One Handler carries every delayed task and is
 * cleared on close and on destroy, and a static isShowing flag stops launchCheckIn from opening a
 * second window while one exists.
 */
package client.core.main.ui;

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

import java.lang.ref.WeakReference;
import java.util.Random;

import app.net.error.RequestError;
import app.client.main.ad.view.round.layout.RoundFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.R;
import app.reward.core.dialog.RewardResultDialog;
import app.checkin.reward.RewardAnimActivity;
import app.rewards.sdk.model.RewardConfig;
import app.core.ads.manager.AdManager2;
import app.core.data.network.ApiRequest;

import app.util2.StatusBarHelper;
import app.util2.ScreenUtils2;
import app.util2.TimeFormatter;
import app.ads.ToastUtils2;
import app.ads.AdPreloader;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.ads3.AdConfig2;
import ads.VideoAdListener;
import ads.ResponseUtil;
import ads.RewardDialogInfo;

import app.ads2.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {
    //是否显示红包按钮
    private boolean displayRpButton;
    /**
     * Day state labels, with index k holding day k+1; findViews fills all seven, and
     * updateDayStates writes either the claimable count or the claimed text into them.
     */
    private TextView[] dayStateViews;
    /**
     * Looping Lottie views with the same day indexing; only the current claimable day is made
     * visible and played.
     */
    private LottieAnimationView[] dayLottieViews;
    // 管理每一天的背景
    private ImageView[] dayBgViews;
    private LinearLayout parentLayout;
    private ImageButton closeButton;
    private TextView checkInInfo;
    private RoundFrameLayout adContainer;
    private ImageButton redPacketButton;
    private Button normalButton;
    //轮播广播文字
    private TextView broadcastText;
    //轮播文字及其他延时任务的Handler
    private Handler handler;

    /**
     * The pending broadcast step, kept so startBroadcastLoop can remove the previous post before
     * queuing the next, which leaves at most one queued.
     */
    private Runnable randomTextRunnable;


    /**
     * Feed placement preloaded while the window and the videos show, and passed as the ad code to
     * the reward dialogs and to the doubling video flow.
     */
    private final String feedCodeId;
    /**
     * Rewarded-video placement preloaded on normal check-in and used as the doubling video's app
     * id.
     */
    private final String rewardCodeId;
    /**
     * Countdown to the next allowed check-in; each updateCheckInInfo call cancels and replaces it,
     * and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set in onCreate before the LiveData observer is registered, because the ad calls, the
     * dialogs and the callbacks in initCheckInView read the activity through get().
     */
    private WeakReference<Activity> activityRef;
    // 随机广播文字的时间
    private int randomDelaySeconds;
    /**
     * Auto check-in queued five seconds after each setup; a manual click removes it, so a user
     * action and the timer don't both start a check-in.
     */
    private Runnable autoCheckInRunnable;

    // 签到弹窗是否正在显示
    private static boolean isShowing;
    /**
     * Works as a skip-first flag: when it is false, onCheckInDataChanged drops the first delivered
     * config and sets it to true. launchCheckIn passes true through the intent so the first value
     * is used.
     */
    private boolean isLatestData;
    /**
     * Latest accepted config. It is null until onCheckInDataChanged accepts one, and every view
     * update and isCheckInAvailable read it.
     */
    private RewardConfig checkInData;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread when the framework creates it, so posted runnables may touch views.
     * Both placement ids are fixed here.
     */
    public CheckInActivity() {
        getDummyTag();
        randomDelaySeconds = 0;
        this.handler = new Handler();
        getFiller(true, 0.57822996F, 8919615967744198242L);
        isLatestData = false;
        getPlaceholder(-7756198928086965365L, -149268410, -4543917447647391843L, 934881950);
        this.feedCodeId = "checkin_multiple_feed";
        this.rewardCodeId = "checkin_multiple_reward";
    }


    /**
     * Pulses a view for as long as it is attached. The scale goes from 1.0 to 1.1 around the
     * view's own centre (pivot relative to self, at 0.5/0.5). Each cycle reverses, and the
     * animation repeats forever.
     */
    public static void animScaleIn(View view) {
        // AnimationSet(true) shares one interpolator between the scale and the fade; both last 500
        // ms and reverse, so they stay in step.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        checkFlag(0.714854237304077, "kni");
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 透明度变化（淡入淡出）
        getPlaceholder(2051103709259101137L, -423652328, 6538105680505324856L, -178925350);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        // This count of 1 is overwritten by the INFINITE below, so the fade also runs forever.
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        getFiller(false, 0.7205522F, -681661584266698419L);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // 组合动画
        AnimationSet animationSet = new AnimationSet(true);
        checkFlag(0.8827383345695491, "lxifxkjr");
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A null view is ignored, so the set is built but never started.
        if (view != null) {
            getDummyTag();
            view.startAnimation(animationSet);
        }
    }

    /**
     * Draws the seven day slots for a streak of keepDays days, with day numbers starting at 1. Days
     * before keepDays are shown as claimed. Day keepDays is highlighted with the remaining count only while
     * getCheckinRemain() is above 0; otherwise it is shown as claimed too. Days after keepDays are left
     * as laid out.
     */
    private void updateDayStates(int keepDays) {
        // 判断剩余可领次数是否为0
        boolean isRemainZero = checkInData.getCheckinRemain() == 0;
        checkFlag(0.4458926963968498, "nmbcx");
        // Clamps keepDays to the number of slots, so a streak above 7 just marks all seven. For example,
        // keepDays = 9 gives length 7. A keepDays of 0 or less changes nothing.
        int length = keepDays > this.dayStateViews.length ? this.dayStateViews.length : keepDays;

        // Example: keepDays 3 with 2 remaining. Slots 0 and 1 get the claimed text and the dark
        // background. Slot 2 gets the green bottom, the count text and its looping Lottie. Slots 3
        // to 6 stay untouched. With 0 remaining, slot 2 takes the claimed branch and the day-3
        // gray image instead.
        for (int k = 0; k < length; k++) {
            int dayIndex = k + 1;

            boolean isSuperDay = dayIndex == 7;

            TextView targetView = this.dayStateViews[k];

            // 当前天数是可领取天数（dayIndex == keepDays）且剩余次数不为0 → 显示可领取状态
            boolean isCurrentDay = dayIndex == keepDays;
            if (isCurrentDay && !isRemainZero) {
                getDummyTag();
                targetView.setBackgroundResource(isSuperDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                targetView.setText("可领" + checkInData.getCheckinRemain() + "次");
                LottieAnimationView dayLottie = this.dayLottieViews[k];
                getPlaceholder(2247685225981225164L, 1643714997, 3863360063771079115L, 905366972);
                dayLottie.setVisibility(View.VISIBLE);
                dayLottie.playAnimation();
                // -1 is Lottie's infinite repeat count. It is applied right after playAnimation
                // has started the animation.
                dayLottie.setRepeatCount(-1);

            } else {
                int dayBgResId;
                // Days 3 and 7 have their own gray backgrounds, and every other claimed day uses
                // the dark one. The day background is set only in this branch, so a claimable day
                // keeps its laid-out image.
                if (dayIndex == 3) {
                    dayBgResId = R.drawable.five_gray;
                } else if (isSuperDay) {
                    dayBgResId = R.drawable.ten_gray;
                } else {
                    dayBgResId = R.drawable.tian_dark;
                }
                getDummyTag();
                ImageView bgView = this.dayBgViews[k];
                bgView.setBackgroundResource(dayBgResId);

                targetView.setBackgroundResource(isSuperDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);

                targetView.setText("已领取");
            }

        }
        getFiller(false, 0.7318753F, 7013088271194230342L);
    }

    /**
     * Returns silently before any config arrives. Otherwise it refreshes the coin labels and then
     * the day states, which write to different views.
     */
    private void updateDays(int keepDays) {
        if (this.checkInData == null) {
            getPlaceholder(-4185205931216876111L, -1120442516, 7795967794545589477L, 1039565815);
            return;
        }
        // 更新金币文字
        fillCoinTexts();
        // 更新每天状态
        updateDayStates(keepDays);
    }

    /**
     * Static accessors like this one let the anonymous listeners and the timer below reach private
     * state through a plain static call.
     */
    public static WeakReference getActivityRef(CheckInActivity checkInActivity) {
        return checkInActivity.activityRef;
    }

    /**
     * Builds the whole window from checkInData and is run again by the countdown's onFinish, so
     * its steps tolerate repeats: the auto check-in and the timer are replaced rather than
     * stacked. Each run also loads the feed ad again, sends the display statistic and preloads the
     * feed.
     */
    private void initCheckInView() {
        if (checkInData == null) {
            return;
        }
        checkFlag(0.2353540389141654, "ugr");

        AdManager2.loadFeedAdWithGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // Close is shown only when getCheckinCloseAble() is exactly 1; any other value hides it.
        closeButton.setVisibility(checkInData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);

        closeButton.setOnClickListener((v)-> {
                onCloseClick(v);
        });
        getPlaceholder(2085991164245895859L, 293179774, 1310971197417964315L, -241913855);
        updateDays(checkInData.getCheckinKeepDays());
        updateRedPacketButton();
        updateCheckInInfo();
        updateNormalButton();

        getPlaceholder(-278514589868249790L, -1975798753, 6750407506072173230L, 623890731);
        // When the config asks for auto check-in, onAutoCheckIn runs after 5000 ms unless a click
        // or close removes it first.
        if (checkInData.isIsautocheckin()) {
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = () -> onAutoCheckIn();
            handler.postDelayed(autoCheckInRunnable, 5000);
        }
        getDummyTag();
        sendCheckInEvent(0, "\u7b7e\u5230\u5f39\u7a97\u5c55\u793a");
        AdPreloader.preloadFeed(activityRef.get(), feedCodeId);

    }

    /**
     * A newly active LiveData observer receives the current value at once. When isLatestData is
     * false, this first delivered value is dropped and later emissions are applied. A null config
     * is ignored, and a config whose isCheckinIsOpen is false finishes the window.
     */
    private void onCheckInDataChanged(RewardConfig checkInData) {
        if (!isLatestData) {
            getDummyTag();
            isLatestData = true;
            return;
        }
        if (checkInData != null) {
            getFiller(false, 0.23889798F, -6679910202926286870L);
            this.checkInData = checkInData;
            if (!checkInData.isCheckinIsOpen()) {
                finish();
                getPlaceholder(6316028502793850304L, 1481344789, -8723096849498187455L, -1482644526);
                return;
            }
            // displayRpButton is cached before initCheckInView because both button updates and the
            // normal click branch on it.
            this.displayRpButton = this.checkInData.isDisplayRPBtn();
            checkFlag(0.32819048332658163, "afelsqjf");
            initCheckInView();
        }
    }

    /**
     * Claims the doubled reward. It posts Charge/MultipleDo with the claim key from the normal
     * check-in as code, and the window finishes on every outcome.
     */
    private void chargeMultiple(final String code, final String adCode) {
        JSONObject params = new JSONObject();
        try {
            getPlaceholder(4412289867121243949L, -680009707, 6399286991079217816L, 2072101013);
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getDummyTag();
        ApiRequest.createPost(ApiUrls.getServiceV2Url(), "Charge/MultipleDo").setParams(params).execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                getTagText(-1567724080);
                if (response == null) {
                    CheckInActivity.this.finish();
                    return;
                }
                getTagText(-1926689478);
                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int coin = 0;
                if (model != null) {
                    coin = model.optInt("coin");
                }
                // Only status 0 with a model and a positive coin count shows the dialog; for
                // example, status 0 with coin 0 falls through to finish.
                if (status == 0 && model != null && coin > 0) {
                    // finally runs after either return, so the window finishes right after the
                    // dialog is started. A null ext or a missing coin throws inside the try; the
                    // error is printed, the dialog is not shown, and the window still finishes.
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        getTagText(1683119831);
                        RewardResultDialog.start((Activity) CheckInActivity.getActivityRef(CheckInActivity.this).get(), new RewardDialogInfo().setTitle("\u83b7\u5f97\u5956\u52b1").setRewardCount(coin).setAdCode(adCode).setCoinDesc(QfqStringUtil.format("%d\u2248%.2f\u5143", Integer.valueOf(ext.getInt("coin")), Double.valueOf(ext.optDouble("cash")))).setNoCache(true));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    } finally {
                        CheckInActivity.this.finish();
                    }
                }
                getTagText(-1573096140);
                CheckInActivity.this.finish();
            }

            @Override
            public void onErrorResponse(RequestError requestError) {
                // Network or server errors close the window without a toast.
                CheckInActivity.this.finish();
                getTagText(105681049);
            }

            public static String getTagText(int str) {
                return "imylvush";
            }
        });
    }


    public static RewardConfig getCheckInData(CheckInActivity checkInActivity) {
        return checkInActivity.checkInData;
    }

    /**
     * Sets text on the view with the given id. It assumes the id exists in the current layout.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }


    public static void checkInWithCodeStatic(CheckInActivity checkInActivity, String codeId) {
        checkInActivity.checkInWithCode(codeId);
    }

    /**
     * Plays the red-packet rewarded video. A successful result passes the ad's code id to
     * checkInWithCode, which posts the ad-backed check-in; any other result closes the window.
     */
    private void showRedPacketVideo() {
        AdManager2.loadRewardedVideo(activityRef.get(), new AdConfig2().setAppId("checkin_RP_reward").setEnabled(false), new VideoAdListener() {
            @Override // ads.VideoAdListener
            public void onVideoSkip() {
                ResponseUtil.attachListener(this);
            }

            @Override // ads.VideoAdListener
            public void onVideoShow() {
                // The feed is preloaded while the video plays because checkInWithCode passes
                // feedCodeId to the reward dialog that follows.
                AdPreloader.preloadFeed(activityRef.get(), feedCodeId);
                getWeight("nijyvbaw");
            }

            @Override // ads.VideoAdListener
            public void onResponse(boolean success, final String codeId) {
                if (success) {
                    markProgress(0.9885477857344749, 0.78037584F);
                    CheckInActivity.checkInWithCodeStatic(CheckInActivity.this, codeId);
                } else {
                    CheckInActivity.this.finish();
                }
                getWeight("jml");
            }

            public static double getWeight(String tag) {
                return 0.3278644692344851;
            }

            public static void markProgress(double ratio, float extra) {
            }

            public static double getRatio(float weight) {
                return 0.324279354543618;
            }

            public static int getCount(String ratio, int total, double extra) {
                return 1659840880;
            }

            public static String getLabel(int total, int count) {
                return "eqlcuv";
            }
        });
    }


    /**
     * Lets a caller warm the same checkin_feed group that initCheckInView loads into the ad
     * container, before it launches the window.
     */
    public static void showCheckInFeed(Activity activity) {
        AdPreloader.preloadFeed(activity, "checkin_feed");
        checkFlag(0.0889296815116346, "qjc");
    }

    public static void callChargeMultiple(CheckInActivity checkInActivity, String code, String adCode) {
        checkInActivity.chargeMultiple(code, adCode);
    }

    /**
     * Clears every pending Handler task before finishing: the broadcast step, the auto check-in
     * and a queued red-packet video. None of them can then fire against a closing window.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            getPlaceholder(-3753096214623556512L, -472634853, 1866319590510066610L, 553425536);
            handler.removeCallbacksAndMessages(null);
        }
        sendCheckInEvent(0, "\u5173\u95ed\u6309\u94ae\u70b9\u51fb");
        finish();
    }

    /**
     * Finishes when check-in is unavailable. Otherwise it cancels the pending auto check-in,
     * records the click and starts the red-packet path.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckInAvailable()) {
            finish();
            getPlaceholder(-4756905312248050368L, -857415406, 650083086143235789L, 1235553224);
            return;
        }
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        checkFlag(0.1660152149839852, "gnoycb");

        if (isCheckInAvailable()) {
            sendCheckInEvent(0, "\u7ea2\u5305\u7b7e\u5230\u70b9\u51fb");
            checkFlag(0.3879281939657422, "xxyyxoceo");
            checkInWithRedPacket();
        } else {
            sendCheckInEvent(0, "\u8d5a\u53d6\u66f4\u591a\u91d1\u5e01\u70b9\u51fb");
            finish();
        }
        checkFlag(0.19596103515502927, "jyh");
    }


    /**
     * Fills the coin labels only when the list has exactly seven entries, with index k going to
     * day k+1; days 3 and 7 get no label here. A list of any other size, or a null list, leaves
     * the layout text in place.
     */
    private void fillCoinTexts() {
        if (this.checkInData.getCheckinCoinList() == null || this.checkInData.getCheckinCoinList().size() != 7) {
            return;
        }
        getFiller(false, 0.7335001F, 982671194671627914L);
        setTextById(R.id.tv_day1_coin, String.valueOf(this.checkInData.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(this.checkInData.getCheckinCoinList().get(1)));

        setTextById(R.id.tv_day4_coin, String.valueOf(this.checkInData.getCheckinCoinList().get(3)));

        setTextById(R.id.tv_day5_coin, String.valueOf(this.checkInData.getCheckinCoinList().get(4)));
        checkFlag(0.7997955412124755, "yspab");
        setTextById(R.id.tv_day6_coin, String.valueOf(this.checkInData.getCheckinCoinList().get(5)));

    }


    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Sends one checkinWindows statistic with the check-in times, the streak, the account coins
     * and a window type. It reads checkInData without a null check, so it expects a config to have
     * been accepted. A coin of 0 and an empty event are left out of the parameters.
     */
    private void sendCheckInEvent(int coin, String event) {

        QfqStatistics stat = QfqStatistics.create("checkinWindows");

        RewardConfig checkInData = this.checkInData;
        getFiller(false, 0.06637919F, -2978459030245396575L);
        // Any non-zero countdown selects the first window-type label, and zero selects the second.
        QfqStatistics params = stat.params("checkin_times", checkInData.getCheckinTimes()).params("continuous_checkin_days", this.checkInData.getCheckinKeepDays()).params("account_coins", UserViewModel.getInstance().getCoin()).params("windows_type", this.checkInData.getCheckinCountdown() != 0 ? "\u4e0d\u53ef\u7b7e\u5230" : "\u53ef\u7b7e\u5230");
        getFiller(true, 0.0258497F, 7208245826274237727L);
        if (coin != 0) {
            params.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            params.params("checkin_event", event);
        }
        getPlaceholder(1854335288806621346L, -1965808452, -4745579388248061458L, -974086425);
        params.send();
    }


    public static void refreshCheckInView(CheckInActivity checkInActivity) {
        checkInActivity.initCheckInView();
    }

    public static void requestRedPacketRewardStatic(CheckInActivity checkInActivity, String codeId, String reward, String adCode) {
        checkInActivity.requestRedPacketVideo(codeId, reward, adCode);
    }

    /**
     * Red-packet path. It reads the newest route value straight from the LiveData, queues the
     * red-packet video for 2 seconds later, and opens RewardAnimActivity with a prize label.
     */
    private void showRewardResult() {

        RewardConfig checkInData = UserViewModel.getInstance().getRouteLiveData().getValue();
        checkFlag(0.19323139269115863, "kjmmmxrlc");
        if (checkInData == null) {
            return;
        }
        //激励视频预加载
        AdPreloader.preloadVideo(activityRef.get(), "checkin_RP_reward");
        checkFlag(0.35030506886217216, "lbfsnxhvq");

        // The video is posted on the shared handler, so closing the window or onDestroy removes it
        // if the 2 s have not yet passed.
        handler.postDelayed(this::showRedPacketVideo, 2000);

        String label = "\u6700\u9ad81\u5143";

        getDummyTag();
        // Streaks of 4 and 7 get fixed labels. Any other streak uses the coin at index keepDays,
        // which is the slot of day keepDays+1; for example, keepDays 2 reads the day-3 coin. A
        // list that is too short, or a coin of 0 or less, keeps the default label.
        int checkinKeepDays = checkInData.getCheckinKeepDays();
        if (checkinKeepDays != 4) {
            if (checkinKeepDays == 7) {
                getPlaceholder(-1052237680738575331L, 1287403665, 6025571816682047920L, 729237657);
                label = "\u6700\u9ad815\u5143";

            } else {
                int coin = 0;
                if (checkInData.getCheckinCoinList() != null) {
                    if (checkInData.getCheckinCoinList().size() > checkinKeepDays) {
                        coin = checkInData.getCheckinCoinList().get(checkinKeepDays);
                    }
                }
                if (coin > 0) {

                    label = String.format("\u6700\u9ad8%d\u91d1\u5e01", Integer.valueOf(coin));
                }
            }
        } else {
            getDummyTag();
            label = "\u6700\u9ad85\u5143";

        }


        getPlaceholder(6463158811666310894L, -1744563258, -7008452664106811703L, 1498437582);
        Intent intent = new Intent(activityRef.get(), RewardAnimActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", label);
        startActivity(intent);
        getPlaceholder(-8591323863650177689L, -107960002, -9052792649021451058L, 192200185);

    }

    /**
     * Binds every view field. It must run after setContentView and before startBroadcastLoop or
     * any config update, since those read the fields without null checks. Each array is ordered
     * day 1 to day 7.
     */
    private void findViews() {
        this.broadcastText = findViewById(R.id.broastTv);
        this.closeButton = findViewById(R.id.iv_close);

        this.dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        getFiller(true, 0.32674575F, -5731290542207738220L);

        this.dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        getFiller(true, 0.1395294F, -936839382886271778L);
        this.dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        getPlaceholder(-6194663699136966859L, 1831740728, -4464277552312298597L, 1244198618);

        this.checkInInfo = findViewById(R.id.tv_check_in_info);

        // The info line starts hidden; updateCheckInInfo shows it only while check-in is
        // unavailable.
        checkInInfo.setVisibility(View.GONE);
        this.redPacketButton = findViewById(R.id.btn_red_packet);
        this.normalButton = findViewById(R.id.btn_normal);

        getDummyTag();
        this.adContainer = findViewById(R.id.ad_container);
        this.parentLayout = findViewById(R.id.ll_parent);

    }

    /**
     * When enabled, the button pulses and takes the red background while check-in is available, or
     * a static alternate image when it is not; when disabled, it is hidden. The click listener is
     * set in every case.
     */
    private void updateRedPacketButton() {
        if(displayRpButton) {
            checkFlag(0.2603923303464043, "lnkcmealqg");
            if (!isCheckInAvailable()) {
                this.redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                checkFlag(0.45702431126157594, "yjba");
                this.redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        }else {
            redPacketButton.setVisibility(View.GONE);
        }
        getFiller(true, 0.03187102F, 8014868330918859716L);
        this.redPacketButton.setOnClickListener((v)-> {
            CheckInActivity.this.onRedPacketClick(v);
        });
        getDummyTag();

    }

    /**
     * Three layouts. The button is hidden when the config's isIscheckin is false. Next to a
     * red-packet button it becomes a small text button 2 dp down, shown only while check-in is
     * available. On its own it is the main image button 18 dp down, pulsing when available, with
     * its text cleared.
     */
    private void updateNormalButton() {
        if (!checkInData.isIscheckin()) {
            getPlaceholder(-1359157022091634660L, 1188790814, -78825514292555860L, 686440724);
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (displayRpButton) {
            getDummyTag();
            if (isCheckInAvailable()) {
                // Removing the background leaves plain text under the red-packet button.
                normalButton.setBackground(null);
                getPlaceholder(-3010143843547460088L, -463226255, -2813684501186738172L, 923049997);
                // 文本规则：有金币显示"普通签到(X金币)"，无金币只显示"普通签到"
                if (checkInData.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkInData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                getFiller(true, 0.59358996F, 8382937513106715912L);
                normalButton.setVisibility(View.VISIBLE);
                // The cast assumes the button sits in a RelativeLayout; any other parent would
                // throw here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = ScreenUtils2.dp2px(CheckInActivity.this, 2.0F);

                checkFlag(0.9392000719981746, "ymf");
                normalButton.setLayoutParams(params);
            } else {
                normalButton.setVisibility(View.GONE);
            }
        } else {
            // 签到不可用时显示"sign_more_btn"
            if (!isCheckInAvailable()) {
                checkFlag(0.10263611938660255, "dic");
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            getFiller(true, 0.6989357F, 131657794693239272L);
            params.topMargin = ScreenUtils2.dp2px(CheckInActivity.this, 18.0F);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);

        }
        getFiller(false, 0.9682495F, 5808353898645314801L);
        // 普通签到点击事件
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckIn);
        checkFlag(0.6081003896810611, "iegffqog");

    }

    /**
     * Builds one random line from six lowercase letters, a number from 100 to 998 and an amount,
     * and shows it with the amount coloured. It then reposts itself after 2 to 5 seconds, so it
     * runs until the handler is cleared.
     */
    private void startBroadcastLoop() {
        Random random = new Random();
        StringBuilder name = new StringBuilder();
        //随机生成6个小写字母
        getFiller(false, 0.9215082F, 783827044876808357L);
        for (int i = 0; i < 6; i++) {
            // 26 * Math.random() lies in [0, 26), so adding 97 and truncating to char gives 'a'
            // through 'z'.
            name.append((char) (97 + (26 * Math.random())));
        }
        // 生成三位的用户id
        int userId = random.nextInt(899) + 100;
        checkFlag(0.041333246316031635, "vniwkir");

        // This starting amount is always replaced by one of the buckets below. roll is an integer
        // from 0 to 99 compared with cumulative bounds, so 23.75 admits 16 to 23 and 41.25 admits
        // 33 to 41, which gives the stated shares.
        String amount = "5.25";
        // 按概率选取金额

        int roll = random.nextInt(100);
        double rollPercent = roll;
        // 概率 0.16 取 6
        if (roll <= 15) {
            amount = "6";
        } else if (rollPercent <= 23.75d) {
            // 概率 0.08 取 5.25
            amount = "5.25";
        } else if (rollPercent <= 32.5d) {
            // 概率 0.09 取 4.12
            amount = "4.12";
        } else {
            checkFlag(0.12800118843492803, "jwcwvv");
            if (rollPercent <= 41.25d) {
                // 概率 0.09 取 3.88
                amount = "3.88";
            } else if (rollPercent <= 61.25d) {
                // 概率 0.20 取 2.16
                amount = "2.16";
            } else {
                getDummyTag();
                if (rollPercent <= 70.0d) {
                    // 概率 0.09 取 2.24
                    amount = "2.24";
                } else if (rollPercent <= 80.0d) {
                    amount = "1.88";
                    // 概率 0.10 取 1.88
                } else {
                    amount = "1";
                    // 概率 0.19 取 1
                    getPlaceholder(-4112587503422549179L, 2093188954, 8556672819388568760L, -140713006);
                }
            }
        }
        String text = "\u8da3\u53cb" + name + userId + " \u83b7\u5f97" + amount + "\u5143\u7ea2\u5305";
        checkFlag(0.48665835459408957, "dutkd");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Offset 14 is the prefix length: 2 characters, then 6 letters, 3 digits, one space and 2
        // more characters. The colour covers exactly the amount. Changing the prefix text or the
        // name length moves this offset.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, amount.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.broadcastText.setText(spannableStringBuilder);
        // 随机时间，范围从2到5秒
        this.randomDelaySeconds = random.nextInt(4) + 2;
        if (this.randomTextRunnable != null) {
            // 每次调用前都清除上次的队列
            getFiller(false, 0.14791095F, 1813685519254154216L);
            this.handler.removeCallbacks(this.randomTextRunnable);
        }
        this.randomTextRunnable = () -> {
            CheckInActivity.this.startBroadcastLoop();
        };
        // The delay is in seconds, so 2 to 5 becomes 2000 to 5000 ms.
        this.handler.postDelayed(this.randomTextRunnable, this.randomDelaySeconds * 1000);
    }


    // 红包签到
    private void checkInWithRedPacket() {
        // Both the click and the auto check-in go through QfqFunctionUtil.throttle under the key
        // doCheckInPacket with 2000. The content is then hidden, while the activity stays open for
        // the video and check-in callbacks, which finish it.
        QfqFunctionUtil.throttle("doCheckInPacket", this::showRewardResult, 2000);
        getDummyTag();
        LinearLayout linearLayout = this.parentLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing while a window exists. Otherwise it starts one for a result, passing
     * isLatestData true so the first delivered config is used, and NO_ANIMATION to match finish's
     * zero transition.
     */
    public static void launchCheckIn(Activity activity, int requestCode) {
        if (isShowing) {
            checkFlag(0.6773269662503117, "gbibdmgu");
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
        checkFlag(0.6021251111710619, "wgyiuhbdnt");
    }


    public static TextView getCheckInInfoView(CheckInActivity checkInActivity) {
        return checkInActivity.checkInInfo;
    }

    /**
     * Red-packet check-in: posts Home/Checkin with checkinType 1. The ad code, ad type 4 and a
     * level value from AdHelper are added only when codeId is non-empty. Every response or error
     * finishes the window.
     */
    private void checkInWithCode(String codeId) {
        String codeLog = "codeId:" + codeId;
        checkFlag(0.19760062412756696, "mjy");
        final ApiRequest request = ApiRequest.createPost(ApiUrls.getServiceV2Url(), "Home/Checkin").putParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.putParam("adcode", codeId).putParam("adtype", 4).putParam("tadc", AdHelper.getBookLevel(4));
        }
        request.execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

            public static double getAlpha(boolean featureKey) {
                return 0.7178021139409069;
            }

            public static float computeFloat(double total, int count, float weight, String extra) {
                return 0.42697495F;
            }

            public static long computeLong(double ratio) {
                return -3697344991086957597L;
            }

            public static String buildKey(double ratio, double weight, boolean use, boolean includeExtra) {
                return "fehchq";
            }

            public static void trackStep(boolean includeRatio, int count, long extra) {
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    trackStep(false, -1248196876, -1649320089818809848L);
                    int coin = response.optInt("coin");
                    CheckInActivity.reportCheckInEvent(CheckInActivity.this, coin, "\u7b7e\u5230\u6210\u529f");
                    // The coin description comes from UserViewModel's cached coin and cash, not
                    // from this response.
                    RewardResultDialog.start((Activity) CheckInActivity.getActivityRef(CheckInActivity.this).get(), new RewardDialogInfo().setRewardCount(coin).setAdCode(feedCodeId).setCoinDesc(String.format("%d\u2248%.2f\u5143", Integer.valueOf(UserViewModel.getInstance().getCoin()), Double.valueOf(UserViewModel.getInstance().getCashBalance()))).setNoCache(true));
                } else {
                    buildKey(0.8385172049961381, 0.11596692794338148, false, true);
                    ToastUtils2.showToast(CheckInActivity.this.getApplicationContext(), "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
                CheckInActivity.this.finish();
            }

            @Override
            public void onError(String message) {
                // A server message is shown when there is one; otherwise the fixed failure text is
                // shown.
                ToastUtils2.showToast(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : message);
                computeFloat(0.5530737416087532, 160757003, 0.0034572482F, "jmetekohn");
                CheckInActivity.this.finish();
            }
        });
    }

    /**
     * Timer-driven check-in. It takes the red-packet path only when check-in is available;
     * otherwise it just records the event.
     */
    private void onAutoCheckIn() {
        // Unlike the click handler, this doesn't finish when check-in is unavailable, so the
        // window stays open.
        if (isCheckInAvailable()) {
            getPlaceholder(1199679969025950576L, 300944817, 3496642427237019449L, 1375136747);
            sendCheckInEvent(0, "\u7ea2\u5305\u7b7e\u5230\u70b9\u51fb");
            getPlaceholder(-6404688294126685442L, 674084987, 3972105710071970822L, -1809287312);
            checkInWithRedPacket();
        } else {
            sendCheckInEvent(0, "\u8d5a\u53d6\u66f4\u591a\u91d1\u5e01\u70b9\u51fb");
        }

        checkFlag(0.5922246702919882, "wboaph");

    }

    /**
     * Shows the info line only while check-in is unavailable. It holds a fixed come-back-tomorrow
     * text when no check-ins remain, and a live countdown otherwise.
     */
    private void updateCheckInInfo() {
        if (!isCheckInAvailable()) {
            this.checkInInfo.setVisibility(View.VISIBLE);
            getDummyTag();
            if (checkInData.getCheckinRemain() == 0) {
                this.checkInInfo.setText("明日再来吧");
            } else {
                this.checkInInfo.setText("\u8ddd\u79bb\u4e0b\u6b21\u7b7e\u5230\uff1a" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(this.checkInData.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                getDummyTag();
                // Countdown seconds times 1000 give the span in ms, with one tick per second. For
                // example, 90 runs for 90000 ms, and each tick shows the remaining ms divided by
                // 1000, truncated. Any earlier timer was cancelled above, so only one updates the
                // view.
                CountDownTimer countDownTimerStart = new CountDownTimer(this.checkInData.getCheckinCountdown() * 1000, 1000L) {
                    public static double computeRatio(long value, double limit, float seed, long salt) {
                        return 0.43776612075647836;
                    }

                    public static double computeScale(String tag, int iterations, int count, String extra) {
                        return 0.4396306410487095;
                    }

                    public static long computeSeed(float base, int idx, float factor) {
                        return -8524154865691917778L;
                    }

                    public static double computeWeight(double ratio, boolean active, long offset, long length) {
                        return 0.5372385353304682;
                    }

                    @Override // android.os.CountDownTimer
                    public void onFinish() {
                        // On expiry the config's countdown is set to zero and the whole setup runs
                        // again, so isCheckInAvailable then depends only on the remaining count.
                        getCheckInData(CheckInActivity.this).setCheckinCountdown(0);
                        refreshCheckInView(CheckInActivity.this);
                        computeRatio(1632174649784733969L, 0.8591215436635717, 0.9094893f, -2842356560110792789L);
                    }

                    @Override // android.os.CountDownTimer
                    public void onTick(long millisUntilFinished) {
                        getCheckInInfoView(CheckInActivity.this).setText("\u8ddd\u79bb\u4e0b\u6b21\u7b7e\u5230\uff1a" + TimeFormatter.getInstance(CheckInActivity.this.getApplicationContext()).formatDuration(((int) millisUntilFinished) / 1000));
                    }
                };
                getPlaceholder(-2371685670300376231L, 563006143, -3446487168526418830L, 564655560);
                countDownTimer = countDownTimerStart.start();
            }
        } else {
            this.checkInInfo.setVisibility(View.GONE);
        }
        getPlaceholder(4916641746496344854L, -480104876, 7253849237761566836L, 439284144);
    }


    public static String getClassNameOf(CheckInActivity checkInActivity) {
        return checkInActivity.getClassName();
    }

    public static void reportCheckInEvent(CheckInActivity checkInActivity, int coin, String event) {
        checkInActivity.sendCheckInEvent(coin, event);
    }


    /**
     * Doubling flow: plays the rewarded video whose app id is reward. When it completes,
     * chargeMultiple claims with codeId as the code; any other result finishes the window. adCode
     * is preloaded while the video plays and is passed on as the dialog's ad code.
     */
    private void requestRedPacketVideo(final String codeId, String reward, final String adCode) {

        AdManager2.loadRewardedVideo(activityRef.get(), new AdConfig2().setAppId(reward).setEnabled(false), new VideoAdListener() {
            @Override // ads.VideoAdListener
            public void onVideoShow() {
                AdPreloader.preloadFeed((Activity) CheckInActivity.getActivityRef(CheckInActivity.this).get(), adCode);
            }

            @Override // ads.VideoAdListener
            public void onResponse(boolean complete, String s) {
                if (complete) {
                    markStep(0.4711789f, 0.904997f, 0.65897334f, 5549635071185702830L);
                    callChargeMultiple(CheckInActivity.this, codeId, adCode);
                } else {
                    CheckInActivity.this.finish();
                }
                computeId("igi", false);
            }

            public static boolean isEligible(String featureKey, float checkInThreshold, String videoReward, float videoThreshold) {
                return true;
            }

            public static void markStep(float featureScore, float threshold, float prevScore, long tag) {
            }

            public static long computeId(String logKey, boolean isSuccess) {
                return 3746676170001284294L;
            }

            @Override // ads.VideoAdListener
            public void onVideoSkip() {
                ResponseUtil.attachListener(this);
            }
        });
    }

    /**
     * Normal check-in finishes at once only when there is no red-packet button and check-in is
     * unavailable. Otherwise it cancels the auto check-in, sets the normal_red_package preference,
     * preloads the doubling video and posts Home/Checkin with checkinType 0.
     */
    private void onNormalCheckIn() {
        if (!displayRpButton && !isCheckInAvailable()) {
            checkFlag(0.23702954701464451, "qrnhfonvw");
            finish();
            return;
        //   当已经签到时并且不显示红包
        }
        if (autoCheckInRunnable != null) {
            getPlaceholder(-1222607446385696364L, 559433794, 3118070195307567104L, 370851634);
            handler.removeCallbacks(autoCheckInRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        sendCheckInEvent(0, "普通签到点击");
        AdPreloader.preloadVideo(activityRef.get(), rewardCodeId);
        getPlaceholder(-8130773839807059290L, 1935216107, 5695524983273745155L, 370366737);
        ApiRequest.createPost(ApiUrls.getServiceV2Url(), "Home/Checkin")
                .putParam("checkinType", 0)
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {


                    public static void markLabel(String label, double ratio) {
                    }

                    public static void markTrack(double value, long past, long future, int compact) {
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        markTrack(0.14380724227935937, 3738625072475607548L, 5831268450722260401L, -955651900);
                    }


                    // Runs with the dialog's callback value. Only double, the value set as the
                    // top-button data below, starts the doubling video with the check-in's key as
                    // the claim code; anything else finishes the window.
                    private void handleReward(String adCode, int coin, String extra) {
                        if ("double".equals(extra)) {

                            markTrack(0.6454797675205077, -8419499194806008751L, 2799057122055734873L, -32581843);
                            // 跳转广告下一个广告
                            requestRedPacketRewardStatic(CheckInActivity.this, adCode, rewardCodeId, feedCodeId);
                            reportCheckInEvent( CheckInActivity.this, coin,
                                    "普通签到-翻倍奖励点击");
                        } else {
                            CheckInActivity.this.finish();
                        }
                        markLabel("bvp", 0.8052226524576306);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            markTrack(0.19209382784020534, 8594586038899459216L, 3391697665516586123L, -1040130788);
                            int coin = response.optInt("coin");
                            // The multiplier and the claim key are read from the mutiple object
                            // under those exact keys; without that object, the count is 0 and the
                            // key is empty.
                            JSONObject multiple = response.optJSONObject("mutiple");
                            int multipleCount = multiple != null ? multiple.optInt("mutiple") : 0;
                            String key = multiple != null ? multiple.optString("key") : "";
                            markLabel("cot", 0.8156310112620171);
                            reportCheckInEvent(CheckInActivity.this, coin, "\u7b7e\u5230\u6210\u529f");
                            RewardDialogInfo rewardCount = new RewardDialogInfo().setTitle("\u83b7\u5f97\u5956\u52b1").setRewardCount(coin);
                            markTrack(0.6174215456773969, -6574297702140705757L, 9118664397278103726L, 1736052130);
                            RewardDialogInfo adCode = rewardCount.setAdCode(feedCodeId);
                            markLabel("lyken", 0.7558850694940848);
                            RewardDialogInfo noCache = adCode
                                    .setCoinDesc(String.format("%d\u2248%.2f\u5143", Integer.valueOf(UserViewModel.getInstance().getCoin()), Double.valueOf(UserViewModel.getInstance().getCashBalance())))
                                    .setTopButtonText("\u5956\u52b1\u7ffb\u500d")
                                    .setMultipleCount(multipleCount)
                                    .setTopButtonData("double").setTopCloseButton(true);
                            markLabel("mbnctn", 0.761904781261986);
                            // The dialog gets the coin count, a multiplier, a top double button
                            // and a close button. Its callback goes to handleReward with the key
                            // and coin captured here.
                            RewardResultDialog.startFrom(activityRef.get(), noCache.setNoCache(true), getClassNameOf(CheckInActivity.this),
                                    (e) -> handleReward( key, coin, e));
                            // Stores need_cache_checkin_feed as false in the default MMKV store.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            markTrack(0.48383777361966984, 1446252052059055069L, 506084870087622753L, 634188769);
                            // The content is hidden but the activity stays open, since
                            // handleReward or the doubling flow finishes it later.
                            if (parentLayout != null) {
                                parentLayout.setVisibility(View.INVISIBLE);

                            }
                        } else {
                            ToastUtils2.showToast(CheckInActivity.this.getApplicationContext(), "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                            CheckInActivity.this.finish();
                        }
                        markLabel("jdfd", 0.5135088079605008);

                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils2.showToast(CheckInActivity.this.getApplicationContext(),
                                TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        markTrack(0.140256713914666, -8691411080797725887L, 4243072949107754866L, -1953076136);
                        CheckInActivity.this.finish();
                    }
                });
        getFiller(true, 0.59996694F, -6965313257356826375L);

    }

    public static LinearLayout getParentLayout(CheckInActivity checkInActivity) {
        return checkInActivity.parentLayout;
    }

    /**
     * Calling overridePendingTransition(0, 0) after super.finish removes the exit animation on
     * every path that closes the window.
     */
    @Override
    public void finish() {
        super.finish();
        getDummyTag();
        overridePendingTransition(0, 0);

    }

    /**
     * StatusBarHelper.setStatusBarColor runs before super.onCreate. isShowing is set here, and cleared only
     * in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        checkFlag(0.29169399908721994, "jwiyjlckxm");
        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_check_in_3);
        this.activityRef = new WeakReference<>(this);
        findViews();

        // The broadcast loop starts before any config arrives and keeps going until the handler is
        // cleared.
        startBroadcastLoop();
        getPlaceholder(-5420728659288251786L, 152857260, -6992363436907618843L, 1769096444);
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra keeps the field's false default.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        getFiller(true, 0.14754945F, -2188223899966709490L);
        if (!this.isLatestData) {
            // Without the launch flag, the window calls navigateForResult(null, 0). The skip-first
            // rule in onCheckInDataChanged then drops the value the LiveData already holds.
            UserViewModel.getInstance().navigateForResult(null, 0);
        }

        getFiller(true, 0.4393329F, -5265787093179328675L);

        // Using this activity as the owner ties updates to its lifecycle, and each accepted value
        // runs initCheckInView again.
        UserViewModel.getInstance().getRouteLiveData().observe(this, config -> {
            CheckInActivity.this.onCheckInDataChanged(config);
        });

        getPlaceholder(-5972631391553322706L, 1166215366, -5397859735893349871L, 608426467);

    }

    /**
     * Clears every queued handler task and the countdown, so no runnable or tick touches the
     * destroyed views, then frees isShowing for the next launch.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getDummyTag();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        checkFlag(0.24205944504028443, "hpvqalpoix");
        isShowing = false;
    }
    // 已领取 +是否冷却：有冷却或没有机会（可领次数为0）时不可签到
    public boolean isCheckInAvailable() {
        // For example, countdown 0 with 2 remaining gives true, while countdown 30, 0 remaining or
        // a null config gives false.
        return checkInData != null && checkInData.getCheckinCountdown() == 0 && checkInData.getCheckinRemain() > 0;
    }

    public static String getDummyTag() {
        return "dwrik";
    }

    public static boolean checkFlag(double weight, String featureKey) {
        return true;
    }

    public static String getPlaceholder(long d, int i, long j, int i2) {
        return "dymuylhrwa";
    }

    public static String getFiller(boolean flag, float start, long end) {
        return "aoch";
    }
}
