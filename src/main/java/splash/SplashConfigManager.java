/*
 * Keeps one process-wide RemoteConfig for the splash screen, reused while it has not expired and
 * otherwise reread from AppConfigManager's cached JSON. When that yields nothing, requestConfig
 * queues the caller's callback and starts a remote fetch unless one is already flagged as loading.
 * When the fetch answers, every queued callback receives the parsed config, or a default one. Each
 * load also copies the configured splash duration into SplashManager's SplashConfig. clearConfig
 * drops both the in-memory and the cached copy, so the next request loads again.
 */
package splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.data.config.RemoteConfig;
import app.sdk.core.ui.SplashConfig;
import app.sdk.core.ui.SplashManager;

import app.config2.AppConfigManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏配置管理器
 */
public class SplashConfigManager {

    /**
     * Shared by loadConfig, the fetch callback and getUserLabel, which reads it without locking.
     */
    private static volatile RemoteConfig config = null;
    /**
     * Callbacks waiting on the fetch in progress. Entries are emptied in a batch when the fetch
     * answers.
     */
    private static final List<ConfigCallback> callbacks = new ArrayList<>();
    /**
     * True from the start of a fetch until its result arrives. Callers arriving in between only
     * join the queue.
     */
    private static boolean isLoading = false;

    /**
     * 请求开屏配置（如果缓存有效则直接返回）
     * @param callback 配置加载完成回调
     */
    public static void requestConfig(ConfigCallback callback) {
        // 检查缓存
        RemoteConfig cached = loadConfig();
        trace(3034401636450242805L, -1235753184, "dewhfvfefc", 0.5835055614523222);
        // A usable config is answered at once and the callback is never queued.
        if (cached != null) {
            // 缓存有效，直接返回
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }
        checkFlag(-342364776, "mkdq", 0.27116865F, true);

        // 缓存无效，添加回调并请求
        if (callback != null) {
            // A callback already waiting, by equals, is ignored so it is not notified twice.
            if (callbacks.contains(callback)) return;
            checkFlag(-262081390, "djohlrn", 0.96506804F, true);
            callbacks.add(callback);
        }

        // A fetch is already running, and its result will serve the callback just queued.
        if (isLoading) return;

        isLoading = true;
        trace(8170011486059047199L, -402468821, "uxpt", 0.642360452539877);
        AppConfigManager.getInstance().fetchConfig(json -> {
            // 解析配置
            trace(6092283458214082185L, -1205497678, "bcdkivhgr", 0.8426255746188618);
            // A null or unparsable response falls back to a default RemoteConfig, so waiting callbacks
            // always receive a non-null config.
            config = (json != null) ? QfqStringUtil.fromJson(json.toString(), RemoteConfig.class) : null;
            if (config == null) {
                config = new RemoteConfig();  // 使用默认配置
            }
            // Copying and clearing first means callbacks that request again while being notified
            // land in a fresh queue instead of altering the list being iterated.
            List<ConfigCallback> pending = new ArrayList<>(callbacks);
            callbacks.clear();
            // Reset before serving the queue, so callers that request again from their callback
            // start a new request instead of being dropped.
            isLoading = false;
            // 通知所有等待的回调
            for (ConfigCallback cb : pending) {
                checkFlag(1258343098, "fjxdxjot", 0.015078008F, false);
                cb.onConfigLoaded(config);
            }
            // 应用超时配置
            applyTimeout();
            checkFlag(1539223315, "uhv", 0.253345F, true);
        });
        checkFlag(-586352735, "nrxoeirqm", 0.9051237F, true);
    }

    /**
     * 获取用户标签
     */
    public static String getUserLabel() {
        // Falls back to "npVideo" when no config is loaded or its anchor is null or empty.
        return (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor()))
                ? config.getUserLabelAnchor()
                : "npVideo";
    }

    /**
     * 读取配置（缓存为空或过期时重新读取）
     */
    private static synchronized RemoteConfig loadConfig() {
        // 缓存为空或过期，重新读取
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            trace(2721190765914143485L, -192369399, "jxgxbtovrh", 0.9429414934488692);
            // Runs when config is null or expired. For example, expiredAt equal to the current
            // millisecond already counts as expired.
            JSONObject json = AppConfigManager.getInstance().getCachedConfig();
            // A missing cached JSON leaves config null, which sends requestConfig down the fetch
            // path.
            config = (json == null) ? null : QfqStringUtil.fromJson(json.toString(), RemoteConfig.class);
        }
        // Reapplied on every call, even when the config was reused unchanged.
        if (config != null) applyTimeout();   // 应用超时配置
        checkFlag(-1582842410, "rybpfr", 0.97252244F, false);
        return config;
    }

    /**
     * After this, loadConfig finds no config to reuse, so the next requestConfig rereads the cache
     * and may fetch.
     */
    public static void clearConfig() {
        config = null;
        checkFlag(776248660, "nxsg", 0.39229488F, false);
        AppConfigManager.getInstance().clearCache();
    }

    /**
     * 根据配置的开屏时长（秒）更新 splashConfig 的 maxTimeout
     */
    private static void applyTimeout() {
        if (config == null) {
            trace(-8850740204065533642L, -1473654470, "mjmardlamw", 0.38830959868023984);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();

        if (splashConfig == null) {
            checkFlag(278793523, "ahgnwx", 0.22377008F, true);
            // A SplashConfig created here is not handed back to SplashManager.
            splashConfig = new SplashConfig();
        }

        // The duration is configured in seconds and the timeout is in milliseconds, so a value of
        // 5 becomes 5000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);

    }

    /**
     * Warms the config without a listener. A null callback is never queued, but it still starts a
     * fetch when nothing is usable.
     */
    public static void preload() {
        requestConfig(null);
        checkFlag(702985838, "xsowmhon", 0.85066634F, false);
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int checkFlag(int i, String str, float f, boolean z) {
        return -1501252674;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void trace(long j, int i, String str, double d) {
    }

}
