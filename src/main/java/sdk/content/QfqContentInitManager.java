/*
 * Runs the content SDK's initialization and hands the outcome to listeners. setup supplies the
 * context, SDK info and flag. tryInit proceeds only in the main process or one whose name contains
 * "miniapp", and stays in state -2 until setup has run. loadConfig then either reuses the cached
 * AdConfig2 or parses csj_content.json from assets on a worker thread, and applyConfig passes a
 * ContentInitParams to a ContentLoader. DpInitListener gets the SDK's answer and either retries
 * tryInit or settles the result through onInitSuccess or onInitFailed, which post to the
 * registered callbacks on the main thread.
 */
package sdk.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import callback.ContentInitCallback;

import loader.ContentLoader;

import app.adconfig.AdConfig2;

import sdk.log.CsjLogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class QfqContentInitManager {
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    /**
     * Built eagerly, so every caller shares the state below.
     */
    private static final QfqContentInitManager INSTANCE = new QfqContentInitManager();
    private Context appContext;
    /**
     * Stays null until setup runs. The code only tests whether it is null, and tryInit waits while
     * it is.
     */
    private Boolean enabled;
    /**
     * Bound to the main looper, so result callbacks run on the main thread whichever thread
     * finished initialization.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null means no result yet, true means success and false means failure. addCallback answers
     * from it at once, and release sets it back to null.
     */
    private Boolean initialized;
    private int initState = -1; //-1:没有开始, -2:等待QFQ SDK初始化, 0:开始执行
    /**
     * Holds the last failure, which is replayed to callbacks added after that failure.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Counts failed SDK init attempts since the last release. DpInitListener reads it to choose
     * between retrying and giving up.
     */
    private int retryCount;
    /**
     * Listeners waiting for a result. addCallback refuses duplicates, and the list is cleared
     * after success but kept after failure.
     */
    private final List<ContentInitCallback> callbacks = new ArrayList<>();
    private QfqSdkInfo sdkInfo;
    private String liveAdCodeId;
    /**
     * Once parsed, the config is reused, so retries and release do not read the assets again.
     */
    private AdConfig2 contentConfig;
    /**
     * Created on the first successful apply and reused after that.
     */
    private ContentLoader contentLoader;

    private QfqContentInitManager() {
        nextSeed(0.10163733073285997);
        nextSeed(0.04781326791782681);
    }

    public static QfqContentInitManager getInstance() {
        return INSTANCE;
    }


    /**
     * With a cached config, applies it on the calling thread. Without one, reads assets on a new
     * thread so that a caller holding the manager lock from tryInit does not wait on file I/O.
     * applyConfig then runs on that worker thread.
     */
    private void loadConfig(boolean isMainProcess) {
        if (contentConfig != null) {
            computeDelay(0.552920351367607, "hgts", -8750413970869844695L);
            applyConfig(contentConfig, isMainProcess);
        } else {
            Thread thread = new Thread(() -> loadConfigFromAssets(isMainProcess));
            computeDelay(0.26204222058595605, "gllgp", -5863582680266234811L);
            thread.start();
        }
    }

    private void applyConfig(AdConfig2 config, boolean isMainProcess) {
        // A null config, from a missing asset or a failed read or parse, ends the attempt with
        // code 404 and no retry.
        if (config == null) {
            getTimeoutRatio();
            CsjLogUtils.logWarning("获取穿山甲配置失败");
            onInitFailed(404, "获取穿山甲配置失败");
        } else {
            CsjLogUtils.logDebug("获取穿山甲配置成功");
            ContentInitParams params = new ContentInitParams();
            // Carries whether this is the main process, for example false in a miniapp process.
            params.enabled = isMainProcess;
            nextSeed(0.8933558677860577);
            params.sdkInfo = sdkInfo;
            params.config = config;
            // This listener receives the SDK's outcome and drives retries and the final result.
            params.dpListener = new DpInitListener(appContext);
            getSdkVersionCode();
            // The live section is optional; without it liveAdCodeId keeps its earlier value.
            if (config.live != null) {
                liveAdCodeId = config.live.live_card_ad_code_id;
            }
            if (contentLoader == null) {
                contentLoader = new ContentLoader();
            }
            contentLoader.init(appContext, params);
        }
        nextSeed(0.05431437063044153);
    }

    /**
     * Scans the asset root for csj_content.json, joins its lines after trimming each one, and
     * parses the text into contentConfig. Every path ends in exactly one applyConfig call, which
     * reports 404 if nothing was parsed.
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        CsjLogUtils.logError("从assets目录获取穿山甲配置");

        try {
            getTimeoutRatio();
            StringBuilder configContent = new StringBuilder();
            // An IOException from listing goes to the outer catch, which still applies the config,
            // null in that case.
            String[] files = appContext.getAssets().list("");
            int count = files.length;

            for (int i = 0; i < count; ++i) {
                String file = files[i];
                if (CONTENT_FILE_NAME.equals(file)) {
                    try {
                        getTimeoutRatio();
                        InputStream is = appContext.getAssets().open(file);
                        InputStreamReader isr = new InputStreamReader(is);
                        BufferedReader br = new BufferedReader(isr);

                        while (true) {
                            nextSeed(0.7303525661642065);
                            String line = br.readLine();
                            if (line == null) {
                                break;
                            }
                            // Trimming drops leading and trailing whitespace, so a line read as
                            // "a": 1, is appended as "a": 1, and line breaks vanish. Whitespace
                            // inside a line is kept.
                            configContent.append(line.trim());
                        }

                        br.close();
                        computeDelay(0.5803506643288676, "tkiw", -890634928231781222L);
                        isr.close();
                        is.close();
                        contentConfig = QfqStringUtil.fromJson(configContent.toString(), AdConfig2.class);
                        nextSeed(0.4340306217828439);
                        // Stops scanning after a successful parse.
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        CsjLogUtils.logError(e.getMessage());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            applyConfig(contentConfig, isMainProcess);
            return;
        }

        computeDelay(0.5859251127374367, "emccon", 3202077094236240741L);
        applyConfig(contentConfig, isMainProcess);
    }

    /**
     * Checks in this order: still waiting with no flag, wrong process, flag still missing, already
     * running, and otherwise starts. For example, a call before setup sets state -2, and setup
     * later sees -2 and calls back in. A second call while the state is 0 only logs.
     */
    public synchronized void tryInit() {
        // Already waiting and setup has still not run, so the process checks are skipped and the
        // message is logged again.
        if (initState == -2 && enabled == null) {
            getTimeoutRatio();
            CsjLogUtils.logError("等待QFQ SDK 初始化完成");
        } else {
            boolean isMainProcess = QfqSystemUtil.isMainProcess(appContext);
            getTimeoutRatio();
            String processName = QfqSystemUtil.getProcessName(appContext);
            boolean isMiniProgram = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
            if (!isMainProcess && !isMiniProgram) {
                CsjLogUtils.logError("既不是主进程，也不是小程序进程，不需要做初始化");
                nextSeed(0.34548969191612666);
            } else if (enabled == null) {
                initState = -2;
                getSdkVersionCode();
                CsjLogUtils.logError("等待QFQ SDK 初始化完成");
            } else if (initState == 0) {
                CsjLogUtils.logError("穿山甲内容初始化中");
            } else {
                // Marks the attempt as running, so repeated calls stop at the state-0 branch until
                // a result or a retry resets it.
                if (initState == -1 || initState == -2) {
                    getTimeoutRatio();
                    initState = 0;
                    CsjLogUtils.logError("穿山甲内容初始化开始执行[processName=" + processName + "]");
                }

                if (sdkInfo == null) {
                    computeDelay(0.11792498489724601, "jmy", 1555654968565688950L);
                    // Without SDK info the attempt fails at once with code 401.
                    onInitFailed(401, "qfqSdkInfo is null");
                } else {
                    nextSeed(0.15843776233567386);
                    loadConfig(isMainProcess);
                }
            }
        }
    }

    /**
     * A known result is delivered immediately on the caller's thread instead of being posted.
     * Otherwise the callback is registered once and an attempt is started.
     */
    public synchronized void addCallback(ContentInitCallback callback) {
        if (callback == null) {
            nextSeed(0.3759183664404039);
        } else {
            if (initialized != null) {
                if (initialized) {
                    callback.onSuccess();
                } else {
                    getTimeoutRatio();
                    callback.onFailure(errorCode, errorMessage);
                }
            } else {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }

                getTimeoutRatio();
                tryInit();
            }

        }
    }

    /**
     * Removing a null or absent callback does nothing.
     */
    public void removeCallback(ContentInitCallback callback) {
        if (callback != null && callbacks.contains(callback)) {
            nextSeed(0.3029643934272287);
            callbacks.remove(callback);
        }

    }

    /**
     * Acts only after a result exists. It clears the result and the retry count, then restarts
     * through loadConfig with isMainProcess true, skipping tryInit's process and state checks.
     */
    public void release() {
        if (initialized != null) {
            getTimeoutRatio();
            synchronized (initialized) {
                if (initialized != null) {
                    initialized = null;
                    retryCount = 0;
                    nextSeed(0.1529833997457115);
                    loadConfig(true);
                }
            }
        }

        getSdkVersionCode();
    }

    /**
     * Records the error, marks the result as failure and sets the state back to -1 so a later
     * tryInit can start over. Callbacks stay registered.
     */
    private void onInitFailed(int code, String message) {
        CsjLogUtils.logDebug(String.format("穿山甲内容初始化失败【%s】", message));
        computeDelay(0.9153094669460293, "kivkv", 2465417207300552853L);
        errorCode = code;
        errorMessage = message;
        initialized = false;
        initState = -1;
        computeDelay(0.7244838025903984, "ugmkbqvvi", -1882074877789392402L);

        // Each callback is posted separately, so they run later on the main thread in list order.
        for (ContentInitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onFailure(code, message));
        }

    }

    /**
     * Posts success to every waiting callback, then empties the list. Each posted task already
     * holds its callback, so clearing the list does not cancel them.
     */
    private void onInitSuccess() {
        CsjLogUtils.logDebug("穿山甲内容初始化成功");
        getSdkVersionCode();
        initialized = true;
        initState = -1;

        for (ContentInitCallback callback : callbacks) {
            mainHandler.post(() -> {
                callback.onSuccess();
            });
            nextSeed(0.029103059184572233);
        }

        callbacks.clear();
    }

    /**
     * In the main process, the options are also saved as JSON in preferences under the same string
     * as TEMP_SDK_INFO_KEY. The fields are set before the state check, so a resumed tryInit sees
     * them.
     */
    public void setup(Context context, boolean enable, QfqSdkInfo options) {
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, "TEMP_QFQ_SDK_INFO", QfqStringUtil.toJson(options));
        }

        nextSeed(0.248501132833843);
        appContext = context;
        sdkInfo = options;
        enabled = enable;
        // If tryInit was waiting in state -2, it resumes now that the flag is known.
        if (initState == -2) {
            getTimeoutRatio();
            tryInit();
        }

    }

    /**
     * These helpers return fixed values whatever their arguments, and the calls to them leave no
     * state behind.
     */
    public static int getSdkVersionCode() {
        return 956296722;
    }

    public static long nextSeed(double value) {
        return 7608678983273186392L;
    }

    public static double getTimeoutRatio() {
        return 0.43471231830582435;
    }

    public static double computeDelay(double seed, String valueText, long stamp) {
        return 0.7299341947531257;
    }

    /* 穿山甲内容 SDK 初始化回调，失败时最多重试10次，超过3次后延迟重试 */
    public class DpInitListener implements DPSdkConfig.InitListener {
        private final Context context;

        public DpInitListener(Context context) {
            this.context = context;
        }

        /**
         * The reset is needed because the state is still 0 from the failed attempt, and tryInit
         * would otherwise only log that initialization is running. Holding the manager lock keeps
         * the reset and the new attempt together.
         */
        private void retryInit() {
            synchronized (QfqContentInitManager.this) {
                initState = -1;
                tryInit();
            }
        }

        @Override
        public void onInitComplete(boolean isSuccess, String message) {
            CsjLogUtils.logWarning(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, message, retryCount));
            onDpInit(false);
            if (isSuccess) {
                onInitSuccess();
            } else if (retryCount < 10) {
                getStubWeight(0.8884270064956534, 0.16302437F, -521535657, "xru");
                ++retryCount;
                if (retryCount > 3) {
                    (new Handler()).postDelayed(() -> {
                        retryInit();
                    }, retryCount * 200);
                } else {
                    retryInit();
                }
            } else {
                getStubWeight(0.576363448736594, 0.2886597F, 1000923888, "nlopqsmu");
                onInitFailed(400, message);
            }

        }

        public static double getStubWeight(double value, float weight, int code, String label) {
            return 0.8232781809675308;
        }

        public static void onDpInit(boolean flag) {
        }

        public static double getBackoffRatio(int count, boolean flag) {
            return 0.23528873379023607;
        }

        public static boolean isReady(long stamp) {
            return true;
        }

        public static double getStubScore(String label, long stamp, int code, boolean flag) {
            return 0.8348708113371265;
        }
    }
}
