/*
 * Holds one process-wide wrapper around the application Context. init creates it and getInstance
 * reads it back, and both use the same lock. getInstance returns null until init has run. Later
 * init calls are ignored, even with a different context, because only the first call builds the
 * instance.
 */
package app.core;

import android.content.Context;

/**
 * App上下文
 */
public class AppContext {
    private Context appContext;

    private static AppContext INSTANCE;

    /**
     * 同步锁，避免instance被重复初始化
     */
    private static final Object LOCK = new Object();

    /**
     * Keeps the application-level context rather than the one passed in, so an Activity given here
     * is not held for the life of the process; a null context throws NullPointerException.
     */
    public AppContext(Context context) {
        //防止内存泄露
        this.appContext = context.getApplicationContext();
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            // Only the first call gets past this check.
            if (INSTANCE == null) {
                INSTANCE = new AppContext(context);
            }
        }
    }

    public static AppContext getInstance() {
        synchronized (LOCK) {
            return INSTANCE;
        }
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * 获取应用文件存储目录地址
     * <p>不存在时，返回""</p>
     *
     * @return String
     */
    public String getFilesDirPath() {
        Context context = appContext;
        // Gives the absolute path only when both the context and its files directory are non-null;
        // otherwise the caller gets "".
        if (context != null && context.getFilesDir() != null) {
            return appContext.getFilesDir().getAbsolutePath();
        }
        return "";
    }
}
