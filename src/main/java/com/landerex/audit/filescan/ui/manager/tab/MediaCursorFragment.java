/*
 * Base for manager tabs whose contents come from a MediaStore query run through a LoaderManager
 * cursor loader. loadData registers a ContentObserver on the subclass's content URI and starts the
 * loader. Each change notification calls reload, which throws away the loader and creates a fresh
 * one. Each finished load hands the cursor to the subclass and then refreshes the optimize button
 * and the check-all state. onDestroy takes down the observer, the loader and any pending handler
 * messages.
 */
package com.landerex.audit.filescan.ui.manager.tab;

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


import app.module.audit.scan.item.FileItem;

public abstract class MediaCursorFragment extends BaseFileScanFragment<FileItem> {
    private LoaderManager loaderManager;
    private ContentResolver contentResolver;
    /**
     * This is created only once per fragment and removed in onDestroy.
     */
    private ContentObserver contentObserver;
    /**
     * The handler is created on the thread that calls registerObserver, and onChange callbacks are
     * posted to it.
     */
    private Handler handler;

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Each piece may still be null if loadData never ran, so each is checked on its own.
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    public abstract CursorLoader createCursorLoader();

    public abstract void onCursorLoaded(Cursor cursor);

    /**
     * Destroying the loader first is needed because initLoader with an existing id reuses that
     * loader instead of querying again.
     */
    public void reload() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
    }

    @Override
    public void loadData() {
        registerObserver();
        initLoader();
    }

    //监听系统数据库的改变，如果内容发生了改变就进行内容刷新
    public void registerObserver() {
        // Repeated calls to loadData would otherwise register a second observer and reload twice
        // for each change.
        if (contentObserver != null) {
            return;
        }

        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        handler = new Handler();

        contentObserver = new ContentObserver(handler) {

            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reload();
            }
        };

        // Passing false means changes reported for descendant URIs of the content URI are not
        // delivered.
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
    }

    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only this fragment's loader id gets a loader, and any other id gets null.
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // The cursor goes to the subclass before the button and check-all state are
                // recalculated, so they reflect the new data.
                onCursorLoaded(data);
                updateOptimizeButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }
}
