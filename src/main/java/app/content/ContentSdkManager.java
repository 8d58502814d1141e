/*
 * Starts the DPSdk content SDK once per process and reports the outcome to every caller that asked
 * while it was loading. init answers at once when sdkReady is TRUE; otherwise it queues the
 * callback and, if no load is running, sets loading and asks CsjSdkManager for the SDK info. On
 * success that leads to initSdk, which builds the config and calls DPSdk.init. The completion
 * listener then either marks the SDK ready and posts onSuccess to every queued callback, or
 * retries with growing delays before posting failures. The shared state is sdkReady, loading,
 * retryCount and pendingCallbacks.
 */
package app.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.adconfig.AdConfig2;

import sdk.log.CsjLogUtils;

import callback.ContentInitCallback;

import contentsdk.ContentSdkInitializer;

import csj.CsjSdkManager;

import sdkinfo.SdkInfoCallback;

import vch.qqf.common.bean.QfqSdkInfo;

public class ContentSdkManager implements ContentSdkInitializer {


    /**
     * Null until an attempt finishes, TRUE after success, FALSE after a final failure; only TRUE
     * lets init answer without loading.
     */
    private Boolean sdkReady;
    private List<ContentInitCallback> pendingCallbacks;
    /**
     * Keeps a second init call from starting another request while one is running; every final
     * outcome clears it.
     */
    private boolean loading;
    private static ContentSdkManager instance;
    /**
     * Number of retries in the current failure sequence, reset to 0 when failures are reported.
     */
    private int retryCount;
    /**
     * Callbacks are posted through this handler so they run on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private void initSdk(final Context context, QfqSdkInfo sdkInfo, AdConfig2 adConfig2) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(buildLiveConfig(adConfig2))
                .initListener((success, msg) -> onInitComplete(context, sdkInfo, adConfig2, success, msg));

        logTrace(false, -410940180);
        DPSdkConfig config = builder.build();
        logTrace(false, -647060567);
        // Teenager mode is false when there is no custom config, and optBoolean also yields false
        // when the key is absent.
        boolean teenagerMode = sdkInfo.getCustomConfig() == null ? false : sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        CsjLogUtils.logDebug("青少年模式:" + teenagerMode);

        final boolean isTeenager = teenagerMode;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return isTeenager;
            }
        });

        // If init throws, no completion listener will fire for this attempt, so the waiting
        // callbacks get the failure here and a later init starts over.
        try {
            // If CsjSdkManager.getInstance returns null, the resulting exception lands in the
            // catch below like an init failure.
            Objects.requireNonNull(CsjSdkManager.getInstance());
            DPSdk.init(context, "csj_content.json", config);
        } catch (Exception e) {
            CsjLogUtils.logWarning("DPSdk.init error:" + e.getMessage());
            retryCount = 0;
            // notifyFailure runs on the main thread and reports the failure with code 400.
            mainHandler.post(() -> notifyFailure(e.getMessage()));
            sdkReady = Boolean.FALSE;
            loading = false;
            return;
        }
        trackEvent(0.5377322044975585);
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        CsjLogUtils.logError("LiveConfig app_id:" + config.init.app_id);
        trackEvent(0.0482083837227304);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    private void dispatchFailure(int code, String msg) {
        Iterator<ContentInitCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            final ContentInitCallback callback = iterator.next();
            logTrace(false, -1857147529);
            // Each callback is captured by its posted lambda, so clearing the list right after the
            // loop does not lose it.
            mainHandler.post(() -> callback.onFailure(code, msg));
        }
        pendingCallbacks.clear();
    }

    /**
     * Failures of the SDK init itself use code 400, while failures to fetch the SDK info pass
     * their own code.
     */
    private void notifyFailure(String failureMessage) {
        dispatchFailure(400, failureMessage);
    }

    private void dispatchSuccess() {
        Iterator<ContentInitCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            final ContentInitCallback callback = iterator.next();
            logTrace(true, -1364500799);
            mainHandler.post(() -> callback.onSuccess());
        }
        pendingCallbacks.clear();
    }

    /**
     * Called by the DPSdk init listener after each attempt, including retries.
     */
    private void onInitComplete(Context context, QfqSdkInfo info, AdConfig2 config, boolean success, String msg) {
        CsjLogUtils.logWarning(String.format("DPSdk onInitComplete [%b, %s, %d]", Boolean.valueOf(success), msg, Integer.valueOf(retryCount)));
        trackEvent(0.1914344046535016);
        if (success) {
            sdkReady = Boolean.TRUE;
            loading = false;
            dispatchSuccess();
        } else {
            getTag();
            // retry with a growing delay, at most 10 times
            if (retryCount < 10) {
                retryCount++;
                // retryCount is raised before the delay is computed, so the delays run 200, 400, …
                // 2000 ms, and the failure after the tenth retry is reported. This Handler binds
                // to the looper of the thread running the listener, not to mainHandler's.
                new Handler().postDelayed(() -> retryInit(context, info, config), retryCount * 200);
                return;
            }
            retryCount = 0;
            mainHandler.post(() -> notifyFailure(msg));
            trackEvent(0.9373955218926907);
            sdkReady = Boolean.FALSE;
            loading = false;
        }
    }

    private void retryInit(Context context, QfqSdkInfo info, AdConfig2 config) {
        // A retry repeats the whole initSdk path with the same info and config, including a fresh
        // config and privacy controller.
        initSdk(context, info, config);
    }

    public static float prepare() {
        return 0.8601507f;
    }

    public static float trackEvent(double v) {
        return 0.34507835f;
    }

    public static void logTrace(boolean b, int i) {}

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each constructing one.
     */
    public static ContentSdkManager getInstance() {
        if (instance == null) {
            synchronized (ContentSdkManager.class) {
                logTrace(false, -1047633442);
                if (instance == null) {
                    instance = new ContentSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Lets the anonymous SDK-info callback in init reach mainHandler.
     */
    public static Handler getHandler(ContentSdkManager instance2) {
        return instance2.mainHandler;
    }

    @Override
    public void init(final Context context, final ContentInitCallback callback) {
        // A null callback is ignored and starts no load.
        if (callback == null) {
            return;
        }
        logTrace(true, -350885402);
        Boolean bool = sdkReady;
        if (bool != null && bool.booleanValue()) {
            // When the SDK is already ready, the callback runs at once on the caller's thread
            // instead of being posted.
            callback.onSuccess();
            return;
        }
        // The same callback object is queued only once, even if init is called repeatedly before
        // loading ends.
        if (!pendingCallbacks.contains(callback)) {
            getTag();
            pendingCallbacks.add(callback);
        }
        // A load that is already running will answer this callback as well.
        if (loading) {
            return;
        }
        loading = true;
        CsjSdkManager.getInstance().requestSdkInfo(context, new SdkInfoCallback() {
            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 adConfig) {
                initSdkFrom(ContentSdkManager.this, context, sdkInfo, adConfig);
            }

            @Override
            public void onError(int i, String str) {
                // Every queued callback, including the one that started this request, is notified
                // here.
                ContentSdkManager.getHandler(ContentSdkManager.this).post(() -> {
                    // sdkReady is left unchanged here; clearing loading lets a later init call
                    // start a fresh request.
                    loading = false;
                    dispatchFailure(i, str);
                });
            }
        });
        prepare();
    }

    public static String getTag() {
        return "eojsjx";
    }

    /**
     * sdkReady starts as null, so the first init always starts a load.
     */
    public ContentSdkManager() {
        prepare();
        retryCount = 0;
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Static bridge that lets the anonymous callback in init reach the private initSdk.
     */
    public static void initSdkFrom(ContentSdkManager that, Context context, QfqSdkInfo sdkInfo, AdConfig2 adConfig) {
        that.initSdk(context, sdkInfo, adConfig);
    }
}
