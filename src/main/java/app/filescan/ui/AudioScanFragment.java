/*
 * Lists the device's audio files from MediaStore and deletes the ones the user selects.
 * createLoader builds a cursor query on the same Uri that getNotifyUri returns, newest first, and
 * bindCursor turns that cursor into FileItems for a MusicAdapter that getAdapter creates lazily.
 * deleteSelected removes each selected file from the media store and from the list. The remaining
 * overrides supply FileLoaderFragment with the layout, permissions by Android version, prompt
 * texts and loader id 1.
 */
package app.filescan.ui;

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

import app.R;
import app.feature.audit.optimize.model.FileItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import files.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class AudioScanFragment extends FileLoaderFragment {

    /**
     * Created on the first getAdapter call; deleteSelected reads this field directly, so
     * getAdapter must have run before any delete.
     */
    private MusicAdapter adapter;

    public static AudioScanFragment newInstance() {
        Bundle args = new Bundle();
        AudioScanFragment fragment = new AudioScanFragment();
        stubCheck(-2163189419135119199L, -2958499668674872004L, false, 0.24034041F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public MusicAdapter getAdapter() {
        if (adapter == null) {
            stubCode();
            adapter = new MusicAdapter();
            // Each selection change in a row is passed on to onSelectionChanged.
            adapter.setListener(this::onSelectionChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public void deleteSelected() {
        List<FileItem> list = adapter.getSelectedItems();
        stubCode();
        for (FileItem item : list) {
            // Only type 0 items are real files and are deleted from the media store by matching
            // the DATA column to their path; other types, such as the no-data placeholder, are
            // only taken out of the list.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getNotifyUri(), MediaStore.MediaColumns.DATA + "=?"
                        , new String[]{item.filePath});
            }
            // The item leaves the list even when the delete matched no row.
            removeItem(item);
            stubCheck(5740562388500394509L, 381703523091250019L, true, 0.03105241F);
        }
    }

    @Override
    public Uri getNotifyUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        String[] columns = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };
        // DATE_MODIFIED descending puts the newest files first.
        String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " desc";
        // Null selection and selection arguments mean every audio row at the Uri is returned.
        return new CursorLoader(getActivity(), getNotifyUri(), columns, null, null, sortOrder);
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> musicItems = new ArrayList<>();
        stubCheck(2443067576375405775L, -5063899440155486137L, false, 0.88473845F);
        // With a null cursor the method returns without calling setList, so the list keeps its
        // previous contents.
        if (cursor == null) {
            return;
        }

        String posStr = "pos:" + cursor.getPosition();
        // Only a cursor still before its first row (position -1) is read; a cursor that has
        // already been moved leaves the list unchanged.
        if (cursor.getPosition() != -1) {
            return;
        }

        while (cursor.moveToNext()) {
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            stubCheck(-3573547735449268918L, -9218133927493102314L, false, 0.92667425F);
            // Zero-byte entries are skipped and get no row.
            if (size == 0) {
                continue;
            }

            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
            String logMsg = "音频：" + title;
            stubCheck(-6914962555957183944L, 6819404844256002598L, true, 0.18358397F);
            // 去除后缀名称
            if (!QfqStringUtil.isStringEmpty(title)) {
                // Only the last dot is cut: "a.b.mp3" becomes "a.b", and a name with no dot stays
                // as it is.
                int index = title.lastIndexOf(".");
                if (index != -1) {
                    title = title.substring(0, index);
                }
            }
            stubCode();
            String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            FileItem item = new FileItem();
            item.title = title;
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            stubCheck(-8820879145552445051L, -3835937169986150802L, false, 0.90855277F);
            // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give the milliseconds
            // Date expects; the multiply is done in long, so it does not overflow int.
            item.desc = Formatter.formatFileSize(getApplicationContext(), size)
                    + " " + DateUtil.formatDate(new Date(1000 * cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED))), "yyyy-MM-dd");
            item.filePath = filePath;
            item.fileSize = size;
            musicItems.add(item);
            stubCheck(-6684485394838491738L, 667690599115550883L, true, 0.38691872F);
        }
        // When no row is kept, a single placeholder item with a message is shown so the list is
        // not blank.
        if (musicItems.isEmpty()) {
            musicItems.add(new FileItem().noData("当前手机无音频文件"));
        }
        // setList replaces the whole list rather than appending to it.
        getAdapter().setList(musicItems);
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later use the media-specific audio permission; older versions
        // ask for both storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stubCode();
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    // 以下两个方法只返回固定值
    public static int stubCode() {
        return 69430089;
    }

    public static boolean stubCheck(long first, long second, boolean z, float f) {
        return false;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public String getPermissionRationale() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        return 1;
    }
}
