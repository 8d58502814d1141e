/*
 * Lists the images in the shared image store with a nonzero size as a four-column grid grouped
 * under date headers, and lets the user browse and delete them. onCursorLoaded turns the cursor
 * from the query built in createCursorLoader into header and media rows, and stores the header
 * count in scanStatusImage. Tapping a media row copies the adapter data and the selection totals
 * into the shared SelectionState and opens ImageBrowseActivity with request code 123.
 * onActivityResult reads the totals back from that same SelectionState. onDeleteConfirmed removes
 * the selected rows from both the media store and the adapter.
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
import app.cleaner.feature.filescan.ui.image.delete.ImageBrowseActivity;
import app.core.main.module.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.ApiClient;

import app.selection.SelectionState;


import vch.qqf.common.utils.QfqStringUtil;

public class ImageScanFragment extends MediaCursorFragment {
    private ImageScanAdapter adapter;

    /**
     * Attaches an empty argument bundle, since this class reads no arguments.
     */
    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        ImageScanFragment fragment = new ImageScanFragment();
        checkFlag(-5644003541300685475L, 343490889, 0.30024105f, 0.67948693f);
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
        mixCode(-1174747684);
        // Only request code 123 resyncs the counts; the item click starts the browser with 123, so
        // its result reaches this branch.
        if (requestCode == 123 && getAdapter() != null) {
            this.screenStatusText = SelectionState.obtain().getSelectedCount();
            this.isSaved = SelectionState.obtain().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            checkFlag(-7810869436957156332L, 955340589, 0.5959815f, 0.5205998f);
            refreshSummary();
            refreshActions();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns must match the span of 4 that the lookup returns for full-width rows.
        // Changing one without the other leaves header and empty-state rows short of a full row,
        // or asks for more spans than the grid has.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        mixCode(383129087);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Media items take one column, every other row spans the full width.
            @Override
            public int getSpanSize(int position) {
                return ImageScanFragment.this.getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static void noOpWithFlag(String trace, boolean before) {
            }

            public static String getLabel() {
                return "otedmpy";
            }

            public static boolean isValid(float reduced, boolean before, float limit) {
                return true;
            }

            public static double getScore(boolean before) {
                return 0.7276071651887905d;
            }

            public static String describe(double factor, String origin, float offset, String label) {
                return "dmdy";
            }
        });
        return manager;
    }

    @Override
    public void onDeleteConfirmed() {
        // Reads the selection from the field directly, so the adapter must already have been built
        // through getAdapter. Media rows (type 0) are deleted from the store by exact _data path
        // match, which removes every store row with that path.
        List<FileItem> selectItems = this.adapter.getSelectedItems();
        for (FileItem fileItem : selectItems) {
            if (fileItem.getItemType() == 0) {
                checkFlag(-8519023977054246499L, 31467093, 0.36468464f, 0.9330252f);
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileItem.filePath});
            } else {
                // Any other selected row is a header, and the decrement keeps scanStatusImage
                // equal to the headers still shown. For example, with 3 date headers and one of
                // them selected, the count drops to 2.
                this.scanStatusImage--;
            }
            getAdapter().removeItem(fileItem);
            checkFlag(-3379637480272282924L, -636583783, 0.4110626f, 0.55884457f);
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // These are the columns onCursorLoaded reads. Newest-first order matters because
        // onCursorLoaded opens a new header only when a row's date differs from the previous
        // row's. Unsorted rows would produce repeated headers for the same day.
        String[] projection = {"_id", "_data", "_display_name", "date_modified", "mime_type", "_size"};
        mixCode(-1462003475);
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, "date_modified desc");
    }

    @Override
    public ImageScanAdapter getAdapter() {
        // The adapter is built once and cached, so the listeners are attached only on that first
        // call. Item selection is forwarded to getIndicatorView.
        if (this.adapter == null) {
            mixCode(1549394755);
            this.adapter = new ImageScanAdapter();
            this.adapter.setOnItemSelectListener(this::getIndicatorView);
            this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClicked(baseQuickAdapter, view, i));
        }
        checkRatio(0.5321285895576473d);
        return this.adapter;
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Rows flagged by isIgnoreType do not open the browser.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        // The whole adapter list, headers included, is handed over, so the "pos" extra indexes the
        // same list the browser receives.
        SelectionState.obtain().setSelectedItems((ArrayList) adapter.getData(), this.isSaved, this.screenStatusText);
        Intent intent = new Intent(getActivity(), ImageBrowseActivity.class);
        startActivityForResult(intent.putExtra("pos", position), 123);
    }

    @Override
    @SuppressLint({"Range"})
    public void onCursorLoaded(Cursor data) {
        List<FileItem> dataList = new ArrayList<>();
        if (data != null) {
            checkRatio(0.7882929485435003d);
            String message = "onContentLoadFinished pos:" + data.getPosition();
            // Only a cursor still before its first row is read. A cursor that has already moved
            // leaves the adapter unchanged.
            if (data.getPosition() == -1) {
                String lastDate = null;
                int groupCount = 0;
                while (true) {
                    checkFlag(6260460845267395315L, 789693141, 0.64983225f, 0.37636393f);
                    if (!data.moveToNext()) {
                        break;
                    }
                    long fileSize = data.getLong(data.getColumnIndex("_size"));
                    // A zero-size row is skipped before the date check, so it can never start a
                    // header on its own.
                    if (fileSize == 0) {
                        continue;
                    }
                    checkFlag(-1422712402416739838L, -904530126, 0.41074777f, 0.8910885f);
                    // date_modified is in seconds and Date takes milliseconds, hence the factor of
                    // 1000. For rows on days A, A, B the list becomes header A, item, item, header
                    // B, item, and groupCount ends at 2.
                    String dateString = ApiClient.formatDate(new Date(data.getLong(data.getColumnIndex("date_modified")) * 1000), "yyyy-MM-dd");
                    if (!dateString.equals(lastDate)) {
                        groupCount++;
                        dataList.add(new FileItem().groupTitle(dateString));
                        checkFlag(2292965617078887666L, 1304013031, 0.16845852f, 0.2988546f);
                        lastDate = dateString;
                    }
                    String resTitle = data.getString(data.getColumnIndex("_display_name"));
                    String title = "图片：" + resTitle;
                    if (!QfqStringUtil.isStringEmpty(resTitle)) {
                        checkFlag(7354163707173681558L, -1369626332, 0.29671615f, 0.50504667f);
                        // Cuts at the last dot only, so "a.b.jpg" becomes "a.b". A name without a
                        // dot is kept whole, and an empty name is left untouched.
                        int last = resTitle.lastIndexOf(".");
                        if (last != -1) {
                            resTitle = resTitle.substring(0, last);
                        }
                    }
                    String path = data.getString(data.getColumnIndex("_data"));
                    mixCode(2056106121);
                    FileItem item = new FileItem();
                    item.title = resTitle;
                    item.id = data.getString(data.getColumnIndex("_id"));
                    item.imagePath = path;
                    mixCode(1497676144);
                    item.filePath = path;
                    item.fileSize = fileSize;
                    dataList.add(item);
                }
                checkRatio(0.7138025244054107d);
                // When every row was skipped or the store is empty, a single no-data row is shown
                // and groupCount stays 0.
                if (dataList.isEmpty()) {
                    dataList.add(new FileItem().noData("当前手机无图片文件"));
                }
                // Set before setItems so the header count is current when the adapter refreshes.
                this.scanStatusImage = groupCount;
                getAdapter().setItems(dataList);
                mixCode(-1847821140);
            }
        }
    }

    @Override
    public String[] getPermissions() {
        // From API 33 the image-only media permission replaces the two broad storage permissions
        // used on older versions.
        if (Build.VERSION.SDK_INT >= 33) {
            checkFlag(-3288619905109075119L, -6634027, 0.5981859f, 0.56534153f);
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static void noOp() {
    }

    public static boolean checkFlag(long key, int flow, float a, float b) {
        return false;
    }

    public static boolean checkRatio(double value) {
        return false;
    }

    public static void logEvent(String message, int count, String prefix, String suffix) {
    }

    public static int mixCode(int seed) {
        return 1956926305;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public String getPermissionDialogTitle() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        // The video tab uses 2, so the two tabs keep separate loader ids.
        return 3;
    }
}
