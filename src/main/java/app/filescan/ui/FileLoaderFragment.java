/*
 * Base fragment for file lists backed by a content-provider cursor. Subclasses supply the loader
 * id, the notify URI, the CursorLoader and the cursor binding. showContent registers a
 * ContentObserver, at most once, before it starts the loader. Each change reported for the notify
 * URI runs restartLoader, which destroys the loader and creates it again, so a fresh cursor gets
 * queried. When a load finishes, the cursor is bound and then the delete button and the check-all
 * state are refreshed. onDestroy unregisters the observer, destroys the loader and drops any
 * messages still pending on the observer's handler.
 */
package app.filescan.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.feature.audit.optimize.model.FileItem;

/**
 * 提供 ContentObserver 及加载器监听，注册观察者时做了去重复和非空判断
 */
public abstract class FileLoaderFragment extends AbstractFileCleanFragment<FileItem> {

    /**
     * Obtained lazily in initLoader. restartLoader skips the destroy step while this is still
     * null.
     */
    private LoaderManager loaderManager;

    private ContentObserver observer;
    private Handler handler2;
    private ContentResolver resolver;

    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        traceState(472833811, false, -5801575477910895503L);
        // initLoader reuses an existing loader with the same id instead of creating one. This is
        // why restartLoader destroys the loader first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only the subclass's own loader id is served.
                if (id == getLoaderId()) {
                    return createLoader();
                }
                markMissing("lqanp");
                return null;
            }

            // Runs for every finished load, including each reload started by the observer. The
            // delete button and the check-all state are refreshed only after bindCursor.
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                bindCursor(cursor);
                updateDeleteButton();
                markFinished(0.018162072F, "tclht", 0.2673366F);
                updateCheckAllState();
            }

            public static boolean markMissing(String tag) {
                return true;
            }

            public static boolean markFinished(float start, String tag, float end) {
                return true;
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
        traceStep("authysbk", 8237904194616443644L, 0.46614332187449403, 0.8422641906102402);
    }

    public abstract int getLoaderId();

    public abstract Uri getNotifyUri();

    public abstract CursorLoader createLoader();

    public abstract void bindCursor(Cursor cursor);

    @Override
    public boolean needsManageStorage() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Both fields are set only by registerObserver, so nothing is unregistered if it never
        // ran.
        if (observer != null && resolver != null) {
            traceState(-727330368, true, -7753376376451026894L);
            resolver.unregisterContentObserver(observer);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler2 != null) {
            // A null token removes every pending callback and message, so no queued change
            // notification reaches restartLoader after destruction.
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        clearState();
    }

    /**
     * Destroying before initLoader forces a new query. A plain initLoader would hand back the
     * existing loader and its cursor.
     */
    public void restartLoader(){
        if(loaderManager != null){
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
        traceState(1561715544, false, 3883550048598069141L);
    }

    /**
     * The observer is registered before loading, so a change during the first load still triggers
     * a reload.
     */
    @Override
    public void showContent() {
        registerObserver();
        clearState();
        //加载数据
        initLoader();
    }

    /**
     * Returns early when an observer already exists, so repeated showContent calls never stack
     * observers on the same URI.
     */
    public void registerObserver() {
        if (observer != null) {
            return;
        }
        traceState(1631750124, true, 2096500894579965612L);
        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }
        // A Handler built with no arguments uses the calling thread's Looper, so onChange runs on
        // that thread.
        handler2 = new Handler();
        observer = new ContentObserver(handler2) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                changeToken();
                restartLoader();
            }

            public static long changeToken() {
                return 3878735233698643679L;
            }

            public static boolean isSkipped(int code, long seed) {
                return false;
            }
        };
        traceStep("bjcx", 5112356862463782896L, 0.04221143764055335, 0.49464718145782993);
        // notifyForDescendants is false, so changes to URIs below getNotifyUri do not reach this
        // observer.
        resolver.registerContentObserver(getNotifyUri(), false, observer);
    }

    public static void clearState() {

    }

    public static double traceStep(String tag, long seed, double start, double end) {
        return 0.5729254224207002;
    }

    public static long traceState(int code, boolean flag, long seed) {
        return 1863263433132135890L;
    }
}
