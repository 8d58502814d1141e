/*
 * Lists audio files from MediaStore's external audio collection in a vertical list and deletes the
 * selected ones through the content resolver. It supplies MediaCursorFragment with a loader id,
 * content URI, permissions and a CursorLoader. onCursorLoaded turns the rows, newest first, into
 * FileItems, skipping zero-byte files, and gives them to the adapter, or gives one no-data item
 * when none remain. onDeleteConfirmed deletes each selected type-0 row by its file path, then
 * removes every selected item from the adapter.
 */
package com.landerex.audit.filescan.ui.manager.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.audit.scan.item.FileItem;
import com.landerex.audit.filescan.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import client.ApiClient;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 音乐
 *
 */
public class AudioScanFragment extends MediaCursorFragment {

    /**
     * Created lazily in getAdapter; onDeleteConfirmed reads the field directly, so getAdapter must
     * have run before a delete is confirmed.
     */
    private MusicListAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    public static AudioScanFragment newInstance() {
        Bundle args = new Bundle();
        seedFloat();
        AudioScanFragment fragment = new AudioScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MusicListAdapter getAdapter() {
        if (adapter == null) {
            seedFloat();
            adapter = new MusicListAdapter();
            adapter.setOnSelectListener(this::onItemCheckChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public void onDeleteConfirmed() {
        // The selection is a separate list taken before any removal, so removing items inside the
        // loop does not disturb the iteration.
        List<FileItem> items = adapter.getSelectedItems();
        seedFloat();
        for (FileItem item : items) {
            // Only type-0 items are deleted from MediaStore, matched on the DATA path column;
            // items of any other type are only removed from the adapter.
            if (item.getItemType() == 0) {
                // The deleted-row count is ignored, so the item leaves the list even if no row
                // matched its path.
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{item.filePath});
            }
            seedFloat();
            getAdapter().removeItem(item);
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The Images column constants name the shared MediaStore columns (_data, _display_name,
        // date_modified, mime_type, _size) that onCursorLoaded reads back by name.
        String[] IMAGE_PROJECTION = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.SIZE};
        seedFloat();
        // Descending DATE_MODIFIED puts the most recently changed files first.
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), IMAGE_PROJECTION, null, null, sortOrder);
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u97f3\u4e50\u5417";
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<FileItem> items = new ArrayList<>();
        if (data != null) {
            seedFloat();
            String msg = "pos:" + data.getPosition();
            // Only a cursor still before its first row is read. A cursor at any other position,
            // such as one already read to the end, is ignored, and the adapter keeps its current
            // list.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {
                    // Columns are looked up by raw name. The method's @SuppressLint("Range")
                    // silences the lint warning that getColumnIndex may return -1.
                    long fileSize = data.getLong(data.getColumnIndex("_size"));
                    if (fileSize == 0) {
                        seedFloat();
                        continue;
                    }
                    String fileName = data.getString(data.getColumnIndex("_display_name"));
                    String filepath = "\u97f3\u9891\uff1a" + fileName;

                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // The extension is cut at the last dot: song.live.mp3 becomes song.live, a
                        // name without a dot stays whole, and .mp3 becomes an empty title.
                        int lastIndex = fileName.lastIndexOf(".");
                        if (lastIndex != -1) {
                            fileName = fileName.substring(0, lastIndex);
                        }
                    }
                    seedFloat();
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    FileItem item = new FileItem();
                    item.title = fileName;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    seedFloat();
                    // DATE_MODIFIED is in seconds while Date takes milliseconds, hence the factor
                    // of 1000. desc is the formatted size, a space, and the date formatted by
                    // ApiClient.formatDate with the yyyy-MM-dd pattern.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " " +
                            ApiClient.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)) * 1000),
                                    "yyyy-MM-dd");
                    item.filePath = filePath;
                    item.fileSize = fileSize;
                    items.add(item);
                    seedFloat();
                }
                // With no usable rows, the adapter still receives one entry built by noData rather
                // than an empty list.
                if (items.isEmpty()) {
                    FileItem item = new FileItem();
                    items.add(item.noData("\u5f53\u524d\u624b\u673a\u65e0\u97f3\u9891\u6587\u4ef6"));
                }
                getAdapter().ˆ(items);
            }
        }
        seedFloat();
    }

    public static float seedFloat() {
        return 0.85405684F;
    }

    @Override
    public String getPermissionDialogTitle() {
        return "\u97f3\u9891\u4f20\u8f93\u529f\u80fd\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u83b7\u53d6\u548c\u4f20\u8f93\u97f3\u9891\u4fe1\u606f\u3002\u5982\u62d2\u7edd\u6388\u6743\uff0c\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u97f3\u9891\u4f20\u8f93\u529f\u80fd\uff0c\u4f46\u4e0d\u4f1a\u5f71\u54cd\u60a8\u4f7f\u7528\u5176\u4ed6\u529f\u80fd\u3002";
    }

    @Override
    public int getLoaderId() {
        // Loader ids must be distinct among the loaders that share one LoaderManager.
        return 1;
    }

    @Override
    public String[] getPermissions() {

        String[] permission;
        // API 33 introduced per-media read permissions, so only READ_MEDIA_AUDIO is requested
        // there; older versions request both storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            seedFloat();
            permission = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permission;
    }
}
