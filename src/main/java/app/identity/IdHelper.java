package app.identity;

import android.content.Context;
import android.os.Looper;

import app.oaid.IdProviderFactory;

/**
 * 设备 ID 辅助类
 * 负责管理和获取设备标识符
 */
public class IdHelper {
    public static IdProvider provider;    // ID 提供者实例
    public static boolean initialized;    // 初始化标志

    /**
     * 初始化 ID 提供者
     * @param context 应用上下文
     */
    public static void initProvider(Context context) {
        // The initialized flag stops any retry, so if the factory returns null once, every later
        // getId returns null.
        if (provider == null && !initialized) {
            synchronized (IdHelper.class) {
                if (provider == null && !initialized) {
                    provider = IdProviderFactory.create(context);
                    initialized = true;
                }
            }
        }
    }

    /**
     * 获取设备标识符
     * 不可在主线程中调用。
     * @param context 应用上下文
     * @return 设备标识符字符串，获取失败时为 null
     * @throws RuntimeException 当 context 为 null 时
     * @throws IllegalStateException 当在主线程调用时
     */
    public static synchronized String getId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }
        // Rejects main-thread calls before initialization, so the provider is never created on the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        initProvider(context);
        if (provider != null) {
            try {
                return provider.getId(context);
            } catch (Exception ex) {
                return null;
            }
        }
        return null;
    }
}
