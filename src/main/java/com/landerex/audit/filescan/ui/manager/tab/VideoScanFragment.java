/*
 * Lists the videos in the shared video store with a nonzero size as a four-column grid grouped
 * under date headers, each showing its play length, and lets the user browse and delete them.
 * onCursorLoaded turns the cursor from the query in createCursorLoader into header and media rows,
 * and stores the header count in scanStatusImage. Tapping a media row copies the adapter data and
 * totals into SelectionState's checked-item fields and opens VideoListActivity with request code
 * 123. onActivityResult reads the checked totals back, and onDeleteConfirmed removes selected rows
 * from the store and the adapter.
 */
package com.landerex.audit.filescan.ui.manager.tab;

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

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.module.audit.scan.item.FileItem;
import app.cleaner.feature.filescan.ui.image.delete.VideoListActivity;
import app.core.main.module.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.ApiClient;

import app.selection.SelectionState;


import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends MediaCursorFragment {
    /**
     * Lazily built by getAdapter. onDeleteConfirmed reads this field directly, so it must be built
     * first.
     */
    private FileScanAdapter adapter;

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        recordPair(0.8923548956461194d, 0.24773121919766317d);
        VideoScanFragment fragment = new VideoScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code resyncs. The checked count goes to screenStatusText and the checked size
        // to isSaved, both read from the state onItemClicked filled before the launch.
        recordPair(0.10729703577350014d, 0.23372009926199322d);
        // Only request code 123 resyncs the counts; the item click starts the browser with 123, so
        // its result reaches this branch.
        if (requestCode == 123 && getAdapter() != null) {
            this.screenStatusText = SelectionState.obtain().getCheckedCount();
            this.isSaved = SelectionState.obtain().getCheckedSize();
            getAdapter().notifyDataSetChanged();
            refreshSummary();
            refreshActions();
        }
        markStep(0.8610135273772878d, -1421137918, -6877372775500445689L);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The 4 here must match the full-width span returned below for non-media rows.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Media items take one column, every other row spans the full width.
            @Override
            public int getSpanSize(int position) {
                return VideoScanFragment.this.getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static double spanFactor() {
                return 0.47903702801734604d;
            }
        });
        return manager;
    }

    @Override
    public void onDeleteConfirmed() {
        // Type 0 rows are deleted from the video store by exact _data path match.
        List<FileItem> selectItems = this.adapter.getSelectedItems();
        recordPair(0.4310663957860843d, 0.3286400302887479d);
        for (FileItem fileItem : selectItems) {
            if (fileItem.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileItem.filePath});
            } else {
                recordPair(0.041198195123585246d, 0.9181588333949204d);
                // A selected header lowers the header count, so 3 headers with one deleted leaves
                // 2.
                this.scanStatusImage--;
            }
            getAdapter().removeItem(fileItem);
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // Adds "duration", which onCursorLoaded turns into each item's desc. Newest-first order
        // lets consecutive rows of the same day share one header.
        String[] projection = {"_id", "_data", "_display_name", "date_modified", "duration", "mime_type", "_size"};
        recordPair(0.07891195184822597d, 0.7993125603593831d);
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, "date_modified desc");
    }

    @Override
    public FileScanAdapter getAdapter() {
        if (this.adapter == null) {
            markStep(0.6442107738396957d, -105724230, -7819737605612930818L);
            this.adapter = new FileScanAdapter();
            // Check events go to getIndicatorView. The listeners are attached only when the
            // adapter is first created.
            this.adapter.setItemCheckListener(this::getIndicatorView);
            this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClicked(baseQuickAdapter, view, i));
        }
        recordPair(0.18009673152283245d, 0.23039043423578498d);
        return this.adapter;
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        recordPair(0.7370048460410205d, 0.9272386151964391d);
        // Hands over the full list including headers, so "pos" indexes into that same list.
        SelectionState.obtain().setCheckedItems((ArrayList) adapter.getData(), this.isSaved, this.screenStatusText);
        Intent intent = new Intent(getActivity(), VideoListActivity.class);
        startActivityForResult(intent.putExtra("pos", position), 123);
    }

    @Override
    @SuppressLint({"Range"})
    public void onCursorLoaded(Cursor data) {
        List<FileItem> dataList = new ArrayList<>();
        if (data != null) {
            recordPair(0.2624429406110942d, 0.5269344723305145d);
            // Only a cursor before its first row is read, so a reused, already-moved cursor leaves
            // the list unchanged.
            if (data.getPosition() == -1) {
                String lastDate = null;
                int groupCount = 0;
                while (data.moveToNext()) {
                    long fileSize = data.getLong(data.getColumnIndex("_size"));
                    recordPair(0.35301223539635807d, 0.16215794178776644d);
                    // Zero-size rows are skipped before the date check, so they never open a
                    // header.
                    if (fileSize == 0) {
                        continue;
                    }
                    // date_modified is in seconds, so it is multiplied by 1000 for Date. A change
                    // in the formatted day starts a new header and raises groupCount.
                    String dateString = ApiClient.formatDate(new Date(data.getLong(data.getColumnIndex("date_modified")) * 1000), "yyyy-MM-dd");
                    if (!dateString.equals(lastDate)) {
                        groupCount++;
                        recordPair(0.1109611703193033d, 0.5402913444744839d);
                        dataList.add(new FileItem().groupTitle(dateString));
                        lastDate = dateString;
                    }
                    String resTitle = data.getString(data.getColumnIndex("_display_name"));
                    String title = "视频：" + resTitle;
                    if (!QfqStringUtil.isStringEmpty(resTitle)) {
                        // Strips only the text after the last dot, so "clip.v2.mp4" becomes
                        // "clip.v2". An empty name keeps its value.
                        int last = resTitle.lastIndexOf(".");
                        recordPair(0.1898604304127166d, 0.2646304996044013d);
                        if (last != -1) {
                            resTitle = resTitle.substring(0, last);
                        }
                    }
                    markStep(0.35229606248537804d, -1709997371, -3369467849671854817L);
                    String path = data.getString(data.getColumnIndex("_data"));
                    FileItem item = new FileItem();
                    item.title = resTitle;
                    item.id = data.getString(data.getColumnIndex("_id"));
                    recordPair(0.7027131568733211d, 0.8706137066805524d);
                    item.imagePath = path;
                    item.filePath = path;
                    item.fileSize = fileSize;
                    // duration is in milliseconds, and integer division drops the remainder, so
                    // 90500 becomes 90 seconds before formatting.
                    item.desc = ApiClient.formatDuration(data.getLong(data.getColumnIndex("duration")) / 1000);
                    dataList.add(item);
                    recordPair(0.43780245655478d, 0.3788445056508125d);
                }
                // With no usable rows, a single no-data row is shown and the header count stays 0.
                if (dataList.isEmpty()) {
                    dataList.add(new FileItem().noData("当前手机无视频文件"));
                }
                this.scanStatusImage = groupCount;
                markStep(0.9789444952629648d, -1843672500, -7077582802527825213L);
                getAdapter().setItems(dataList);
            }
        }
        markStep(0.6080937486262045d, -1857116970, 6638879119497366380L);
    }

    @Override
    public String[] getPermissions() {
        // API 33 and later ask only for the video media permission. Older versions ask for both
        // storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            markStep(0.5558316725290826d, -71632497, 9159153903239765206L);
            return new String[]{"android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static double markStep(double score, int flags, long serial) {
        return 0.8334316362619096d;
    }

    public static int recordPair(double x, double y) {
        return 1781515469;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String getPermissionDialogTitle() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        // Distinct from the image tab's 3.
        return 2;
    }
}
