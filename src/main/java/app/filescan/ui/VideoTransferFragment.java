/*
 * Lists every video in MediaStore's external video collection, newest first, as a four-column grid
 * split by full-width date headers, and lets the user select and delete them. createLoader queries
 * the store, bindCursor turns the rows into FileItem videos and headers and hands them to the
 * lazily built adapter, and deleteSelected removes selected rows from the store and the list.
 * Selection totals (selectedCount, selectedSize) and groupCount are fields shared with
 * FileLoaderFragment; SelectionState carries the list and totals to VideoScanActivity and back, so
 * onActivityResult must reread them.
 */
package app.filescan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.suite.tools.module.R;
import app.media.scan.VideoScanActivity;
import app.feature.audit.optimize.model.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import files.DateUtil;


import app.selection.SelectionState;

import vch.qqf.common.utils.QfqStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoTransferFragment extends FileLoaderFragment {
    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }


    @Override
    public String getPermissionRationale() {
        return "\u89c6\u9891\u4f20\u8f93\u529f\u80fd\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u83b7\u53d6\u548c\u4f20\u8f93\u89c6\u9891\u4fe1\u606f\u3002\u5982\u62d2\u7edd\u6388\u6743\uff0c\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u89c6\u9891\u4f20\u8f93\u529f\u80fd\uff0c\u4f46\u4e0d\u4f1a\u5f71\u54cd\u60a8\u4f7f\u7528\u5176\u4ed6\u529f\u80fd\u3002";
    }

    @Override
    public String[] getPermissions() {
        // From API 33 (TIRAMISU) video access uses READ_MEDIA_VIDEO; older versions request both
        // legacy external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public String getDeleteConfirmText() {
        return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u89c6\u9891\u5417";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 is a video cell taking one of four spans; every other type fills the
                // whole row.
                if (getAdapter().getItemViewType(position) == 0) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        return gridLayoutManager;
    }

    private VideoFileAdapter videoAdapter;

    /**
     * 设置适配器，显示Adapter里的数据
     */
    @Override
    public VideoFileAdapter getAdapter() {
        // Built once and cached so the selection and click listeners are attached only on first
        // access; deleteSelected reads videoAdapter directly, relying on this having run.
        if (videoAdapter == null) {
            videoAdapter = new VideoFileAdapter();
            videoAdapter.setListener(this::onSelectionChanged);

            videoAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        }
        return videoAdapter;
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        FileItem fileItem = getAdapter().getItem(position);
        // Items flagged ignore-type do not open the detail screen.
        if (fileItem.isIgnoreType()) return;
        // The whole list and current totals go to the SelectionState singleton so
        // VideoScanActivity can start at the clicked position and change the selection there.
        SelectionState.obtain().setSelection((ArrayList<FileItem>) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), VideoScanActivity.class).putExtra("pos", position), requestCodeDetail);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeDetail && getAdapter() != null) {
            // The detail screen may have changed the selection, so the totals are read back from
            // SelectionState before the list, delete button and check-all box refresh.
            selectedCount = SelectionState.obtain().getSelectedCount();
            selectedSize = SelectionState.obtain().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public Uri getNotifyUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.Files.FileColumns.DATA, // 文件路径
                MediaStore.Video.Media.DISPLAY_NAME, // 文件名
                MediaStore.Video.Media.DATE_MODIFIED, // 修改日期
                MediaStore.Video.Media.DURATION, // 媒体时长
                MediaStore.Video.Media.MIME_TYPE, // 媒体类型
                MediaStore.Video.Media.SIZE
        };
        // No selection filter, so every video row is returned; the DATE_MODIFIED descending order
        // keeps same-day rows adjacent, which the header grouping in bindCursor depends on.
        return new CursorLoader(getActivity(), getNotifyUri(), projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        int gCount = 0;
        List<FileItem> fileItems = new ArrayList<>();
        // A cursor already moved off its start position is left untouched, and no list is set.
        if (cursor != null && cursor.getPosition() == -1) {
            String lastDate = null;
            while (cursor.moveToNext()) {
                //文件大小
                long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-byte entries are dropped before they can start a header.
                if (fileSize == 0) continue;
                //           秒转日期
                String date = DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                // A header is added whenever the day changes: rows on days A, A, B yield header A,
                // two videos, header B, one video, and gCount 2.
                if (!date.equals(lastDate)) {
                    lastDate = date;
                    fileItems.add(new FileItem().groupTitle(lastDate));
                    gCount++;
                }

                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                String desc = "\u89c6\u9891\uff1a" + name;
                if (!QfqStringUtil.isStringEmpty(name)) {
                    // Only the last extension is cut: "clip.mp4" becomes "clip", "a.b.mp4" becomes
                    // "a.b", and a name without a dot is kept.
                    int index = name.lastIndexOf(".");
                    if (index != -1) {
                        name = name.substring(0, index);
                    }
                }
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                FileItem fileItem = new FileItem();
                fileItem.title = name;
                // 记录id
                fileItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                // 获取视频缩略图地址(直接使用视频本身路径)
                fileItem.imagePath = path;
                fileItem.filePath = path;
                fileItem.fileSize = fileSize;
                // DURATION is in milliseconds and is cut to whole seconds, e.g. 125400 gives 125.
                fileItem.desc = DateUtil.formatDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)) / 1000);
                fileItems.add(fileItem);
            }
            // With no usable videos the adapter gets a single no-data item and groupCount becomes
            // 0.
            if (fileItems.isEmpty()) {
                fileItems.add(new FileItem().noData("\u5f53\u524d\u624b\u673a\u65e0\u89c6\u9891\u6587\u4ef6"));
            }
            groupCount = gCount;
            getAdapter().setList(fileItems);
        }
    }

    @Override
    public void deleteSelected() {
        for (FileItem fileItem : videoAdapter.getSelectedItems()) {
            // Type 0 items are video files, deleted from MediaStore by matching their DATA path;
            // any other selected item counts as a header and lowers groupCount.
            if (fileItem.getItemType() == 0) {
                getActivity().getContentResolver().delete(getNotifyUri(), MediaStore.Video.Media.DATA + "=?", new String[]{fileItem.filePath});
            } else {
                groupCount--;
            }
            // Each selected item, video or header, is also taken out of the list through
            // removeItem.
            removeItem(fileItem);
        }
    }

    public static VideoTransferFragment newInstance() {
        Bundle args = new Bundle();
        VideoTransferFragment fragment = new VideoTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
