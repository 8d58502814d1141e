/*
 * Lazily created singleton that opens the log database on first use and hands lookups and inserts
 * to a LogTable, passing it the shared writable database. All instance methods are synchronized on
 * the instance, so open, contains and save never overlap.
 */
package log.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import runtime.AppContext;

import device.DeviceIdCache;

import entity.LogRecord;

import table.LogTable;

/**
 * 日志对应的数据库管理类
 */
public class LogDbManager {
    private SQLiteDatabase database;
    private static volatile LogDbManager instance;

    // 持有封装好的 Store
    private LogTable store;

    private LogDbManager() {
    }

    /**
     * The check is on store, not database. After a failed open, store is still set, so no later
     * call retries the open and database stays null.
     */
    private void ensureOpen() {
        if (store == null) {
            open(AppContext.getContext());
        }
    }

    /**
     * Double-checked locking; the volatile instance field lets threads that skip the lock still
     * see a fully built manager.
     */
    public static LogDbManager getInstance() {
        if (instance == null) {
            synchronized (LogDbManager.class) {
                if (instance == null) {
                    instance = new LogDbManager();
                }
            }
        }
        return instance;
    }

    public synchronized void open(Context context) {
        try {
            LogDbHelper helper = new LogDbHelper(context);
            database = helper.getWritableDatabase();
        } catch (Throwable e) {
            DeviceIdCache.reportError(e);
        }
        // Set even when opening threw, so later calls pass a null database to the table.
        store = new LogTable();
    }

    public synchronized boolean contains(String logFile) {
        ensureOpen();
        if (store != null) {
            return store.contains(database, logFile);
        }
        return false;
    }

    public synchronized void save(LogRecord record) {
        ensureOpen();
        if (store != null) {
            store.insert(database, record);
        }
    }


}
