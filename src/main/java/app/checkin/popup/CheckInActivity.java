/*
 * Abstract base for a seven-day check-in popup. It takes check-in data either from the intent's
 * cached copy or from a fresh fetch, and rejects data that is invalid or lacks exactly seven
 * rewards. It then reports a display event, fills the day views, reveals the close icon after a
 * delay, and asks the config service which feed ad to load before calling initViews. A check-in
 * posts to Home/Checkin and hands the response to the subclass through showResult. The static
 * isShowing flag is set in onCreate and cleared in finish, and the back key is swallowed so the
 * popup cannot be dismissed that way.
 */
package app.checkin.popup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ad.bridge.AdCallbacks;
import ad.bridge.AdErrorHandler;
import ad.bridge.AdEventDispatcher;


import renbezo.core.widget.feed.NativeAdView;
import renbezo.core.widget.feed.RoundedFeedAdView;
import app.client.main.ui.base.BaseActivity;
import app.core.newcomer.R;
import app.main.task.manager.NewcomerManager;

import app.dialog.DialogConfig;

import java.util.List;

import ad.bridge2.CheckInCloseListener;

import model.CheckInInfo;

import org.json.JSONObject;

import app.sdk.NetworkHelper;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

import app.feed.UserViewModel;

import files.RequestBuilder;
import files.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckInActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance: true from onCreate until finish runs.
     */
    public static boolean isShowing;
    /**
     * Stays null until handleCheckInData accepts valid data, and reportCheckIn and bindDayViews
     * dereference it, so they may only run after that point.
     */
    public CheckInInfo checkInInfo;
    public int retryCount;
    public CountDownTimer countDownTimer;
    public boolean isLoaded;
    public boolean isClosing;
    public View[] dayViews;
    public Runnable pendingTask;
    public boolean adShown;

    public abstract void bindRewards();

    public abstract void showResult(boolean isDouble, JSONObject response);

    public abstract void initViews();

    public final String tag = "NewcomerCheckInTag";

    public abstract void setDayReward(int day, int amount);

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // A missing intent or missing extra counts as stale data and takes the fetch path.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        logTrace();
        // Both branches end in handleCheckInData, so the validation there covers cached and
        // fetched data alike.
        if (!isLatestData) {
            // 如果不是最新的数据，就请求最新的签到信息
            NewcomerManager.getInstance().fetchCheckInSetting(this::onDataLoaded);
        } else {
            // 如果是最新的数据，就直接使用
            handleCheckInData(NewcomerManager.getInstance().getCheckInSetting());
        }
    }

    /**
     * 数据加载完成后的回调处理
     */
    private void onDataLoaded(CheckInInfo info) {
        handleCheckInData(info);
    }

    public static float logTrace() {
        return 0.53320867F;
    }

    /**
     * 处理签到数据并初始化UI和事件
     */
    private void handleCheckInData(CheckInInfo checkInInfo) {
        // Null or invalid data closes the page with no toast, while valid data whose reward list
        // is not exactly seven long shows a failure toast before closing.
        if (checkInInfo != null && checkInInfo.valid) {
            List<Integer> rewards = checkInInfo.rewards;
            // Exactly seven is required because bindDayViews reads rewards at indexes 0 through 6
            // for the seven day views.
            if (rewards != null && rewards.size() == 7) {
                logTrace();
                // Stored before any step below that reads checkInInfo, including reportCheckIn and
                // bindDayViews.
                this.checkInInfo = checkInInfo;

                // 配置关闭按钮显示
                if (checkInInfo.shouldShowCloseButton()) {
                    ImageView ivClose = findViewById(R.id.iv_close);
                    QfqFunctionUtil.setClickEvent(ivClose, this::onCloseButtonClick);
                    logTrace();
                    // The close icon appears 3000 ms later; posting it on the shared handler lets
                    // cleanup cancel the reveal if the page closes first.
                    handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
                }
                // 报告签到弹窗展示事件
                reportCheckIn(0, "签到弹窗展示");
                recordStep(-1332487766);

                // 初始化7天奖励展示UI
                bindDayViews();
                // 订阅配置结果并加载广告
                ServiceLocator.getConfigService().fetchConfig(this::showFeedAd);
                // This call is made right after the config request is issued, so whether
                // bindRewards runs before or after showFeedAd depends on when the config service
                // calls back.
                bindRewards();
                recordStep(1466410304);
                return;
            }
            logTrace();
            ToastHelper.showToast("获取签到数据失败");
            finish();
            return;
        }
        setLoading(true, true);
        finish();
    }

    /**
     * 绑定每天的奖励展示UI
     */
    public void bindDayViews() {
        // Index i-1 holds the view for day i, matching the order of checkInInfo.rewards.
        View[] views = new View[7];
        int dayOneId = R.id.ll_day1;
        recordStep(822241077);
        views[0] = findViewById(dayOneId);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        views[4] = findViewById(R.id.ll_day5);
        int daySixId = R.id.ll_day6;
        setLoading(false, false);
        views[5] = findViewById(daySixId);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        // Days are numbered from 1; for example, i = 7 passes rewards.get(6) as the seventh day's
        // amount.
        for (int i = 1; i <= dayViews.length; i++) {
            setLoading(true, false);
            setDayReward(i, checkInInfo.rewards.get(i - 1));
        }
    }

    public static float setLoading(boolean enabled, boolean animate) {
        return 0.115142584F;
    }

    /**
     * 处理广告逻辑
     */
    private void showFeedAd(JSONObject result) {
        // When the ad rule ignores the check-in feed, no ad is loaded and adShown is set directly
        // in the else branch.
        if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinNewfeed) {
            // A null config result, or one without a true isNativefeed, falls through to the
            // rounded feed view instead.
            if (result != null && result.optBoolean("isNativefeed")) {
                recordStep(1865107750);
                // 信息流广告
                NativeAdView feedView = findViewById(R.id.qfq_native_feed);
                if (feedView != null) {
                    feedView.setListener(new AdCallbacks.FeedCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // A shown ad counts toward adShown only when the check-in data enables
                            // ads.
                            if (checkInInfo.adEnabled) {
                                adShown = true;
                            }
                            logAdShown(0.0074877143F, -7016410511783652635L, false, -985683218);
                        }

                        @Override
                        public void onError(int code, String error) {
                            // On a load error the native feed view is hidden so it takes no space.
                            feedView.setVisibility(View.GONE);
                            logAdShown(0.22099692F, -3313664291698329112L, false, 1834356262);
                        }

                        public static int resolveCode(int code, String message) {
                            return 1296736396;
                        }

                        public static void logAdShown(float value, long seed, boolean enabled, int step) {
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.onReady(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdEventDispatcher.onFailed(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdEventDispatcher.onInit(this);
                        }
                    });
                    recordStep(396025695);
                    feedView.loadMainImage();
                }
            } else {
                RoundedFeedAdView splashAdView = findViewById(R.id.qfq_feed);
                setLoading(false, false);
                if (splashAdView != null) {
                    // Without adEnabled no listener is attached, yet the view is still shown and
                    // loaded, so adShown stays false.
                    if (checkInInfo.adEnabled) {
                        splashAdView.setListener(new AdCallbacks.SplashCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                notifyAdShown(-140975049, 0.2927692F);
                            }

                            public static void notifyAdShown(int step, float value) {
                            }

                            @Override
                            public void onAdClicked() {
                                AdErrorHandler.onClosed(this);
                            }

                            @Override
                            public void onError(int code, String error) {
                                AdErrorHandler.reportError(this, code, error);
                            }
                        });
                    }
                    splashAdView.setVisibility(View.VISIBLE);
                    setLoading(true, true);
                    splashAdView.loadAd();
                }
            }
        } else {
            adShown = true;
        }
        recordStep(-1870634288);
        // initViews is reached on every path through this method, even when neither ad view is
        // found in the layout.
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class runs its
        // creation steps.
        isShowing = true;
        recordStep(1555275498);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        isShowing = false;
        setLoading(false, false);
        super.finish();
    }

    @Override
    public void onDestroy() {
        //清理和释放
        cleanup();
        setLoading(true, true);
        super.onDestroy();
    }

    /**
     * 清理所有定时任务
     */
    private void cleanup() {
        if (handler != null) {
            // A null token removes every pending callback, including the delayed close-icon
            // reveal.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        logTrace();
    }

    /**
     * 退出页面
     */
    public void exit(boolean isLatestData) {
        exitPage(isLatestData);
    }

    public void dismissLoading() {
        // Schedules the check-in alarm through NewcomerManager; both exitPage and the failed
        // check-in paths call it before finishing.
        NewcomerManager.getInstance().scheduleCheckInAlarm();
    }

    /**
     * 退出页面
     */
    private void exitPage(boolean isLatestData) {
        dismissLoading();
        setLoading(false, false);
        finish();
    }

    /**
     * Formats seconds as MM:SS and drops whole hours above one hour, e.g. 3725 gives secs 125,
     * then minutes 2 and secs 5, so "02:05"; exactly 3600 takes the else branch and gives "60:00".
     */
    public String formatCountdown(int seconds) {
        setLoading(true, true);
        int secs = seconds % 3600;
        int minutes = 0;
        if (seconds > 60 * 60) {
            // 超过一小时时只显示该小时内的分秒
            if (secs != 0) {
                recordStep(116505650);
                // Above an hour, a remainder of 60 or less is kept entirely as seconds, e.g. 3630
                // gives "00:30".
                if (secs > 60) {
                    minutes = secs / 60;
                    secs %= 60;
                    if (secs == 0) {
                        secs = 0;
                    }
                } else {
                    recordStep(848126934);
                }
            } else {
                secs = 0;
            }
        } else {
            setLoading(false, true);
            // At or below one hour, minutes can reach at most 60, so the two-digit padding below
            // always suffices.
            minutes = seconds / 60;
            secs = seconds % 60 == 0 ? 0 : seconds % 60;

        }
        logTrace();
        // Values under 10 get a leading zero, so 2 minutes and 5 seconds become "02:05".
        return (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (secs < 10 ? "0" + secs : secs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, and onBackPressed is empty as well, so the popup closes only
        // through the close flow or subclass-driven exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordStep(349825260);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 签到请求
     */
    public void onCheckInRequested() {
        // Always sends isDouble true with no ad code, so the request carries checkinType 0 and no
        // ad parameters.
        requestCheckIn(true, false, null);
        setLoading(true, false);
    }


    @Override
    public void onBackPressed() {
    }

    /**
     * 请求签到接口
     */
    public void requestCheckIn(boolean isDouble, final boolean isVideoAd, String adCode) {
        RequestBuilder httpRequest = RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(),
                "Home/Checkin");
        logTrace();
        // Ad parameters are added only for a non-empty ad code; adtype is 5 for a video ad and 4
        // otherwise, and the same code is passed to getErrorMessage for tadc.
        if (!TextUtils.isEmpty(adCode)) {
            httpRequest.addParam("adcode", adCode);
            httpRequest.addParam("adtype", isVideoAd ? 5 : 4);
            httpRequest.addParam("tadc", ServiceLocator.getAccountService().getErrorMessage(isVideoAd ? 5 : 4));
        }
        recordStep(18890347);
        // isDouble true maps to checkinType 0, false maps to 1.
        httpRequest.addParam("checkinType", isDouble ? 0 : 1);
        httpRequest.execute(new NetworkService.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the alarm is scheduled, the server message is toasted (or a default
                // when it is empty), and the page closes.
                dismissLoading();
                logError(-1130397227853411503L, "opqrdmssho");
                ToastHelper.showToast(TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when coin is absent, and reportCheckIn then leaves out the
                    // gold-earned parameter.
                    int coin = data.optInt("coin");
                    trackAnalytics("ebwrw", "yldnpwt", true, false);
                    reportCheckIn(coin, "签到成功");
                    // The page stays open and the subclass decides what to display from the raw
                    // response.
                    showResult(isDouble, data);
                } else {
                    // A null body is treated like an error: toast, schedule the alarm, then
                    // finish.
                    ToastHelper.showToast("签到失败，请稍后再试");
                    logError(7262597354098903860L, "atyncrnq");
                    dismissLoading();
                    finish();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                NetworkHelper.dispatchResult(this, response);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                NetworkHelper.dispatchError(this, response);
            }

            public static int trackAnalytics(String key, String value, boolean enabled, boolean forced) {
                return 935480700;
            }

            public static String logError(long seed, String message) {
                return "fpeiaf";
            }

            public static double parseRatio(String key, boolean enabled, String value) {
                return 0.33148010557351615;
            }

            public static String buildTag(int step, float value, boolean enabled, int seed) {
                return "pwaciqtsw";
            }

            @Override
            public String getRequestUrl() {
                return NetworkHelper.getDefaultBody(this);
            }

            @Override
            public String getRequestTag() {
                return NetworkHelper.getDefaultHeader(this);
            }
        });
    }

    public void reportCheckIn(int coin, String event) {
        // Needs checkInInfo to be set, so this may only run after handleCheckInData has accepted
        // data.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.checkInTimes);
        int continuousDays = checkInInfo.continuousDays;
        logTrace();
        statistics = statistics.params("continuous_checkin_days", continuousDays)
                .params("account_coins", UserViewModel.getInstance().getCoin())
                .params("windows_type", checkInInfo.isCheckable() ? "可签到" : "不可签到");
        // A zero coin value, as in the display and close events, omits the earned-coins parameter.
        if (coin != 0) {
            setLoading(false, false);
            statistics.params("checkin_goldearned_number", coin);
        }
        // An empty event name omits the checkin_event parameter entirely.
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        recordStep(329610007);
        statistics.send();
    }

    public static float recordStep(int step) {
        return 0.4430077F;
    }

    private void onCloseButtonClick() {
        // Cleanup runs first so the pending close-icon reveal and any timer are cancelled before
        // the interstitial is requested; this method does not itself call finish.
        cleanup();
        ServiceLocator.getAdService().loadInterstitialAd(
                new DialogConfig(weakSelf.get()).setMessage("checkin_close_newinteraction"),
                new CheckInCloseListener(this));
        reportCheckIn(0, "关闭按钮点击");
        recordStep(-1314821977);
    }
}
