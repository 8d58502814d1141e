/*
 * Drives a newcomer-reward and daily check-in flow from a fetched server setting, launching reward
 * dialogs, check-in activities, feed ads and a QuaroVan step, and re-launching them later through
 * elapsed-realtime alarms aimed at NewcomerService. One shared instance holds the last Activity,
 * the cached setting and two deadlines, newcomerTime and checkInTime, where zero means no timer is
 * pending. The first start registers a process-lifecycle observer that fires or re-arms the
 * deadlines on foreground and cancels both alarms on background. resumeCheckIn, onCheckInTimeout
 * and scheduleCheckIn read only the cached setting, so they act only after a fetch has succeeded.
 */
package com.app.main.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.checkin.reward.NewcomerCheckinActivity;
import app.checkin.reward.NewcomerRewardDialog;
import app.checkin.dialog.CheckInActivity;
import newcomer.service.NewcomerService;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.feed.FeedFilterSettings;

import files.DateUtil;
import files.FileHelper;
import files.PendingIntents;
import files.RequestBuilder;
import files.ToastHelper;

import app.quarovan.QuaroVanManager;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import callback.CheckInCallback;
import model.CheckInData;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInManager {
    private final String tag = getClass().getSimpleName();
    /**
     * Created eagerly, so every caller shares the same deadlines, flags and Activity.
     */
    private static CheckInManager instance = new CheckInManager();

    private LifecycleObserver lifecycleObserver;

    /**
     * Deadline on the SystemClock.elapsedRealtime base for the next check-in launch; 0 means none
     * pending, which start and resumeCheckIn treat as free to open now.
     */
    private long checkInTime;
    /**
     * Deadline on the elapsedRealtime base after which the newcomer dialog may reopen; 0 means
     * none pending.
     */
    private long newcomerTime;
    /**
     * Set by openFromHome to 2 and openFromSplash to 1; any value but 2, including the initial 0,
     * selects CheckInActivity.
     */
    private short source;
    /**
     * Last Activity handed in; it is the Context for alarms and launches, and alarm work is
     * skipped once it is finishing or destroyed.
     */
    private Activity activity;
    /**
     * 600 000 ms: the newcomer alarm interval, the minimum check-in delay in scheduleCheckIn, and,
     * divided by 3 (200 000 ms), the wait after a feed ad in resumeCheckIn.
     */
    private long checkInIntervalMs = 600 * 1000L;
    /**
     * 新手定时器被取消，签到流程结束后需要重新设置
     */
    private boolean pendingNewcomerAlarm;
    /**
     * loadAd 只运行一次
     */
    private boolean adShown;
    /**
     * Holds the last setting that parsed; a failed fetch leaves the earlier value in place.
     */
    private MutableLiveData<CheckInData> settingLiveData = new MutableLiveData<>();
    private FeedFilterSettings ruleConfig;

    private CheckInManager(){
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    public boolean isNotCheckInSource(){
        return source != 2;
    }

    public CheckInData getSetting() {
        return settingLiveData.getValue();
    }

    /**
     * Parses the asset once and caches it; when parsing yields null a default instance is used, so
     * callers never receive null.
     */
    public FeedFilterSettings getRuleConfig() {
        if (ruleConfig == null) {
            String json = FileHelper.readAssetText(activity != null ? activity : Utils.getApp(), "newcomer_ad_rule.json");
            ruleConfig = QfqStringUtil.fromJson(json, FeedFilterSettings.class);
            if (ruleConfig == null) {
                ruleConfig = new FeedFilterSettings();
            }
        }
        return ruleConfig;
    }
    /**
     * 从首页进入
     */
    public void openFromHome(Activity activity) {
        enterPage(activity, (short) 2);
    }

    /**
     * 从闪屏进入
     */
    public void openFromSplash(Activity activity) {
        enterPage(activity, (short) 1);
    }

    /**
     * Source and Activity are stored before the SDK check, so they are updated even when the SDK
     * is disabled; this path only shows a feed ad and never launches an activity.
     */
    private void enterPage(Activity activity, short source) {
        this.source = source;
        this.activity = activity;
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            return;
        }
        fetchCheckInSetting(data -> {
            if (data != null) {
                if (data.isNewcomer()) {  //新手奖励
                    if (!CheckInManager.getInstance().getRuleConfig().disableNewcomerFeed){
                        ServiceManager.getConfigApi().loadFeedConfig(jsonObject -> {
                            // A null config or a false isNativefeed falls through to showNewFeed.
                            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")){
                                ServiceManager.getSplashApi().showNativeFeed(activity, "np_nativefeed");
                            }else{
                                ServiceManager.getSplashApi().showNewFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    // Non-newcomers get the feed only when check-in is enabled, at least one
                    // check-in is available and the rule config allows it.
                    if (data.checkInEnabled && data.availableCount > 0  && !CheckInManager.getInstance().getRuleConfig().disableCheckInFeed){
                        ServiceManager.getConfigApi().loadFeedConfig(jsonObject -> {
                            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")){
                                ServiceManager.getSplashApi().showNativeFeed(activity, "checkin_nativiefeed");
                            }else{
                                ServiceManager.getSplashApi().showNewFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     *启动新手奖励／签到Activity
     */
    public void start(Activity activity, CheckInCallback callback) {
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Added only on the first start; the field stops a second observer from being attached.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Records that checkInNow already refetched and restarted the flow, so the
                    // check-in deadline below is not fired as well.
                    boolean nowCheckIn = false;
                    if (newcomerTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerTime) {
                            nowCheckIn = true;  // 新手定时时间已到，刷新数据重新启动
                            checkInNow();
                        } else {
                            // The deadline is still ahead, so the alarm cancelled by onBackground
                            // is re-armed with the remaining time kept.
                            setAlarm(newcomerTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInTime) {
                            // checkInNow starts an asynchronous refetch, but this clearing happens
                            // at once, so start then sees no pending check-in deadline.
                            if (nowCheckIn) {
                                checkInTime = 0;  //上面刷新了数据  不需要再处理
                            } else {
                                onCheckInTimeout();
                            }
                        } else {
                            setAlarm(checkInTime, buildCheckInIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }
            });
        }
        fetchCheckInSetting(data -> {
            if (data != null) {
                // The dialog opens only when no newcomer deadline exists or it has passed, so
                // repeated starts within the interval do not reopen it.
                if (data.isNewcomer() && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {  //避免连续不间断刷新
                    Intent i = new Intent(activity, NewcomerRewardDialog.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(i);
                } else if (data.showQuaroVan && !adShown) {
                        loadAd(activity);
                } else {
                    // The flag check runs before checkInEnabled is tested, so the one-time flag is
                    // consumed even when check-in is disabled.
                    if (!consumeFirstUnshownFlag(data.isNewcomer(), data.showFeedAd) && data.checkInEnabled) {
                        if (data.autoOpen && (checkInTime == 0 || SystemClock.elapsedRealtime() >= checkInTime)) {
                            if (data.availableCount > 0) {
                                // A delay of 0 opens at once; a delay of 30 sets checkInTime to
                                // now + 30 000 ms and arms the check-in alarm instead.
                                if (data.delaySeconds <= 0) {
                                    if (isNotCheckInSource()) {
                                        CheckInActivity.start(activity, true);
                                    } else {
                                        NewcomerCheckinActivity.launch(activity, true);
                                    }
                                } else {
                                    setAlarm(checkInTime = SystemClock.elapsedRealtime() + data.delaySeconds * 1000L, buildCheckInIntent());
                                }
                            } else {
                                // No check-ins left, so scheduleCheckIn computes a later alarm.
                                scheduleCheckIn();
                            }
                        }
                    }
                }
            }

            // The callback runs after the launch decisions and also receives null when the fetch
            // failed.
            if (callback != null) {
                callback.onResult(data);
            }
        });
    }

    /**
     * 新手奖励结束后继续：未展示过时先走 loadAd，否则恢复签到流程
     */
    public void proceedAfterNewcomerReward(Activity activity) {
        // Uses the cached setting without refetching.
        CheckInData data = getSetting();
        if (!adShown && data != null && data.showQuaroVan) {
            loadAd(activity);
            // The newcomer timer is paused while the ad runs; cancelNewcomerAlarm marks it pending
            // so resumeCheckIn re-arms it after onAdResult.
            cancelNewcomerAlarm();
        } else {
            resumeCheckIn(activity, data != null ? data.showFeedAd : false);
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Deadlines, cached setting and adShown are kept; alarms are cancelled only while the
        // Activity is alive.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * 获取签到配置
     */
    public void fetchCheckInSetting(CheckInCallback callback) {
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder.create(ServiceManager.getRewardAdApi().getHost(), "Home/GetCheckinSetting").enqueue(new NetworkApi.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // A null body or failed parse yields null data, which reaches the callback while
                // the LiveData keeps its old value.
                CheckInData data = json == null ? null : QfqStringUtil.fromJson(json.toString(), CheckInData.class);
                if (data != null) {
                    // setValue applies immediately on the main thread; postValue applies later, so
                    // an off-thread getSetting straight after may still return the previous
                    // setting.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(data);
                    } else {
                        settingLiveData.postValue(data);
                    }
                }
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * 加载广告弹窗
     */
    public void loadAd(Activity activity) {
        // Set before starting, so later start or proceedAfterNewcomerReward calls skip this step
        // even if no result ever arrives.
        adShown = true;
        QuaroVanManager.getInstance().start(activity, (b, i, s) -> onAdResult(activity, b, i, s));
    }

    /**
     * 完成时回调
     */
    private void onAdResult(Activity activity, boolean b, int i, String s) {
        // The result arguments are ignored; the feed-ad choice comes from the cached setting.
        resumeCheckIn(activity, getInstance().getSetting() != null && getInstance().getSetting().showFeedAd);
    }

    /**
     * 清除新手定时器
     */
    private void cancelNewcomerAlarm() {
        // Only a pending deadline is paused; resumeCheckIn later arms a fresh full interval rather
        // than the time left.
        if (newcomerTime > 0) {
            pendingNewcomerAlarm = true;
            newcomerTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * 添加新手定时器
     */
    public void scheduleNewcomerAlarm() {
        // Deadline becomes now + 600 000 ms on the elapsed-realtime base.
        setAlarm(newcomerTime = SystemClock.elapsedRealtime() + checkInIntervalMs, buildNewcomerIntent());
    }

    /**
     * 重新拉取配置并走启动流程
     */
    public void checkInNow() {
        restartWith(null);
    }

    /**
     * 重新启动重新拉配置流程
     */
    public void restartWith(CheckInCallback callback) {
        // Clearing the deadline lets start reopen the newcomer dialog; the stored Activity is
        // used, not a new one.
        newcomerTime = 0;
        start(activity, callback);
    }

    /**
     * 签到定时点
     */
    public void onCheckInTimeout() {
        // Cleared first so later calls see no pending check-in; with no cached setting the
        // activity still launches, and only an explicitly disabled setting shows the toast.
        checkInTime = 0;
        CheckInData data = getSetting();
        if (data != null && !data.checkInEnabled) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (isNotCheckInSource()) {
            CheckInActivity.start(activity, false);
        } else {
            NewcomerCheckinActivity.launch(activity, false);
        }
    }

    /**
     * 重新开启签到流程
     * @param showAd 是否展示信息流广告
     */
    public void resumeCheckIn(Activity activity, boolean showAd) {
        CheckInData data = getSetting();
        // Does nothing while a check-in deadline is pending or the setting is missing or disabled,
        // and in that case a pending newcomer alarm is not re-armed either.
        if (checkInTime == 0 && data != null && data.checkInEnabled) {
            if (consumeFirstUnshownFlag(data.isNewcomer(), data.showFeedAd)){
                return;
            }
            checkInTime = 0;
            // Removes any alarm still armed for a deadline that has already been cleared.
            cancelAlarm(buildCheckInIntent());
            if (data.isInPeriod()) {
                if (showAd) {  //签到信息流
                    ServiceManager.getConfigApi().loadFeedConfig(jsonObject -> {
                        if (jsonObject != null && jsonObject.optBoolean("isNativefeed")){
                            ServiceManager.getSplashApi().showNativeFeed(activity, "checkin_nativiefeed");
                        }else{
                            ServiceManager.getSplashApi().showNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    // After the feed ad the activity is not opened; the check-in alarm fires 200
                    // 000 ms later instead.
                    checkInTime = SystemClock.elapsedRealtime() + checkInIntervalMs / 3;
                    setAlarm(checkInTime, buildCheckInIntent());
                } else {  //签到流程
                    if (isNotCheckInSource()) {
                        CheckInActivity.start(activity, false);
                    } else {
                        NewcomerCheckinActivity.launch(activity, false);
                    }
                }
            } else {
                // Outside the check-in period, the next attempt is left to scheduleCheckIn.
                scheduleCheckIn();
            }
            // Re-arms the newcomer timer paused by cancelNewcomerAlarm, giving a full 600 000 ms
            // from now.
            if (pendingNewcomerAlarm) {
                pendingNewcomerAlarm = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    /**
     * 取消或开启签到定时器
     */
    public void scheduleCheckIn() {
        CheckInData data = getSetting();
        // Cancelling and clearing come first, so with no setting or autoOpen off this just stops
        // the check-in timer.
        cancelAlarm(buildCheckInIntent());
        checkInTime = 0;
        if (data != null && data.autoOpen) {
            // Floored at the interval: 30 s gives 30 000, raised to 600 000; 900 s keeps 900 000.
            long diff = data.delaySeconds * 1000L;
            if (diff < checkInIntervalMs) {
                diff = checkInIntervalMs;
            }
            // No alarm is set once seven or more days are checked in and none are available.
            if (data.checkInDays < 7 || data.availableCount > 0) {
                if (data.availableCount > 0) {
                    setAlarm(checkInTime = SystemClock.elapsedRealtime() + diff, buildCheckInIntent());
                } else {
                    // Wall-clock time to the next period start, moved onto the elapsed-realtime
                    // base by adding it to elapsedRealtime: 2 h left gives 7 200 000 ms, while 5
                    // min left (300 000) is raised to diff.
                    long delta = DateUtil.nextPeriodStartMillis() - System.currentTimeMillis();
                    if (delta <= diff) {
                        delta = diff;
                    }
                    setAlarm(checkInTime = SystemClock.elapsedRealtime() + delta, buildCheckInIntent());
                }
            }
        }
    }

    /**
     * 非新手且开启信息流时，第一次只记录标记，不拉起
     * @return true 结束此次行为
     */
    private boolean consumeFirstUnshownFlag(boolean b, boolean unIda) {
        // For a non-newcomer with feed ads, only the first call while the persisted MMKV value is
        // 0 stores 1 and returns true; it also detaches the lifecycle observer, so foreground
        // re-arming stops, and every later call returns false.
        if (!b && unIda && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * 新手定时器的PendingIntent
     */
    private PendingIntent buildNewcomerIntent() {
        // Returns null for a gone Activity; setAlarm and cancelAlarm ignore null.
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // The request code and action differ from the check-in intent's, so the two alarms are set
        // and cancelled independently.
        return PendingIntents.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 签到定时器的PendingIntent
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntents.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 设置定时器
     */
    private void setAlarm(long triggerAtMillis, PendingIntent pendingIntent) {
        if (!isActivityGone() && pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // On Android 12 and later without exact-alarm permission this falls back to an inexact
            // alarm, which may fire after the deadline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
            }
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        // Both the Activity and the PendingIntent must be present; otherwise nothing is cancelled.
        if (!isActivityGone() && pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

}
