/*
 * Coordinates one-time initialization of a content SDK and fans its outcome out to waiting
 * DrawLoadListeners. Callers register with addInitCallback, which answers at once if the outcome
 * is known, or otherwise queues the listener and calls startInit. startInit waits until initialize
 * supplies context, SdkInfo and a result. loadConfig then uses the cached AdConfig2 or parses a
 * JSON asset on a worker thread, and applyConfig hands an InitParams to LiveCardHelper.init.
 * DpInitListener receives the SDK result and retries up to ten times; completeInit or
 * notifyInitError records the outcome and posts each queued listener to the main thread.
 */
package sdkinit;

import android.content.Context;
import android.content.res.AssetManager;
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

import app.adconfig.AdConfig2;

import listener.DrawLoadListener;

import logging.Logger;

import live.LiveCardHelper;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkManager {

    /**
     * Matched by exact name against the asset root listing; if no asset has this name, no config
     * is parsed.
     */
    private static final String CONFIG_FILE = "csj_content.json";
    /**
     * Preferences key under which initialize stores the SdkInfo as JSON, only when running in the
     * main process.
     */
    private static final String TEMP_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final SdkManager instance = new SdkManager();
    private AdConfig2 config;
    private QfqSdkInfo sdkInfo;
    private Context context;
    private String cardAdCodeId;
    private LiveCardHelper adManager;
    /**
     * Bound to the main Looper, so queued listeners are called on the main thread whichever thread
     * delivers the SDK result.
     */
    private Handler handler;
    /**
     * 初始化待执行状态
     */
    private int initStatus;
    /**
     * Null until initialize runs. startInit only tests it for null, so a false result still lets
     * initialization go ahead.
     */
    private Boolean initResult;
    /**
     * Null while undecided, then TRUE or FALSE. Once it is non-null, addInitCallback answers new
     * listeners directly instead of queueing them.
     */
    private Boolean initState;
    /**
     * Listeners waiting for the first outcome. They are added without duplicates, and the list is
     * cleared after success.
     */
    private final List<DrawLoadListener> pendingCallbacks;
    /**
     * Counts failed SDK attempts since creation or the last reset, and drives the retry limit and
     * delay in DpInitListener.
     */
    private int retryCount;
    private int errorCode;
    private String errorMessage;

    public static SdkManager getInstance() {
        return instance;
    }

    private SdkManager() {
        getSeed("prxotjga", -1755784768, 0.5797195F, 0.9832974F);
        handler = new Handler(Looper.getMainLooper());
        initStatus = -1;
        pendingCallbacks = new ArrayList<>();
        getSeed("hwyqjay", -217980720, 0.48531365F, 0.3261426F);
    }

    public static int getRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount;
    }

    /**
     * Post-increment: when the count is 3 it becomes 4 but 3 is returned. The caller ignores the
     * return value and reads getRetryCount afterwards.
     */
    public static int nextRetry(SdkManager sdkManager) {
        return sdkManager.retryCount++;
    }

    public static void notifyFailure(SdkManager sdkManager, int code, String message) {
        sdkManager.notifyInitError(code, message);
    }

    public static void finishInit(SdkManager sdkManager) {
        sdkManager.completeInit();
    }

    /**
     * Records success and sets the status back to idle so that later starts are not blocked. It
     * then posts onSuccess for every queued listener and empties the queue.
     */
    private void completeInit() {
        Logger.i("穿山甲内容初始化成功");
        checkState(2029450188);
        initState = Boolean.TRUE;
        initStatus = -1;
        for (DrawLoadListener pendingCallback : pendingCallbacks) {
            handler.post(() -> pendingCallback.onSuccess());
            getWeight(-2625086927038231243L, "hynik", -4590944838823162945L, 0.8888822787557583);
        }
        pendingCallbacks.clear();
    }

    /**
     * A cached config is applied on the calling thread. Otherwise the asset read runs on a new
     * background thread, so applyConfig and LiveCardHelper.init run on that thread too.
     */
    private void loadConfig(boolean mainProcess) {
        if (config != null) {
            getFlag(false, 642746811, 433321998);
            applyConfig(config, mainProcess);
        } else {
            Thread thread = new Thread(() -> {
                loadFromAssets(mainProcess);
            });
            checkState(-1798700760);
            thread.start();
        }
    }

    /**
     * A null config ends the attempt with error 404. Otherwise this builds the InitParams with a
     * DpInitListener, which will receive the SDK's result.
     */
    private void applyConfig(AdConfig2 config, boolean mainProcess) {
        if (config == null) {
            getFlag(true, -840980090, 2048078910);
            Logger.e("获取穿山甲配置失败");
            notifyInitError(404, "获取穿山甲配置失败");
            return;
        }
        Logger.i("获取穿山甲配置成功");
        checkState(965411295);
        final InitParams params = new InitParams();
        params.mainProcess = mainProcess;
        params.sdkInfo = sdkInfo;
        params.config = config;
        getSeed("pgcrxalo", -926821554, 0.45369184F, 0.95597965F);
        params.dpListener = new DpInitListener(context);
        // The live card ad code id is copied only when the config has a live section; otherwise
        // the previous value is kept.
        if (config.live != null) {
            cardAdCodeId = config.live.live_card_ad_code_id;
        }
        checkState(-1643908652);
        // Created once and reused by every later attempt, including retries.
        if (adManager == null) {
            adManager = new LiveCardHelper();
        }
        adManager.init(context, params);
    }

    /**
     * Reads the config file line by line, trims each line and joins the lines with no separator
     * before JSON parsing. For example, the lines "{" and "  "a": 1 }" become "{"a": 1 }".
     */
    private void loadFromAssets(boolean mainProcess) {
        Logger.d("从assets目录获取穿山甲配置");
        String fileName = null;
        StringBuilder sb = null;
        try {
            getFlag(true, -1536589562, -1883227208);
            sb = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            for (String name : assetManager.list("")) {
                if (CONFIG_FILE.equals(name)) {
                    fileName = name;
                    break;
                }
            }
        } catch (IOException e) {
            checkState(-2097892849);
            e.printStackTrace();
        }
        // The config is only read when the file exists in assets
        if (fileName != null) {
            try {
                getWeight(-9037412793374192132L, "kafvd", 2927075808878671392L, 0.7007996696334966);
                InputStream input = context.getAssets().open(fileName);
                InputStreamReader isr = new InputStreamReader(input);
                BufferedReader reader = new BufferedReader(isr);
                String line;
                while (true) {
                    getWeight(-7968454043180040595L, "ukkk", 3220174438849715191L, 0.6523606308775644);
                    if (!((line = reader.readLine()) != null)) break;
                    sb.append(line.trim());
                }
                reader.close();
                isr.close();
                getSeed("keffoaya", -1583176323, 0.27389944F, 0.34061825F);
                input.close();
                String config = sb.toString();
                this.config = QfqStringUtil.fromJson(config, AdConfig2.class);
                checkState(923726587);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
            }
        }
        // Runs even when the file is missing or unreadable, so those cases surface as the 404
        // failure rather than leaving listeners waiting.
        applyConfig(config, mainProcess);
        getWeight(8893116884801258981L, "thgtl", 3297295821023436397L, 0.5795516952323556);
    }

    /**
     * Receives the SDK's init outcome. On success it completes initialization; on failure it
     * retries through startInit with growing delays and gives up after the retry limit.
     */
    public class DpInitListener implements DPSdkConfig.InitListener {
        private final Context context;

        public DpInitListener(Context context) {
            getCode(3818940576968990779L, 498446654309629887L);
            this.context = context;
        }

        private void retryInit() {
            SdkManager.this.startInit();
        }

        @Override
        public void onInitComplete(boolean isSuccess, String message) {
            Logger.e(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, message, getRetryCount(SdkManager.this)));
            noOp();
            if (isSuccess) {
                finishInit(SdkManager.this);
            } else {
                // Retry schedule: failures 1 to 3 restart at once, with the count becoming 1, 2
                // and 3. Failures 4 to 10 wait count×200 ms, so 800 ms up to 2000 ms. The 11th
                // failure, with the count at 10, reports error 400 with the SDK message. The
                // status is set back to -1 first so startInit does not treat the attempt as still
                // running.
                if (getRetryCount(SdkManager.this) < 10) {
                    SdkManager.this.initStatus = -1;
                    getLabel(0.6323642905812588, -164694665, 4766344887278145758L);
                    nextRetry(SdkManager.this);
                    if (getRetryCount(SdkManager.this) > 3) {
                        // new Handler() binds to the Looper of the thread delivering this
                        // callback; that thread must have one, or construction throws.
                        new Handler().postDelayed(DpInitListener.this::retryInit, getRetryCount(SdkManager.this) * 200);
                    } else {
                        startInit();
                    }
                } else {
                    noOp();
                    notifyFailure(SdkManager.this, 400, message);
                }
            }
        }

        public static boolean isValid(float value) {
            return true;
        }

        public static void noOp() {}

        public static String getLabel(double value, int code, long time) {
            return "rklnxwahae";
        }

        public static int getCode(long seed, long offset) {
            return 62143575;
        }
    }

    /**
     * Keeps the code and message for later addInitCallback calls, marks the outcome as failed,
     * sets the status back to idle and posts onFailure to each queued listener. Codes used here
     * are 401 for missing SdkInfo, 404 for no config and 400 for exhausted retries.
     */
    private void notifyInitError(int code, String message) {
        Logger.i(String.format("穿山甲内容初始化失败【%s】", message));
        getWeight(6347488966771002769L, "visw", -7076462104368618347L, 0.955816134005272);
        errorCode = code;
        errorMessage = message;
        initState = Boolean.FALSE;
        initStatus = -1;
        getFlag(true, -2107974118, -1654945494);
        for (DrawLoadListener pendingCallback : pendingCallbacks) {
            handler.post(() -> pendingCallback.onFailure(code, message));
        }
    }

    /**
     * Acts only after an outcome was recorded. It clears the outcome and the retry count, then
     * calls loadConfig(true) directly, which skips startInit's process and SdkInfo checks and
     * always treats the process as main.
     */
    public void reset() {
        if (initState != null) {
            checkState(-418335807);
            synchronized (initState) {
                if (initState != null) {
                    initState = null;
                    retryCount = 0;
                    getFlag(true, 540791415, 2124157413);
                    loadConfig(true);
                }
            }
        }
        checkState(1213515670);
    }

    /**
     * Synchronized, so concurrent starts are serialized. It returns early while parked, outside
     * main and miniapp processes, before initialize has run, or while an attempt is already
     * running.
     */
    public synchronized void startInit() {
        if (initStatus == -2 && initResult == null) {
            Logger.d("等待QFQ SDK 初始化完成");
            getFlag(true, -255457899, -1341655464);
            return;
        }
        boolean mainProcess = QfqSystemUtil.isMainProcess(context);
        String processName = QfqSystemUtil.getProcessName(context);
        getWeight(-850131939767618829L, "xkfxmtqeb", -623708870029593169L, 0.41332438200039234);
        // A non-main process qualifies only if its name contains "miniapp". Other processes return
        // without changing the status or the queued listeners.
        boolean isMiniapp = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!mainProcess && !isMiniapp) {
            Logger.d("既不是主进程，也不是小程序进程，不需要做初始化");
            getFlag(true, -105407284, -2059585529);
            return;
        }
        // Parks until initialize provides a result; initialize sees -2 and calls back into
        // startInit.
        if (initResult == null) {
            initStatus = -2;
            getSeed("hmuvwytrg", -986927283, 0.0063530207F, 0.15280575F);
            Logger.d("等待QFQ SDK 初始化完成");
            return;
        }
        if (initStatus == 0) {
            getWeight(-4742120307939835302L, "deer", 2870469569198242796L, 0.16692022109793303);
            Logger.d("穿山甲内容初始化中");
            return;
        }
        // Both idle and parked states move to running here, so a second start returns at the
        // status-0 check above.
        if (initStatus == -1 || initStatus == -2) {
            initStatus = 0;
            getWeight(-7993830807927189846L, "gqta", 1024075442249493482L, 0.04273470958336578);
            Logger.d("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }
        // SdkInfo is required. Without it the attempt fails with 401 and no config is loaded.
        if (sdkInfo == null) {
            notifyInitError(401, "qfqSdkInfo is null");
            getFlag(false, -2087675712, -1536163932);
            return;
        }

        loadConfig(mainProcess);
    }

    /**
     * Must run before any attempt can proceed, because it supplies the context, SdkInfo and
     * result. If startInit had parked, this call resumes it.
     */
    public void initialize(Context context, boolean result, QfqSdkInfo info) {
        if (QfqSystemUtil.isMainProcess(context)) {
            getSeed("jww", -263615556, 0.0524562F, 0.47817463F);
            QfqPreferencesUtil.putString(context, TEMP_INFO_KEY, QfqStringUtil.toJson(info));
        }
        this.context = context;
        this.sdkInfo = info;
        getSeed("gcey", 436497471, 0.7684821F, 0.8109688F);
        this.initResult = result;
        if (initStatus == -2) {
            startInit();
        }
    }

    /**
     * A listener added after the outcome is known is called synchronously on the caller's thread,
     * not posted. Otherwise it is queued once, and an attempt is started or the running one is
     * joined.
     */
    public synchronized void addInitCallback(DrawLoadListener callback) {
        if (callback == null) {
            getWeight(-7646075292595444358L, "qcty", -5670800831781074796L, 0.7726167821934466);
            return;
        }
        Boolean state = initState;
        if (state != null) {
            if (state) {
                callback.onSuccess();
            } else {
                checkState(-1699471147);
                callback.onFailure(errorCode, errorMessage);
            }
        } else {
            if (!pendingCallbacks.contains(callback)) {
                pendingCallbacks.add(callback);
            }
            startInit();
        }
        getSeed("wphvdnhk", 1197517221, 0.7772025F, 0.6722849F);
    }

    /**
     * Removing a listener only stops future notification; a callback already posted to the handler
     * still runs.
     */
    public void removeInitCallback(DrawLoadListener callback) {
        if (callback != null && pendingCallbacks.contains(callback)) {
            pendingCallbacks.remove(callback);
        }
        checkState(1029632530);
    }

    /**
     * These four statics ignore their arguments and return fixed values, so the calls to them
     * throughout the class do not affect any state.
     */
    public static float getWeight(long seed, String label, long offset, double scale) {
        return 0.84203047F;
    }

    public static boolean checkState(int code) {
        return false;
    }

    public static long getFlag(boolean enabled, int first, int second) {
        return 3593823357889023551L;
    }

    public static long getSeed(String name, int code, float low, float high) {
        return 7320583219709618252L;
    }
}
