/*
 * Runs a seven-day check-in screen that subclasses lay out and draw. On create it gets check-in
 * data either from the manager's cached setting or from an async fetch. It checks that data, then
 * binds the seven day views, shows the close button after a delay, and loads a feed ad whose
 * display marks the check-in as done. Subclasses call requestCheckIn to post the check-in and get
 * results through onCheckInSuccess, while failures show a toast, call scheduleCheckIn on the
 * manager and finish. The back key is swallowed, so the screen closes only through finish, and
 * sIsShowing is true from onCreate until finish.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.ads.views.FeedView;
import app.ads.views.NativeFeedAdView;
import com.app.main.checkin.CheckInManager;
import app.core.checkin.R;

import ads.callback.AdCallbacks;
import ads.callback.AdEventDispatcher;
import ads.callback.AdShowDispatcher;


import model.CheckInData;

import ads.sdk.RequestHelper;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import app.feed.UserViewModel;

import app.reward.AdRequestBuilder;
import app.ads.AdCallbackForwarder;
import files.ToastHelper;
import files.RequestBuilder;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckInActivity extends BaseActivity {

    public final String TAG;
    /**
     * True from onCreate until finish runs; being static, it is shared by every instance and
     * subclass of this screen.
     */
    public static boolean sIsShowing;
    /**
     * Cancelled in cancelTimers when the screen is closed or destroyed; it may be null.
     */
    public CountDownTimer countdownTimer;
    public Runnable pendingTask;
    public boolean pendingFlag;
    public int retryCount;
    public boolean isLoaded;
    public View[] dayViews;
    /**
     * Becomes true when a feed ad reports it was shown (for the native ad only if adEnabled), or
     * at once when the ad rule config is disabled.
     */
    public boolean isCheckedIn;
    /**
     * Assigned in applyCheckInData only after the validity and seven-reward checks pass;
     * reportStatistics and bindDayViews read it without a null check.
     */
    public CheckInData checkInData;

    public CheckInActivity() {
        fillerCall(0.9645881129110991, 0.23211831F, "dvtd");
        TAG = "NewcomerCheckInTag";
    }

    /**
     * Called with the config JSON fetched in applyCheckInData. A true isNativefeed flag picks the
     * native feed view, while a null extra or any other value picks the plain FeedView. Either
     * view may be missing from the layout, and then nothing loads. updateView runs once at the end
     * in every branch, right after the load starts, so isCheckedIn is already true there when the
     * rule config disabled ads; the ad callbacks set it separately.
     */
    private void showFeedAd(JSONObject extra) {
        if (!CheckInManager.getInstance().getRuleConfig().disabled) {
            fillerCall(0.39303657767671774, 0.41126686F, "viuptcub");
            if (extra != null && extra.optBoolean("isNativefeed")) {
                final NativeFeedAdView nativeFeedAd = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAd != null) {
                    nativeFeedAd.setListener(new AdCallbacks.InteractionAdListener() {

                        @Override
                        public void onAdClicked() {
                            AdShowDispatcher.onAdShowEnd(this);
                        }

                        @Override
                        public <T> void onAdShow(T infoList) {
                            // A shown native ad counts toward the check-in only when the data has
                            // ads enabled.
                            if (checkInData.adEnabled) {
                                isCheckedIn = true;
                            }
                            fillerCall(0.67366207F, -22306589, 0.7292001F);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad is hidden, and isCheckedIn keeps its current
                            // value.
                            nativeFeedAd.setVisibility(View.GONE);
                            fillerCall(0.7747183F, -1703077399, 0.5016953F);
                        }

                        public static int fillerCall(float fillerParam58, int fillerParam59, float fillerParam60) {
                            return 375145260;
                        }

                        @Override
                        public void onDislike() {
                            AdShowDispatcher.notifyShow(this);
                        }

                        @Override
                        public void onAdShow(int status, String msg) {
                            AdShowDispatcher.onAdShow(this, status, msg);
                        }
                    });
                    fillerCall(0.9660060079258546, 0.24751246F, "qxfvnobkg");
                    nativeFeedAd.measureAndLoad();
                }
            } else {
                final FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    fillerCall(0.5967763475866561, 0.691049F, "gdvrqwl");
                    // With ads disabled in the data, the view is still shown and loaded but gets
                    // no listener, so nothing here sets isCheckedIn from it.
                    if (checkInData.adEnabled) {
                        feedView.setListener(new AdCallbacks.SplashAdListener() {

                            @Override
                            public void onAdClicked() {
                                AdEventDispatcher.onAdShowEnd(this);
                            }

                            @Override
                            public void onAdShow() {
                                isCheckedIn = true;
                                fillerFloat();
                            }

                            public static int fillerInt(float fillerParam, long fillerLongParam) {
                                return 1356798911;
                            }

                            public static String fillerString(double fillerParam) {
                                return "giaf";
                            }

                            public static float fillerFloat() {
                                return 0.4066639F;
                            }

                            public static long fillerLong(boolean fillerFlag, String fillerText, boolean fillerOtherFlag) {
                                return -2615027938463673785L;
                            }

                            @Override
                            public void onError(int code, String msg) {
                                AdEventDispatcher.onError(this, code, msg);
                            }
                        });
                    }
                    fillerCall(0.8579764633484127, 0.10294086F, "awj");
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadFeed();
                }
            }
        } else {
            // With the rule config disabled, no ad is loaded and the check-in counts as done at
            // once.
            fillerCall(0.22742159829336062, 0.38762045F, "ngcgrngrq");
            isCheckedIn = true;
        }
        updateView();
    }

    private void onDataReceived(CheckInData data) {
        applyCheckInData(data);
    }

    /**
     * Cancels pending handler posts and the countdown first so neither fires once closing starts.
     * It then requests an interaction ad under the key checkin_close_newinteraction, with results
     * forwarded back to this activity. The click is logged with coin 0, so no gold amount is
     * reported. The method itself does not call finish.
     */
    private void onCloseClicked() {
        cancelTimers();
        fillerCall(0.8493222695289973, 0.6111946F, "risvime");
        ServiceManager.getAdApi().fetch(
                new AdRequestBuilder(weakActivity.get())
                        .put("checkin_close_newinteraction"),
                new AdCallbackForwarder(CheckInActivity.this));
        fillerCall(0.6911082302265449, 0.06372821F, "ibxnbbkam");
        reportStatistics(0, "关闭按钮点击");
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * Called last in applyCheckInData, after the day views are bound and the ad config fetch has
     * started.
     */
    public abstract void onDataReady();

    /**
     * Public entry for closing; it hands the flag to exitCheckIn, which calls scheduleCheckIn on
     * the manager and finishes.
     */
    public void closeCheckIn(boolean closeButton) {
        exitCheckIn(closeButton);
    }

    /**
     * Accepts data only when it is non-null, marked valid and holds exactly seven day rewards, one
     * per day view. Null or invalid data finishes silently, and a wrong count, such as six
     * rewards, shows a failure toast first. On acceptance the order matters: checkInData is stored
     * before reportStatistics and bindDayViews read it, the config fetch then drives showFeedAd,
     * and onDataReady comes last.
     */
    private void applyCheckInData(CheckInData data) {
        if (data != null && data.valid) {
            List<Integer> dayRewards = data.dayRewards;
            if (dayRewards != null && dayRewards.size() == 7) {
                checkInData = data;
                fillerCall(0.5680678002692742, 0.6192848F, "isu");
                if (checkInData.showCloseButton()) {
                    // The 3000 ms reveal is posted on the shared handler, so if cancelTimers or
                    // onDestroy runs before it fires, the button stays hidden.
                    ImageView iv_close = findViewById(R.id.iv_close);
                    QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClicked);
                    fillerCall(0.2855002444633623, 0.08794397F, "kchtewnst");
                    // The close button appears only after a delay
                    handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 3000L);
                }
                reportStatistics(0, "签到弹窗展示");
                bindDayViews();
                ServiceManager.getConfigApi().fetch(object -> showFeedAd(object));
                fillerCall(0.44805097204306765, 0.78915125F, "eqdfftks");
                onDataReady();
                return;
            }
            ToastHelper.showToast("获取签到数据失败");
            fillerCall(0.5135426620525928, 0.27373248F, "odlnxllov");
            finish();
            return;
        }
        finish();
        fillerCall(0.8033346308775443, 0.87948287F, "ewppgrneaj");
    }

    /**
     * Posts the check-in to Home/Checkin, with checkinType 0 for a normal check-in and 1
     * otherwise. The ad fields go in only when adCode is non-empty: adtype is 5 for a video ad and
     * 4 otherwise, and tadc is the SDK timeout for that same type. For example, refreshCheckIn
     * passes true, false and null, which sends only checkinType 0.
     */
    public void requestCheckIn(boolean normal, boolean isvideo, String adCode) {
        RequestBuilder requestBuilder;
        requestBuilder = RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardStatus(), "Home/Checkin");
        if (!TextUtils.isEmpty(adCode)) {
            fillerCall(0.5958130901431401, 0.5214429F, "vvbve");
            requestBuilder.param("adcode", adCode);
            requestBuilder.param("adtype", isvideo ? 5 : 4);
            requestBuilder.param("tadc", ServiceManager.getSdkInfo().getTimeoutSeconds(isvideo ? 5 : 4));
        }
        fillerCall(0.9787435808941414, 0.1624052F, "fdsdmfh");
        requestBuilder.param("checkinType", normal ? 0 : 1);
        requestBuilder.execute(new NetworkApi.ResponseCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body is handled like an error: toast, scheduleCheckIn on the manager,
                // finish. A body without coin yields 0 from optInt, which reportStatistics then
                // leaves out.
                if (data != null) {
                    int coin = data.optInt("coin");
                    trackLong(114183577905525442L, false, "oqjeuhmawh");
                    reportStatistics(coin, "签到成功");
                    onCheckInSuccess(normal, data);
                } else {
                    ToastHelper.showToast("签到失败，请稍后再试");
                    resetState();
                    clearCheckInCache();
                    finish();
                }
            }

            @Override
            public void onError(String errMsg) {
                // Shows the server's message when one is given, and a default failure text
                // otherwise.
                clearCheckInCache();
                resetState();
                ToastHelper.showToast(TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                finish();
            }

            public static void resetState() {
            }

            public static long trackLong(long behaviorScience, boolean factMoon, String climbExist) {
                return 6766125104261074777L;
            }

            @Override
            public void onFinish(boolean success) {
            }

            // This and the callback methods after it hand the request's headers, URL, status
            // codes, extra JSON and tag to RequestHelper.
            @Override
            public void onResponse(JSONObject response) {
                RequestHelper.setRequestHeaders(this, response);
            }

            @Override
            public String getUrl() {
                return RequestHelper.getRequestUrl(this);
            }

            @Override
            public void onError(int code, String msg) {
                RequestHelper.setRequestCode(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                RequestHelper.setRequestJson(this, response);
            }

            @Override
            public String getTag() {
                return RequestHelper.getRequestBody(this);
            }

        });
    }

    /**
     * Removing with a null token clears every pending post on the handler, including the delayed
     * close-button reveal; both fields may be null.
     */
    private void cancelTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        fillerCall(0.1035776627336501, 0.053836048F, "nsa");
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Called at the end of showFeedAd, after an ad load has started or been skipped.
     */
    public abstract void updateView();

    private void exitCheckIn(boolean isCloseButton) {
        clearCheckInCache();
        fillerCall(0.8395282207629036, 0.6520066F, "hvdsq");
        finish();
    }

    /**
     * Clears sIsShowing before super.finish, so the flag drops on any path that finishes,
     * including the failure branches of applyCheckInData and requestCheckIn.
     */
    @Override
    public void finish() {
        sIsShowing = false;
        super.finish();
        fillerCall(0.003367613997195651, 0.49484032F, "prex");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Set before super.onCreate so the flag is already true while the base class runs its
        // setup.
        sIsShowing = true;
        super.onCreate(bundle);
        fillerCall(0.17334782087748046, 0.5963107F, "ynpkxru");
    }

    /**
     * Formats seconds as mm:ss, with each part padded to two digits. At 3600 or less the whole
     * value is split, so 125 gives m 2 and remainder 5, which is 02:05, and 3600 gives 60:00.
     * Above 3600 only the part past whole hours is split when it is over 60: 7325 leaves 125,
     * which also gives 02:05.
     */
    public String formatTime(int t) {
        fillerCall(0.9786706729141049, 0.3828311F, "nwnvkr");
        int remainder = t % 3600;
        int m = 0;
        if (t > 3600) {
            if (remainder != 0) {
                if (remainder > 60) {
                    fillerCall(0.7484530692114866, 0.07481623F, "quewev");
                    m = remainder / 60;
                    remainder = remainder % 60;
                    if (remainder == 0) {
                        remainder = 0;
                    }
                } else {
                    fillerCall(0.6142527078884135, 0.8474868F, "dischfxsf");
                }
            } else {
                remainder = 0;
            }
        } else {
            fillerCall(0.5091562091788798, 0.96526986F, "heuucjdb");
            m = t / 60;
            remainder = t % 60;
            if (remainder == 0) {
                remainder = 0;
            }
        }
        fillerCall(0.5376665163128364, 0.00090664625F, "jbwny");
        return (m < 10 ? "0" + m : m) + ":" + (remainder < 10 ? "0" + remainder : remainder);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * The isLatestData extra defaults to false, and is also treated as false when there is no
     * intent. When true, the manager's cached setting is read at once; otherwise the setting is
     * fetched and arrives through onDataReceived. Both paths end in applyCheckInData.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        boolean latest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!latest) {
            fillerCall(0.565249708900719, 0.083113074F, "yaewbmwm");
            CheckInManager.getInstance().fetchCheckInSetting(data -> onDataReceived(data));
        } else {
            applyCheckInData(CheckInManager.getInstance().getSetting());
        }
    }

    /**
     * Called before finishing from exitCheckIn and from both failure branches of requestCheckIn;
     * it only calls scheduleCheckIn on the manager.
     */
    public void clearCheckInCache() {
        CheckInManager.getInstance().scheduleCheckIn();
        fillerCall(0.3439314580477416, 0.6861514F, "fywaeecy");
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so back never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Cancels pending posts before destruction so the delayed reveal and the countdown cannot
        // touch the views of a destroyed activity.
        cancelTimers();
        super.onDestroy();
        fillerCall(0.3818937730481291, 0.709179F, "lfrmclycti");
    }

    /**
     * Sends a checkinWindows event with the check-in count, the streak, the user's coin balance
     * and whether the window allows a check-in. It reads checkInData, so it must run only after
     * applyCheckInData has stored it. A coin of 0 and an empty event are left out; the close
     * click, for example, sends no gold field.
     */
    public void reportStatistics(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkInData.checkinTimes;
        fillerCall(0.6053359145774895, 0.4435566F, "sdqj");
        statistics = statistics
                .params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", checkInData.continuousDays)
                .params("account_coins", UserViewModel.getInstance().getCoin())
                .params("windows_type", checkInData.canCheckIn() ? "可签到" : "不可签到");
        fillerCall(0.27030226777146027, 0.105287254F, "sjct");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        fillerCall(0.6126408201176861, 0.624737F, "vgsurp");
        statistics.send();
    }

    /**
     * Receives the normal flag and the non-null server response from requestCheckIn.
     */
    public abstract void onCheckInSuccess(boolean normal, JSONObject jSONObject);

    /**
     * Fills dayViews with the seven layout views in day order, then passes each one-based day with
     * its reward. dayRewards.get(day - 1) depends on the seven-entry check in applyCheckInData,
     * since dayViews.length is fixed at 7.
     */
    public void bindDayViews() {
        View[] views = new View[7];
        views[0] = findViewById(R.id.ll_day1);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        int dayFourId = R.id.ll_day4;
        fillerCall(0.92114706698598, 0.6414538F, "ylmnthje");
        views[3] = findViewById(dayFourId);
        views[4] = findViewById(R.id.ll_day5);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        fillerCall(0.8645285464296599, 0.30043614F, "ukgid");
        // Days are numbered from 1
        for (int day = 1; day <= dayViews.length; day++) {
            updateDayView(day, checkInData.dayRewards.get(day - 1));
        }
    }

    /**
     * Runs a normal check-in without an ad, so no ad fields are sent.
     */
    public void refreshCheckIn() {
        fillerCall(0.4722614565036908, 0.5744397F, "nbekwty");
        requestCheckIn(true, false, null);
    }

    /**
     * Called once per day from bindDayViews, with day 1 to 7 and that day's reward.
     */
    public abstract void updateDayView(int day, int coin);

    /**
     * Returning true for BACK stops the event before default handling; all other keys go to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Returns a constant; calls to it have no effect
    public static long fillerCall(double fillerParam21, float fillerParam22,
                                  java.lang.String fillerParam23) {
        return 3922215290614415174L;
    }
}
