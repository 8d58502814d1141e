/*
 * Runs a process-wide splash-ad flow through one eager singleton. startSplash filters a request
 * through a task whitelist, an optional intercept and an ad-ignore check, then opens the
 * configured splash activity directly or through the app's launcher intent. loadSplash builds an
 * ad slot, arms a main-thread load timer and shows the ad, retrying once on a backup channel. Ad
 * callbacks and the timer all end in dismissSplash, which notifies and then unregisters every
 * HostCallback. init must run in the main process first to set the config; setupLifecycleObserver
 * can relaunch the splash when the app returns after a long enough time in the background.
 */
package app.sdk.core.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ads.config.model.AdSlotConfig;

import com.app.main.manager.SdkManager;

import app.ads.ActivityUtils2;
import app.ads.NetworkHelper;

import ads.sdk.AdSdk;
import ads.sdk.SplashAdListener;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;

import callback.HostCallback;
import callback.SplashInitCallback;
import callback.SplashIntercept;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏管理类
 */
public class SplashManager {

    private static final String TAG = "kdfybu6";

    public static final String SPLASH = "splash";
    /**
     * splash2 and splash2_backup are the codes used for the background-return splash, and
     * startSplash applies the task whitelist only to these two.
     */
    public static final String SPLASH2 = "splash2";
    public static final String SPLASH2_BACKUP = "splash2_backup";
    /**
     * The only message this handler is sent; when it fires, the load is abandoned with dismiss
     * type 4.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2E;
    private static final SplashManager INSTANCE = new SplashManager();
    private static final String PREFS_KEY_CONFIG = "qfq_splash_config";
    /**
     * Bound to the main looper, so the timeout dismissal runs on the UI thread.
     */
    private final Handler handler;
    /**
     * dismissSplash empties this list, so a listener gets at most one onSplashDismiss per
     * registration.
     */
    private final List<HostCallback> listeners;
    // 开屏配置
    private SplashConfig config;
    /**
     * Null means every code is allowed.
     */
    private SplashIntercept startChecker;
    // 开关
    private boolean loading = false;
    // 后台时间
    private long backgroundTime;
    // 上次加载的后台开屏id
    private String lastLoadCode;

    private SplashManager() {
        listeners = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    // Type 4 lets dismissSplash skip cancelTimeout, because this message has
                    // already been delivered.
                    dismissSplash(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * sendIntent
     *
     * @param context 上下文
     * @param code    广告位id
     */
    private static void sendSplashIntent(Context context, String code) {
        // Null when the package has no launcher activity, and then nothing is started.
        Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcherIntent == null)
            return;
        launcherIntent.putExtra("code", code);
        // A random request code keeps each PendingIntent distinct, so a previous one with the same
        // intent is not reused; on Android 12 and later a mutability flag is required, hence
        // FLAG_IMMUTABLE.
        PendingIntent pi = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(),
                launcherIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void startSplash(Context context) {
        startSplash(context, null);
    }

    public static void startSplash(Context context, String code) {
        // The base activity's class name must match a whitelist entry exactly for the launch to be
        // skipped.
        if (SPLASH2.equals(code) || SPLASH2_BACKUP.equals(code)) {
            ComponentName baseComponentName = ActivityUtils2.getTaskBaseComponent(context);
            if (baseComponentName != null) {
                String className = baseComponentName.getClassName();
                // 任务栈底部是白名单中的页面时,则取消显示
                for (String s : getSplashWhiteList()) {
                    if (s.equals(className)) {
                        return;
                    }
                }
            }
        }
        // 开屏检查
        SplashIntercept startChecker = getInstance().getStartChecker();
        // Both refusal paths report dismiss type 3 to listeners and start nothing.
        if (startChecker != null && !startChecker.allow(code)) {
            // 取消显示开屏
            getInstance().dismissSplash(3);
            return;
        }
        // 是否屏蔽广告
        if (AdManager.getInstance().isIgnoreAd(code)) {
            getInstance().dismissSplash(3);
            return;
        }
        // 否则通过PendingIntent启动
        if (NetworkHelper.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityUtils2.startActivity(context, intent);
        } else
            sendSplashIntent(context, code);
        // Turns off the transition only when the caller is an Activity; an Application context
        // skips this.
        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(0, 0);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void doLoadSplash(Activity activity, ViewGroup adContainer, String code, String backupChannel, boolean isBackUp) {
        // 是否屏蔽广告
        if (AdManager.getInstance().isIgnoreAd(code)) {
            dismissSplash(0);
            return;
        }
        // 获取可用广告宽度和高度
        int windowFlags = AdHelper.getWindowFlags(activity);
        // Usable height is screen height plus the value from getWindowFlags minus the container's
        // bottom padding, e.g. 1920 + 0 - 100 = 1820 px.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + windowFlags - adContainer.getPaddingBottom();

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height);
        AdSlotConfig spec = builder.isOtherSplash(isBackUp).build();
        // A non-empty backupChannel means this is the retry, which loads by key and arms no new
        // timer, so the first call's timeout still applies.
        boolean isOtherChannel = !TextUtils.isEmpty(backupChannel);
        SplashAdListener adProvider;
        if (isOtherChannel) {
            adProvider = AdSdk.getRewardProvider().createRewardLoaderByKey(spec, backupChannel, activity);
        } else {
            // A pending timer means a primary load is already running, so this second request is
            // dropped.
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // The default is 15000 ms; a configured value replaces it only when it is positive,
            // e.g. 8000 gives 8 s.
            long time = 15 * 1000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                time = config.getLoadSplashTimeout();
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, time);
            adProvider = AdSdk.getRewardProvider().createRewardLoader(spec, activity);
        }
        if (adProvider == null) {
            dismissSplash(2);
            return;
        }
        // 统计
        QfqStatistics.create("appSenseVisitor").send();
        // Caching defaults to true when no config exists.
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        // Stays true until dismissSplash, and the foreground observer checks it so a new splash is
        // not started over a running one.
        loading = true;
        adProvider.show(adContainer, new SplashAdListener.SplashCallback() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow(String message, String payload) {
                // Only background codes are remembered, for getBackgroundSplashCode to alternate
                // on.
                if (code.equals(SPLASH2) || code.equals(SPLASH2_BACKUP)) {
                    lastLoadCode = code;
                }
                // Dispatch cancels the load timer first, so an ad that has shown is not closed by
                // the timeout.
                dispatchToListeners(code, message, payload);
            }

            @Override
            public void onAdDismiss() {
                dismissSplash(0);
            }

            @Override
            public void onTimeout() {
                // 广告加载超时,关闭开屏
                dismissSplash(1);
            }

            @Override
            public void onError(int errorCode, String message, String nextChannel) {
                // 首次加载失败且返回了备用渠道时,用备用渠道重新加载
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(nextChannel)) {
                    // The first call passes a null backupChannel and the retry passes nextChannel,
                    // so at most one retry happens and a second error dismisses with type 2.
                    doLoadSplash(activity, adContainer, code, nextChannel, isBackUp);
                } else {
                    dismissSplash(2);
                }
            }
        }, shouldCache);

        // 保持引用和释放;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adProvider.destroy();
                    }
                }

            });
        }
    }

    /**
     * 销毁开屏
     *
     * @param type 类型
     */
    public void dismissSplash(int type) {
        // Types in use: 0 ad closed or ignored on load, 1 ad timeout, 2 error or no provider, 3
        // refused at start, 4 load timer expired.
        loading = false;
        // 超时触发之外的情况取消计时器
        if (type != 4) {
            cancelTimeout();
        }
        // Each listener is notified and then removed, so hosts must call addListener again before
        // the next splash.
        Iterator<HostCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            HostCallback next = iterator.next();
            next.onSplashDismiss(type);
            // 消除开屏回调
            iterator.remove();
        }
    }

    /**
     * 加载开屏
     *
     * @param activity    Activity
     * @param adContainer 广告容器
     * @param code        广告位号
     */
    public void loadSplash(Activity activity, ViewGroup adContainer, String code) {
        // Always marks the slot as the other-splash variant by passing true.
        loadSplashPrimary(activity, adContainer, code, true);
    }

    public void loadSplashPrimary(Activity activity, ViewGroup adContainer, String code, boolean isBackUp) {
        doLoadSplash(activity, adContainer, code, null, isBackUp);
    }

    public void addListener(HostCallback listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are detected with equals, so one instance is notified once per event.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * splash 回调监听
     *
     * @param code    广告位号
     * @param message 信息
     * @param payload 透传信息
     */
    private void dispatchToListeners(String code, String message, String payload) {
        // 消除超时计时器
        cancelTimeout();
        // Show does not unregister listeners; only dismissSplash does.
        for (HostCallback listener : listeners) {
            listener.onSplashShow(code, message, payload);
        }
    }

    /**
     * 取消超时事务
     */
    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        // Clears every message and callback on this handler, which in this class only ever holds
        // the timeout message.
        handler.removeCallbacksAndMessages(null);
    }

    public void init(Application application) {
        init(application, null);
    }

    public void init(Application application, SplashConfig config) {
        // Outside the main process nothing is set up and config stays null.
        if (!NetworkHelper.isMainProcess(application))
            return;
        // 加载配置
        loadConfig(application, config);
        // 添加sdk初始化回调
        SdkManager.getInstance().addCallback(new SplashInitCallback(this, application));
    }

    /**
     * 加载开屏配置
     *
     * @param application 上下文
     */
    private void loadConfig(Context application, SplashConfig splashConfig) {
        // Stored JSON wins over the passed config, which wins over a default SplashConfig, so
        // config is never null after this runs.
        String json = QfqPreferencesUtil.getString(application, PREFS_KEY_CONFIG);
        SplashConfig config = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (config == null) {
            config = splashConfig;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }

    public SplashConfig getConfig() {
        return this.config;
    }

    /**
     * 添加一个生命周期监听
     *
     * @param application   上下文
     * @param isBackground 是否监听
     */
    public void setupLifecycleObserver(Application application, boolean isBackground) {
        addLifecycleObserver(application, isBackground);
    }

    private void addLifecycleObserver(Application application, boolean isBackground) {
        // The observer is added only when both flags hold, and each call adds another one.
        if (isBackground && BridgeRegistry.getBridge().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // 记录进入后台的时间
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Requires SDK init success and an elapsed timeout; backgroundTime is reset on
                    // every start, whether or not a splash launches.
                    if (SdkManager.getInstance().isInitSuccess() && isTimeout()) {
                        if (!isLoading()) {
                            // The Application context is passed, so startSplash skips its
                            // transition override here.
                            getInstance().startSplash(application, getBackgroundSplashCode());
                        }
                    }
                    backgroundTime = 0;
                }
            });
        }
    }

    private boolean isLoading() {
        return loading;
    }

    /**
     * 是否超时
     *
     * @return boolean
     */
    public boolean isTimeout() {
        boolean isTimeout = false;
        if (config != null && config.isSupportTimeoutStarted()) {
            // 尚未进入过后台
            if (backgroundTime == 0) {
                return false;
            }
            long l = System.nanoTime() - backgroundTime;
            // Nanoseconds are converted to milliseconds and compared strictly, e.g. 40 s in the
            // background gives 40000 ms, which is over a maxTimeout of 30000.
            isTimeout = l / (1000 * 1000) > config.getMaxTimeout();
        }
        return isTimeout;
    }

    public String getBackgroundSplashCode() {
        // Returns splash2 when nothing was shown or the last was splash2_backup, and
        // splash2_backup only after splash2.
        String code = SPLASH2;
        if (lastLoadCode == null) {
            return code;
        }
        // 上次显示的是splash2时改用备用位
        if (lastLoadCode.equals(SPLASH2)) {
            code = SPLASH2_BACKUP;
        }
        return code;
    }

    public SplashIntercept getStartChecker() {
        return startChecker;
    }

    /**
     * Checked in startSplash on each request; passing null removes the check.
     */
    public void setStartChecker(SplashIntercept startChecker) {
        this.startChecker = startChecker;
    }

}
