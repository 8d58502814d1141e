/*
 * Runs a newcomer-reward and daily check-in flow for a logged-in user. It fetches the check-in
 * setting from the server, caches it in a LiveData, and decides whether to open the newcomer
 * reward screen, an ad, or a check-in screen. Deferred screens are timed by AlarmManager alarms on
 * the elapsed-realtime clock; these fire NewcomerService, which calls back into showNewcomerPage
 * or doCheckIn. A process lifecycle observer cancels the alarms when the app goes to the
 * background, and on return it either acts on deadlines that have passed or re-arms them. The
 * nextCheckInTime and newcomerTime deadlines and the stored Activity are shared by all these
 * paths, and only startFlow sets that Activity.
 */
package app.main.task.manager;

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

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.main.task.service.NewcomerService;

import app.newcomer.NewcomerCheckinActivity;
import app.newcomer.NewcomerRewardDialog;
import app.pub.newcomer.checkin.popup.CheckInActivity;

import org.json.JSONObject;

import ads2.StartupConfigLoader;
import files.DateUtil;
import files.FileHelper;
import files.RequestBuilder;
import compat.PendingIntentHelper;
import files.ToastHelper;

import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

import callback.ResultCallback;

import app.feed.FeedFilterSettings;

import model.CheckInInfo;

import app.quarovan.QuaroVanManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A single shared instance holds all deadlines and flags, so the manager and the alarm service act
 * on the same state.
 */
public class NewcomerManager {

    /**
     * Created eagerly when the class loads, so the private constructor runs exactly once per
     * process.
     */
    private static NewcomerManager instance = new NewcomerManager();
    /**
     * 新人页广告规则
     */
    private FeedFilterSettings adRule;

    /**
     * Set to 1 by start and 2 by startNewcomer; isDialogMode is true for anything but 2, so the
     * default 0 before any start also picks the dialog-style CheckInActivity.
     */
    private short entryPoint;

    /**
     * Assigned only in startFlow and used as the Context for alarms, PendingIntents, doCheckIn and
     * refresh; when it is null or finishing, isActivityGone makes every alarm set and cancel
     * return without doing anything.
     */
    private Activity activity;

    private final String tag = getClass().getSimpleName();

    /**
     * Keeps the last successfully parsed setting; a failed or null fetch leaves the previous value
     * in place, so getCheckInSetting can return an older setting.
     */
    private MutableLiveData<CheckInInfo> checkInLiveData = new MutableLiveData<>();

    /**
     * 新人奖励已展示弹窗
     */
    private boolean showing;

    /**
     * 签到间隔
     */
    private long checkInIntervalMs = 10 * 60 * 1000;
    /**
     * 下次签到时间
     */
    private long nextCheckInTime;
    /**
     * 新人奖励时间
     */
    private long newcomerTime;

    /**
     * Created at most once in loadAndShow; after handleFirstUnshow or release removes it, the
     * field stays non-null, so loadAndShow does not register a new observer.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Raised by onNewcomerTimeout and consumed by the next showCheckInPopup that passes its early
     * checks, which then arms a fresh newcomer alarm.
     */
    private boolean pendingShow;

    public static NewcomerManager getInstance() {
        return instance;
    }

    private NewcomerManager() {
        recordEvent(-1875200678, 7805509783590889518L, false, true);
        markStep();
    }

    /**
     * Sets showing before starting, so onResume and handleCheckInSetting skip a second ad; nothing
     * in this class resets it, so the ad flow starts at most once per process.
     */
    public void showAdDialog(Activity activity) {
        showing = true;
        recordEvent(1806015421, -3728009549340683015L, true, false);
        QuaroVanManager.getInstance().start(activity, (success, code, message) -> onAdResult(activity, success, code, message));
    }

    /**
     * The success flag, code and message are not consulted; whatever the ad outcome, the flow
     * continues to the check-in popup, with autoShow taken from the cached setting or false when
     * nothing is cached.
     */
    private void onAdResult(Activity activity, boolean success, int resultCode, String resultMsg) {
        CheckInInfo checkInInfo = getCheckInSetting();
        if (checkInInfo == null) {
            showCheckInPopup(activity, false);
        } else {
            showCheckInPopup(activity, checkInInfo.autoShow);
        }
        markStep();
    }

    /**
     * Chooses one action in priority order: newcomer reward when the user is a newcomer and no
     * future newcomer deadline is set; else the ad when showAd is set and none has run; else the
     * one-time skip; else check-in when it is enabled, allowed and not deferred. The callback gets
     * checkInInfo in every case, null included.
     */
    private void handleCheckInSetting(Activity activity, ResultCallback callback, CheckInInfo checkInInfo) {
        if (checkInInfo != null) {
            boolean isNewcomer = checkInInfo.isNewcomer();
            recordEvent(1121169017, -8266579965499220947L, true, true);
            // newcomerTime 0 means no deferral; a positive value holds the reward back until
            // elapsed realtime reaches it.
            if (isNewcomer && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {
                //新人
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                markStep();
                activity.startActivity(intent);
            } else {
                if (checkInInfo.showAd && !showing) {
                    showAdDialog(activity);
                } else if (!handleFirstUnshow(isNewcomer, checkInInfo.autoShow)) {
                    trackAction(-8560110383147706746L, 0.75815904f, 0.011022329f, 0.0048897862f);

                    if (checkInInfo.enabled && checkInInfo.canCheckIn &&
                            (nextCheckInTime == 0 || SystemClock.elapsedRealtime() >= nextCheckInTime)) {
                        // With popups left and countdownSeconds at or below zero, the screen opens
                        // now. A positive countdown defers it: 30 seconds at elapsed 100000 ms
                        // gives a deadline of 130000 and arms the check-in alarm. With no popups
                        // left, scheduleCheckInAlarm decides the timing.
                        if (checkInInfo.popupTimes > 0) {
                            long countdownSeconds = checkInInfo.countdownSeconds;
                            if (countdownSeconds <= 0) {
                                if (isDialogMode()) {
                                    CheckInActivity.launch(activity, true);
                                } else {
                                    logTrack(1531702233, "lssm", -8071734914900790795L);
                                    NewcomerCheckinActivity.start(activity, true);
                                }
                            } else {
                                String.format("%d秒后自动打开签到弹窗", countdownSeconds);
                                // Multiplying by 1000L converts seconds to milliseconds in long
                                // arithmetic, matching the elapsed-realtime clock used by
                                // setAlarm.
                                nextCheckInTime = SystemClock.elapsedRealtime() + checkInInfo.countdownSeconds * 1000L;
                                trackAction(-3634058323978220013L, 0.7160066f, 0.42161375f, 0.058818936f);
                                setAlarm(nextCheckInTime, buildCheckInIntent());
                            }
                        } else {
                            scheduleCheckInAlarm();
                        }

                    }
                }


            }
        }
        logTrack(1413110413, "eqtulrhwka", -5854977108214278748L);
        if (callback != null)
            callback.onResult(checkInInfo);
    }

    /**
     * For a logged-out user the callback gets null and nothing is fetched; otherwise the observer
     * is registered once and the setting is fetched again on every call.
     */
    public void loadAndShow(Activity activity, ResultCallback callback) {
        if (ServiceLocator.getAccountService().isLoggedIn()) {
            if (lifecycleObserver == null) {
                shouldSkip();
                ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

                    // Cancelling both alarms in the background leaves the deadline fields intact,
                    // so onForeground can still act on them.
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        getTag(NewcomerManager.this);
                        checkFlag(0.87356f, -4581472762286777481L);
                        cancelAlarmFor(NewcomerManager.this, getNewcomerIntent(NewcomerManager.this));
                        cancelAlarmFor(NewcomerManager.this, getCheckInIntent(NewcomerManager.this));
                    }

                    // For each positive deadline, a passed one is acted on and a future one is
                    // re-armed.
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        getTag(NewcomerManager.this);
                        checkFlag(0.640574f, -7190148280886182961L);
                        boolean doCheckIn = false;
                        if (getNewcomerTime(NewcomerManager.this) > 0) {
                            if (SystemClock.elapsedRealtime() >= getNewcomerTime(NewcomerManager.this)) {
                                doCheckIn = true;
                                checkFlag(0.32125324f, -4533902967477928389L);
                                showNewcomerPage();
                            } else scheduleAlarmFor(NewcomerManager.this, getNewcomerTime(NewcomerManager.this), getNewcomerIntent(NewcomerManager.this));
                        }
                        if (getNextCheckInTime(NewcomerManager.this) > 0) {
                            checkFlag(0.39982474f, 6089887284419707640L);
                            if (SystemClock.elapsedRealtime() >= getNextCheckInTime(NewcomerManager.this)) {
                                //已展示新人页时顺延签到
                                if (doCheckIn) setNextCheckInTime(NewcomerManager.this, 0);
                                else doCheckIn();
                            } else {
                                checkFlag(0.79331446f, 4157616307077750035L);
                                scheduleAlarmFor(NewcomerManager.this, getNextCheckInTime(NewcomerManager.this), getCheckInIntent(NewcomerManager.this));
                            }
                        }
                    }
                });
            }

            trackAction(5396550235429094900L, 0.7434409f, 0.23451775f, 0.9072892f);
            fetchCheckInSetting(checkInInfo -> handleCheckInSetting(activity, callback, checkInInfo));
        } else {
            recordEvent(1746810052, 4330713776402724061L, true, false);
            if (callback != null)
                callback.onResult(null);
        }
    }

    /**
     * One-time rule kept in MMKV: the first time a non-newcomer has autoShow on, the popup is
     * skipped and the key is set to 1, so this happens once per MMKV store. Removing the lifecycle
     * observer also stops foreground returns from acting on deadlines. Returns true only when the
     * skip happened.
     */
    private boolean handleFirstUnshow(boolean isNewcomer, boolean autoShow) {
        if (!isNewcomer && autoShow && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            trackAction(-3198137775834859624L, 0.41382796f, 0.05357355f, 0.5569051f);

            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }

            return true;
        }
        return false;
    }

    /**
     * Null until a fetch has succeeded; with postValue it may lag behind a fetch that has just
     * finished.
     */
    public CheckInInfo getCheckInSetting() {
        return checkInLiveData.getValue();
    }

    /**
     * 弹出签到弹窗
     */
    public void showCheckInPopup(Activity activity, boolean autoShow) {
        shouldSkip();
        CheckInInfo checkInInfo = getCheckInSetting();
        // Returns early when a check-in deadline is already pending, nothing is cached, or
        // check-in is disabled, so at most one deferred check-in exists at a time.
        if (nextCheckInTime != 0 || checkInInfo == null || !checkInInfo.enabled)
            return;

        boolean newcomer = checkInInfo.isNewcomer();
        if (handleFirstUnshow(newcomer, checkInInfo.autoShow)) return;

        recordEvent(306477884, 2653883613363278909L, false, false);
        nextCheckInTime = 0;
        //取消alarm
        cancelAlarm(buildCheckInIntent());
        // canShowPopup chooses between showing or deferring now and handing the timing to
        // scheduleCheckInAlarm.
        if (checkInInfo.canShowPopup()) {
            //可以触发签到弹窗
            shouldSkip();
            if (autoShow) {
                // A true isNativefeed flag preloads the native video slot; a false flag or a null
                // config resumes the other slot instead.
                ServiceLocator.getConfigService().fetchConfig(jsonObject -> {
                    if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {//參数true为nativefeed视频
                        shouldSkip();
                        ServiceLocator.getVideoService().preloadVideo(activity, "checkin_nativiefeed");
                    } else ServiceLocator.getVideoService().resumeVideo(activity, "checkin_newfeed");
                });
                recordEvent(912013765, 8438264575070481936L, false, false);
                // The auto-show delay is a third of the interval: 600000 / 3 = 200000 ms, about 3
                // minutes 20 seconds.
                nextCheckInTime = SystemClock.elapsedRealtime() + checkInIntervalMs / 3;
                setAlarm(nextCheckInTime, buildCheckInIntent());
            } else if (isDialogMode()) {
                //显示弹窗签到页面
                markStep();
                CheckInActivity.launch(activity, false);
            } else NewcomerCheckinActivity.start(activity, false);
        } else scheduleCheckInAlarm();

        shouldSkip();
        // A newcomer deadline cleared by onNewcomerTimeout is re-armed here one full interval, 10
        // minutes, from now.
        if (pendingShow) {
            pendingShow = false;
            scheduleNewcomerAlarm();
        }

        recordEvent(218755499, -1690539632494520961L, false, true);
    }

    /**
     * 请求签到设置，未登录时回调null
     */
    public void fetchCheckInSetting(ResultCallback resultCallback) {
        // The callback runs synchronously with null for a logged-out user, without any request.
        if (!ServiceLocator.getAccountService().isLoggedIn()) {
            if (resultCallback != null)
                resultCallback.onResult(null);
            recordEvent(1974332950, -6237847338651526935L, false, false);
            return;
        }
        NetworkService.Callback<JSONObject> callback = new NetworkService.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                if (resultCallback != null)
                    resultCallback.onResult(null);
                report(0.14505613f, 0.186216797637216, "aqjcrr");
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body or JSON that does not parse gives null, which leaves the LiveData
                // unchanged and is passed to the callback.
                CheckInInfo checkInInfo = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), CheckInInfo.class);
                measure(0.18335351306558234, 2161487539455324262L, false);
                // LiveData.setValue is allowed only on the main thread, so postValue is used
                // elsewhere. The callback receives the parsed object directly, so it does not
                // depend on when a posted value lands.
                if (checkInInfo != null)
                    if (Looper.myLooper() == Looper.getMainLooper())
                        getCheckInLiveData(NewcomerManager.this).setValue(checkInInfo);
                    else
                        getCheckInLiveData(NewcomerManager.this).postValue(checkInInfo);
                report(0.38026053f, 0.638936008583498, "dgo");
                if (resultCallback != null)
                    resultCallback.onResult(checkInInfo);
            }
        };
        // The request goes to Home/GetCheckinSetting under the base URL from the activity service;
        // the result arrives later through the callback.
        RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "Home/GetCheckinSetting").execute(callback);
        trackAction(1722584890534939806L, 0.39230227f, 0.5760978f, 0.40271515f);
    }

    private static float measure(double degree, long count, boolean positive) {
        return 0.60149723f;
    }

    private static int report(float prob, double size, String label) {
        return 768128654;
    }

    /**
     * Clears any pending check-in alarm and deadline before deciding, so a call either re-arms a
     * single alarm or leaves none.
     */
    public void scheduleCheckInAlarm() {
        trackAction(-9129304936834363656L, 0.5100565f, 0.65438247f, 0.18251216f);
        CheckInInfo checkInInfo = getCheckInSetting();
        cancelAlarm(buildCheckInIntent());
        nextCheckInTime = 0;
        if (checkInInfo != null && checkInInfo.canCheckIn) {
            markStep();
            //间隔不少于 checkInIntervalMs
            long time = checkInInfo.countdownSeconds * 1000L;
            if (time < checkInIntervalMs) {
                time = checkInIntervalMs;
            }
            // Under seven check-in days with no popups left, the delay grows to the
            // server-minus-device clock offset if that is larger. An offset of 900000 ms over a
            // 600000 ms delay gives 900000; a negative offset keeps the delay.
            if (checkInInfo.checkInDays < 7 && checkInInfo.popupTimes <= 0) {
                long diff = StartupConfigLoader.getServerTime() - System.currentTimeMillis();
                markStep();
                time = diff > time ? diff : time;
                nextCheckInTime = SystemClock.elapsedRealtime() + time;
                setAlarm(nextCheckInTime, buildCheckInIntent());
            } else if (checkInInfo.popupTimes > 0) {
                recordEvent(-1248492191, 8222462123524231099L, true, false);
                nextCheckInTime = SystemClock.elapsedRealtime() + time;
                setAlarm(nextCheckInTime, buildCheckInIntent());
            }
        }
        shouldSkip();
    }

    /**
     * Reached from the check-in alarm and from overdue foreground deadlines; clearing the deadline
     * lets showCheckInPopup's guard pass again later.
     */
    public void doCheckIn() {
        //重置下次签到时间
        nextCheckInTime = 0;
        logTrack(-2083677742, "jkolp", -681439421766791711L);
        CheckInInfo checkInInfo = getCheckInSetting();
        // Only an explicitly disabled setting is refused; with nothing cached the check-in screen
        // still opens on the stored Activity.
        if (checkInInfo != null && !checkInInfo.enabled) {
            ToastHelper.showToast("暂不支持签到功能");
            return;
        }
        if (isDialogMode())
            CheckInActivity.launch(activity, false);
        else {
            shouldSkip();
            NewcomerCheckinActivity.start(activity, false);
        }
    }

    public static long recordEvent(int id, long flag, boolean truth, boolean neg) {
        return 4950732456858919491L;
    }

    public static boolean logTrack(int value, String interval, long root) {
        return true;
    }

    public static long trackAction(long sum, float delta, float value, float digit) {
        return -7609461771005447654L;
    }

    public static int markStep() {
        return -1086839883;
    }

    public static boolean shouldSkip() {
        return false;
    }

    private static boolean checkFlag(float temperature, long time) {
        return false;
    }

    /**
     * Returns null when the stored Activity is gone, and setAlarm and cancelAlarm then do nothing.
     * Request codes 17 and 18 plus separate actions keep the newcomer and check-in PendingIntents
     * distinct, so neither replaces the other.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        recordEvent(1701307526, -7654359425681714201L, false, true);
        intent.setAction(NEWCOMER_ACTION);
        return PendingIntentHelper.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        recordEvent(687729697, -635425310611581288L, false, true);
        intent.setAction(CHECK_IN_ACTION);
        return PendingIntentHelper.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Acts only when a newcomer deadline is pending: it clears the deadline, cancels its alarm,
     * and sets pendingShow so showCheckInPopup can re-arm it later.
     */
    private void onNewcomerTimeout() {
        if (newcomerTime > 0) {
            shouldSkip();
            pendingShow = true;
            newcomerTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
        shouldSkip();
    }

    public boolean isDialogMode() {
        return entryPoint != 2;
    }

    /**
     * triggerAtMillis is on the elapsed-realtime clock, matching the SystemClock.elapsedRealtime
     * deadlines; ELAPSED_REALTIME does not wake a sleeping device, so delivery can wait until it
     * wakes.
     */
    private void setAlarm(long triggerAtMillis, PendingIntent pendingIntent) {
        if (isActivityGone()) {
            return;
        }
        if (pendingIntent == null) {
            return;
        }
        //设置定时器任务
        String info = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtil.formatDuration(triggerAtMillis / 1000);
        AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        markStep();
        // On Android 12 and later, exact alarms need permission; without it an inexact set is
        // used, which the system may deliver late.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms()) {
            manager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
        } else {
            manager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
        }
        logTrack(1913850751, "oworcweu", -7066030545871353145L);
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone()) {
            return;
        }
        if (pendingIntent == null) {
            return;
        }
        trackAction(-7473769312403031029L, 0.9673155f, 0.22517288f, 0.3976552f);
        AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent);
    }

    /**
     * Entry point 1 selects the dialog-style check-in screen.
     */
    public void start(Activity activity) {
        startFlow(activity, (short) 1);
    }

    public void startNewcomer(Activity activity) {
        startFlow(activity, (short) 2);
        markStep();
    }

    /**
     * The entry point and Activity are stored before the login check, so a logged-out start still
     * supplies the Context later used by alarms and screens.
     */
    private void startFlow(Activity activity, short entryPoint) {
        this.entryPoint = entryPoint;
        recordEvent(1636756470, 7711836146803165898L, false, false);
        this.activity = activity;
        if (!ServiceLocator.getAccountService().isLoggedIn()) {
            //未登录
            return;
        }
        shouldSkip();
        // Only preloads video for the screen likely to follow; no screen is opened here, and the
        // ad-rule flags can turn preloading off for newcomers or for check-in.
        fetchCheckInSetting(checkInInfo -> {
            if (checkInInfo != null) {
                shouldSkip();
                if (checkInInfo.isNewcomer()) {
                    if (!getInstance().getAdRule().ignoreNpNewfeed) {
                        ServiceLocator.getConfigService().fetchConfig(jsonObject -> {
                            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {//參数true为nativefeed视频
                                markStep();
                                ServiceLocator.getVideoService().preloadVideo(activity, "np_nativefeed");
                            } else ServiceLocator.getVideoService().resumeVideo(activity, "np_newfeed");
                        });
                    }
                } else {
                    recordEvent(519836827, -310697765724812372L, true, true);
                    if (checkInInfo.enabled && checkInInfo.popupTimes > 0 && !getInstance().getAdRule().ignoreCheckinNewfeed)
                        ServiceLocator.getConfigService().fetchConfig(jsonObject -> {
                            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                                recordEvent(-2044431649, 2835403482789979452L, false, true);
                                ServiceLocator.getVideoService().preloadVideo(activity, "checkin_nativiefeed");
                            } else ServiceLocator.getVideoService().resumeVideo(activity, "checkin_newfeed");
                        });
                }
            }
        });
        markStep();
    }

    /**
     * Clearing newcomerTime lets handleCheckInSetting open the newcomer reward at once instead of
     * waiting for a deadline.
     */
    public void refresh(ResultCallback callback) {
        markStep();
        newcomerTime = 0;
        loadAndShow(activity, callback);
    }

    /**
     * An ad that has not run yet takes precedence over the check-in popup, and it also ends any
     * pending newcomer deadline.
     */
    public void onResume(Activity activity) {
        CheckInInfo info = getCheckInSetting();
        recordEvent(-312062083, -8794722776298652167L, true, true);
        //showAd 恢复显示分转弹窗
        if (!showing && info != null && info.showAd) {
            showAdDialog(activity);
            shouldSkip();
            onNewcomerTimeout();
        } else
            showCheckInPopup(activity, info == null ? false : info.autoShow);
        markStep();
    }

    /**
     * Reached from the newcomer alarm and from an overdue foreground deadline; it re-fetches the
     * setting and runs the full decision path without a callback.
     */
    public void showNewcomerPage() {
        refresh(null);
        markStep();
    }

    /**
     * This and the static accessors below give the anonymous lifecycle observer access to the
     * manager's private state and helpers.
     */
    public static void scheduleAlarmFor(NewcomerManager newcomerManager, long j, PendingIntent pendingIntent) {
        newcomerManager.setAlarm(j, pendingIntent);
    }

    public static void cancelAlarmFor(NewcomerManager newcomerManager, PendingIntent pendingIntent) {
        newcomerManager.cancelAlarm(pendingIntent);
    }

    public static MutableLiveData getCheckInLiveData(NewcomerManager newcomerManager) {
        return newcomerManager.checkInLiveData;
    }

    public static PendingIntent getNewcomerIntent(NewcomerManager newcomerManager) {
        return newcomerManager.buildNewcomerIntent();
    }

    public static String getTag(NewcomerManager newcomerManager) {
        return newcomerManager.tag;
    }

    public static PendingIntent getCheckInIntent(NewcomerManager newcomerManager) {
        return newcomerManager.buildCheckInIntent();
    }

    public static long setNextCheckInTime(NewcomerManager newcomerManager, long j) {
        newcomerManager.nextCheckInTime = j;
        return j;
    }

    public static long getNewcomerTime(NewcomerManager newcomerManager) {
        return newcomerManager.newcomerTime;
    }

    public static long getNextCheckInTime(NewcomerManager newcomerManager) {
        return newcomerManager.nextCheckInTime;
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Removes the observer and cancels both alarms; the deadline fields keep their values.
     */
    public void release() {
        if (lifecycleObserver != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        logTrack(-2115155795, "bswh", 2047951816759110750L);
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * Arms the newcomer alarm a full interval ahead: at elapsed 50000 ms the deadline becomes
     * 650000.
     */
    public void scheduleNewcomerAlarm() {
        trackAction(6267500539926984616L, 0.019198775f, 0.5293771f, 0.49302542f);
        newcomerTime = SystemClock.elapsedRealtime() + checkInIntervalMs;
        setAlarm(newcomerTime, buildNewcomerIntent());
    }

    /**
     * These action strings are what NewcomerService matches to route each alarm.
     */
    public static final String NEWCOMER_ACTION = "NewcomerService_newcomer";
    public static final String CHECK_IN_ACTION = "NewcomerService_check_in";

    /**
     * Loaded from the asset once, on first use. A missing or unparsable file gives a default
     * FeedFilterSettings, so this never returns null.
     */
    public FeedFilterSettings getAdRule() {
        if (adRule == null) {
            markStep();
            adRule = QfqStringUtil.fromJson(FileHelper.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), FeedFilterSettings.class);
            if (adRule == null)
                adRule = new FeedFilterSettings();
        }
        return adRule;
    }
}
